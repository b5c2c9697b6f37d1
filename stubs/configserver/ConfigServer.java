// Stand-in for the app's config and more-apps server: serves stubs/configserver/files on 127.0.0.1, with {base} replaced by its own address.
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConfigServer {
    /** The served folder, relative to the working directory (the project root). */
    private static final Path FILES = Path.of("stubs", "configserver", "files");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Reply> replies = new ConcurrentHashMap<>();
    /** The paths asked for, in order. */
    public final List<String> requested = new CopyOnWriteArrayList<>();

    private static final class Reply {
        final int status;
        final String body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private ConfigServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "config-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static ConfigServer start() {
        try {
            ConfigServer configServer = new ConfigServer();
            configServer.server.start();
            return configServer;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the config server", e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** "http://127.0.0.1:PORT" */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/path" */
    public String url(String path) {
        return base() + "/" + strip(path);
    }

    /** Makes path answer with this status and body ({base} replaced) instead of its file. */
    public void put(String path, int status, String body) {
        replies.put(strip(path), new Reply(status, body));
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = strip(exchange.getRequestURI().getPath());
            requested.add("/" + path);
            Reply override = replies.get(path);
            int status;
            byte[] body;
            if (override != null) {
                status = override.status;
                body = override.body.replace("{base}", base()).getBytes(StandardCharsets.UTF_8);
            } else {
                Path file = FILES.resolve(path).normalize();
                if (path.isEmpty() || !file.startsWith(FILES) || !Files.isRegularFile(file)) {
                    status = 404;
                    body = ("not found: /" + path).getBytes(StandardCharsets.UTF_8);
                } else {
                    status = 200;
                    body = Files.readAllBytes(file);
                    if (!path.endsWith(".png")) {
                        body = new String(body, StandardCharsets.UTF_8).replace("{base}", base())
                                .getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
            exchange.getResponseHeaders().set("Content-Type", contentType(path, status));
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private static String contentType(String path, int status) {
        if (status / 100 == 2 && path.endsWith(".png")) {
            return "image/png";
        }
        if (status / 100 == 2 && path.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        return "text/plain; charset=utf-8";
    }
}
