/*
 * Stand-in for the feedback server (https://feedback.example/user-feedback-system), listening on
 * loopback. It answers the question types from its own list, keeps each uploaded file in its
 * folder and gives its address (served under /user-feedback-system/files/), and saves each
 * feedback whose question type it knows and whose images it holds, in memory and in
 * feedback.json of its folder. It runs on its own server, or joins another one (the sign-in
 * service's) so that one base address, the setting xr.server (ServerAddress), serves both.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FeedbackServer {

    private static final String ROOT = "/user-feedback-system";

    private final HttpServer server;
    private final File folder;
    private final JsonArray types = new JsonArray();
    private final List<JsonObject> saved = new CopyOnWriteArrayList<>();

    /** Starts its own server on a free loopback port and points the app's servers at it (xr.server). */
    public FeedbackServer(File folder) throws IOException {
        this(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0), folder);
        server.start();
        System.setProperty("xr.server", base());
    }

    /** Serves the feedback addresses, and GET / for reachability probes, on the given server too. */
    public FeedbackServer(HttpServer server, File folder) {
        this.server = server;
        this.folder = folder;
        folder.mkdirs();
        addType(1, "Suggestion", "An idea for the glasses or the app");
        addType(2, "Problem", "Something does not work");
        addType(3, "Other", "Anything else");
        server.createContext(ROOT + "/question/v1/getXrQuestionTypes", this::questionTypes);
        server.createContext(ROOT + "/file/v1/uploadFile", this::uploadFile);
        server.createContext(ROOT + "/files/", this::file);
        server.createContext(ROOT + "/user_feedback/v1/save", this::save);
        try {
            server.createContext("/", this::probe);
        } catch (IllegalArgumentException alreadyThere) {
            // the server answers the probe already
        }
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The feedback saved so far, as the app sent it. */
    public List<JsonObject> saved() {
        return saved;
    }

    public void stop() {
        server.stop(0);
    }

    private void addType(long id, String name, String description) {
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        type.addProperty("productType", "XR");
        type.addProperty("name", name);
        type.addProperty("description", description);
        types.add(type);
    }

    private void probe(HttpExchange exchange) throws IOException {
        boolean root = "/".equals(exchange.getRequestURI().getPath());
        reply(exchange, root ? 200 : 404, (root ? "ok" : "not found").getBytes(StandardCharsets.UTF_8));
    }

    private void questionTypes(HttpExchange exchange) throws IOException {
        JsonObject answer = answer(0, "ok");
        answer.add("data", types);
        reply(exchange, answer);
    }

    /** multipart/form-data with the parts file, dnum, productType and fileType. */
    private void uploadFile(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            reply(exchange, answer(400, "not multipart"));
            return;
        }
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String fileName = null;
        byte[] body = readAll(exchange.getRequestBody());
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headers = start + boundary.length + 2;
            int next = indexOf(body, boundary, headers);
            int content = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headers);
            if (next < 0 || content < 0 || content > next) {
                break;
            }
            String head = new String(body, headers, content - headers, StandardCharsets.UTF_8);
            byte[] value = java.util.Arrays.copyOfRange(body, content + 4, next - 2);
            String name = attribute(head, "name");
            if ("file".equals(name)) {
                file = value;
                fileName = attribute(head, "filename");
            } else if (name != null) {
                fields.put(name, new String(value, StandardCharsets.UTF_8));
            }
            start = next;
        }
        if (file == null || fileName == null || !"XR".equals(fields.get("productType"))) {
            reply(exchange, answer(400, "a file of productType XR is needed"));
            return;
        }
        String stored = System.nanoTime() + "-" + new File(fileName).getName();
        try (OutputStream out = new FileOutputStream(new File(folder, stored))) {
            out.write(file);
        }
        JsonObject answer = answer(0, "ok");
        answer.addProperty("data", base() + ROOT + "/files/" + stored);
        reply(exchange, answer);
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            reply(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            reply(exchange, 200, Files.readAllBytes(file.toPath()));
        }
    }

    private void save(HttpExchange exchange) throws IOException {
        JsonObject feedback;
        try {
            feedback = JsonParser.parseString(new String(readAll(exchange.getRequestBody()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            reply(exchange, answer(400, "bad request: " + e.getMessage()));
            return;
        }
        boolean known = false;
        for (JsonElement type : types) {
            known |= feedback.has("questionTypeId") && type.getAsJsonObject().get("id").getAsLong()
                    == feedback.get("questionTypeId").getAsLong();
        }
        if (!known) {
            reply(exchange, answer(1001, "unknown question type"));
            return;
        }
        if (feedback.has("mediaUrlList")) {
            for (JsonElement url : feedback.getAsJsonArray("mediaUrlList")) {
                if (!new File(folder, new File(url.getAsString()).getName()).isFile()) {
                    reply(exchange, answer(1002, "no such file: " + url.getAsString()));
                    return;
                }
            }
        }
        saved.add(feedback);
        try (OutputStream out = new FileOutputStream(new File(folder, "feedback.json"), true)) {
            out.write((feedback + "\n").getBytes(StandardCharsets.UTF_8));
        }
        reply(exchange, answer(1000, "ok"));
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = from; i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static JsonObject answer(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static void reply(HttpExchange exchange, JsonObject answer) throws IOException {
        reply(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
