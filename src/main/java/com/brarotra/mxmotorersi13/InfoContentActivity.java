/*
 * Shows one joke record fetched from DataProvider by numeric id. The user can step to adjacent
 * ids, share the answer text or save the record to favourites. The id field and the cached record
 * xh are shared state: each step changes id, refetches xh and refreshes the title and content, and
 * share and save read whatever xh holds at that moment. Saving first counts matching favourites,
 * so the same question and answer pair is stored only once. A search box sends its keyword to a
 * web search page.
 */
package com.brarotra.mxmotorersi13;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.funnymobilesoft.db.Collection;
import com.funnymobilesoft.db.DataProvider;
import com.funnymobilesoft.db.ModelJoke;
import com.funnymobilesoft.util.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class InfoContentActivity extends Activity {
	/**
	 * Database id of the shown record; the next and previous handlers keep it within 1..6008 once
	 * it starts in that range.
	 */
	private int id;// 一个标识
	private int iJokeType;// 标识类
	private int iJokeList;// 标识组

	/**
	 * Refetched on every step so that share and save always act on the record being displayed.
	 */
	private ModelJoke xh;// 保存笑话
	private TextView title;// 题目内容
	private TextView content;// 笑话内容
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
					// Blank keywords are ignored; UTF-8 URL encoding keeps spaces and non-ASCII
					// text valid in the query string.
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

		final DataProvider service = new DataProvider(this);// 加载数据库操作类

		title = (TextView) findViewById(R.id.txtTitle);// 题目
		content = (TextView) findViewById(R.id.txtContent);// 内容
		Button buttonNext = (Button) findViewById(R.id.buttonNext);// 下一条
		Button buttonUp = (Button) findViewById(R.id.buttonPrev);// 上一条
		Button buttonFx = (Button) findViewById(R.id.btnShareIt);
		Button buttonCollection = (Button) findViewById(R.id.btnCollection);

		Intent intent = getIntent();
		// Falls back to 1, the lowest id the previous button allows, when no id extra is sent.
		id = intent.getIntExtra("id", 1);
		iJokeType = intent.getIntExtra("iJokeType", 1);
		iJokeList = intent.getIntExtra("iJokeList", 1);

		xh = service.getModelJokeById(id);
		title.setText(xh.getQuestion());// 题目
		content.setText(Constants.getAnswerInfo(xh.getAnswer()));// 笑话内容

		buttonNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 6008 is the highest id this handler steps to; at that id, next only shows a
				// toast.
				if (id == 6008) {

					Toast.makeText(getApplicationContext(), "您好，现在是最后一篇",
							Toast.LENGTH_SHORT).show();

				} else {
					id++;
					xh = service.getModelJokeById(id);
					title.setText(xh.getQuestion());// 题目
					content.setText(Constants.getAnswerInfo(xh.getAnswer()));// 笑话内容
				}
			}
		});

		buttonUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Id 1 is the lower bound, so previous stops there instead of asking for id 0.
				if (id == 1) {

					Toast.makeText(getApplicationContext(), "您好，现在是第一篇",
							Toast.LENGTH_SHORT).show();

				} else {
					id--;
					xh = service.getModelJokeById(id);
					title.setText(xh.getQuestion());// 题目
					content.setText(Constants.getAnswerInfo(xh.getAnswer()));// 笑话内容
				}
			}
		});

		buttonFx.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "分享");
				intent.putExtra(android.content.Intent.EXTRA_TEXT, xh
						.getAnswer());
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(Intent.createChooser(intent, getTitle()));

			}
		});

		buttonCollection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A favourite stores only the question and answer, so duplicates are judged by
				// that pair and not by the joke's id.
				Collection coll = new Collection(xh.getQuestion(), xh
						.getAnswer());

				// A non-zero count means an equal entry already exists, so nothing is saved and
				// the user is told instead.
				if (service.countCollByAll(coll) != 0) {
					Toast.makeText(InfoContentActivity.this, "此记录已经收藏",
							  Toast.LENGTH_SHORT).show();
				} else {
					service.saveCollection(coll);
					Toast.makeText(InfoContentActivity.this, "收藏成功",
							  Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

}
