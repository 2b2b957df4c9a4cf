/*
 * Full-screen viewer that opens the bundled asset named by the "index" extra plus ".jpg" (index
 * "3" opens "3.jpg") and passes the stream to a LargeImageView.
 */
package com.obdatra.android.djzx.core.views;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.obdatra.android.djzx.R;
import com.obdatra.android.djzx.core.tools.LargeImageView;

import java.io.IOException;
import java.io.InputStream;

public class BitMapActivity extends Activity {
	
	private Bundle extras;
	
	private LargeImageView imageView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
		setContentView(R.layout.largeimage_activitys);
		extras = getIntent().getExtras();
		String index = extras.getString("index");
		imageView = (LargeImageView)findViewById(R.id.image_view);
		InputStream is;
		try {
			is = getAssets().open(index+".jpg");
			imageView.setInputStream(is);
		} catch (IOException e) {
			// When the asset is missing, only the stack trace is printed, and the screen stays
			// open with an empty image view.
			e.printStackTrace();
		}

	}

}
