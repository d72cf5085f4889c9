/*
 * Stand-in for the game's skin store server, which is not part of this project: a small HTTP server
 * on this machine (127.0.0.1) that answers the requests skineditor.upload.StoreHttp and
 * StoreUploadTask send, under the base URL <http://127.0.0.1:PORT/api>:
 *   GET  /api/skins/exists?sha=HEX                       -> {"exists":true|false}
 *   POST /api/skins/upload?user=&type=&slot=&title=&sha= with the PNG as body
 *        -> {"status":"done"} 200, "too_large" 413, "exists" 409, "daily_limit" 429, "error" 400
 * It keeps what it receives in memory (and prints each upload); a skin is known by the SHA-256
 * of its PNG. Run it alone with: java -cp target/classes skinstore.SkinStoreStandIn [port]
 */
package skinstore;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SkinStoreStandIn {
    public static final int MAX_BYTES = 500 * 1024;

    /** One stored skin. */
    public static final class Upload {
        public final String user, type, slot, title;
        public final byte[] png;

        Upload(String user, String type, String slot, String title, byte[] png) {
            this.user = user;
            this.type = type;
            this.slot = slot;
            this.title = title;
            this.png = png;
        }
    }

    /** Stored skins by the SHA-256 of their PNG, in the order they came. */
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final Map<String, Integer> uploadsToday = new HashMap<>();
    private final int dailyLimit;
    private final HttpServer server;

    private SkinStoreStandIn(int port, int dailyLimit) throws IOException {
        this.dailyLimit = dailyLimit;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/skins/", this::handle);
        server.start();
    }

    /** Starts a store on [port] (0: any free port) that takes [dailyLimit] uploads a user a day. */
    public static SkinStoreStandIn start(int port, int dailyLimit) throws IOException {
        return new SkinStoreStandIn(port, dailyLimit);
    }

    /** The base URL the game hands to SkinEditorBridge.setUploadContext. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/api/skins/exists") && exchange.getRequestMethod().equals("GET")) {
            answer(exchange, 200, "{\"exists\":" + uploads.containsKey(query.get("sha")) + "}");
        } else if (path.equals("/api/skins/upload") && exchange.getRequestMethod().equals("POST")) {
            byte[] png;
            try (InputStream body = exchange.getRequestBody()) {
                png = body.readAllBytes();
            }
            String sha = sha256(png);
            String user = query.getOrDefault("user", "");
            String dayKey = user + "@" + LocalDate.now();
            boolean isPng = png.length > 8 && png[1] == 'P' && png[2] == 'N' && png[3] == 'G';
            if (png.length > MAX_BYTES) {
                answer(exchange, 413, "{\"status\":\"too_large\"}");
            } else if (user.isEmpty() || !isPng || !sha.equals(query.get("sha"))) {
                answer(exchange, 400, "{\"status\":\"error\"}");
            } else if (uploads.containsKey(sha)) {
                answer(exchange, 409, "{\"status\":\"exists\"}");
            } else if (uploadsToday.getOrDefault(dayKey, 0) >= dailyLimit) {
                answer(exchange, 429, "{\"status\":\"daily_limit\"}");
            } else {
                uploads.put(sha, new Upload(user, query.get("type"), query.get("slot"), query.get("title"), png));
                uploadsToday.merge(dayKey, 1, Integer::sum);
                System.out.println("skin store: received \"" + query.get("title") + "\" (" + query.get("type")
                        + (query.get("slot") != null ? ", " + query.get("slot") : "") + ") from " + user
                        + ": PNG of " + png.length + " bytes, sha256 " + sha);
                answer(exchange, 200, "{\"status\":\"done\"}");
            }
        } else {
            answer(exchange, 404, "{\"status\":\"error\"}");
        }
    }

    private static void answer(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        int limit = args.length > 1 ? Integer.parseInt(args[1]) : 5;
        SkinStoreStandIn store = start(port, limit);
        System.out.println("skin store stand-in at " + store.baseUrl() + " (" + limit + " uploads a user a day)");
    }
}
