package com.mellavia.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for Mellavia's backend, which cannot be had: a small working server in this process on the loopback
 * address. It serves only the operations that the app's own API interface calls, on the in-memory data of
 * {@link Bank}, with the backend's rules. Each group of operations is a {@link Routes} registered in {@link #routes}.
 */
public final class StandInServer extends Dispatcher {

    /** One group of operations; answers null for a request it does not serve. */
    public interface Routes {
        MockResponse serve(Call call) throws IOException;
    }

    /** A request as the routes see it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final RecordedRequest request;
        public final String body;

        Call(RecordedRequest request) {
            this.request = request;
            this.method = request.getMethod();
            String p = request.getPath();
            int q = p.indexOf('?');
            this.path = q < 0 ? p : p.substring(0, q);
            this.body = request.getBody().readUtf8();
        }

        public boolean is(String method, String path) {
            return this.method.equals(method) && this.path.equals(path);
        }

        public String header(String name) {
            return request.getHeader(name);
        }

        public String query(String name) {
            return request.getRequestUrl().queryParameter(name);
        }

        public <T> T body(Class<T> type) {
            return GSON.fromJson(body, type);
        }
    }

    static final Gson GSON = new Gson();

    public final Bank bank = new Bank();
    final List<Routes> routes = new ArrayList<>();
    private final MockWebServer server = new MockWebServer();

    public StandInServer() {
        routes.add(new StartupRoutes(this));
        routes.add(new UnlockRoutes(this));
        routes.add(new SetupRoutes(this));

        routes.add(new AccountsRoutes(this));

        routes.add(new HelpRoutes(this));
        routes.add(new MoreRoutes(this));

        routes.add(new ProductsRoutes(this));
        routes.add(new PaymentsRoutes(this));
        server.setDispatcher(this);
    }

    /** Starts on the loopback address and the given port (0: any free port); returns the base URL. */
    public String start(int port) throws IOException {
        server.start(InetAddress.getLoopbackAddress(), port);
        return server.url("/").toString();
    }

    public int getPort() {
        return server.getPort();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Call call = new Call(request);
        try {
            for (Routes r : routes) {
                MockResponse response = r.serve(call);
                if (response != null) {
                    return response;
                }
            }
            return json(404, error("NOT_FOUND", "No operation " + call.method + " " + call.path));
        } catch (RuntimeException | IOException e) {
            return json(500, error("INVALID_RESPONSE", String.valueOf(e.getMessage())));
        }
    }

    public static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(body instanceof String ? (String) body : GSON.toJson(body));
    }

    /** The backend's error envelope, as ErrorAwareResponse reads it. */
    public static java.util.Map<String, Object> error(String code, String description) {
        java.util.Map<String, Object> item = new java.util.LinkedHashMap<>();
        item.put("errorCode", code);
        item.put("errorDescription", description);
        java.util.Map<String, Object> errors = new java.util.LinkedHashMap<>();
        errors.put("hasErrors", true);
        errors.put("arrayOfErrors", java.util.Collections.singletonList(item));
        java.util.Map<String, Object> body = new java.util.LinkedHashMap<>();
        body.put("errorObject", errors);
        return body;
    }

    static JsonElement tree(Object o) {
        return GSON.toJsonTree(o);
    }
}
