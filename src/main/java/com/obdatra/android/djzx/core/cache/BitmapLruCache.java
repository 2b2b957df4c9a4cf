package com.obdatra.android.djzx.core.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * LruCache that counts each bitmap by its size in KB.
 */
class BitmapLruCache extends LruCache<String, Bitmap> {

    BitmapLruCache(int maxSizeKb) {
        super(maxSizeKb);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount() / 1024;
    }
}
