/*
 * Runs a 40-question series by launching the quiz screen once per question and collecting each
 * returned correct flag into reps. onActivityResult records the flag, then either launches the
 * next question or, after question 40 or a non-OK result, opens Result with the title, series
 * number and flags and finishes.
 */
package com.code.rousseau;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;

public class TestParent extends Activity {
    int qestion;
    boolean[] reps;
    int serie_num;
    String serie_title;
    boolean r_value;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_parent);
	Intent intent = getIntent();
        serie_title=intent.getStringExtra("title");
        serie_num=intent.getIntExtra("id",1);
        qestion=0;
		// One slot per question at index question number minus 1; unanswered questions stay false.
		reps = new boolean[40];
		Arrays.fill(reps, false);
        	nextQuestion();
    }
    @Override
    protected void onActivityResult(int RequestCode, int ResultCode, Intent Data)
     {
             serie_num = Data.getExtras().getInt("serie_number");
             serie_title = Data.getExtras().getString("serie_title");
             qestion = Data.getExtras().getInt("qestion");
             r_value = Data.getExtras().getBoolean("r_value");
			// Stored before the result code is checked, so a back press still records false.
			reps[qestion-1] = r_value;
     // Any result other than RESULT_OK, such as a back press, ends the series early.
     if(RequestCode==1 && ResultCode==Activity.RESULT_OK)
        {
         	if(Data.getExtras().getInt("qestion")<40)
			{
             		nextQuestion();
			}
	 	else
			{
				Intent resultIntent = new Intent(this, Result.class);
				resultIntent.putExtra("title",serie_title);
				resultIntent.putExtra("id",serie_num);
				resultIntent.putExtra("reps",reps);
				startActivity(resultIntent);
				finish();
			}
	}
        else
		{

				Intent resultIntent = new Intent(this, Result.class);
				resultIntent.putExtra("title",serie_title);
				resultIntent.putExtra("id",serie_num);
				resultIntent.putExtra("reps",reps);
				startActivity(resultIntent);
				finish();

        }
     }
    public void nextQuestion()
	{
  	Intent intent = new Intent(this, TestChild.class);
	intent.putExtra("serie_number", serie_num);
	intent.putExtra("serie_title", serie_title);
	// Question numbers are 1-based: the first launch sends 1, each later one the number just
	// returned plus one.
	intent.putExtra("qestion", qestion+1);
	startActivityForResult(intent, 1);
	}
}
