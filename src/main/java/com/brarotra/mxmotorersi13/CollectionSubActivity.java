/*
 * Lists every saved favourite by its question text and opens CollectionContentActivity for a
 * tapped row, passing the row position as the "id" extra. The list is read from DataProvider once
 * in onCreate and turned into rows by getData. The content screen relies on this row order for its
 * index. The return button and Back both open MenuActivity, and Back also finishes this screen. A
 * search box sends its keyword to a web search page.
 */
package com.brarotra.mxmotorersi13;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.funnymobilesoft.db.Collection;
import com.funnymobilesoft.db.DataProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionSubActivity extends Activity {
	private EditText txtBDKeyword;
	private Button btnBDSearch;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_info_sub);

		txtBDKeyword = (EditText) findViewById(com.brarotra.mxiaomama.R.id.txtBDKeyword);
		btnBDSearch = (Button) findViewById(com.brarotra.mxiaomama.R.id.btnBDSearch);
		btnBDSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					String strKeyword = txtBDKeyword.getText().toString();
					// Blank keywords are ignored; the keyword is UTF-8 URL-encoded before it is
					// appended to the query, so spaces and non-ASCII characters stay intact.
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

		DataProvider service = new DataProvider(this);
		// 加载数据库操作类
		List<Collection> collection = service.findCollection();

		TextView text_title = (TextView) findViewById(R.id.txtTitleContent);

		ListView listView = (ListView) findViewById(R.id.listInfo);
		// SimpleAdapter binds each row map's "img" value to txtItemImg and its "info" value to
		// txtItemTitle; these keys must match the ones getData writes.
		SimpleAdapter simAdapter = new SimpleAdapter(this,
				getData(collection), R.layout.list_item_sub, new String[] {
						"img", "info" }, new int[] { R.id.txtItemImg,
						R.id.txtItemTitle });
		text_title.setText("收藏夹");
		listView.setAdapter(simAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				Intent intent = new Intent();
				// The position is passed, not the record's id, because the content screen indexes
				// into its own findCollection result in the same order.
				intent.putExtra("id", position);
				intent.setClass(CollectionSubActivity.this,
						CollectionContentActivity.class);
				startActivity(intent);
			}
		});

		// 返回按钮
		Button buttonReturn = (Button) findViewById(R.id.btnReturn2);
		// 给按钮注册监听事件
		buttonReturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(CollectionSubActivity.this.getApplicationContext(),
						MenuActivity.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * Builds one row map per favourite in list order, each with the same icon and the entry's
	 * question as its title; an empty list yields an empty row list and so an empty ListView.
	 */
	private List<Map<String, Object>> getData(List<Collection> listJokes) {
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < listJokes.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("img", R.drawable.hand_point);
			map.put("info", listJokes.get(i).getQuestion());
			items.add(map);
		}
		return items;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
		// Back finishes this screen and opens the menu instead of returning to whatever screen was
		// below; other keys keep the default handling.
		finish();
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), MenuActivity.class);
		startActivity(intent);

		return false;
	}
}
