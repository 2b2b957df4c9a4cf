/*
 * Creates one shared Volley ImageLoader on top of DJZXApplication.requestQueue, built on first
 * request. The field is volatile and the check is repeated inside a lock, so two threads calling
 * at the same time create only one holder. The first call must come after the Application's
 * onCreate; otherwise the queue is null and the constructor throws NullPointerException.
 */
package com.obdatra.android.djzx.core.cache;

import com.android.volley.Cache;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.obdatra.android.djzx.core.DJZXApplication;

/**
 * 单例模式
 * 加载图片
 */
public final class ImageLoaderHolder
{

    private final Cache cache;
    private final ImageLoader imageLoader;
    private static volatile ImageLoaderHolder instance;
    private static final Object lock = new Object();

    private ImageLoaderHolder()
    {
        RequestQueue queue = DJZXApplication.requestQueue; //获取HTTP请求队列
        cache = queue.getCache();  //获取缓存系统
        imageLoader = new ImageLoader(queue, new ImageCache());  //装载图片
    }

    public static ImageLoaderHolder getInstance()
    {
        ImageLoaderHolder result;
        // The volatile field is read once into a local variable, so the fast path skips the lock
        // once the holder exists.
        if ((result = instance) == null)
        {
            synchronized (lock)
            {
                // Checked again under the lock, because another thread may have created the holder
                // while this one was waiting.
                if ((result = instance) == null)
                {
                    instance = result = new ImageLoaderHolder();
                }
            }
        }
        return result;
    }

    public ImageLoader getImageLoader()
    {
        return imageLoader;
    }

}
