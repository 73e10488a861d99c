/*
 * Subclasses Glide's RequestOptions so that every chained option call returns ImageOptions instead
 * of the base type, which lets callers keep the narrower type through a whole chain. Each override
 * calls its super method and casts; the casts rely on the base returning this object or a copy of
 * the same class. ImageRequestManager.setRequestOptions turns any options it receives into this
 * type, so the manager's stored options are ImageOptions.
 */
package app.file;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The class is final, so no subclass can widen these covariant return types again.
 */
public final class ImageOptions extends RequestOptions {

    @Override
    public final ImageOptions decode(Class<?> resourceClass) {
        return (ImageOptions) super.decode(resourceClass);
    }

    @Override
    public final ImageOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (ImageOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public final ImageOptions dontAnimate() {
        return (ImageOptions) super.dontAnimate();
    }

    @Override
    public final ImageOptions downsample(DownsampleStrategy strategy) {
        return (ImageOptions) super.downsample(strategy);
    }

    @Override
    public final ImageOptions error(Drawable drawable) {
        return (ImageOptions) super.error(drawable);
    }

    @Override
    public final ImageOptions fitCenter() {
        return (ImageOptions) super.fitCenter();
    }

    @Override
    public final ImageOptions optionalCenterCrop() {
        return (ImageOptions) super.optionalCenterCrop();
    }

    @Override
    public final ImageOptions optionalCenterInside() {
        return (ImageOptions) super.optionalCenterInside();
    }

    @Override
    public final ImageOptions optionalCircleCrop() {
        return (ImageOptions) super.optionalCircleCrop();
    }

    @Override
    public final ImageOptions optionalFitCenter() {
        return (ImageOptions) super.optionalFitCenter();
    }

    @Override
    public final ImageOptions override(int width, int height) {
        // Width and height pass through unchanged to Glide, which takes them as the target size in
        // pixels.
        return (ImageOptions) super.override(width, height);
    }

    @Override
    public final ImageOptions placeholder(Drawable drawable) {
        return (ImageOptions) super.placeholder(drawable);
    }

    @Override
    public final ImageOptions priority(Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @Override
    public final <T> ImageOptions set(Option<T> option, T value) {
        // The shared T makes the compiler reject a value whose type doesn't match the Option key.
        return (ImageOptions) super.set(option, value);
    }

    @Override
    public final ImageOptions signature(Key key) {
        return (ImageOptions) super.signature(key);
    }

    @Override
    public final ImageOptions sizeMultiplier(float sizeMultiplier) {
        return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public final ImageOptions skipMemoryCache(boolean skip) {
        return (ImageOptions) super.skipMemoryCache(skip);
    }

    @Override
    public final ImageOptions transform(Transformation<Bitmap> transformation) {
        return (ImageOptions) super.transform(transformation);
    }

    @Override
    public final ImageOptions useAnimationPool(boolean flag) {
        return (ImageOptions) super.useAnimationPool(flag);
    }

    /**
     * ImageRequestManager.setRequestOptions calls this on a fresh instance to turn any other options object into
     * ImageOptions.
     */
    @Override
    public final ImageOptions apply(BaseRequestOptions<?> options) {
        return (ImageOptions) super.apply(options);
    }

    @Override
    public final ImageOptions autoClone() {
        // After autoClone, later option calls return a copy, so every cast here also relies on the
        // base clone keeping ImageOptions as the runtime class.
        return (ImageOptions) super.autoClone();
    }

    @Override
    public final ImageOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    @Override
    public final ImageOptions clone() {
        // Narrows clone's return type so copies of these options can still chain ImageOptions
        // methods.
        return (ImageOptions) super.clone();
    }
}
