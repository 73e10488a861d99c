package app.listener;

import okhttp3.Response;

/**
 * 请求结果回调
 *
 */
public interface ResultCallback {
    /**
     * Receives the response of the request; null when the request failed before any response.
     */
    void onResult(Response response);
}
