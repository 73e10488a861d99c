/*
 * Stand-in for the store's backend (the company's servers are not rebuilt): a plain HTTP server on
 * loopback (JDK com.sun.net.httpserver, port chosen at start) that answers the app's JSON calls from a
 * seed file kept in memory and serves the images it holds. Its GetAPIURL answer points every domain
 * at itself.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Routes by the last path segment (the endpoint name), so any domain prefix works; a path under
 * /images/ is an image of the DataStore, and in every answer an image path ("images/…") gets this
 * server's address before it. An unknown endpoint or image answers 404. Each part adds its endpoints
 * in its own class with a static register(BackendServer), listed in PARTS.
 */
public class BackendServer {

    /** One registrar per part of the app. */
    private static final List<Consumer<BackendServer>> PARTS = List.of(CoreEndpoints::register, LoyaltyEndpoints::register, ReserveEndpoints::register, OrdEndpoints::register, QrrEndpoints::register, OrdecEndpoints::register);

    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final List<String> calls = new ArrayList<>();
    private final DataStore data;
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer() throws IOException {
        this(DataStore.loadSeed());
    }

    public BackendServer(DataStore data) {
        this.data = data;
        for (Consumer<BackendServer> part : PARTS) {
            part.accept(this);
        }
    }

    public void on(String endpoint, Endpoint answer) {
        endpoints.put(endpoint, answer);
    }

    public DataStore data() {
        return data;
    }

    /** The endpoint names called so far, in order. */
    public synchronized List<String> getCalls() {
        return new ArrayList<>(calls);
    }

    public BackendServer start() throws IOException {
        return start(0);
    }

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return this;
    }

    /** e.g. "http://127.0.0.1:41234/"; ends with "/" as the app appends endpoint names directly. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        Endpoint endpoint = endpoints.get(name);
        JsonObject answer;
        int status = 200;
        byte[] image = null;
        synchronized (this) {
            calls.add(name);
            try {
                if (path.startsWith("/" + DataStore.IMAGES)) {
                    image = data.image(path.substring(1));
                    status = image == null ? 404 : 200;
                    answer = Endpoint.error("Stand-in server has no image " + path);
                } else if (endpoint == null) {
                    System.err.println("stubserver: no endpoint " + name);
                    status = 404;
                    answer = Endpoint.error("Stand-in server has no endpoint " + name);
                } else {
                    answer = endpoint.answer(text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject());
                    answer = withAddresses(answer).getAsJsonObject();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                answer = Endpoint.error("Stand-in server failed on " + name + ": " + e);
            }
        }
        byte[] body = image != null ? image : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", image == null ? "application/json; charset=utf-8"
                : name.endsWith(".png") ? "image/png" : "image/jpeg");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A copy of e in which every image path ("images/…") starts with this server's address. */
    private JsonElement withAddresses(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), withAddresses(entry.getValue()));
            }
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                copy.add(withAddresses(item));
            }
            return copy;
        }
        return e.isJsonPrimitive() && e.getAsString().startsWith(DataStore.IMAGES) ? new JsonPrimitive(getBaseUrl() + e.getAsString()) : e;
    }

    /** Runs the stand-in alone: [port] (default: a free one); seed from -Dstubserver.seed or stubs/server/seed.json. */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("BackendServer at " + server.getBaseUrl());
        Thread.currentThread().join();
    }
}
