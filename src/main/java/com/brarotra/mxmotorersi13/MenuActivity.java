/*
 * Wires the main menu's buttons to the screens they open. Each button in TYPE_BUTTONS starts
 * InfoMainActivity with its array index as the iJokeType extra. btnMenu12 and btnMenu13 start
 * progressive reading and the collection list through openOnClick, and the About button shows a
 * dialog. Nothing is kept between clicks; each tap builds a fresh intent.
 */
package com.brarotra.mxmotorersi13;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** The main menu: one button per type, progressive reading, the collection and About. */
public class MenuActivity extends Activity {
	// btnMenu1..btnMenu11 open the types 0..10
	private static final int[] TYPE_BUTTONS = { R.id.btnMenu1, R.id.btnMenu2, R.id.btnMenu3,
			R.id.btnMenu4, R.id.btnMenu5, R.id.btnMenu6, R.id.btnMenu7, R.id.btnMenu8, R.id.btnMenu9,
			R.id.btnMenu10, R.id.btnMenu11 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_menu);

		for (int i = 0; i < TYPE_BUTTONS.length; i++) {
			// A final copy of the loop index is needed because the anonymous listener can only
			// capture effectively final locals, and i itself keeps changing.
			final int iJokeType = i;
			findViewById(TYPE_BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(MenuActivity.this, InfoMainActivity.class);
					intent.putExtra("iJokeType", iJokeType);
					startActivity(intent);
				}
			});
		}
		openOnClick(R.id.btnMenu12, ProgressiveActivity.class);
		openOnClick(R.id.btnMenu13, CollectionSubActivity.class);

		findViewById(R.id.btnMenuguanyu).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null listener on the positive button means tapping it only closes the dialog.
				new AlertDialog.Builder(MenuActivity.this).setTitle("关于")
						.setMessage(R.string.app_name).setPositiveButton("确定", null).show();
			}
		});
	}

	private void openOnClick(int buttonId, final Class<?> screen) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuActivity.this, screen));
			}
		});
	}
}
