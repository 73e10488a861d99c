package com.gallevia.util;

import android.content.Context;

import g2.a_2;

import l1.f_2;

import t1.g_2;

public class CustomGlideModule extends a_2 {

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public void b(Context context, f_2 builder) {
        // The superclass setup runs first, so the builder call below is applied after it.
        super.b(context, builder);
        // 使用1M内存缓存
        builder.b(new g_2(1024 * 1024));
    }

}
