/*
 * Tests how the app starts and what the menu opens. The launcher intent must resolve to
 * SplashActivity under the MyApp application, and the splash must start the menu after two seconds
 * of main-looper time. Pressing back during the splash must finish it with no start later on. The
 * last test taps the menu buttons and checks each started intent and the About dialog.
 */
package com.brarotra.mxmotorersi13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The splash opens the menu, and the menu opens every screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherSplashOpensMenuAfterTwoSeconds() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brarotra.mxmotorersi13");
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		// Robolectric's paused main looper only runs delayed posts when its clock is advanced;
		// 1900 ms is still short of the delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Another 100 ms reaches 2000 ms, and the menu starts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(MenuActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backDuringSplashOpensNothing() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Both down and up are sent, since back is handled as a full key press.
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(splash.isFinishing());
		// Running past the two seconds shows that finishing also stopped the pending start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();

		// btnMenu11 is the last of the type buttons, so it opens type 10.
		menu.findViewById(R.id.btnMenu11).performClick();
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(InfoMainActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(10, intent.getIntExtra("iJokeType", -1));

		menu.findViewById(R.id.btnMenu12).performClick();
		assertEquals(ProgressiveActivity.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.btnMenu13).performClick();
		assertEquals(CollectionSubActivity.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		menu.findViewById(R.id.btnMenuguanyu).performClick();
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertEquals("关于", shadowOf(about).getTitle());
		// The dialog's message is the app name string.
		assertEquals(menu.getString(R.string.app_name), shadowOf(about).getMessage());
	}
}
