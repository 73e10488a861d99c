package app.interceptor;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.internal.connection.Exchange;

/** Opens a codec on the chain's exchange and passes the request on to the rest of the chain.
 *  */
public final class HttpMethodInterceptor implements Interceptor {
  public final OkHttpClient client;

  public HttpMethodInterceptor(OkHttpClient client) {
    this.client = client;
  }

  @Override
  public Response intercept(Chain chain) {
    // Assumes a RealInterceptorChain; any other Chain fails with ClassCastException.
    RealInterceptorChain realChain = (RealInterceptorChain) chain;
    Request request = realChain.request();
    Exchange exchange = realChain.exchange();
    // Every method but GET, such as POST, requests extensive connection health checks when the
    // codec opens.
    boolean doExtensiveHealthChecks = !request.method().equals("GET");

    return realChain.proceed(request, exchange, exchange.openCodec(client, chain, doExtensiveHealthChecks), exchange.getConnection());
  }
}
