/*
 * Stand-in for the game's back end at cfgsdksimple.BASE_URL, which is not rebuilt here: a plain
 * HTTP server on 127.0.0.1 that answers the library's requests from what it receives.
 *   v2.3/config                    answers the device id it is sent as registered
 *   v2.3/auth, v/2.5/register/users creates a player and answers its user id and token
 *   v2.3/user/read/playnow         answers the player whose user id and token it is sent, else 401
 * Point the library at url() through the address stored under strk_api_url, or BASE_URL.
 */
package gamebackend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameBackend {

    /** Each request received, as "path body", in order. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** Players: user id to token. */
    public final Map<String, String> players = new ConcurrentHashMap<>();

    private final HttpServer server;

    /** Starts listening on 127.0.0.1 at port, 0 for any free one. */
    public GameBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(path + " " + body);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        int status = 200;
        String answer;
        switch (path) {
            case "/v2.3/config":
                answer = "{\"device_id\":\"" + form.getOrDefault("device_id", "") + "\",\"registered\":true}";
                break;
            case "/v2.3/auth":
            case "/v/2.5/register/users":
                String userId = String.valueOf(players.size() + 1);
                players.put(userId, UUID.randomUUID().toString());
                answer = player(userId);
                break;
            case "/v2.3/user/read/playnow":
                String token = players.get(form.getOrDefault("user_id", ""));
                if (token != null && token.equals(form.get("token"))) {
                    answer = player(form.get("user_id"));
                } else {
                    status = 401;
                    answer = "{\"error\":\"unknown player\"}";
                }
                break;
            default:
                status = 404;
                answer = "{\"error\":\"no such path\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String player(String userId) {
        return "{\"user_id\":\"" + userId + "\",\"token\":\"" + players.get(userId) + "\"}";
    }
}
