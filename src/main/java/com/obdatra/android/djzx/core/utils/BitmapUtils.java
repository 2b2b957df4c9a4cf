package com.obdatra.android.djzx.core.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {
	
	/**
	 * Create bitmap from specified image resource without oom
	 */
	public static Bitmap decodeSampleBitmapFromResource(Resources res, 
			int resId, int reqWidth, int reqHeight) {
		
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// To get bitmap options of image file
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, this pass only fills outWidth and outHeight. The flag must
		// be cleared before the second decode, or no bitmap comes back.
		BitmapFactory.decodeResource(res, resId, options);
		
		// Calculate sample size number, i.e. desired size
		options.inSampleSize = 
				BitmapUtils.calculateInSampleSize(options, reqWidth, reqHeight);
		
		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(res, resId, options);
	}
	
	/**
	 * Calculate sample size number with specified bitmap options (image file)
	 * and width and height of a required bitmap
	 */
	private static int calculateInSampleSize(
			BitmapFactory.Options options, int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		
		// The result is always a power of two. Example: a 2000x1000 image with 500x250 requested
		// gives halves 1000x500, and the loop goes 1, 2, 4 and stops at 4.
		if (height > reqHeight || width > reqWidth) {
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;
			
			while ((halfHeight / inSampleSize) >= reqHeight
					&& (halfWidth / inSampleSize) >= reqWidth) {
				inSampleSize *= 2;
			}
		}
		return inSampleSize;
	}

}
