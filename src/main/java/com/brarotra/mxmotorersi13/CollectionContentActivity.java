/*
 * Shows one saved favourite at a time. It reads the whole favourites list from DataProvider once
 * and steps through it by list index. The index field id is shared by every button handler: next
 * and previous move it within 0..size-1, share sends the current answer as plain text, and the
 * collection button deletes the current entry and reloads the list. After a delete it either goes
 * back to the first entry or, when nothing is left, opens MenuActivity. A search box sends its
 * keyword to a web search page, and Back reopens the favourites list screen.
 */
package com.brarotra.mxmotorersi13;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.funnymobilesoft.db.Collection;
import com.funnymobilesoft.db.DataProvider;
import com.funnymobilesoft.util.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class CollectionContentActivity extends Activity {
	/**
	 * Position within xhs, not a database id; the text views always show xhs.get(id), so every
	 * handler that changes this must refresh them.
	 */
	private int id;// 一个标识
	private TextView title;// 题目内容
	private TextView content;// 笑话内容
	/**
	 * Reloaded after each delete, so positions taken before a delete no longer point at the same
	 * entries.
	 */
	private List<Collection> xhs;// 保存全部收藏
	private EditText txtBDKeyword;
	private Button btnBDSearch;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_info_content);

		txtBDKeyword = (EditText) findViewById(com.brarotra.mxiaomama.R.id.txtBDKeyword);
		btnBDSearch = (Button) findViewById(com.brarotra.mxiaomama.R.id.btnBDSearch);
		btnBDSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					String strKeyword = txtBDKeyword.getText().toString();
					// Blank keywords start nothing; the keyword is URL-encoded as UTF-8 so spaces
					// and non-ASCII text survive in the query string, e.g. "a b" becomes "a+b".
					if (strKeyword != null && !strKeyword.equals("")) {
						String strKeywordUTF8 = URLEncoder.encode(strKeyword,
								"UTF-8");
						Uri uri = Uri.parse("http://m.baidu.com/s?from=0&word="
								+ strKeywordUTF8);
						Intent it = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(it);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		});

		setTitle("收藏夹");

		final DataProvider service = new DataProvider(this);// 加载数据库操作类

		title = (TextView) findViewById(R.id.txtTitle);
		content = (TextView) findViewById(R.id.txtContent);
		Button buttonNext = (Button) findViewById(R.id.buttonNext);// 下一条
		Button buttonUp = (Button) findViewById(R.id.buttonPrev);// 上一条
		Button buttonFx = (Button) findViewById(R.id.btnShareIt);
		Button buttonCollection = (Button) findViewById(R.id.btnCollection);
		// The content layout is shared with InfoContentActivity, so the collection button is
		// relabelled here because on this screen it removes instead of adds.
		buttonCollection.setText("取消收藏");

		Intent intent = getIntent();
		// The index is the tapped row position sent by CollectionSubActivity; 1 is used only if
		// the extra is absent.
		id = intent.getIntExtra("id", 1);

		xhs = service.findCollection();
		// Relies on findCollection returning the same order the list screen used, so row n and
		// entry n match.
		title.setText(xhs.get(id).getQuestion());
		content.setText((Constants.getAnswerInfo(xhs.get(id).getAnswer())));

		buttonNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stops at the last index: with 3 entries, id 2 gives id + 1 == 3, so the toast is
				// shown instead of reading past the end.
				if (id + 1 == xhs.size()) {
					Toast.makeText(getApplicationContext(), "您好，现在是最后一篇",
							Toast.LENGTH_SHORT).show();
				} else {
					id++;
					title.setText(xhs.get(id).getQuestion());
					content.setText((Constants.getAnswerInfo(xhs.get(id)
							.getAnswer())));
				}
			}
		});

		buttonUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (id == 0) {
					Toast.makeText(getApplicationContext(), "您好，现在是第一篇",
							Toast.LENGTH_SHORT).show();
				} else {
					id--;
					title.setText(xhs.get(id).getQuestion());
					content.setText((Constants.getAnswerInfo(xhs.get(id)
							.getAnswer())));
				}
			}
		});

		buttonFx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "分享");
				intent.putExtra(android.content.Intent.EXTRA_TEXT, xhs.get(id)
						.getAnswer());
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(Intent.createChooser(intent, getTitle()));
			}
		});

		buttonCollection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Deletes by the entry's stored id, then reloads, because positions shift once an
				// entry is removed.
				service.delCollectionByID(xhs.get(id).getId());
				xhs = service.findCollection();
				// An empty list has nothing to show, so this screen finishes and the menu opens in
				// its place.
				if (xhs.size() == 0) {
					Intent intent = new Intent();
					intent.setClass(CollectionContentActivity.this,
							MenuActivity.class);
					startActivity(intent);
					finish();
					Toast.makeText(getApplicationContext(), "您好，收藏夹已经没有内容。",
							Toast.LENGTH_SHORT).show();
				} else {
					// After a delete the view resets to the first remaining entry rather than
					// staying near the removed one, which keeps id in range for the shorter list.
					id = 0;
					title.setText(xhs.get(id).getQuestion());
					content.setText((Constants.getAnswerInfo(xhs.get(id)
							.getAnswer())));

					Toast.makeText(getApplicationContext(), "您好，删除成功。",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only Back is handled here; it closes this screen and starts the list screen anew so that
		// the list is rebuilt from the current favourites after any deletes. Other keys keep the
		// default handling.
		if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
		finish();
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), CollectionSubActivity.class);
		startActivity(intent);

		return false;
	}
}
