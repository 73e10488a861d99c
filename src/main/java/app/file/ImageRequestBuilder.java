/*
 * Narrows Glide's RequestBuilder so load, listener and apply return ImageRequestBuilder and a
 * request can be chained without casts at the call site. Instances come from
 * ImageRequestManager.as; every method then defers to the base builder and casts the result,
 * relying on the base returning this builder or a clone of the same class.
 */
package app.file;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * 图片加载请求，返回值统一为本类型
 * @param <TranscodeType>
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * The constructor is package-private, so builders are created only inside this package, as
     * ImageRequestManager.as does.
     */
    ImageRequestBuilder(Glide glide, RequestManager requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // Keeps copies typed as ImageRequestBuilder so a cloned request still chains the narrowed
        // methods.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * loadBytes is a new method over load(byte[]), not an override, so callers using load(byte[])
     * directly get the base type back.
     */
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        // addListener keeps earlier listeners and adds this one, whereas listener below replaces
        // them all.
        return (ImageRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * 通过uri加载图片
     */
    @Override
    public ImageRequestBuilder<TranscodeType> load(Uri uri) {
        return (ImageRequestBuilder<TranscodeType>) super.load(uri);
    }

    /**
     * 通过文件加载图片
     */
    @Override
    public ImageRequestBuilder<TranscodeType> load(File file) {
        return (ImageRequestBuilder<TranscodeType>) super.load(file);
    }

    /**
     * 通过对象加载图片
     */
    @Override
    public ImageRequestBuilder<TranscodeType> load(Object model) {
        // The compiler picks this overload only when the argument's static type matches none of
        // the more specific load methods.
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * 通过String地址加载图片
     */
    @Override
    public ImageRequestBuilder<TranscodeType> load(String url) {
        return (ImageRequestBuilder<TranscodeType>) super.load(url);
    }

    /**
     * 通过字节数组加载图片
     */
    @SuppressWarnings("unchecked")
    public ImageRequestBuilder<TranscodeType> loadBytes(byte[] model) {
        // super.load here resolves to the base byte[] overload, not load(Object), because the
        // compiler matches the exact array type.
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * 使用构建的Options
     */
    @Override
    public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        // Options of any subclass are merged into this request's options; ImageOptions and plain
        // RequestOptions are both accepted.
        return (ImageRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }
}
