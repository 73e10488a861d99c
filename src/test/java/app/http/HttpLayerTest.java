/*
 * Starts a local HTTP server and points all six API domains in AppState at paths on it. It then
 * calls one real API class per domain and checks that each request reached the right path with the
 * expected JSON key and that the callback got the server's answer. Requests and answers pass
 * between the server thread, OkHttp's threads and the test through two queues.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.GetMemberInfoApi;
import app.api.reserve.StoreTableStatusListApi;
import app.ordec.api.DelOrdecProductApi;
import app.config.AppState;
import app.net.coupon.ECouponMaintenanceApi;
import app.order.api.CancelDeliveryMatch;
import app.questionnaire.StopQuestionnaireApi;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** One request of each server part through the real API classes: its domain, its endpoint, its JSON, its answer. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {
    /**
     * Path and body of each request, in arrival order, filled by the server's handler thread.
     */
    private final BlockingQueue<String[]> received = new LinkedBlockingQueue<>();
    /**
     * Answer bodies or failure texts as the callback saw them, also in arrival order.
     */
    private final BlockingQueue<String> answered = new LinkedBlockingQueue<>();
    private HttpServer server;
    private Context context;
    private final Callback callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A failure adds a text that never equals an expected answer, so it fails the check in
            // expect rather than leaving it waiting.
            answered.add("failure " + e);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            answered.add(response.body().string());
        }
    };

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free loopback port so test runs do not clash; the real
        // port is read back below.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                received.add(new String[] {exchange.getRequestURI().getPath(), new String(in.readAllBytes(), StandardCharsets.UTF_8)});
            }
            // The answer echoes the request path, so each callback result can be tied to the
            // request that caused it.
            byte[] answer = ("{\"ErrorMsg\":\"\",\"From\":\"" + exchange.getRequestURI().getPath() + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        context = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        AppState state = AppState.getInstance();
        // Each domain ends with a slash because the endpoint name is appended directly, giving
        // paths such as /main/GetMemberInfo.
        state.setDomain(context, base + "/main/");
        state.setCtbcDomain(context, base + "/ctbc/");
        state.setQuestionnaireDomain(context, base + "/questionnaire/");
        state.setReserveDomain(context, base + "/reserve/");
        state.setOrdDomain(context, base + "/ord/");
        state.setOrdEcDomain(context, base + "/ordec/");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void eachPartGoesToItsOwnDomain() throws Exception {
        // Each call is checked before the next is sent, so each queue holds one entry at a time
        // and a mismatch points at one domain.
        GetMemberInfoApi.getMemberInfo(context, callback);
        expect("/main/GetMemberInfo", "USR_AccountInfo_ID");
        ECouponMaintenanceApi.checkMaintenance(context, callback);
        expect("/ctbc/CheckECouponMaintenance", "ServerCode");
        StopQuestionnaireApi.requestStopQuestionnaire(context, callback, "7");
        // StopQuestionnaire with "7" must arrive at /questionnaire/StopQuestionnaire with
        // FUN_Questionnaire_ID "7" and be answered
        // {"ErrorMsg":"","From":"/questionnaire/StopQuestionnaire"}.
        assertEquals("7", expect("/questionnaire/StopQuestionnaire", "FUN_Questionnaire_ID").getString("FUN_Questionnaire_ID"));
        StoreTableStatusListApi.requestStoreTableStatusList(context, callback, "11");
        assertEquals("11", expect("/reserve/GetStoreTableStatusList", "ORG_Store_ID").getString("ORG_Store_ID"));
        CancelDeliveryMatch.cancelDeliveryMatch(context, callback, "5");
        expect("/ord/CancelORDInfoDeliveryMatch", "ORD_Info_ID");
        DelOrdecProductApi.delOrdecProduct(context, callback, "1", "11", "9");
        assertEquals("9", expect("/ordec/DelORDECProduct", "ORD_ECProductStoreMap_ID").getString("ORD_ECProductStoreMap_ID"));
    }

    /** The request the server got: path and a JSON body with the key; the caller's callback got the server's answer. */
    private JSONObject expect(String path, String key) throws Exception {
        // Waits up to 10 seconds; a null here means the call never reached the server.
        String[] request = received.poll(10, TimeUnit.SECONDS);
        assertNotNull("no request for " + path, request);
        assertEquals(path, request[0]);
        JSONObject body = new JSONObject(request[1]);
        assertNotNull(body.opt(key));
        // The two queues are separate, so it does not matter whether the answer arrived before or
        // after the request was recorded.
        String answer = answered.poll(10, TimeUnit.SECONDS);
        assertEquals("{\"ErrorMsg\":\"\",\"From\":\"" + path + "\"}", answer);
        return body;
    }
}
