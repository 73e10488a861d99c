package app.file;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import o1.k_2;

/**
 * Every override only calls super and narrows the return type, so chained calls keep the
 * ImageOptions type without casts at the call site. Each cast throws if super returns an object of
 * another class.
 */
public final class ImageOptions extends i2.e_2 {

    @Override
    public final ImageOptions e(Class<?> resourceClass) {
        return (ImageOptions) super.e(resourceClass);
    }

    @Override
    public final ImageOptions h(r1.i_2 diskCacheStrategy) {
        return (ImageOptions) super.h(diskCacheStrategy);
    }

    @Override
    public final ImageOptions k() {
        return (ImageOptions) super.k();
    }

    @Override
    public final ImageOptions m(z1.j_2 transformation) {
        return (ImageOptions) super.m(transformation);
    }

    @Override
    public final ImageOptions n(Drawable drawable) {
        return (ImageOptions) super.n(drawable);
    }

    @Override
    public final ImageOptions o() {
        return (ImageOptions) super.o();
    }

    @Override
    public final ImageOptions Y() {
        return (ImageOptions) super.Y();
    }

    @Override
    public final ImageOptions Z() {
        return (ImageOptions) super.Z();
    }

    @Override
    public final ImageOptions a0() {
        return (ImageOptions) super.a0();
    }

    @Override
    public final ImageOptions b0() {
        return (ImageOptions) super.b0();
    }

    @Override
    public final ImageOptions f0(int width, int height) {
        return (ImageOptions) super.f0(width, height);
    }

    @Override
    public final ImageOptions g0(Drawable drawable) {
        return (ImageOptions) super.g0(drawable);
    }

    @Override
    public final ImageOptions h0(l1.i_2 priority) {
        return (ImageOptions) super.h0(priority);
    }

    @Override
    public final <T> ImageOptions l0(o1.g_2<T> option, T value) {
        return (ImageOptions) super.l0(option, value);
    }

    @Override
    public final ImageOptions m0(o1.f_2 key) {
        return (ImageOptions) super.m0(key);
    }

    @Override
    public final ImageOptions o0(float sizeMultiplier) {
        return (ImageOptions) super.o0(sizeMultiplier);
    }

    @Override
    public final ImageOptions p0(boolean useUnlimitedSourceGeneratorsPool) {
        return (ImageOptions) super.p0(useUnlimitedSourceGeneratorsPool);
    }

    @Override
    public final ImageOptions s0(k_2<Bitmap> transformation) {
        return (ImageOptions) super.s0(transformation);
    }

    @Override
    public final ImageOptions v0(boolean onlyRetrieveFromCache) {
        return (ImageOptions) super.v0(onlyRetrieveFromCache);
    }

    /**
     * ImageRequestManager.x calls this on a fresh instance to turn any other options object into
     * ImageOptions.
     */
    @Override
    public final ImageOptions a(i2.e_2 options) {
        return (ImageOptions) super.a(options);
    }

    @Override
    public final ImageOptions b() {
        return (ImageOptions) super.b();
    }

    @Override
    public final ImageOptions c() {
        return (ImageOptions) super.c();
    }

    /**
     * clone also narrows its return type, so a copied set of options can still be chained as
     * ImageOptions.
     */
    @Override
    public final ImageOptions clone() {
        return (ImageOptions) super.clone();
    }
}
