// Stand-in for the ad SDK's application class, which can't be had here: a plain Application
// whose nameLength(key) does nothing. No ads are shown.
package sdk.core.base;

import android.app.Application;

public class SdkApplication extends Application {
	public static void nameLength(String key) {
	}
}
