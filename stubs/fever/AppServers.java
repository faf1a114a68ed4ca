package fever;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's own servers, one local HTTP server on the loopback address:
 * /area answers the area check from the country the device sends (TW, HK and MO are the TW area,
 * every other country the ID area), with the settings of config.json beside this file; /install
 * takes the install report (a JSON object naming its event in "lying"), /logs takes the event-log
 * upload (a JSON array of such objects). A malformed
 * body gets 400. start() points the settings app.server.area, app.server.tracking and
 * app.server.logs at it.
 */
public final class AppServers {
    private static final Set<String> TW_AREA = Set.of("TW", "HK", "MO");

    public final HttpServer server;
    /** The settings that the config server hands out with the area. */
    private final JsonObject settings;
    /** The install reports taken, as JSON. */
    public final List<String> installs = new CopyOnWriteArrayList<>();
    /** The uploaded log entries, one JSON object each. */
    public final List<String> logs = new CopyOnWriteArrayList<>();

    private AppServers(HttpServer server) throws IOException {
        this.server = server;
        this.settings = JsonParser.parseString(Files.readString(Path.of("stubs/fever/config.json"))).getAsJsonObject();
    }

    public static AppServers start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AppServers servers = new AppServers(server);
        server.createContext("/area", servers::area);
        server.createContext("/install", servers::install);
        server.createContext("/logs", servers::upload);
        server.start();
        String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        System.setProperty("app.server.area", base + "/area");
        System.setProperty("app.server.tracking", base + "/install");
        System.setProperty("app.server.logs", base + "/logs");
        return servers;
    }

    public void stop() {
        server.stop(0);
    }

    private void area(HttpExchange exchange) throws IOException {
        String country = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("country=")) {
                country = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
            }
        }
        JsonObject answer = settings.deepCopy();
        answer.addProperty("area", TW_AREA.contains(country) ? "TW" : "ID");
        reply(exchange, 200, answer.toString());
    }

    private void install(HttpExchange exchange) throws IOException {
        JsonElement body = body(exchange);
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("lying")) {
            reply(exchange, 400, "{\"code\":1}");
            return;
        }
        installs.add(body.toString());
        reply(exchange, 200, "{\"code\":0}");
    }

    private void upload(HttpExchange exchange) throws IOException {
        JsonElement body = body(exchange);
        if (body == null || !body.isJsonArray()) {
            reply(exchange, 400, "{\"code\":1}");
            return;
        }
        for (JsonElement entry : body.getAsJsonArray()) {
            logs.add(entry.toString());
        }
        reply(exchange, 200, "{\"code\":0}");
    }

    private static JsonElement body(HttpExchange exchange) throws IOException {
        try {
            return JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
