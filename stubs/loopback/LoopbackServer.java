package loopback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the outside servers the app talks to (sign-in pages, the app catalogue and its
 * logos, the crash collector, video playlists). It listens on loopback only. Whoever starts it
 * (a test, or the start example) puts the documents it serves with {@link #serve}; a GET for a
 * path it holds nothing for is answered 404. Every request is kept, with its headers and body,
 * so a caller can read back what the app sent; a POST or PUT with no answer put for its path is
 * stored and answered 200 with an empty body.
 */
public class LoopbackServer {

    /** One request as received. */
    public static class Request {
        public final String method;
        /** Path with its query, e.g. "/m?.done=x". */
        public final String uri;
        public final Map<String, List<String>> headers;
        public final byte[] body;

        Request(String method, String uri, Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.uri = uri;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }
    }

    private static class Answer {
        final int status;
        final String contentType;
        final byte[] body;

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private final Map<String, Answer> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new ArrayList<>();
    private HttpServer server;

    public synchronized LoopbackServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Base URL ending in "/", e.g. "http://127.0.0.1:40123/". */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/";
    }

    /** Serves body with status 200 at path (without its query). */
    public LoopbackServer serve(String path, String contentType, byte[] body) {
        return serve(path, 200, contentType, body);
    }

    public LoopbackServer serve(String path, String contentType, String body) {
        return serve(path, 200, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers every request for path with the given status and body. */
    public LoopbackServer serve(String path, int status, String contentType, byte[] body) {
        answers.put(path, new Answer(status, contentType, body));
        return this;
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String method = exchange.getRequestMethod();
        synchronized (requests) {
            requests.add(new Request(method, exchange.getRequestURI().toString(),
                    exchange.getRequestHeaders(), body));
        }
        Answer answer = answers.get(exchange.getRequestURI().getPath());
        if (answer == null) {
            boolean stored = "POST".equals(method) || "PUT".equals(method);
            answer = new Answer(stored ? 200 : 404, "text/plain", new byte[0]);
        }
        if (answer.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        }
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
