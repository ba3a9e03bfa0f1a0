/*
 * Stand-in for the update server, listening on loopback. It answers the upgrade-list request
 * (POST /tdp-api/f-operate/v1/getOperateUpgradeList) from the packages it is given: each requested
 * resource whose package it holds in a higher version comes back with that version, its notes and
 * the address, size and MD5 of its file (the glasses' firmware, or the app's APK), which it serves
 * under /files/ (a Range request from its byte offset on), with other files it is given (a
 * game's APK). GET / answers "ok" for reachability probes. Starting, it points the app's
 * servers at itself through the xr.server setting (ServerAddress); or it joins another stand-in's
 * server.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UpdateServer {

    private final HttpServer server;
    private final Map<String, JsonObject> packages = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** Starts on a free loopback port and sets xr.server to it. */
    public UpdateServer() throws IOException {
        this(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
        server.start();
        System.setProperty("xr.server", base());
    }

    /** Joins another stand-in's server, so that the one xr.server address serves both. */
    public UpdateServer(HttpServer server) {
        this.server = server;
        server.createContext("/tdp-api/f-operate/v1/getOperateUpgradeList", this::upgradeList);
        server.createContext("/files/", this::file);
        server.createContext("/", exchange -> reply(exchange, 200, "ok".getBytes(StandardCharsets.UTF_8)));
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Offers versionCode of a package, with its notes and its file. */
    public void add(String packageName, String versionName, long versionCode, String notes, byte[] file)
            throws Exception {
        // the app's packages are Java names (an APK), the glasses' firmware packages plain words
        String name = packageName + "-" + versionCode + (packageName.contains(".") ? ".apk" : ".dfu");
        JsonObject item = new JsonObject();
        item.addProperty("id", packages.size() + 1);
        item.addProperty("packageName", packageName);
        item.addProperty("versionName", versionName);
        item.addProperty("versionCode", versionCode);
        item.addProperty("ossUrl", base() + "/files/" + name);
        item.addProperty("instrodution", notes);
        item.addProperty("md5", String.format("%032x",
                new BigInteger(1, MessageDigest.getInstance("MD5").digest(file))));
        item.addProperty("appSize", file.length);
        packages.put(packageName, item);
        files.put(name, file);
    }

    /** Serves a file under /files/ (a game's APK, say) and gives its address. */
    public String addFile(String name, byte[] file) {
        files.put(name, file);
        return base() + "/files/" + name;
    }

    public void stop() {
        server.stop(0);
    }

    private void upgradeList(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        try {
            JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray data = new JsonArray();
            for (JsonElement resource : request.getAsJsonArray("resourceList")) {
                JsonObject wanted = resource.getAsJsonObject();
                JsonObject offered = packages.get(wanted.get("packageName").getAsString());
                if (offered != null && offered.get("versionCode").getAsLong() > wanted.get("versionCode").getAsLong()) {
                    data.add(offered);
                }
            }
            answer.addProperty("code", 100000);
            answer.addProperty("msg", "ok");
            answer.add("data", data);
        } catch (RuntimeException e) {
            answer.addProperty("code", 400);
            answer.addProperty("msg", "bad request: " + e.getMessage());
        }
        answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        reply(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        byte[] file = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        if (file == null) {
            reply(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            // "Range: bytes=N-" (a resumed download) gets the file from byte N on
            String range = exchange.getRequestHeaders().getFirst("Range");
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
            if (from > 0) {
                exchange.getResponseHeaders().set("Content-Range",
                        "bytes " + from + "-" + (file.length - 1) + "/" + file.length);
            }
            reply(exchange, from > 0 ? 206 : 200, Arrays.copyOfRange(file, from, file.length));
        }
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
