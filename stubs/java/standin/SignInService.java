/*
 * Stand-in for the sign-in service, the account server that the login, account and third-party
 * authorisation screens talk to; the real one is outside and is not rebuilt. It listens on loopback
 * (an HTTP server on 127.0.0.1, a free port) under /xr-account and keeps its data in memory:
 * accounts by phone, the verification codes it "sent" (lastCode reads a phone's), the one-key
 * tokens of the phone's carrier (issueQuickToken), its session tokens, the third-party apps
 * registered with it (registerApp) and each account's authorised apps. Session tokens are
 * header.claims.signature with the claims in the form TokenPayload reads. start() also points the
 * app's servers at it through the xr.server setting (ServerAddress); the cloud-disk stand-in shares
 * its server.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class SignInService {

    static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int PAGE_SIZE = 20;

    public final HttpServer server;
    public final String address;

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> quickTokens = new HashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, String[]> apps = new HashMap<>();
    private final Map<String, Map<String, Object>> pending = new HashMap<>();
    private long nextId = 10001;

    private SignInService(HttpServer server) {
        this.server = server;
        this.address = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/xr-account/", exchange -> serve(exchange, this::handle));
    }

    /** Starts the service on a free loopback port and sets xr.server to it. */
    public static SignInService start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        SignInService service = new SignInService(server);
        server.start();
        System.setProperty("xr.server", service.address);
        return service;
    }

    public void stop() {
        server.stop(0);
    }

    /** The verification code last sent to the phone, as the phone would receive it. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** The carrier's one-key login token for the phone's own number. */
    public synchronized String issueQuickToken(String phone) {
        String token = UUID.randomUUID().toString();
        quickTokens.put(token, phone);
        return token;
    }

    /** Registers a third-party app that may ask users for authorisation. */
    public synchronized void registerApp(String appId, String secret, String name) {
        apps.put(appId, new String[]{secret, name});
    }

    /** Logs the phone's account in (creating it when new) and gives its session token. */
    public synchronized String tokenFor(String phone) {
        return session(account(phone));
    }

    private synchronized Object handle(String method, String path, String query, byte[] body, String auth) {
        if (path.equals("/v1/code")) {
            String phone = field(body, "phone");
            if (phone == null || !phone.matches("\\d{5,15}")) {
                return fail("1001", "Enter a valid phone number");
            }
            codes.put(phone, String.format(Locale.US, "%06d", RANDOM.nextInt(1000000)));
            return ok(Map.of("key", UUID.randomUUID().toString(), "expirationTime",
                    System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(5)));
        } else if (path.equals("/v1/login")) {
            String phone = field(body, "phone");
            String code = field(body, "code");
            if (phone == null || code == null || !code.equals(codes.get(phone))) {
                return fail("1002", "Wrong verification code");
            }
            codes.remove(phone);
            return login(phone);
        } else if (path.equals("/v1/quickLogin")) {
            String phone = quickTokens.remove(String.valueOf(field(body, "token")));
            return phone == null ? fail("1003", "The one-key login has expired") : login(phone);
        } else if (path.startsWith("/avatar/")) {
            Account owner = null;
            for (Account account : accounts.values()) {
                if (path.equals("/avatar/" + account.id)) {
                    owner = account;
                }
            }
            return owner == null ? null : owner.avatarBytes;
        }
        Account user = sessions.get(auth == null ? "" : auth.replace("Bearer ", ""));
        if (path.startsWith("/oauth/")) {
            return oauth(path, query, body, user);
        }
        if (user == null) {
            return fail("401", "Please log in again");
        }
        switch (path) {
            case "/v1/user":
                if (method.equals("POST")) {
                    JsonObject fields = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                    for (String key : fields.keySet()) {
                        if (Account.EDITABLE.contains(key)) {
                            user.profile.put(key, fields.get(key).getAsString());
                        }
                    }
                }
                return ok(user.userInfo());
            case "/v1/avatar":
                user.avatarBytes = body;
                user.profile.put("avatar", address + "/xr-account/avatar/" + user.id);
                return ok(user.userInfo());
            case "/v1/cancel":
                user.endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        .format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(20)));
                return cancelReply(user);
            case "/v1/cancel/revoke":
                user.endDate = null;
                return cancelReply(user);
            default:
                return fail("404", "No such request");
        }
    }

    private Object oauth(String path, String query, byte[] body, Account user) {
        if (path.equals("/oauth/app")) {
            String[] app = apps.get(param(query, "appId"));
            return app == null ? bean(404, "Unknown app", null) : bean(0, null, Map.of("appName", app[1]));
        }
        if (user == null) {
            return bean(401, "Please log in again", null);
        }
        String appId = field(body, "appId");
        switch (path) {
            case "/oauth/authorize":
                if (!apps.containsKey(appId)) {
                    return bean(404, "Unknown app", null);
                }
                Map<String, Object> token = new LinkedHashMap<>();
                token.put("access_token", UUID.randomUUID().toString());
                token.put("token_type", "Bearer");
                token.put("refresh_token", UUID.randomUUID().toString());
                token.put("expires_in", 7200L);
                token.put("scope", "get_user_info");
                token.put("openid", Integer.toHexString((appId + user.id).hashCode()));
                token.put("appId", appId);
                token.put("accountId", user.id);
                pending.put((String) token.get("access_token"), token);
                return bean(0, null, token);
            case "/oauth/grant":
                String[] app = apps.get(appId);
                if (app == null || !app[0].equals(field(body, "appSecret"))) {
                    return bean(401, "The app id and the secret do not match", null);
                }
                Map<String, Object> asked = pending.get(field(body, "access_token"));
                if (asked == null || !appId.equals(asked.get("appId")) || !asked.get("accountId").equals(user.id)) {
                    return bean(400, "No such authorisation request", null);
                }
                pending.remove(field(body, "access_token"));
                user.authorised.put(appId, asked);
                return bean(0, null, asked);
            case "/oauth/apps":
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> granted : user.authorised.values()) {
                    String id = (String) granted.get("appId");
                    list.add(Map.of("appId", id, "appName", apps.get(id)[1], "scope", granted.get("scope")));
                }
                int from = Math.min(list.size(), Integer.parseInt(param(query, "page")) * PAGE_SIZE);
                return bean(0, null, list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
            case "/oauth/revoke":
                return user.authorised.remove(appId) == null ? bean(404, "The app is not authorised", null)
                        : bean(0, null, null);
            default:
                return bean(404, "No such request", null);
        }
    }

    private Account account(String phone) {
        return accounts.computeIfAbsent(phone, p -> new Account(nextId++, p));
    }

    private Map<String, Object> login(String phone) {
        boolean first = !accounts.containsKey(phone);
        Account user = account(phone);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("accessToken", session(user));
        info.put("refreshToken", UUID.randomUUID().toString());
        info.put("accountId", String.valueOf(user.id));
        info.put("code", 0);
        info.put("username", phone);
        info.put("firstLogin", first);
        return ok(info);
    }

    /** A new session token for the account, its claims holding the account's current data. */
    private String session(Account user) {
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("userInfo", GSON.toJson(user.tokenUser()));
        claims.put("sub", user.id);
        claims.put("iat", System.currentTimeMillis() / 1000);
        claims.put("exp", System.currentTimeMillis() / 1000 + TimeUnit.DAYS.toSeconds(30));
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String token = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
        sessions.put(token, user);
        return token;
    }

    private Map<String, Object> cancelReply(Account user) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("code", 1);
        reply.put("data", user.endDate == null ? Map.of() : Map.of("frontDate", user.endDate));
        reply.put("nickname", user.profile.get("nickname"));
        reply.put("accessToken", session(user));
        return reply;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("status", "SUCCESS");
        reply.put("respCode", "0");
        reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> fail(String code, String cause) {
        return Map.of("status", "EXCEPTION", "respCode", code, "failCause", cause);
    }

    /** The BaseHttpBean reply: code 0 with the data, or the error code and message. */
    static Map<String, Object> bean(int code, String message, Object data) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("code", code);
        reply.put("error_code", code);
        reply.put("error_msg", message == null ? "" : message);
        reply.put("data", data);
        return reply;
    }

    static String field(byte[] body, String name) {
        try {
            JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String param(String query, String name) {
        for (String pair : (query == null ? "" : query).split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "0";
    }

    /** Answers one exchange: bytes as a picture, anything else as JSON, null as 404. */
    static void serve(HttpExchange exchange, Handler handler) throws IOException {
        String context = exchange.getHttpContext().getPath();
        String path = exchange.getRequestURI().getPath().substring(context.length() - 1);
        Object reply = handler.handle(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                exchange.getRequestBody().readAllBytes(), exchange.getRequestHeaders().getFirst("Authorization"));
        byte[] bytes = reply instanceof byte[] ? (byte[]) reply
                : reply == null ? new byte[0] : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "image/jpeg" : "application/json");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    interface Handler {
        Object handle(String method, String path, String query, byte[] body, String auth);
    }

    /** An account: its id, phone, profile fields, deletion date, avatar and authorised apps. */
    private static final class Account {
        static final List<String> EDITABLE = List.of("nickname", "sex", "birthday", "country", "province",
                "city", "extendInfo");

        final long id;
        final String phone;
        final Map<String, String> profile = new HashMap<>();
        final Map<String, Map<String, Object>> authorised = new LinkedHashMap<>();
        String endDate;
        byte[] avatarBytes;

        Account(long id, String phone) {
            this.id = id;
            this.phone = phone;
            profile.put("nickname", "User" + phone.substring(Math.max(0, phone.length() - 4)));
        }

        Map<String, Object> userInfo() {
            Map<String, Object> info = new HashMap<>(profile);
            info.put("accountId", id);
            info.put("phone", phone);
            return info;
        }

        Map<String, Object> tokenUser() {
            Map<String, Object> info = new HashMap<>();
            info.put("accountId", id);
            info.put("phone", phone);
            info.put("username", phone);
            info.put("nickname", profile.get("nickname"));
            info.put("avatar", profile.get("avatar"));
            info.put("region", profile.get("country"));
            info.put("endDate", endDate);
            return info;
        }
    }
}
