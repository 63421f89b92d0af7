// Stand-in for the app's servers (sticker, exit-list, policy and error-report servers), for tests and the launcher only.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Listens on 127.0.0.1 (port from the STUB_PORT setting, 18089 when unset)
 * and serves the data files in stubs/server/data:
 * GET /path answers data/path; POST /path answers data/path.json when that file exists, otherwise it
 * keeps the request (error reports) in {@link #received} and answers "ok".
 * In .json, .php and .html files, {{BASE}} is replaced by this server's own address, so they can link to each other.
 */
public class StubServer {
    public static final List<String> received = Collections.synchronizedList(new ArrayList<>());
    public static final File dataDir = new File("stubs/server/data");
    public static String base;
    private static HttpServer server;

    /** Starts the server once per process; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        String port = System.getenv("STUB_PORT");
        int portNumber = port == null || port.isEmpty() ? 18089 : Integer.parseInt(port);
        base = "http://127.0.0.1:" + portNumber;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", portNumber), 0);
        server.createContext("/", StubServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(dataDir, path);
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            file = new File(dataDir, path + ".json");
            if (!file.isFile()) {
                received.add(path + " " + body);
                send(exchange, 200, "ok".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        if (!file.isFile()) {
            send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        String name = file.getName();
        if (name.endsWith(".json") || name.endsWith(".php") || name.endsWith(".html")) {
            bytes = new String(bytes, StandardCharsets.UTF_8).replace("{{BASE}}", base).getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, 200, bytes);
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
