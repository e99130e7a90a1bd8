/*
 * Shows the same question image and answer buttons as the quiz screen, but marks the correct
 * answers green instead of taking input. The correct value from rep.rp is read digit by digit,
 * using the same positional weights the quiz screen sums, and the ok button closes the screen with
 * RESULT_OK and no extras.
 */
package com.code.rousseau;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class TestChild2 extends Activity {

	RelativeLayout ok;
	ImageButton answer1,answer2,answer3,answer4;
	R_Num rnum;
	Rep rep;
	LinearLayout layAd;
	Admob app;
	ImageView img;
	int serie_num,q;
	String serie_title;
	boolean r_value;
	int answer;
	Onclick onclick;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_child2);

		// adview
		layAd = (LinearLayout)findViewById(R.id.layad);
		app = (Admob) getApplication();
		app.loadAd(layAd);

		img = (ImageView) findViewById(R.id.img);

		Intent i = getIntent();
		serie_num = i.getIntExtra("serie_number",0);
		serie_title= i.getStringExtra("serie_title");
		q = i.getIntExtra("qestion",0);

		int height = getResources().getDisplayMetrics().heightPixels - 50;
		int width;
		Bitmap bit;
		try{
			InputStream in = getAssets().open("Class2/"+"s"+serie_num+"/"+"quiz_"+serie_num+"_"+q+".class2");
			bit =BitmapFactory.decodeStream(in);
			in.close();
			width =  getResources().getDisplayMetrics().widthPixels;
			img.setImageBitmap(Bitmap.createScaledBitmap(bit, width, height*100/186, true));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// qnumber
		TextView q_num = (TextView) findViewById(R.id.qnumber);
		q_num.setText("السلسلة رقم "+serie_num + " السؤال رقم  "+ q);
		
		q_num.getLayoutParams().height = height/22;


		answer1 = (ImageButton) findViewById(R.id.answer1);
		answer1.getLayoutParams().height = height/11;
		answer2 = (ImageButton) findViewById(R.id.answer2);
		answer2.getLayoutParams().height = height/11;
		answer3 = (ImageButton) findViewById(R.id.answer3);
		answer3.getLayoutParams().height = height/11;
		answer4 = (ImageButton) findViewById(R.id.answer4);
		answer4.getLayoutParams().height = height/11;
		rnum = new R_Num();
		// Same visibility rule as the quiz screen: 3 hides the fourth answer, 2 hides the third
		// and fourth.
		if(rnum.rn(serie_num, q-1) ==3)
		{
			answer4.setVisibility(View.GONE);   
		}
		if(rnum.rn(serie_num, q-1) ==2)
		{
			answer4.setVisibility(View.GONE);    
			answer3.setVisibility(View.GONE); 
		}
		rep = new Rep();
		// The digit count tells the highest answer present, since 1000 has four digits, 200 three,
		// 30 two and 4 one.
		String str = String.valueOf(rep.rp(serie_num, q-1));
		char[] c=str.toCharArray();
		// Single-digit case: the value 4 means only answer four is correct.
		if(rep.rp(serie_num, q-1) ==4)
		{ 
			answer4.setImageResource(R.drawable.green4);

		}
		else if(c.length == 2)
		{
			// Two digits: the tens digit is 3 or 0 and the ones digit 4 or 0, e.g. 34 greens
			// answers three and four, 30 only three.
			if(c[0] =='3')
			{
				answer3.setImageResource(R.drawable.green3);
			}
			if(c[1] =='4')
			{
				answer4.setImageResource(R.drawable.green4);
			}
		}
		else if(c.length == 3)
		{

			// Three digits, e.g. 204 marks answers two and four.
			if(c[0] =='2')
			{
				answer2.setImageResource(R.drawable.green2);
			}
			if(c[1] =='3')
			{
				answer3.setImageResource(R.drawable.green3);
			}
			if(c[2] =='4')
			{
				answer4.setImageResource(R.drawable.green4);
			}

		}
		else if(c.length == 4)
		{
			// Four digits start with 1; 1030 greens answers one and three, and a zero in any
			// position leaves that button unchanged.
			if(c[0] =='1')
			{
				answer1.setImageResource(R.drawable.green1);
			}
			if(c[1] =='2')
			{
				answer2.setImageResource(R.drawable.green2);

			}
			if(c[2] =='3')
			{
				answer3.setImageResource(R.drawable.green3);
			}
			if(c[3] =='4')
			{
				answer4.setImageResource(R.drawable.green4);
			}
		}
		ok = (RelativeLayout) findViewById(R.id.okid);
		ok.getLayoutParams().height = height/11;
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent resultIntent = new Intent();
				setResult(Activity.RESULT_OK, resultIntent);
				finish();

			}
		});

	}

	@Override
	protected void onResume() {
		
		app.loadAd(layAd);
		super.onResume();
	}

	public class Onclick {}
}
