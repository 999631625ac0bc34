// Stand-in for the app's backend server, which is not part of this repo. It serves every path of
// app.net.envelope.ApiService on 127.0.0.1 (JDK HttpServer + Gson): POST bodies arrive as the app's
// SubmitableClass {"sign","data"} and answers go out as EmucooEnvelopModel {"code","msg","data"},
// code "0" for success; state lives in memory (Store) and every answer is computed from it (Api).
// It also takes Qiniu-style form uploads (POST /upload), serves uploaded files, the sample
// catalogue's pictures and videos and the versions' app files (GET /files/<key>, with byte ranges for
// resumed downloads) and plain HTML pages for the web views (GET /h5/<kind>/<id>).
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.*;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
  static final Object LOCK = new Object();
  static Store state = new Store();
  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  private static final Map<String, Api.Route> ROUTES = Api.routes();
  private static final byte[] PIXEL = Base64.getDecoder().decode( // a 1x1 PNG for the sample catalogue's pictures
      "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
  private static HttpServer http;

  private BackendServer() {}

  /** An answer with a code other than "0" and a message. */
  static final class ApiError extends RuntimeException {
    final String code;
    ApiError(String code, String msg) { super(msg); this.code = code; }
  }

  /** Starts the server on 127.0.0.1 with fresh state (port 0: a free port) and answers the bound port. */
  public static synchronized int start(int port) {
    stop();
    reset();
    try {
      http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    } catch (IOException e) {
      throw new IllegalStateException("cannot bind port " + port, e);
    }
    http.createContext("/", BackendServer::handle);
    http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> { // a paced download doesn't hold up other requests
      Thread t = new Thread(r, "BackendServer");
      t.setDaemon(true);
      return t;
    }));
    http.start();
    return http.getAddress().getPort();
  }

  public static synchronized void stop() {
    if (http != null) http.stop(0);
    http = null;
  }

  /** Drops all state and loads the sample catalogue again. */
  public static void reset() { synchronized (LOCK) { state = new Store(); videoPace = 50; } }

  private static volatile int videoPace = 50;

  /** How long a video file takes per 32 KiB sent (50 ms at start and after reset). */
  public static void videoPace(int millis) { videoPace = millis; }

  /** The verify code last kept for this mobile by getCode or getResetCode, or null. */
  public static String lastCode(String mobile) { synchronized (LOCK) { return state.lastCodes.get(mobile); } }

  /** Makes this the only version in state; checkUpdate offers it (with an appUrl) to apps whose version is older. */
  public static void setVersion(String version, String remark, boolean force) {
    synchronized (LOCK) {
      Store.Version v = new Store.Version();
      v.version = version; v.remark = remark == null ? "" : remark; v.force = force; v.url = "files/app-" + version + ".apk";
      state.versions.clear();
      state.versions.add(v);
    }
  }

  /** Makes (or lifts) a blacklisting of one registered mobile by another; false if either account is unknown. */
  public static boolean setBlocked(String mobile, String blockedMobile, boolean blocked) {
    synchronized (LOCK) {
      Store.User u = state.byMobile(mobile), v = state.byMobile(blockedMobile);
      if (u == null || v == null) return false;
      state.blocks.removeIf(b -> b.userId == u.id && b.refId == v.id);
      if (blocked) { Store.Rec b = new Store.Rec(); b.id = state.next(); b.userId = u.id; b.refId = v.id; state.blocks.add(b); }
      return true;
    }
  }

  /** Gives or takes the administrator role of a registered mobile; false if there is no such account. */
  public static boolean setAdmin(String mobile, boolean admin) {
    synchronized (LOCK) {
      Store.User u = state.byMobile(mobile);
      if (u != null) u.admin = admin;
      return u != null;
    }
  }

  /** The reason ids and other text ("ids|text") of the last tip-off on this content or dynamic, or null. */
  public static String lastReport(long contentId) {
    synchronized (LOCK) {
      return state.reports.stream().filter(r -> r.refId == contentId).reduce((x, y) -> y).map(r -> r.s + "|" + r.s2).orElse(null);
    }
  }

  /** Test seeding: one more published official content item (media 1 video, 2 article); answers its id. */
  public static long addContent(String title, int media) {
    synchronized (LOCK) {
      state.content(state.byMobile("13800000000"), title, media, 1, 1, "", false, false);
      return state.contents.get(state.contents.size() - 1).id;
    }
  }

  /** Test seeding: fromMobile (registered now, password md5("123456"), if unknown) follows toMobile. */
  public static void follow(String fromMobile, String nickname, String toMobile) {
    synchronized (LOCK) {
      Store.User from = state.byMobile(fromMobile);
      if (from == null) from = state.addUser(fromMobile, Store.md5("123456"), nickname);
      seed(state.follows, from.id, state.byMobile(toMobile).id, 0);
    }
  }

  /** Test seeding: the user of this mobile viewed the content item daysAgo days ago. */
  public static void viewed(String mobile, long contentId, int daysAgo) {
    synchronized (LOCK) { seed(state.history, state.byMobile(mobile).id, contentId, daysAgo).a = 600; }
  }

  private static Store.Rec seed(List<Store.Rec> list, long userId, long refId, int daysAgo) {
    Store.Rec r = new Store.Rec();
    r.id = state.next(); r.userId = userId; r.refId = refId; r.time = System.currentTimeMillis() - daysAgo * Store.DAY;
    list.add(r);
    return r;
  }

  public static void main(String[] args) throws InterruptedException {
    System.out.println("BackendServer on http://127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 9093) + "/");
    Thread.currentThread().join();
  }

  private static void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath(), host = ex.getRequestHeaders().getFirst("Host");
      if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
      byte[] body = ex.getRequestBody().readAllBytes();
      if (ex.getRequestMethod().equals("GET") || path.startsWith("/files/")) get(ex, path, host); // the app's update download posts
      else if (path.endsWith("/upload")) upload(ex, body, host);
      else {
        Api.Route route = ROUTES.get(path.substring(Math.max(0, path.indexOf("api/"))));
        if (route == null) send(ex, 404, "application/json", envelope("404", "no such path: " + path, null));
        else send(ex, 200, "application/json", call(route, body, ex.getRequestHeaders().getFirst("userToken"), host));
      }
    } catch (RuntimeException e) {
      send(ex, 500, "application/json", envelope("500", String.valueOf(e), null));
    } finally {
      ex.close();
    }
  }

  private static byte[] call(Api.Route route, byte[] body, String token, String host) {
    synchronized (LOCK) {
      try {
        String text = new String(body, UTF_8).trim();
        JsonElement root = text.isEmpty() ? null : JsonParser.parseString(text);
        JsonElement d = root != null && root.isJsonObject() ? root.getAsJsonObject().get("data") : null;
        Store.User user = state.user(token);
        if (route.auth() > 0 && user == null) throw new ApiError("401", Api.blank(token) ? "请先登录" : "登录已失效，请重新登录");
        if (route.auth() > 1 && !user.admin) throw new ApiError("403", "没有管理员权限");
        JsonObject data = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
        return envelope("0", "success", route.handler().apply(new Api.Req(data, user, token, host)));
      } catch (ApiError e) {
        return envelope(e.code, e.getMessage(), null);
      } catch (JsonParseException | NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
        return envelope("400", "参数错误: " + e.getMessage(), null);
      }
    }
  }

  private static byte[] envelope(String code, String msg, Object data) {
    return GSON.toJson(Api.m("code", code, "msg", msg, "data", data)).getBytes(UTF_8);
  }

  private static void get(HttpExchange ex, String path, String host) throws IOException {
    String[] p = path.substring(1).split("/", 3);
    byte[] out = null;
    synchronized (LOCK) {
      if (p[0].equals("files") && p.length > 1) {
        String key = path.substring(7);
        out = state.files.getOrDefault(key, key.startsWith("sample/") && key.endsWith(".png") ? PIXEL : state.sampleVideo(key));
        if (out == null) out = state.appFile(key);
      } else if (p[0].equals("h5") && p.length == 3 && p[2].matches("\\d+")) {
        String html = Api.html(p[1], Long.parseLong(p[2]), host);
        if (html != null) { send(ex, 200, "text/html; charset=utf-8", html.getBytes(UTF_8)); return; }
      }
    }
    if (out == null) { send(ex, 404, "text/plain", "not found".getBytes(UTF_8)); return; }
    String type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    String range = ex.getRequestHeaders().getFirst("Range"); // "bytes=from-" or "bytes=from-to": the rest of a paused download
    java.util.regex.Matcher r = range == null ? null : java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
    ex.getResponseHeaders().set("Accept-Ranges", "bytes");
    int from = 0, to = out.length - 1;
    boolean part = r != null && r.matches() && Long.parseLong(r.group(1)) < out.length;
    if (part) {
      from = Integer.parseInt(r.group(1));
      if (!r.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(r.group(2)));
      ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + out.length);
    }
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(part ? 206 : 200, to + 1 - from == 0 ? -1 : to + 1 - from);
    // a video goes out at a steady pace (32 KiB every videoPace ms), as over a network, so a download shows progress
    for (int i = from; i <= to; i += 32768) {
      ex.getResponseBody().write(out, i, Math.min(32768, to + 1 - i));
      if (type.equals("video/mp4")) {
        ex.getResponseBody().flush();
        try { Thread.sleep(videoPace); } catch (InterruptedException e) { return; }
      }
    }
  }

  /** A Qiniu-style form upload: multipart fields token (from api/qiniu/appCommonToken), key (optional) and file; or the file as the bare body with the token in a "token" header. Answers {bucket, hash, key, fsize, url}. */
  private static void upload(HttpExchange ex, byte[] body, String host) throws IOException {
    String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), raw = new String(body, ISO_8859_1);
    Map<String, String> parts = new HashMap<>();
    int b = type.indexOf("boundary=");
    if (b < 0) parts.put("file", raw);
    else for (String part : raw.split("--" + type.substring(b + 9).replace("\"", ""))) {
      int head = part.indexOf("\r\n\r\n"), name = part.indexOf("name=\"");
      if (head > 0 && name > 0 && name < head && part.endsWith("\r\n"))
        parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), part.substring(head + 4, part.length() - 2));
    }
    String token = parts.getOrDefault("token", ex.getRequestHeaders().getFirst("token")), file = parts.get("file");
    Map<String, Object> m;
    synchronized (LOCK) {
      if (file == null || token == null || !state.uploadTokens.contains(token)) {
        send(ex, 401, "application/json", GSON.toJson(Api.m("error", file == null ? "no file" : "bad token")).getBytes(UTF_8));
        return;
      }
      String key = parts.containsKey("key") ? new String(parts.get("key").getBytes(ISO_8859_1), UTF_8) : "upload/" + state.next();
      state.files.put(key, file.getBytes(ISO_8859_1));
      m = Api.m("bucket", "app", "hash", Store.md5(file), "key", key, "fsize", file.length(), "url", "http://" + host + "/files/" + key);
    }
    send(ex, 200, "application/json", GSON.toJson(m).getBytes(UTF_8));
  }

  private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length);
    ex.getResponseBody().write(body);
  }
}
