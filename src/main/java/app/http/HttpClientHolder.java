/*
 * Shares one OkHttpClient, and so one connection pool and one dispatcher, across every request
 * class. Its interceptor reads each reply body fully before the body is handed on, and cancelByTag
 * walks that dispatcher's queued and running calls to stop those tagged with an endpoint name.
 */
package app.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds the one OkHttpClient that every API class sends its requests through, and the JSON
 * media type of their bodies.
 */
public class HttpClientHolder {
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Each answer's body is read before the callback hears of it, so that a call cancelled by
     * cancelByTag while its body is still coming ends in onFailure ("Socket closed"), which the
     * callers pass over, and not as an unreadable body in onResponse.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Response response = chain.proceed(chain.request());
                    ResponseBody body = response.body();
                    if (body == null) return response;
                    // bytes() reads the whole body into memory and closes the network body; the
                    // in-memory copy keeps the original content type, so callers read it as
                    // before.
                    return response.newBuilder().body(ResponseBody.create(body.contentType(), body.bytes())).build();
                }
            })
            .build();

    public static OkHttpClient getOkHttpClient() {
        return client;
    }

    /**
     * Cancels the queued and running calls whose request was tagged with the given endpoint name,
     * so that a newer request of the same endpoint replaces them.
     */
    public static void cancelByTag(String tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            // The String tag is compared with equals, so a request built without a tag never
            // matches; queued calls are cancelled before running ones.
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
