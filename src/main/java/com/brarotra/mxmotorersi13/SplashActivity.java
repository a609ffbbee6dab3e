/*
 * Shows a full-screen splash and, after a delay, opens MenuActivity unless the user pressed back
 * first. The delay is a Handler message, and the handler checks isCanceled only when it fires, so
 * back has effect only if pressed before then.
 */
package com.brarotra.mxmotorersi13;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Timer;

public class SplashActivity extends Activity {
	static final String TAG = "SPLASH_Activity";
	
	private TextView textView;
	private TextView textView1;
	private int aniIndex;
	private Timer timer = new Timer();
	
	/**
	 * Set by back and read when the delayed message arrives.
	 */
	private boolean isCanceled = false;
	
	
	/**
	 * Created on the main thread, so handleMessage runs there too.
	 */
	private Handler myHandler =new Handler() {
		@Override
		public void handleMessage(Message msg) {			
				if (isCanceled) return;
				Intent intent = new Intent(SplashActivity.this,MenuActivity.class);
				SplashActivity.this.startActivity(intent);
			};
		};
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Title removal is requested before setContentView, as Android requires for window
		// features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		setContentView(R.layout.act_splash);
		initTextView();
		startTextSwitcher();
		
		// After 2000 ms the handler opens MenuActivity unless back was pressed. The message code 4 is never examined.
		myHandler.sendEmptyMessageDelayed(4,2000);	

		// Any exception from the dialog setup is printed and the splash carries on.
		try {
			showNetConfirmDlg();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void initTextView() {
	}

	private void startTextSwitcher() {
	}	
	
	
	private void alineCache() {
	}

	private void startNewsService() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back sets the flag that stops the menu from opening; the key still goes on to default handling.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			isCanceled = true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		// The null check lets onPause run again after the timer has been cancelled.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.onPause();
	}

	
	private void showNetConfirmDlg() {
	}

}
