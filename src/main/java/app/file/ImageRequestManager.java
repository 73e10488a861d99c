/*
 * A Glide RequestManager whose requests are all ImageRequestBuilder instances and whose default
 * options are kept as ImageOptions. The as override is the one place builders are created; the
 * typed accessors and the load helpers call the base methods and cast what they return.
 * setRequestOptions wraps any other options type before the base stores it.
 */
package app.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * 用于图片加载，创建ImageRequestBuilder并统一使用ImageOptions
 */
public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, Lifecycle lifecycle,
                               RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * 创建指定资源类型的请求
     */
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Each call makes a fresh builder that shares this manager's glide and context and names
        // this manager as its owner.
        return new ImageRequestBuilder<ResourceType>(this.glide, this, resourceClass, this.context);
    }

    /**
     * 加载图片为Bitmap类型
     */
    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // This cast and the ones below hold only while the superclass builds its requests through
        // as above.
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    /**
     * 加载图片为Drawable类型
     */
    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * 加载图片为GIF类型
     */
    public ImageRequestBuilder<GifDrawable> asGif() {
        // Without @Override this still overrides the base asGif, since the name and parameters
        // match and the return type is narrower.
        return (ImageRequestBuilder<GifDrawable>) super.asGif();
    }

    /**
     * 通过uri加载图片
     */
    public ImageRequestBuilder<Drawable> loadUriDrawable(Uri uri) {
        // The base load methods build Drawable requests, so these helpers are typed as Drawable;
        // use asBitmap or asGif first for other results.
        return (ImageRequestBuilder<Drawable>) super.load(uri);
    }

    /**
     * 通过文件加载图片
     */
    public ImageRequestBuilder<Drawable> loadFileDrawable(File file) {
        return (ImageRequestBuilder<Drawable>) super.load(file);
    }

    /**
     * 通过String地址获取图片
     */
    public ImageRequestBuilder<Drawable> loadStringDrawable(String string) {
        return (ImageRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // Options that are not already ImageOptions are wrapped with new ImageOptions().apply(toSet),
        // so what reaches super is always an ImageOptions.
        super.setRequestOptions(!(toSet instanceof ImageOptions) ? new ImageOptions().apply(toSet) : toSet);
    }
}
