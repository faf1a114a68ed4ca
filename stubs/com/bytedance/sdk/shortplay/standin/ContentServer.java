package com.bytedance.sdk.shortplay.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the short-play SDK's content server (no such server here): a local HTTP server
 * answering the SDK's requests from a data file of dramas and their episodes (dramas.json beside
 * this file). It reads bodies sent plain or salted-AES, registers access tokens (checking their
 * signature), refuses other calls without a token it issued (10014), and answers detail,
 * play-token, list, search, category, behaviour, like, collect and config requests. Replies go
 * out unencrypted ("cypher": 0). start() points the setting shortplay.api.base at it.
 */
public final class ContentServer {
    private final JSONObject data;
    /** The app's security key, which request bodies and token signatures use. */
    public volatile String securityKey;
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> collected = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> liked = Collections.synchronizedSet(new HashSet<>());
    private HttpServer server;
    /** The paths of the requests answered, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public ContentServer(String dataPath, String securityKey) throws IOException, JSONException {
        this.data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataPath)), StandardCharsets.UTF_8));
        this.securityKey = securityKey;
    }

    /** The data file shipped beside this class, read from the project root. */
    public static String defaultDataPath() {
        return "stubs/com/bytedance/sdk/shortplay/standin/dramas.json";
    }

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ps/", this::handle);
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();
        System.setProperty("shortplay.api.base", base);
        return base;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject reply;
        try {
            JSONObject body = readBody(exchange);
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            String token = exchange.getRequestHeaders().getFirst("accesstoken");
            if (path.equals("/ps/access_token/register")) {
                reply = register(body);
            } else if (token == null || !tokens.contains(token)) {
                // Every path but register needs a token that this server issued.
                reply = result(10014, "access token is invalid", null);
            } else {
                reply = answer(path, body, token);
            }
        } catch (Exception e) {
            // Any failure, such as bad JSON, a missing field or a failed decrypt, becomes code -1
            // with the exception message, still sent as HTTP 200.
            reply = result(-1, String.valueOf(e.getMessage()), null);
        }
        JSONObject outer = new JSONObject();
        try {
            outer.put("cypher", 0);
            outer.put("message", reply.toString());
        } catch (JSONException ignored) {
        }
        byte[] bytes = outer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject readBody(HttpExchange exchange) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) buffer.write(b, 0, n);
        }
        // An empty body reads as {}, so a later required field fails into the -1 reply.
        JSONObject body = new JSONObject(buffer.size() == 0 ? "{}" : buffer.toString("UTF-8"));
        String salt = exchange.getRequestHeaders().getFirst("Salt");
        if (salt == null || salt.isEmpty()) {
            return body;
        }
        // {"message": base64(AES(json))}, keyed by the first 16 hex digits of md5(key + salt).
        byte[] key = md5Hex(securityKey + salt).substring(0, 16).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(body.getString("message")));
        return new JSONObject(new String(plain, StandardCharsets.UTF_8));
    }

    private JSONObject register(JSONObject body) throws Exception {
        List<String> parts = new ArrayList<>();
        parts.add(body.getString("nonce"));
        parts.add(securityKey);
        parts.add(body.getString("timestamp"));
        parts.add(body.getString("uuid"));
        // Sorting makes the signature independent of field order: the four strings are joined in
        // ascending order before the SHA-1.
        Collections.sort(parts);
        String expected = hex(MessageDigest.getInstance("SHA1").digest(String.join("", parts).getBytes(StandardCharsets.UTF_8)));
        if (!expected.equals(body.optString("signature"))) {
            return result(10012, "signature mismatch", null);
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JSONObject data = new JSONObject();
        data.put("access_token", token);
        // The reply promises two days (172800000 ms), a fixed value; nothing here ever removes a
        // token, so it stays good until stop.
        data.put("expire", 2L * 24 * 3600 * 1000);
        return result(0, "success", data);
    }

    private JSONObject answer(String path, JSONObject body, String user) throws JSONException {
        switch (path) {
            case "/ps/shortplay/detail":
                return detail(body, user);
            case "/ps/play_auth_token/get": {
                JSONObject[] found = findEpisode(body.getString("vid"));
                if (found == null) return result(10011, "video not found", null);
                JSONObject reply = result(0, "success", null);
                reply.put("play_info_list", playInfoList(found[0], found[1]));
                return reply;
            }
            case "/ps/shortplay/list":
            case "/ps/shortplay/new_list":
                return list(allDramas(), body.optInt("page", 1), body.optInt("page_size", 10), user);
            case "/ps/shortplay/search": {
                String query = body.optString("query").toLowerCase(Locale.ROOT);
                List<JSONObject> hits = new ArrayList<>();
                for (JSONObject drama : allDramas()) {
                    if (drama.getString("title").toLowerCase(Locale.ROOT).contains(query)) hits.add(drama);
                }
                return list(hits, body.optInt("page", 1), body.optInt("page_size", 10), user);
            }
            case "/ps/shortplay/category": {
                JSONObject reply = result(0, "success", null);
                reply.put("category_list", data.getJSONArray("categories"));
                return reply;
            }
            case "/ps/shortplay/behavior":
                return behavior(body.optJSONArray("vids"), user);
            case "/ps/shortplay/collect":
                // Collect and like marks live only in memory, keyed by the caller's token, then a
                // slash, then the id, so a new token starts with none.
                toggle(collected, user + "/" + body.getLong("shortplay_id"), body.optInt("operate") == 1);
                return result(0, "success", null);
            case "/ps/shortplay/like":
                toggle(liked, user + "/" + body.getLong("episode_id"), body.optInt("operate") == 1);
                return result(0, "success", null);
            case "/ps/shortplay/config": {
                JSONObject config = new JSONObject();
                // A fixed config, the same for every user and body.
                config.put("req_cache_strategy", "{\"detail\":{\"expire_time\":60,\"count\":20}}");
                config.put("playing_preload_next_count", 1);
                config.put("detail_req_page_size_expand_radius", 2);
                config.put("bottom_ad_control", 1);
                return result(0, "success", config);
            }
            default:
                return result(10011, "not supported: " + path, null);
        }
    }

    private JSONObject detail(JSONObject body, String user) throws JSONException {
        JSONObject drama = findDrama(body.getLong("shortplay_id"));
        if (drama == null) return result(10011, "short play not found", null);
        // For example, index 3 with count 2 picks episode indexes 3 and 4; an index or count below
        // 1 counts as 1.
        int from = Math.max(1, body.optInt("index", 1));
        int to = from + Math.max(1, body.optInt("count", 1)) - 1;
        JSONArray episodes = new JSONArray();
        JSONArray all = drama.getJSONArray("episodes");
        for (int i = 0; i < all.length(); i++) {
            JSONObject episode = all.getJSONObject(i);
            int index = episode.getInt("index");
            if (index >= from && index <= to) episodes.put(episodeJson(drama, episode, user));
        }
        JSONObject result = new JSONObject();
        result.put("country", data.optString("country"));
        result.put("total_collect_info", count(countCollects(drama.getLong("shortplay_id"))));
        result.put("user_collect_info", count(collected.contains(user + "/" + drama.getLong("shortplay_id")) ? 1 : 0));
        result.put("episodes", episodes);
        return result(0, "success", result);
    }

    private JSONObject list(List<JSONObject> dramas, int page, int pageSize, String user) throws JSONException {
        // Page 2 of size 10 covers items 10 to 19, and has_more holds when more than 20 dramas
        // match.
        int start = Math.max(0, (page - 1) * pageSize);
        JSONArray plays = new JSONArray();
        for (int i = start; i < Math.min(dramas.size(), start + pageSize); i++) {
            JSONObject drama = dramas.get(i);
            JSONObject play = playJson(drama);
            // A listed play comes with its first episode, ready to play.
            JSONArray first = new JSONArray();
            // A drama with no episodes makes this throw, and the whole list becomes the -1 reply.
            first.put(episodeJson(drama, drama.getJSONArray("episodes").getJSONObject(0), user));
            play.put("episodes", first);
            plays.put(play);
        }
        JSONObject reply = result(0, "success", null);
        reply.put("has_more", start + pageSize < dramas.size());
        reply.put("country", data.optString("country"));
        reply.put("data", plays);
        return reply;
    }

    private JSONObject behavior(JSONArray vids, String user) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject drama : allDramas()) {
            JSONArray episodes = new JSONArray();
            JSONArray all = drama.getJSONArray("episodes");
            // A missing vids array gives empty data.
            for (int i = 0; vids != null && i < all.length(); i++) {
                JSONObject episode = all.getJSONObject(i);
                for (int v = 0; v < vids.length(); v++) {
                    if (episode.getString("vid").equals(vids.getString(v))) {
                        JSONObject stat = new JSONObject();
                        stat.put("vid", episode.getString("vid"));
                        stat.put("episode_id", String.valueOf(episode.getLong("id")));
                        stat.put("total_like_info", count(countLikes(episode.getLong("id"))));
                        stat.put("user_like_info", count(liked.contains(user + "/" + episode.getLong("id")) ? 1 : 0));
                        episodes.put(stat);
                    }
                }
            }
            if (episodes.length() > 0) {
                JSONObject item = new JSONObject();
                item.put("episodes", episodes);
                item.put("total_collect_info", count(countCollects(drama.getLong("shortplay_id"))));
                item.put("user_collect_info", count(collected.contains(user + "/" + drama.getLong("shortplay_id")) ? 1 : 0));
                out.put(item);
            }
        }
        JSONObject reply = result(0, "success", null);
        reply.put("data", out);
        return reply;
    }

    private JSONObject playJson(JSONObject drama) throws JSONException {
        JSONObject play = new JSONObject();
        for (String key : new String[]{"shortplay_id", "title", "desc", "language", "progress_state", "cover_image"}) {
            play.put(key, drama.get(key));
        }
        play.put("total", drama.getJSONArray("episodes").length());
        JSONArray categories = new JSONArray();
        JSONArray ids = drama.getJSONArray("categories");
        JSONArray known = data.getJSONArray("categories");
        for (int i = 0; i < ids.length(); i++) {
            for (int k = 0; k < known.length(); k++) {
                if (known.getJSONObject(k).getLong("id") == ids.getLong(i)) categories.put(known.getJSONObject(k));
            }
        }
        play.put("categories", categories);
        JSONArray tags = new JSONArray();
        JSONArray tagIds = drama.optJSONArray("tags");
        for (int i = 0; tagIds != null && i < tagIds.length(); i++) {
            tags.put(new JSONObject().put("id", tagIds.getLong(i)));
        }
        play.put("tags", tags);
        return play;
    }

    private JSONObject episodeJson(JSONObject drama, JSONObject episode, String user) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("episode_index", episode.getInt("index"));
        json.put("vid", episode.getString("vid"));
        json.put("episode_id", episode.getLong("id"));
        json.put("play_info_list", playInfoList(drama, episode));
        json.put("total_like_info", count(countLikes(episode.getLong("id"))));
        json.put("user_like_info", count(liked.contains(user + "/" + episode.getLong("id")) ? 1 : 0));
        // Always one hour from now; nothing here refuses a URL after it.
        json.put("play_url_expire_absolute_time", System.currentTimeMillis() + 3600_000L);
        return json;
    }

    /** One stream per definition the drama lists, its play URL signed with a fresh play token. */
    private JSONArray playInfoList(JSONObject drama, JSONObject episode) throws JSONException {
        JSONArray list = new JSONArray();
        JSONArray definitions = drama.getJSONArray("definitions");
        for (int i = 0; i < definitions.length(); i++) {
            String definition = definitions.getString(i);
            // A definition must be digits then p; for 720p, Bitrate is 1440000, Width 405 and the
            // file v1_720p for vid v1.
            int height = Integer.parseInt(definition.replace("p", ""));
            String file = episode.getString("vid") + "_" + definition;
            JSONObject info = new JSONObject();
            // PlayAuth is a fresh random id that nothing here checks, and both URLs name fixed
            // example hosts.
            info.put("PlayAuth", UUID.randomUUID().toString());
            info.put("Duration", episode.getLong("duration_ms"));
            info.put("MainPlayUrl", "https://cdn.shortplay.example/" + file + ".mp4");
            info.put("BackupPlayUrl", "https://cdn-backup.shortplay.example/" + file + ".mp4");
            info.put("FileId", file);
            info.put("Bitrate", height * 2000L);
            info.put("Definition", definition);
            info.put("Width", height * 9 / 16);
            info.put("Height", height);
            info.put("Format", "mp4");
            info.put("Codec", "h264");
            list.put(info);
        }
        return list;
    }

    private List<JSONObject> allDramas() throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        JSONArray dramas = data.getJSONArray("dramas");
        for (int i = 0; i < dramas.length(); i++) list.add(dramas.getJSONObject(i));
        return list;
    }

    private JSONObject findDrama(long id) throws JSONException {
        for (JSONObject drama : allDramas()) {
            if (drama.getLong("shortplay_id") == id) return drama;
        }
        return null;
    }

    private JSONObject[] findEpisode(String vid) throws JSONException {
        for (JSONObject drama : allDramas()) {
            JSONArray episodes = drama.getJSONArray("episodes");
            for (int i = 0; i < episodes.length(); i++) {
                if (episodes.getJSONObject(i).getString("vid").equals(vid)) {
                    return new JSONObject[]{drama, episodes.getJSONObject(i)};
                }
            }
        }
        return null;
    }

    private int countCollects(long playId) {
        int n = 0;
        synchronized (collected) {
            // Counts every token's entry for this id by its slash-and-id suffix: for id 7, tok/7
            // counts and tok/17 does not.
            for (String key : collected) if (key.endsWith("/" + playId)) n++;
        }
        return n;
    }

    private int countLikes(long episodeId) {
        int n = 0;
        synchronized (liked) {
            for (String key : liked) if (key.endsWith("/" + episodeId)) n++;
        }
        return n;
    }

    private static void toggle(Set<String> set, String key, boolean on) {
        if (on) set.add(key);
        else set.remove(key);
    }

    private static JSONObject count(int n) throws JSONException {
        return new JSONObject().put("count", n);
    }

    private static JSONObject result(int code, String message, JSONObject data) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("message", message);
            json.put("req_id", UUID.randomUUID().toString());
            if (data != null) json.put("data", data);
        } catch (JSONException ignored) {
        }
        return json;
    }

    private static String md5Hex(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
