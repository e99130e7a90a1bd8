/*
 * Shows one timed quiz question: an image and an audio clip loaded from assets by series and
 * question number, up to four toggleable answer buttons, and a bar that counts down 30 seconds.
 * Each answer button adds or removes its own weight in answer, so the selected set becomes one
 * number that is checked against rep.rp on validation. Validation, timeout and back press each
 * stop the audio and return the series number, title, question number and a correct flag through
 * setResult. onDestroy cancels the timer and releases the player.
 */
package com.code.rousseau;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class TestChild extends Activity {

	ImageButton answer1,answer2,answer3,answer4;
	RelativeLayout valider,annuler;
	/**
	 * Sum of the weights of the selected answers: 1000, 200, 30 and 4 for answers one to four, so
	 * each answer fills its own decimal digit; selecting answers 1 and 3 gives 1030.
	 */
	int answer;
	/**
	 * Kept in step with answer so a second tap subtracts exactly what the first added; being
	 * boxed, they must be set before any tap is handled.
	 */
	Boolean answer1_shown,answer2_shown,answer3_shown,answer4_shown;
	R_Num rnum;
	Rep rep;
	ImageView img;
	LinearLayout layAd;
	Admob app;
	ProgressBar progressBar;
	MyCountDownTimer myCountDownTimer;
	MediaPlayer player;
	int serie_num,q;
	String serie_title;
	boolean r_value;
	Onclick onclick;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_child);
		// adview
		layAd = (LinearLayout)findViewById(R.id.layad);
		app = (Admob) getApplication();
		app.loadAd(layAd);
        // variables
        progressBar = (ProgressBar) findViewById(R.id.vertical_progressbar);
        img = (ImageView) findViewById(R.id.img);
        progressBar.setProgress(100);
        myCountDownTimer = new MyCountDownTimer(30000, 100);
        myCountDownTimer.start();
		Intent i = getIntent();
		serie_num = i.getIntExtra("serie_number",0);
		serie_title= i.getStringExtra("serie_title");
		q = i.getIntExtra("qestion",0);

		// Usable height after a 50 px allowance; the view heights below are fractions of it, e.g.
		// 1920 px gives 1870, buttons 170 and the question label 85.
		int height = getResources().getDisplayMetrics().heightPixels - 50;
		int width;
		Bitmap bit;
         try{
        	 // A missing asset throws IOException, which is caught, so the image is simply left
        	 // empty.
        	 InputStream in = getAssets().open("Class2/"+"s"+serie_num+"/"+"quiz_"+serie_num+"_"+q+".class2");
        	 bit =BitmapFactory.decodeStream(in);
        	 in.close();
						width =  getResources().getDisplayMetrics().widthPixels;
						// Image fills the screen width and height*100/186 of the usable height,
						// about 54%; with 1870 that is 1005 px.
						img.setImageBitmap(Bitmap.createScaledBitmap(bit, width, height*100/186, true));
					} catch (IOException e1) {
						e1.printStackTrace();
					}
         // Play sound
			try {
			    AssetFileDescriptor afd = getAssets().
			    		openFd("Class3/"+"s"+serie_num+"/"+"quiz_s_"+serie_num+"_"+q+".class3");
			    player = new MediaPlayer();
			    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			    afd.close();
			    // prepare() is synchronous, so playback starts only once the clip is ready; if
			    // openFd fails, player stays null, which the null checks elsewhere allow for.
			    player.prepare();
			    player.start();
			} catch (IOException e) {
			    e.printStackTrace();
			}
		// qnumber
		TextView q_num = (TextView) findViewById(R.id.qnumber);
		q_num.setText("السلسلة رقم "+serie_num + " السؤال رقم  "+ q);
		
		q_num.getLayoutParams().height = height/22;
		// init var
		answer = 0;
		// annuler button
		annuler = (RelativeLayout) findViewById(R.id.annuler);
		annuler.getLayoutParams().height = height/11;
		annuler.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Zeroes the sum and every flag together, so later toggles start from a consistent
				// state.
				answer = 0;
				answer1_shown = false;
				answer1.setImageResource(R.drawable.unanswer1);
				answer2_shown = false;
				answer2.setImageResource(R.drawable.unanswer2);
				answer3_shown = false;
				answer3.setImageResource(R.drawable.unanswer3);
				answer4_shown = false;
				answer4.setImageResource(R.drawable.unanswer4);

			}
		});
		// init vars
		answer1_shown = false;
		answer2_shown = false;
		answer3_shown = false;
		answer4_shown = false;
		// valider button
		valider = (RelativeLayout) findViewById(R.id.valider);
		valider.getLayoutParams().height = height/11;
		answer1 = (ImageButton) findViewById(R.id.answer1);
		answer1.getLayoutParams().height = height/11;
		answer2 = (ImageButton) findViewById(R.id.answer2);
		answer2.getLayoutParams().height = height/11;
		answer3 = (ImageButton) findViewById(R.id.answer3);
		answer3.getLayoutParams().height = height/11;
		answer4 = (ImageButton) findViewById(R.id.answer4);
		answer4.getLayoutParams().height = height/11;
		rnum = new R_Num();
		// A result of 3 hides the fourth button and 2 hides the third and fourth; other values
		// leave all four visible. q-1 turns the 1-based question number into an index.
		if(rnum.rn(serie_num, q-1) ==3)
		{
			answer4.setVisibility(View.GONE);   
		}
		if(rnum.rn(serie_num, q-1) ==2)
		{
			answer4.setVisibility(View.GONE);    
			answer3.setVisibility(View.GONE); 
		}


		answer1.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				if(answer1_shown)
				{
					answer1.setImageResource(R.drawable.unanswer1);
					answer=answer-1000;
					answer1_shown = false;
				}else{
					answer1.setImageResource(R.drawable.answer1);
					answer=answer+1000;
					answer1_shown = true;
				}
			}});

		answer2.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				if(answer2_shown)
				{
					answer2.setImageResource(R.drawable.unanswer2);
					answer=answer-200;
					answer2_shown = false;
				}else{
					answer2.setImageResource(R.drawable.answer2);
					answer=answer+200;
					answer2_shown = true;
				}
			}});
		answer3.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				if(answer3_shown)
				{
					answer3.setImageResource(R.drawable.unanswer3);
					answer=answer-30;
					answer3_shown = false;
				}else{
					answer3.setImageResource(R.drawable.answer3);
					answer=answer+30;
					answer3_shown = true;
				}
			}});
		answer4.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				if(answer4_shown)
				{
					answer4.setImageResource(R.drawable.unanswer4);
					answer=answer-4;
					answer4_shown = false;
				}else{
					answer4.setImageResource(R.drawable.answer4);
					answer=answer+4;
					answer4_shown = true;
				}
			}});
		valider.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

                if (player != null) player.stop();
				rep = new Rep();
				// Exact match required, so a missing or extra selection counts as wrong, e.g. 1030
				// against 1000.
				if(answer == rep.rp(serie_num, q-1))
				{
					r_value= true;
				}
				else
				{
					r_value= false;
				}
				Intent resultIntent = new Intent();
				resultIntent.putExtra("serie_number", serie_num);
				resultIntent.putExtra("serie_title", serie_title);
				resultIntent.putExtra("qestion", q);
				resultIntent.putExtra("r_value", r_value);
				// RESULT_OK is what lets the parent go on to the next question.
				setResult(Activity.RESULT_OK, resultIntent);
				finish();

			}
		});
	}
     public class MyCountDownTimer extends CountDownTimer {
         public MyCountDownTimer(long startTime, long interval) {
             super(startTime, interval);
         }

         @Override
         public void onFinish() {
             // Timeout counts as a wrong answer but still returns RESULT_OK, so the series
             // continues.
             progressBar.setProgress(0);
     		if (player != null) player.stop();

             Intent resultIntent = new Intent();
 			resultIntent.putExtra("serie_number", serie_num);
 			resultIntent.putExtra("serie_title", serie_title);
 			resultIntent.putExtra("qestion", q);
 			resultIntent.putExtra("r_value", false);
 			setResult(Activity.RESULT_OK, resultIntent);
 			finish();
 			
         }
         @Override
         public void onTick(long millisUntilFinished) {
             // Dividing by 300 maps 30000 ms to 100; 15000 ms left shows 50.
             progressBar.setProgress((int) (millisUntilFinished/300));
         }
     }

	@Override
	public void onBackPressed() {

		if (player != null) player.stop();

		Intent resultIntent = new Intent();
		resultIntent.putExtra("serie_number", serie_num);
		resultIntent.putExtra("serie_title", serie_title);
		resultIntent.putExtra("qestion", q);
		resultIntent.putExtra("r_value", false);
		setResult(Activity.RESULT_CANCELED, resultIntent);
		finish();
		super.onBackPressed();
	}
	@Override
	protected void onResume() {
		
		app.loadAd(layAd);
		super.onResume();
	}
	@Override
	protected void onDestroy() {
		// Cancelling stops onFinish from calling setResult and finish after the activity is
		// destroyed.
		myCountDownTimer.cancel();
		if (player != null) player.release();
		super.onDestroy();
	}

	public class Onclick {}
}
