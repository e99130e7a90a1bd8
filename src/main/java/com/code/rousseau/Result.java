/*
 * Shows the result of one 40-question test series. onCreate reads an answer-flag array, the series
 * title and the series number from the launching intent. It marks each correctly answered
 * question's image with the true icon, counts those answers and prints the count over 40. Every
 * question image sends its clicks through onClick to reviewQuestion, which opens TestChild2 for
 * that question. Two layouts either restart the series in TestParent or close this screen.
 * onResume puts the shared banner from the Admob application into this screen and shows its
 * interstitial when one is loaded.
 */
package com.code.rousseau;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

// print test result
public class Result extends Activity implements View.OnClickListener {

	/**
	 * One flag per question, with index 0 for question 1. It needs at least 40 entries, or reading
	 * reps[39] below throws ArrayIndexOutOfBoundsException; entries past the fortieth are ignored.
	 */
	boolean[] reps;
	String serie_title;  

	/**
	 * Number of true flags among the first 40, so it ranges from 0 to 40.
	 */
	int rep_true;
	RelativeLayout re_test, re_main;
	/**
	 * Sent back unchanged to TestParent as "id" and to TestChild2 as "serie_number".
	 */
	int serie_num;
	
	// Fo ads
	LinearLayout layAd;
	/**
	 * Cast from getApplication(), so the manifest's application class must be Admob or the cast
	 * throws ClassCastException.
	 */
	Admob app;

	/* Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.results);

		// Load Ad
		layAd = (LinearLayout) findViewById(R.id.layad);
		app = (Admob) getApplication();
		// Moves the single shared banner into this screen's ad layout, detaching it from whichever
		// screen held it before.
		app.loadAd(layAd);

		Intent in = getIntent();
		// getExtras() and getBooleanArray return null when the intent has no extras or no "reps"
		// key, and the first reps[0] read below would then throw a NullPointerException.
		reps = in.getExtras().getBooleanArray("reps");
		serie_title = in.getStringExtra("title");  
		 
		// Falls back to 1 when the intent carries no "id".
		serie_num= in.getIntExtra("id", 1);
		// Reset before counting, so the score starts at zero.
		rep_true = 0;

		ImageView q1;
		// The results layout must contain ids q1 through q40. A missing id makes findViewById
		// return null, and setOnClickListener then throws.
		q1 = (ImageView) findViewById(R.id.q1);
		q1.setOnClickListener(this);

		ImageView q2;
		q2 = (ImageView) findViewById(R.id.q2);
		q2.setOnClickListener(this);

		ImageView q3;
		q3 = (ImageView) findViewById(R.id.q3);
		q3.setOnClickListener(this);

		ImageView q4;
		q4 = (ImageView) findViewById(R.id.q4);
		q4.setOnClickListener(this);

		ImageView q5;
		q5 = (ImageView) findViewById(R.id.q5);
		q5.setOnClickListener(this);

		ImageView q6;
		q6 = (ImageView) findViewById(R.id.q6);
		q6.setOnClickListener(this);

		ImageView q7;
		q7 = (ImageView) findViewById(R.id.q7);
		q7.setOnClickListener(this);

		ImageView q8;
		q8 = (ImageView) findViewById(R.id.q8);
		q8.setOnClickListener(this);

		ImageView q9;
		q9 = (ImageView) findViewById(R.id.q9);
		q9.setOnClickListener(this);

		ImageView q10;
		q10 = (ImageView) findViewById(R.id.q10);
		q10.setOnClickListener(this);

		ImageView q11;
		q11 = (ImageView) findViewById(R.id.q11);
		q11.setOnClickListener(this);

		ImageView q12;
		q12 = (ImageView) findViewById(R.id.q12);
		q12.setOnClickListener(this);

		ImageView q13;
		q13 = (ImageView) findViewById(R.id.q13);
		q13.setOnClickListener(this);

		ImageView q14;
		q14 = (ImageView) findViewById(R.id.q14);
		q14.setOnClickListener(this);

		ImageView q15;
		q15 = (ImageView) findViewById(R.id.q15);
		q15.setOnClickListener(this);

		ImageView q16;
		q16 = (ImageView) findViewById(R.id.q16);
		q16.setOnClickListener(this);

		ImageView q17;
		q17 = (ImageView) findViewById(R.id.q17);
		q17.setOnClickListener(this);

		ImageView q18;
		q18 = (ImageView) findViewById(R.id.q18);
		q18.setOnClickListener(this);

		ImageView q19;
		q19 = (ImageView) findViewById(R.id.q19);
		q19.setOnClickListener(this);

		ImageView q20;
		q20 = (ImageView) findViewById(R.id.q20);
		q20.setOnClickListener(this);

		ImageView q21;
		q21 = (ImageView) findViewById(R.id.q21);
		q21.setOnClickListener(this);

		ImageView q22;
		q22 = (ImageView) findViewById(R.id.q22);
		q22.setOnClickListener(this);

		ImageView q23;
		q23 = (ImageView) findViewById(R.id.q23);
		q23.setOnClickListener(this);

		ImageView q24;
		q24 = (ImageView) findViewById(R.id.q24);
		q24.setOnClickListener(this);

		ImageView q25;
		q25 = (ImageView) findViewById(R.id.q25);
		q25.setOnClickListener(this);

		ImageView q26;
		q26 = (ImageView) findViewById(R.id.q26);
		q26.setOnClickListener(this);

		ImageView q27;
		q27 = (ImageView) findViewById(R.id.q27);
		q27.setOnClickListener(this);

		ImageView q28;
		q28 = (ImageView) findViewById(R.id.q28);
		q28.setOnClickListener(this);

		ImageView q29;
		q29 = (ImageView) findViewById(R.id.q29);
		q29.setOnClickListener(this);

		ImageView q30;
		q30 = (ImageView) findViewById(R.id.q30);
		q30.setOnClickListener(this);

		ImageView q31;
		q31 = (ImageView) findViewById(R.id.q31);
		q31.setOnClickListener(this);

		ImageView q32;
		q32 = (ImageView) findViewById(R.id.q32);
		q32.setOnClickListener(this);

		ImageView q33;
		q33 = (ImageView) findViewById(R.id.q33);
		q33.setOnClickListener(this);

		ImageView q34;
		q34 = (ImageView) findViewById(R.id.q34);
		q34.setOnClickListener(this);

		ImageView q35;
		q35 = (ImageView) findViewById(R.id.q35);
		q35.setOnClickListener(this);

		ImageView q36;
		q36 = (ImageView) findViewById(R.id.q36);
		q36.setOnClickListener(this);

		ImageView q37;
		q37 = (ImageView) findViewById(R.id.q37);
		q37.setOnClickListener(this);

		ImageView q38;
		q38 = (ImageView) findViewById(R.id.q38);
		q38.setOnClickListener(this);

		ImageView q39;
		q39 = (ImageView) findViewById(R.id.q39);
		q39.setOnClickListener(this);

		ImageView q40;
		q40 = (ImageView) findViewById(R.id.q40);
		q40.setOnClickListener(this);

		// Image qn is checked against reps[n-1]. For example, if only reps[0] and reps[2] are
		// true, q1 and q3 get icon_true and rep_true ends at 2. Images for wrong answers keep
		// whatever drawable the layout gives them.
		if (reps[0]) {
			q1.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[1]) {
			q2.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[2]) {
			q3.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		if (reps[3]) {
			q4.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[4]) {
			q5.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[5]) {
			q6.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[6]) {
			q7.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		if (reps[7]) {
			q8.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		if (reps[8]) {
			q9.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		if (reps[9]) {
			q10.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		if (reps[10]) {
			q11.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[11]) {
			q12.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[12]) {
			q13.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		if (reps[13]) {
			q14.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[14]) {
			q15.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[15]) {
			q16.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		if (reps[16]) {
			q17.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[17]) {
			q18.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[18]) {
			q19.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[19]) {
			q20.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[20]) {
			q21.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[21]) {
			q22.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[22]) {
			q23.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		if (reps[23]) {
			q24.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		if (reps[24]) {
			q25.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		if (reps[25]) {
			q26.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		if (reps[26]) {
			q27.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[27]) {
			q28.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[28]) {
			q29.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		if (reps[29]) {
			q30.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		if (reps[30]) {
			q31.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[31]) {
			q32.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[32]) {
			q33.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[33]) {
			q34.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[34]) {
			q35.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[35]) {
			q36.setImageResource(R.drawable.icon_true);
			rep_true++;
		}
		if (reps[36]) {
			q37.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		if (reps[37]) {
			q38.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		if (reps[38]) {
			q39.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		if (reps[39]) {
			q40.setImageResource(R.drawable.icon_true);
			rep_true++;
		}

		TextView res;
		res = (TextView) findViewById(R.id.res);
	 
		// The fixed label is followed by the count and a denominator that is always 40, for
		// example "... 2 / 40".
		res.setText("نتيجة  هي " +   rep_true
				+ " / 40");

		re_test = (RelativeLayout) findViewById(R.id.re_test);
		// Retake button: it restarts the same series with the "title" and "id" extras that
		// TestParent receives from Main.
		re_test.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
				Intent testIntent = new Intent(Result.this, TestParent.class);
				testIntent.putExtra("title", serie_title);
				testIntent.putExtra("id", serie_num);
				startActivity(testIntent);
				// Finishing here means that Back from the new test does not return to this old
				// score.
				finish();

			}
		});
		re_main = (RelativeLayout) findViewById(R.id.re_main);
		re_main.setOnClickListener(new OnClickListener() {
			// Main-menu button: it only finishes this screen and returns to the activity beneath
			// it in the back stack.
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Turns the clicked image id into a 1-based question number. Views without a q id fall through
	 * to default and do nothing. re_test and re_main never reach this method because they have
	 * their own listeners.
	 */
	public void onClick(View v) {
		switch (v.getId()) {

		// a revoir la transmission des arrs
		case R.id.q1:
			reviewQuestion(1);
			break;
		case R.id.q2:
			reviewQuestion(2);
			break;
		case R.id.q3:
			reviewQuestion(3);
			break;
		case R.id.q4:
			reviewQuestion(4);
			break;
		case R.id.q5:
			reviewQuestion(5);
			break;
		case R.id.q6:
			reviewQuestion(6);
			break;

		case R.id.q7:
			reviewQuestion(7);
			break;
		case R.id.q8:
			reviewQuestion(8);
			break;
		case R.id.q9:
			reviewQuestion(9);
			break;
		case R.id.q10:
			reviewQuestion(10);
			break;
		case R.id.q11:
			reviewQuestion(11);
			break;
		case R.id.q12:
			reviewQuestion(12);
			break;

		case R.id.q13:
			reviewQuestion(13);
			break;
		case R.id.q14:
			reviewQuestion(14);
			break;
		case R.id.q15:
			reviewQuestion(15);
			break;
		case R.id.q16:
			reviewQuestion(16);
			break;
		case R.id.q17:
			reviewQuestion(17);
			break;
		case R.id.q18:
			reviewQuestion(18);
			break;

		case R.id.q19:
			reviewQuestion(19);
			break;
		case R.id.q20:
			reviewQuestion(20);
			break;
		case R.id.q21:
			reviewQuestion(21);
			break;
		case R.id.q22:
			reviewQuestion(22);
			break;
		case R.id.q23:
			reviewQuestion(23);
			break;
		case R.id.q24:
			reviewQuestion(24);
			break;

		case R.id.q25:
			reviewQuestion(25);
			break;
		case R.id.q26:
			reviewQuestion(26);
			break;
		case R.id.q27:
			reviewQuestion(27);
			break;
		case R.id.q28:
			reviewQuestion(28);
			break;
		case R.id.q29:
			reviewQuestion(29);
			break;
		case R.id.q30:
			reviewQuestion(30);
			break;

		case R.id.q31:
			reviewQuestion(31);
			break;
		case R.id.q32:
			reviewQuestion(32);
			break;
		case R.id.q33:
			reviewQuestion(33);
			break;
		case R.id.q34:
			reviewQuestion(34);
			break;
		case R.id.q35:
			reviewQuestion(35);
			break;
		case R.id.q36:
			reviewQuestion(36);
			break;

		case R.id.q37:
			reviewQuestion(37);
			break;
		case R.id.q38:
			reviewQuestion(38);
			break;
		case R.id.q39:
			reviewQuestion(39);
			break;
		case R.id.q40:
			reviewQuestion(40);
			break;
		default:
			break;

		}

	}

	/**
	 * q is 1-based, from 1 to 40. TestChild2 receives the series number, the title and q under the
	 * key spelled "qestion", so the receiving side must read that exact key.
	 */
	public void reviewQuestion(int q) {

		// Load intent to question
		Intent questionIntent = new Intent(Result.this, TestChild2.class);
		
		questionIntent.putExtra("serie_number", serie_num);  // serie numero
		questionIntent.putExtra("serie_title", serie_title);
		questionIntent.putExtra("qestion", q);  // question number

		// Launched with request code 1 and not finished, so Back from the question returns to this
		// screen and triggers onResume.
		startActivityForResult(questionIntent, 1);
	}
	
	
	@Override
	protected void onResume() {
		// onResume also runs right after onCreate, so on first display loadAd is called twice. The
		// second call detaches the banner and re-adds it to the same layout, and Admob's
		// adLoadCount rises twice.
		app.loadAd(layAd);
		// Shows an interstitial only if one has finished loading, so returning from a question
		// review can show a new one. After it is closed, Admob's listener requests the next ad.
		app.displayInterstitial();
		super.onResume();
	}

}
