/*
 * Configures the app's Glide setup, turning off manifest module lookup and giving decoded images a
 * small LRU memory cache.
 */
package com.gallevia.util;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

public class CustomGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false means Glide won't scan the manifest for older-style modules.
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        // 使用1M内存缓存
        builder.setMemoryCache(new LruResourceCache(1024 * 1024));
    }

}
