package app.file;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import l1.k_2;
import l1.l_2;

/**
 * 图片加载请求，返回值统一为本类型
 * @param <TranscodeType>
 */
public class ImageRequestBuilder<TranscodeType> extends k_2<TranscodeType> {
    /**
     * The constructor is package-private, so builders are created only inside this package, as
     * ImageRequestManager.l does.
     */
    ImageRequestBuilder(l1.e_2 glide, l_2 requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Each method here casts the result of super, and the cast throws if super returns a builder
     * of another class.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * addListener and loadBytes are new methods over q and v, not overrides, so callers using q or
     * v directly get the base type back.
     */
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> addListener(i2.d_2<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.q(requestListener);
    }

    /**
     * 通过uri加载图片
     */
    @Override
    public ImageRequestBuilder<TranscodeType> r(Uri uri) {
        return (ImageRequestBuilder<TranscodeType>) super.r(uri);
    }

    /**
     * 通过文件加载图片
     */
    @Override
    public ImageRequestBuilder<TranscodeType> s(File file) {
        return (ImageRequestBuilder<TranscodeType>) super.s(file);
    }

    /**
     * 通过对象加载图片
     */
    @Override
    public ImageRequestBuilder<TranscodeType> t(Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.t(model);
    }

    /**
     * 通过String地址加载图片
     */
    @Override
    public ImageRequestBuilder<TranscodeType> u(String url) {
        return (ImageRequestBuilder<TranscodeType>) super.u(url);
    }

    /**
     * 通过字节数组加载图片
     */
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> loadBytes(byte[] model) {
        return (ImageRequestBuilder<TranscodeType>) super.v(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(i2.d_2<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.a(requestListener);
    }

    /**
     * 使用构建的Options
     */
    @Override
    public ImageRequestBuilder<TranscodeType> b(i2.e_2 requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.b(requestOptions);
    }
}
