/*
 * Shows one page of up to 80 entries of one type, chosen by the iJokeType and iJokeList extras.
 * From that page the user can open an entry, go back to the type's main list, or run a web search.
 * onCreate works out the page's first id and size from Constants, loads that range through
 * DataProvider, and turns each entry into a row map for a SimpleAdapter. The loaded list is kept
 * so that a tapped row's position finds its entry, whose id goes to InfoContentActivity along with
 * the type and page.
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

import com.funnymobilesoft.db.DataProvider;
import com.funnymobilesoft.db.ModelJoke;
import com.funnymobilesoft.util.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoSubActivity extends Activity {
	
	private Button btnBDSearch;
	private EditText txtBDKeyword;
	
	/**
	 * Type and page index from the launching intent, kept in fields so the click and key handlers
	 * can pass them on.
	 */
	private int iJokeType;
	private int iJokeList;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.act_info_sub);
		
		txtBDKeyword = (EditText)findViewById(com.brarotra.mxiaomama.R.id.txtBDKeyword);
		btnBDSearch = (Button)findViewById(com.brarotra.mxiaomama.R.id.btnBDSearch);
		btnBDSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				try {
					String strKeyword = txtBDKeyword.getText().toString();
					// Empty input opens nothing.
					if (strKeyword != null && !strKeyword.equals(""))
					{
						// Encoding makes the keyword fit inside a query string, e.g. "a b" becomes
						// "a+b"; the catch below is reached only if the UTF-8 charset is
						// unsupported.
						String strKeywordUTF8 = URLEncoder.encode(strKeyword, "UTF-8");
						final Uri uri = Uri.parse("http://m.baidu.com/s?from=0&word=" + strKeywordUTF8);
						final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(intent);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		});
		
		Intent intent = getIntent();
		// Both are -1 when the extra is absent.
		iJokeType = intent.getIntExtra("iJokeType", -1);
		iJokeList = intent.getIntExtra("iJokeList", -1);
		
		int iJokeCount = Constants.getModelJokeCount(iJokeType);
		String strJokeName = Constants.getModelJokeName(iJokeType); 
		final TextView text_title = (TextView)findViewById(R.id.txtTitleContent);
		ListView view = (ListView)findViewById(R.id.listInfo);
		DataProvider service = new DataProvider(this);
		// Pages are 80 entries long, so page n starts 80·n ids past the type's first id.
		int start = Constants.getModelJokeId(iJokeType) + iJokeList * 80;
		int pageSize;
		// The last page holds only what remains: with a count of 200, page 2 gives 160 + 80 = 240
		// > 200, so pageSize is 200 − 160 = 40, while earlier pages get the full 80.
		if(iJokeList* 80 + 80 > Constants.getModelJokeCount(iJokeType))
		{
			pageSize = Constants.getModelJokeCount(iJokeType) - iJokeList* 80;
		}
		else
		{
			pageSize = 80;
		}
		// Final so the item listener can read it; getData keeps its order, so a row position
		// indexes the same entry here.
		final List<ModelJoke> list = service.getModelJokeList(start,pageSize);
		// The from keys and to ids pair up by position: "img" fills txtItemImg and "info" fills
		// txtItemTitle.
		SimpleAdapter adapter = new SimpleAdapter(this,getData(iJokeCount, list),R.layout.list_item_sub, 
					new String[]{"img","info"},new int[]{R.id.txtItemImg,R.id.txtItemTitle});
		
		text_title.setText(strJokeName + Constants.getModelJokeNumber(iJokeList));
		view.setAdapter(adapter);
		
		view.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				Intent intent = new Intent();
				intent.putExtra("id", list.get(position).getId());
				intent.putExtra("iJokeType", iJokeType);
				intent.putExtra("iJokeList", iJokeList);
				intent.setClass(getApplicationContext(), InfoContentActivity.class);
				startActivity(intent);
			}
			
		});

		Button buttonReturn = (Button)findViewById(R.id.btnReturn2);
		buttonReturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view)
			{
				Intent intent = new Intent();
				intent.putExtra("iJokeType", iJokeType);
				intent.setClass(getApplicationContext(), InfoMainActivity.class);
				startActivity(intent);
			}
		});
	}
	
	/**
	 * Builds one row map per loaded entry, in list order, holding the pointer icon and the entry's
	 * question; an empty list gives no rows.
	 */
	private List<Map<String, Object>> getData(int iJokeCount, List<ModelJoke> listJokes) 
	{
		 List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		 for(int i = 0; i < listJokes.size(); i++)
		 {
			 Map<String, Object> map = new HashMap<String, Object>();
			 map.put("img", R.drawable.hand_point); 	// 图标
			 map.put("info", listJokes.get(i).getQuestion());	// 标题
			 list.add(map);
		 }
		 return list;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{	
		// Back closes this screen and reopens the main list for the same type. Returning false
		// reports the key as not handled; other keys get default handling.
		if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
		finish();
		//back
		Intent intent = new Intent();
		intent.putExtra("iJokeType", iJokeType);
		intent.setClass(getApplicationContext(), InfoMainActivity.class);
		startActivity(intent);
		return false;
	}	
}
