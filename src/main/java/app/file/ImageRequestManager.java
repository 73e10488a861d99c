package app.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import f2.m_2;

import java.io.File;

import l1.l_2;

/**
 * 用于图片加载，创建ImageRequestBuilder并统一使用ImageOptions
 */
public class ImageRequestManager extends l_2 {
    public ImageRequestManager(l1.e_2 glide, f2.h_2 lifecycle,
                               m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * 创建指定资源类型的请求
     */
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> l(Class<ResourceType> resourceClass) {
        // The manager passes itself as the request manager, so every builder made here is an
        // ImageRequestBuilder.
        return new ImageRequestBuilder<ResourceType>(this.a, this, resourceClass, this.b);
    }

    /**
     * 加载图片为Bitmap类型
     */
    @Override
    public ImageRequestBuilder<Bitmap> m() {
        // This cast and the ones below hold only while the superclass builds its requests through
        // l above.
        return (ImageRequestBuilder<Bitmap>) super.m();
    }

    /**
     * 加载图片为Drawable类型
     */
    @Override
    public ImageRequestBuilder<Drawable> n() {
        return (ImageRequestBuilder<Drawable>) super.n();
    }

    /**
     * 加载图片为GIF类型
     */
    public ImageRequestBuilder<d2.c_2> asGif() {
        return (ImageRequestBuilder<d2.c_2>) super.o();
    }

    /**
     * 通过uri加载图片
     */
    public ImageRequestBuilder<Drawable> loadUriDrawable(Uri uri) {
        return (ImageRequestBuilder<Drawable>) super.s(uri);
    }

    /**
     * 通过文件加载图片
     */
    public ImageRequestBuilder<Drawable> loadFileDrawable(File file) {
        return (ImageRequestBuilder<Drawable>) super.t(file);
    }

    /**
     * 通过String地址获取图片
     */
    public ImageRequestBuilder<Drawable> loadStringDrawable(String string) {
        return (ImageRequestBuilder<Drawable>) super.u(string);
    }

    @Override
    protected void x(i2.e_2 toSet) {
        // Options that are not already ImageOptions are wrapped with new ImageOptions().a(toSet),
        // so what reaches super is always an ImageOptions.
        super.x(!(toSet instanceof ImageOptions) ? new ImageOptions().a(toSet) : toSet);
    }
}
