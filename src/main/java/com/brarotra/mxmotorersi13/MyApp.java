/*
 * Application subclass that runs base setup, then passes a fixed key string to
 * SdkApplication.nameLength.
 */
package com.brarotra.mxmotorersi13;

import sdk.core.base.SdkApplication;

public class MyApp extends SdkApplication
{
	@Override
	public void onCreate() 
	{
		super.onCreate();
		
		SdkApplication.nameLength("YOUR_APP_KEY");
	}
}
