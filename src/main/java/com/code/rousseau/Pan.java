/*
 * Activity that reads two intent extras: "title" becomes the heading text, and "id_name" names an
 * asset file that is decoded into the ImageView.
 */
package com.code.rousseau;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

/**
 * Road-sign screen: shows the title and the picture that id_name names in the assets.
 */
public class Pan extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pan);

		Intent i = getIntent();
		TextView title = (TextView) findViewById(R.id.title);
		title.setText(i.getStringExtra("title"));
		ImageView img = (ImageView) findViewById(R.id.img);
		// If the asset cannot be opened, the stack trace is printed and the screen stays up with
		// no picture.
		try {
			img.setImageBitmap(BitmapFactory.decodeStream(getAssets().open(i.getStringExtra("id_name"))));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
