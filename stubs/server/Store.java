// Stand-in for the app's backend, which is not part of this repo: the in-memory state the stand-in
// server (BackendServer) computes its answers from, loaded with a small sample catalogue.
package server;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;

final class Store {
  static final long DAY = 86_400_000L;
  static final int T_CONTENT = 1, T_COMMENT = 2, T_DYNAMIC = 3; // what a like or comment is attached to

  static class User {
    long id, created, login, logout, active; String mobile, password, nickname, head = "", birthday = "", intro = "";
    int sex, exp, points; boolean admin;
    final Map<String, Integer> gained = new HashMap<>(); // "day:exp|points:rule type" -> gained that day
  }
  /** Forums, categories, labels, keywords, banners, tip-off reasons, colours, menus, course form fields. */
  static class Item {
    long id, time; String name, desc = "", img = "", extra = ""; boolean flag; int num;
    Item(long id, String name) { this.id = id; this.name = name; }
  }
  static class Content {
    long id, userId, categoryId, forumId, labelId, time, videoDuration; int mediaType, creatorType, status, views, shares, auditType;
    boolean hot, fine; String title = "", brief = "", body = "", keyword = "", cover = "", videoUrl = "", url = "", videoName = "",
        hotBegin = "", hotEnd = "", reject = "";
  }
  static class Dynamic { long id, userId, contentId, time; String title = "", desc = "", img = ""; }
  static class Comment { long id, targetId, parentId, userId, time; int topic; String text; }
  /** A user's record about refId: favourite, history, follow, share, search, check-in, report, diary, sign-up. */
  static class Rec { long id, userId, refId, time; int a, b; String s = "", s2 = ""; final List<String[]> values = new ArrayList<>(); }
  static class Msg { long id, userId, fromId, topicId, time; int type, topicType, mediaType; String text, title; boolean read; }
  static class Course { long id, start, end, time; String title, desc, img; final List<Item> fields = new ArrayList<>(); }
  static class Rule { long id, time; int type, value, limit, def; }
  static class Level { long id, colorId, time; int level, upgradeExp; }
  static class Version { String version, url, remark; boolean force; }

  long seq = 1000;
  final long t0 = System.currentTimeMillis();
  final Map<Long, User> users = new LinkedHashMap<>();
  final Map<String, Long> tokens = new HashMap<>();
  final Map<String, String> codes = new HashMap<>(), lastCodes = new HashMap<>();
  final List<Item> forums = new ArrayList<>(), categories = new ArrayList<>(), labels = new ArrayList<>(), keywords = new ArrayList<>(),
      banners = new ArrayList<>(), reasons = new ArrayList<>(), colors = new ArrayList<>(), menus = new ArrayList<>();
  final List<Content> contents = new ArrayList<>();
  final List<Dynamic> dynamics = new ArrayList<>();
  final List<Comment> comments = new ArrayList<>();
  final Map<String, Set<Long>> likes = new HashMap<>();
  final List<Rec> favors = new ArrayList<>(), history = new ArrayList<>(), follows = new ArrayList<>(), shares = new ArrayList<>(),
      searches = new ArrayList<>(), checkins = new ArrayList<>(), reports = new ArrayList<>(), diaries = new ArrayList<>(),
      signups = new ArrayList<>(), blocks = new ArrayList<>(); // blocks: userId has blacklisted refId
  final List<Msg> msgs = new ArrayList<>();
  final List<Course> courses = new ArrayList<>();
  final List<Rule> expRules = new ArrayList<>(), pointRules = new ArrayList<>();
  final List<Level> levels = new ArrayList<>();
  final List<Version> versions = new ArrayList<>();
  final Set<String> uploadTokens = new HashSet<>();
  final Map<String, byte[]> files = new HashMap<>();

  long next() { return ++seq; }

  /** The file of a sample video (files/sample/video-<content id>.mp4 of a listed content item): 512 KiB made from its id. */
  byte[] sampleVideo(String key) {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("sample/video-(\\d+)\\.mp4").matcher(key);
    Content c = m.matches() ? content(Long.parseLong(m.group(1))) : null;
    if (c == null || !c.videoUrl.equals("files/" + key)) return null;
    byte[] out = new byte[512 * 1024];
    new Random(c.id).nextBytes(out);
    return out;
  }

  /** The file of a listed version (its url, files/app-<version>.apk): 64 KiB made from its key. */
  byte[] appFile(String key) {
    if (versions.stream().noneMatch(v -> v.url.equals("files/" + key))) return null;
    byte[] out = new byte[64 * 1024];
    new Random(key.hashCode()).nextBytes(out);
    return out;
  }

  Store() {
    User a = addUser("13800000000", md5("123456"), "官方编辑"), b = addUser("13800000001", md5("123456"), "林间听雨");
    a.admin = true; a.exp = 420; b.exp = 60;
    for (String x : new String[]{"精选", "心得", "问答"}) item(forums, x).desc = x + "板块";
    for (String x : new String[]{"入门", "冥想", "读书"}) item(categories, x).img = "files/sample/category-" + categories.size() + ".png";
    for (String x : new String[]{"冥想", "读书", "晨练"}) { Item i = item(labels, x); i.desc = x + "相关内容"; i.flag = true; }
    for (String x : new String[]{"静心", "读书笔记", "晨练", "呼吸"}) item(keywords, x).flag = true;
    content(a, "晨间冥想十分钟", 1, 2, 1, "静心", true, false);
    content(a, "读书笔记：安静的力量", 2, 3, 2, "读书笔记", false, true);
    content(b, "如何开始每天的练习", 2, 1, 3, "晨练", true, false);
    content(a, "呼吸练习入门", 1, 2, 1, "呼吸", false, true);
    Dynamic d = new Dynamic(); d.id = next(); d.userId = b.id; d.time = t0 - DAY; d.title = "今天的练习感悟";
    d.desc = "坚持一周晨练，心里安定了许多。"; d.img = "files/sample/dynamic.png"; dynamics.add(d);
    d = new Dynamic(); d.id = next(); d.userId = a.id; d.contentId = contents.get(0).id; d.time = t0; d.desc = "新视频上线"; dynamics.add(d);
    for (String x : new String[]{"春季静心营", "读书会第一期"}) {
      Item i = item(banners, x); i.desc = x + "火热进行中"; i.extra = x + "的详细介绍。"; i.img = "files/sample/banner-" + banners.size() + ".png";
    }
    course("七日静心课", t0 - DAY, t0 + 30 * DAY, "姓名", "手机号");
    course("读书会线下活动", t0 + 10 * DAY, t0 + 20 * DAY, "姓名", "手机号", "备注");
    for (String x : new String[]{"其他", "色情低俗", "政治敏感", "广告营销"}) item(reasons, x); // the app takes the first as "other"
    String[] c = {"灰色", "#999999", "蓝色", "#3F7FE0", "绿色", "#2DB45A", "橙色", "#F2A82D", "红色", "#E0443F"};
    for (int i = 0; i < c.length; i += 2) item(colors, c[i]).extra = c[i + 1];
    String[] m = {"精品内容", "/fine", "热点内容", "/hot", "官方内容", "/officialManager", "会员管理", "/memberManager",
        "用户创作", "/createManager", "报名管理", "/signManager"};
    for (int i = 0; i < m.length; i += 2) { Item x = item(menus, m[i]); x.extra = m[i + 1]; x.img = "files/sample/menu-" + menus.size() + ".png"; }
    int[] value = {20, 10, 5, 2, 1, 2, 3}, limit = {100, 50, 5, 20, 10, 20, 15}; // by rule type 1..7
    for (List<Rule> l : List.of(expRules, pointRules))
      for (int t = 1; t <= 7; t++) {
        Rule r = new Rule(); r.id = next(); r.type = t; r.value = r.def = value[t - 1]; r.limit = limit[t - 1]; r.time = t0; l.add(r);
      }
    int[] up = {0, 50, 150, 400, 1000};
    for (int i = 0; i < up.length; i++) {
      Level l = new Level(); l.id = next(); l.level = i + 1; l.upgradeExp = up[i]; l.colorId = colors.get(i).id; l.time = t0; levels.add(l);
    }
    content(b, "山居晨课", 1, 1, 1, "静心", false, false);
    contents.get(contents.size() - 1).status = 1; // a user's contribution waiting for an audit
    Version v = new Version(); v.version = "1.1.0"; v.url = "files/app-1.1.0.apk"; v.remark = "修复已知问题，提升稳定性"; versions.add(v);
    // 21 older notes in forum and category 2, so their lists run past one page; added last with ids under
    // the sequence's, so the other ids stay and the notes list after the items above
    long s0 = seq;
    for (int i = 1; i <= 21; i++) {
      content(b, "冥想随笔 第" + i + "篇", 2, 2, 1, "随笔", false, false);
      Content n = contents.get(contents.size() - 1);
      n.id = 100 + i; n.cover = "files/sample/cover-" + n.id + ".png"; n.time = t0 - (40 - i) * DAY;
    }
    seq = s0;
  }

  private Item item(List<Item> l, String name) { Item i = new Item(next(), name); i.time = t0; l.add(i); return i; }

  void content(User u, String title, int media, int cat, int label, String kw, boolean hot, boolean fine) {
    Content c = new Content(); c.id = next(); c.userId = u.id; c.title = title; c.mediaType = media; c.keyword = kw; c.hot = hot; c.fine = fine;
    c.categoryId = categories.get(cat - 1).id; c.forumId = forums.get(cat - 1).id; c.labelId = labels.get(label - 1).id;
    c.status = 2; c.creatorType = u.admin ? 1 : 2; c.brief = title + "——简介"; c.body = "<p>" + title + "。这是一篇示例内容。</p>";
    c.cover = "files/sample/cover-" + c.id + ".png"; c.time = t0 - (10 - contents.size()) * DAY;
    if (media == 1) { c.videoUrl = "files/sample/video-" + c.id + ".mp4"; c.videoDuration = 600; }
    contents.add(c);
  }

  private void course(String title, long start, long end, String... fields) {
    Course c = new Course(); c.id = next(); c.title = title; c.desc = title + "，欢迎报名。"; c.img = "files/sample/course-" + c.id + ".png";
    c.start = start; c.end = end; c.time = t0;
    for (String f : fields) c.fields.add(new Item(next(), f));
    courses.add(c);
  }

  User addUser(String mobile, String password, String nickname) {
    User u = new User(); u.id = next(); u.mobile = mobile; u.password = password; u.nickname = nickname; u.created = System.currentTimeMillis();
    users.put(u.id, u);
    return u;
  }

  User byMobile(String mobile) { return users.values().stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null); }
  User user(String token) { Long id = token == null ? null : tokens.get(token); return id == null ? null : users.get(id); }
  Content content(Long id) { return contents.stream().filter(c -> id != null && c.id == id).findFirst().orElse(null); }
  Dynamic dynamic(Long id) { return dynamics.stream().filter(d -> id != null && d.id == id).findFirst().orElse(null); }
  Comment comment(Long id) { return comments.stream().filter(c -> id != null && c.id == id).findFirst().orElse(null); }
  static Item find(List<Item> l, Long id) { return l.stream().filter(i -> id != null && i.id == id).findFirst().orElse(null); }
  static String name(List<Item> l, long id) { Item i = find(l, id); return i == null ? "" : i.name; }

  Set<Long> likers(int topic, long id) { return likes.computeIfAbsent(topic + ":" + id, k -> new HashSet<>()); }
  boolean liked(int topic, long id, User u) { return u != null && likers(topic, id).contains(u.id); }
  long commentCount(int topic, long id) { return comments.stream().filter(c -> c.topic == topic && c.targetId == id).count(); }
  boolean follows(long from, long to) { return follows.stream().anyMatch(f -> f.userId == from && f.refId == to); }
  boolean blocks(long from, long to) { return blocks.stream().anyMatch(b -> b.userId == from && b.refId == to); }
  long fans(long id) { return follows.stream().filter(f -> f.refId == id).count(); }

  Level level(User u) {
    Level best = levels.get(0);
    for (Level l : levels) if (u.exp >= l.upgradeExp && l.level >= best.level) best = l;
    return best;
  }
  Level nextLevel(User u) {
    Level cur = level(u), nx = cur;
    for (Level l : levels) if (l.level > cur.level && (nx == cur || l.level < nx.level)) nx = l;
    return nx;
  }
  String color(User u, boolean number) {
    Item c = find(colors, level(u).colorId);
    return c == null ? (number ? "#999999" : "灰色") : number ? c.extra : c.name;
  }

  /** Adds the experience and points the rules give for an action of this type, within the daily limits; answers the experience added. */
  int award(User u, int type) {
    int got = 0;
    for (int k = 0; k < 2; k++)
      for (Rule r : k == 0 ? expRules : pointRules) {
        if (r.type != type) continue;
        String key = day(System.currentTimeMillis()) + ":" + k + ":" + type;
        int before = u.gained.getOrDefault(key, 0), add = Math.max(0, Math.min(r.value, r.limit - before));
        u.gained.put(key, before + add);
        if (k == 0) u.exp += got = add; else u.points += add;
      }
    return got;
  }

  Version newest() {
    return versions.stream().max((x, y) -> compareVersions(x.version, y.version)).orElse(null);
  }

  static int compareVersions(String a, String b) {
    String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.replaceAll("[^0-9.]", "").split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
      if (p != q) return Long.compare(p, q);
    }
    return 0;
  }

  /** One page of a list in its shown order: the items after the one whose key is lastId (if it is gone, from the first smaller key). */
  static <T> List<T> page(List<T> all, Function<T, Long> key, Long lastId, Integer size) {
    int n = all.size(), start = lastId == null ? 0 : -1, fallback = n;
    for (int i = 0; i < n && start < 0; i++) {
      long k = key.apply(all.get(i));
      if (k == lastId) start = i + 1;
      else if (k < lastId && fallback == n) fallback = i;
    }
    if (start < 0) start = fallback;
    return all.subList(start, Math.min(start + (size == null || size <= 0 ? 20 : size), n));
  }

  static <T> List<T> pageNumber(List<T> all, Integer number, Integer size) {
    int s = size == null || size <= 0 ? 20 : size, from = Math.min(all.size(), Math.max(0, number == null ? 0 : number) * s);
    return all.subList(from, Math.min(from + s, all.size()));
  }

  static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }
  static String day(long ms) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms)); }

  static String md5(String s) {
    try {
      return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
