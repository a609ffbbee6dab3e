/*
 * Steps through entries one id at a time, from 1 to 6008, showing each entry's question and
 * formatted answer with a progress bar and an "id/total" counter. The current id is stored in the
 * "users" preferences under "id", so reading resumes where it stopped. The next and previous
 * handlers change the id, save it and reload the entry through DataProvider. The entry on screen
 * is kept in xh, which the share and collect handlers read, so both act on what is shown.
 */
package com.brarotra.mxmotorersi13;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.funnymobilesoft.db.Collection;
import com.funnymobilesoft.db.DataProvider;
import com.funnymobilesoft.db.ModelJoke;
import com.funnymobilesoft.util.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ProgressiveActivity extends Activity {
	private TextView title,content,textNumber;
	/**
	 * Current position, from 1 to 6008, shared by every handler.
	 */
	private int id;
	private SharedPreferences sharedPreferences;
	
	private Button btnBDSearch;
	private EditText txtBDKeyword;
	
	private ProgressBar jokeProgress;
	/**
	 * Entry now on screen, replaced on each step.
	 */
	private ModelJoke xh;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_progressive);
		
		txtBDKeyword = (EditText)findViewById(com.brarotra.mxiaomama.R.id.txtBDKeyword);
		btnBDSearch = (Button)findViewById(com.brarotra.mxiaomama.R.id.btnBDSearch);
		btnBDSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				try {
					String strKeyword = txtBDKeyword.getText().toString();
					if (strKeyword != null && !strKeyword.equals(""))
					{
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

		jokeProgress = (ProgressBar)findViewById(R.id.progressJoke);
		final DataProvider service = new DataProvider(this);
		title = (TextView)findViewById(R.id.txtTitle);
		content = (TextView)findViewById(R.id.txtContent);
		textNumber = (TextView)findViewById(R.id.txtNumber);
		Button buttonNext = (Button)findViewById(R.id.buttonNext);
		Button buttonUp = (Button)findViewById(R.id.buttonPrev);
        Button buttonFx = (Button)findViewById(R.id.btnShareIt);
        Button buttonCollection= (Button)findViewById(R.id.btnCollection);
		sharedPreferences = getSharedPreferences("users", Context.MODE_PRIVATE);
		 // Defaults to 1 on first run.
		 id = sharedPreferences.getInt("id", 1);
		// 6008 is taken as the last id; the next and previous handlers read it from number too.
		int number = 6008;
		jokeProgress.setVisibility(View.VISIBLE);
		jokeProgress.setMax(number);
		// Progress is the id against a max of 6008, so id 3004 fills half the bar.
		jokeProgress.setProgress(id);
		textNumber.setText(id+"/"+number);
		xh = service.getModelJokeById(id);
		title.setText(xh.getQuestion());
		// The title shows the question as stored, while the answer passes through
		// Constants.getAnswerInfo first.
		content.setText(Constants.getAnswerInfo(xh.getAnswer()));
		buttonNext.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// At the last id the count stops and a toast shows instead, so id never passes
				// number.
				if(id==number){
					Toast.makeText(getApplicationContext(), "您好，现在是最后一篇", Toast.LENGTH_SHORT).show();
				}
				else{
					id++;
					// The new id is saved with a synchronous commit before the entry is reloaded,
					// so the saved position matches the one about to be shown.
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putInt("id", id);
					editor.commit();
					xh = service.getModelJokeById(id);
					title.setText(xh.getQuestion());
					content.setText(Constants.getAnswerInfo(xh.getAnswer()));
					jokeProgress.setProgress(id);
					textNumber.setText(id+"/"+number);
				}
				
			}
		});
		buttonUp.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Mirror of the next handler: at id 1 only a toast shows, so id never drops below
				// 1.
				if(id==1){
					Toast.makeText(getApplicationContext(), "您好，现在是第一篇", Toast.LENGTH_SHORT).show();
				}
				else{
					id--;
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putInt("id", id);
					editor.commit();
					xh = service.getModelJokeById(id);
					title.setText(xh.getQuestion());
					content.setText(Constants.getAnswerInfo(xh.getAnswer()));
					jokeProgress.setProgress(id);
					textNumber.setText(id+"/"+number);
				}

			}
		});
		buttonFx.setOnClickListener(new View.OnClickListener() 
	    {    
			@Override
	        public void onClick(View v) 
	        {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);    
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");    //添加文本
				// The raw answer is shared, not the getAnswerInfo form shown on screen.
				shareIntent.putExtra(Intent.EXTRA_TEXT, xh.getAnswer()); 	    
				shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(Intent.createChooser(shareIntent, getTitle()));
			}    
	    });
		buttonCollection.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				Collection coll = new Collection(xh.getQuestion(),xh.getAnswer());
				// A nonzero count means a matching question and answer pair is already saved, so a
				// duplicate is refused with a toast; otherwise the pair is saved once.
				int count  = service.countCollByAll(coll);
				if (count!=0){
					Toast.makeText(ProgressiveActivity.this, "此记录已经收藏", Toast.LENGTH_SHORT).show();
				}else{
					service.saveCollection(coll);
					Toast.makeText(ProgressiveActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();}

			}
		});
	}
}
