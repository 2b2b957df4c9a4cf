/*
 * Memory cache for Volley's ImageLoader, keyed by image URL. It is shared through a lazily built
 * singleton, though the public constructor can still create separate instances.
 */
package com.obdatra.android.djzx.core.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * 图片内存缓存
 * Volley ImageLoader cache over an LruCache sized to an eighth of the heap (counted in KB).
 */
public class ImageCache implements ImageLoader.ImageCache {

    private static volatile ImageCache instance;
    private static final Object lock = new Object();
    private final LruCache<String, Bitmap> cache;

    public ImageCache() {
        // Budget in KB to match BitmapLruCache.sizeOf. A 64 MB heap gives 65536 / 8 = 8192 KB.
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new BitmapLruCache(maxSize);
    }

    /**
     * 共享的缓存
     */
    public static ImageCache getInstance() {
        ImageCache result;
        // Double-checked locking: the volatile field plus the second check inside the lock ensure
        // only one instance is ever built. The local variable saves a second volatile read.
        if ((result = instance) == null) {
            synchronized (lock) {
                if ((result = instance) == null) {
                    instance = result = new ImageCache();
                }
            }
        }
        return result;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
