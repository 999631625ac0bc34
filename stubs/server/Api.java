// Stand-in for the app's backend, which is not part of this repo: the handlers of the stand-in
// server (BackendServer), one per path of app.net.envelope.ApiService. Each reads the request data
// and the state in Store and answers a map keyed by the field names of the app's response model.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import server.Store.*;

import java.security.SecureRandom;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

import static server.Store.*;

final class Api {
  interface H { Object apply(Req r); }

  record Route(int auth, H handler) {} // auth: 0 anyone, 1 a logged-in user, 2 an administrator

  /** The request data (SubmitableClass.data), the user its userToken names (or null), and the host the app asked. */
  static final class Req {
    final JsonObject d; final User u; final String token, host;
    Req(JsonObject d, User u, String token, String host) { this.d = d; this.u = u; this.token = token; this.host = host; }
    Req of(JsonElement e) { return new Req(e.getAsJsonObject(), u, token, host); }
    String s(String k) { JsonElement e = d.get(k); return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
    Long l(String k) { String v = s(k); return blank(v) ? null : Long.valueOf(v); }
    Integer i(String k) { String v = s(k); return blank(v) ? null : Integer.valueOf(v); }
    Boolean b(String k) { String v = s(k); return blank(v) ? null : Boolean.valueOf(v); }
    JsonArray arr(String k) { JsonElement e = d.get(k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }
    String url(String path) { return blank(path) || path.startsWith("http") ? path : "http://" + host + "/" + path; }
  }

  private static final SecureRandom RANDOM = new SecureRandom();
  private static final Map<String, Route> R = new HashMap<>();

  private static Store S() { return BackendServer.state; }
  static BackendServer.ApiError err(String msg) { return new BackendServer.ApiError("1", msg); }
  private static long now() { return System.currentTimeMillis(); }
  static boolean blank(String s) { return s == null || s.trim().isEmpty(); }
  private static String or(String v, String d) { return v == null ? d : v; }
  private static int or(Integer v, int d) { return v == null ? d : v; }
  private static long or(Long v, long d) { return v == null ? d : v; }
  private static boolean or(Boolean v, boolean d) { return v == null ? d : v; }
  private static boolean is(Object v, Object x) { return x.equals(v); }
  @SafeVarargs private static <T> T first(T... v) { for (T x : v) if (x != null) return x; return null; }

  static Map<String, Object> m(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }
  private static <T> List<Object> map(Collection<T> c, Function<T, Object> f) { return c.stream().map(f).collect(Collectors.toList()); }
  /** The items that pass, newest (largest key) first. */
  private static <T> List<T> pick(Collection<T> c, Predicate<T> p, ToLongFunction<T> key) {
    return c.stream().filter(p).sorted(Comparator.comparingLong(key).reversed()).collect(Collectors.toList());
  }
  private static void on(int auth, String path, H h) { R.put(path, new Route(auth, h)); }
  private static void run(int auth, String path, java.util.function.Consumer<Req> h) { on(auth, path, q -> { h.accept(q); return null; }); }

  static Map<String, Route> routes() {
    // ---- accounts ----
    on(0, "api/verifyCode/getCode", q -> sendCode(q, "reg"));
    on(0, "api/verifyCode/getResetCode", q -> sendCode(q, "reset"));
    run(0, "api/verifyCode/checkMsg", q -> { checkCode(q, "reg"); });
    run(0, "api/verifyCode/checkResetMsg", q -> { checkCode(q, "reset"); });
    run(0, "api/user/registUser", q -> {
      String mobile = mobile(q);
      if (S().byMobile(mobile) != null) throw err("该手机号已注册");
      checkCode(q, "reg");
      User u = S().addUser(mobile, password(q), "用户" + mobile.substring(7));
      S().codes.remove("reg:" + mobile);
      msg(u.id, 0, 0, 0, 0, "欢迎加入，注册成功！", "欢迎");
    });
    run(0, "api/user/resetPassword", q -> {
      User u = checkCode(q, "reset");
      u.password = password(q);
      S().codes.remove("reset:" + u.mobile);
    });
    on(0, "api/user/login", Api::login);
    run(1, "api/user/loginOut", q -> { S().tokens.remove(q.token); q.u.logout = now(); });
    run(1, "api/user/activeRecord", q -> { q.u.active = now(); });
    on(0, "api/version/checkUpdate", q -> {
      Version v = S().newest();
      if (v == null) return null;
      boolean newer = blank(q.s("appVersion")) || compareVersions(v.version, q.s("appVersion")) > 0;
      // the app takes an empty appUrl as "no update", so appUrl is given only to an older app
      return m("version", v.version, "appUrl", newer ? q.url(v.url) : "", "remark", v.remark, "isUpdateInstall", newer && v.force);
    });
    on(1, "api/usercenter/userDetail", q -> m("birthday", q.u.birthday, "headImgUrl", q.url(q.u.head), "sex", q.u.sex,
        "mobile", q.u.mobile, "nickname", q.u.nickname, "id", q.u.id, "introduction", q.u.intro));
    run(1, "api/usercenter/updateUserDetail", q -> {
      if (q.s("nickname") != null && blank(q.s("nickname"))) throw err("昵称不能为空");
      User u = q.u;
      u.nickname = or(q.s("nickname"), u.nickname); u.head = or(q.s("headImgUrl"), u.head); u.birthday = or(q.s("birthday"), u.birthday);
      u.intro = or(q.s("introduction"), u.intro); u.sex = or(q.i("sex"), u.sex);
    });
    on(1, "api/usercenter/infoStatistics", q -> m("headImgUrl", q.url(q.u.head), "fansNumber", S().fans(q.u.id), "nickname", q.u.nickname,
        "dynamicNumber", S().dynamics.stream().filter(d -> d.userId == q.u.id).count(),
        "followNumber", S().follows.stream().filter(f -> f.userId == q.u.id).count(), "curExp", q.u.exp,
        "curLevelExp", S().nextLevel(q.u).upgradeExp, "memberlevel", S().level(q.u).level, "isAdmin", q.u.admin));
    // ---- messages: type 0 system, 1 likes, 2 comments and replies ----
    on(1, "api/msg/unreadMsgCount", q -> m("msgCount", S().msgs.stream().filter(x -> x.userId == q.u.id && !x.read).count()));
    on(1, "api/msg/newestMsg", q -> m("sysNewMsg", newest(q.u, 0), "likeNewMsg", newest(q.u, 1), "commentNewMsg", newest(q.u, 2)));
    on(1, "api/msg/msgList", q -> {
      Integer type = q.i("type");
      return m("msgList", map(page(pick(S().msgs, x -> x.userId == q.u.id && (type == null || x.type == type), x -> x.id),
          x -> x.id, q.l("lastId"), q.i("pageSize")), x -> {
        x.read = true;
        User f = S().users.get(x.fromId);
        Content c = x.topicType == 1 ? S().content(x.topicId) : null;
        Dynamic d = x.topicType == 2 ? S().dynamic(x.topicId) : null;
        return m("topicId", x.topicId, "contentId", x.topicId, "resourceUrl", q.url(c != null ? c.cover : d != null ? d.img : ""),
            "content", x.text, "msgId", x.id, "title", x.title, "nickname", f == null ? "系统消息" : f.nickname,
            "headImgUrl", f == null ? "" : q.url(f.head), "sendTime", x.time, "mediaType", x.mediaType, "topicType", x.topicType,
            "url", d != null ? dynamicPage(d, q) : c != null ? q.url("h5/content/" + c.id) : "");
      }));
    });
    // ---- catalogue and search ----
    on(0, "api/category/categoryList", q -> m("categoryList",
        map(S().categories, c -> m("imgUrl", q.url(c.img), "categoryName", c.name, "categoryId", c.id))));
    on(0, "api/indexContent/froumList", q -> m("forumList", map(S().forums, f -> m("isUse", true, "createTime", time(f.time),
        "name", f.name, "description", f.desc, "id", f.id))));
    on(0, "api/usercenter/lableListAll", q -> m("lableList", map(S().labels, l -> m("isUse", true, "isRecommend", l.flag,
        "createTime", time(l.time), "name", l.name, "videoNums", S().contents.stream().filter(c -> c.labelId == l.id && shown(c)).count(),
        "description", l.desc, "id", l.id))));
    on(0, "api/usercenter/keywordRecommend", q -> m("recommendList", keywords(q.b("isRecommend"))));
    on(0, "api/indexContent/searchPage", q -> {
      Set<String> seen = new HashSet<>(); // the user's last 10 distinct searches
      List<Rec> mine = q.u == null ? List.of() : pick(S().searches, x -> x.userId == q.u.id, x -> x.id);
      return m("recommendList", keywords(true), "historyList", mine.stream().filter(x -> seen.add(x.s)).limit(10)
          .map(x -> m("keywordId", x.refId, "createTime", time(x.time), "searchWords", x.s, "id", x.id, "userId", x.userId))
          .collect(Collectors.toList()));
    });
    run(1, "api/indexContent/deleteSearchHistory", q -> { S().searches.removeIf(x -> x.userId == q.u.id); });
    on(0, "api/indexContent/indexList", Api::indexList);
    on(0, "api/banner/queryList", q -> map(S().banners, b -> m("isUse", true, "thumbImgUrl", q.url(b.img), "shortUrl", q.url("h5/banner/" + b.id),
        "canShare", true, "description", b.desc, "sort", b.num, "title", b.name, "content", b.extra, "url", q.url("h5/banner/" + b.id),
        "imgUrl", q.url(b.img), "modifyTime", time(b.time), "createTime", time(b.time), "id", b.id, "contentType", "1")));
    on(0, "api/customer/queryCustomerUrl", q -> m("url", q.url("h5/mall/0")));
    // ---- content detail, comments, likes, favourites, follows, history ----
    on(0, "api/indexContent/contentDetail", q -> { Content c = content(q, true); c.views++; return contentView(c, q); });
    on(0, "api/indexContent/contentStatus", q -> status(q, T_CONTENT, content(q, true).id, 0, 20));
    on(0, "api/dynamic/getStatus", q -> status(q, T_DYNAMIC, dynamic(first(q.l("dynamicId"), q.l("contentId"), q.l("id"))).id, 0, 20));
    on(0, "api/indexContent/commentAllList", q -> { long[] t = target(q); return status(q, (int) t[0], t[1], q.i("pageNumber"), q.i("pageSize")); });
    on(1, "api/indexContent/makeComment", Api::makeComment);
    on(1, "api/indexContent/makeThumbsUp", Api::like);
    run(1, "api/indexContent/makeFavor", q -> {
      Content c = content(q, true);
      S().favors.removeIf(f -> f.userId == q.u.id && f.refId == c.id);
      if (!is(q.i("status"), 0)) rec(S().favors, q.u, c.id);
    });
    run(1, "api/indexContent/makeFollow", q -> {
      Long to = first(q.l("followedUserId"), q.l("followUserId"));
      if (to == null || !S().users.containsKey(to)) throw err("用户不存在");
      if (to == q.u.id) throw err("不能关注自己");
      if (S().blocks(q.u.id, to) || S().blocks(to, q.u.id)) throw err("已拉黑，无法关注");
      S().follows.removeIf(f -> f.userId == q.u.id && f.refId == to);
      if (!is(q.i("status"), 0)) rec(S().follows, q.u, to);
    });
    run(1, "api/indexContent/createViewHistory", q -> {
      Content c = content(q, true);
      Rec h = S().history.stream().filter(x -> x.userId == q.u.id && x.refId == c.id).findFirst().orElseGet(() -> rec(S().history, q.u, c.id));
      h.time = now(); h.a = or(q.i("videoDuration"), (int) c.videoDuration); h.b = or(q.i("videoWatchedPoint"), 0);
    });
    on(1, "api/usercenter/myFavor", q -> m("favorList", map(page(mine(S().favors, q.u), f -> f.refId, q.l("lastId"), q.i("pageSize")), f -> {
      Content c = S().content(f.refId);
      return m("imgUrl", q.url(c.cover), "title", c.title, "viewTimes", c.views, "videoDuration", c.videoDuration, "contentId", c.id,
          "mediaType", c.mediaType, "favorId", f.id);
    })));
    on(1, "api/usercenter/myHistory", Api::history);
    run(1, "api/usercenter/deleteHistory", q -> {
      Set<Long> ids = new HashSet<>();
      q.arr("historyIds").forEach(e -> ids.add(e.getAsLong()));
      S().history.removeIf(h -> h.userId == q.u.id && ids.contains(h.id));
    });
    on(1, "api/usercenter/friendList", Api::friends);
    // ---- the user's own content (creatorType 2) and official content (creatorType 1), and their administration ----
    on(1, "api/usercenter/contentList", q -> {
      boolean official = is(q.i("creatorType"), 1), flagged = is(q.b("isHot"), true) || is(q.b("isFine"), true);
      if (official && !q.u.admin) throw new BackendServer.ApiError("403", "没有管理员权限");
      return contentList(q, c -> official ? c.creatorType == 1 && (!flagged || shown(c)) : c.userId == q.u.id);
    });
    on(2, "api/sysdemmanager/contentManager", q -> { int t = or(q.i("creatorType"), 2); return contentList(q, c -> c.creatorType == t); });
    on(1, "api/usercenter/contentDetail", q -> publishView(own(q, content(q, false)), q));
    run(1, "api/usercenter/publishContent", q -> {
      Content c = new Content();
      c.id = S().next(); c.userId = q.u.id; c.time = now();
      c.creatorType = q.u.admin && is(q.i("creatorType"), 1) ? 1 : 2;
      c.status = c.creatorType == 1 ? 2 : 1; // a user's contribution waits for an audit
      apply(c, q);
      S().contents.add(c);
      S().award(q.u, c.mediaType == 1 ? 1 : 2);
    });
    run(1, "api/usercenter/contentUpdate", q -> {
      Content c = own(q, S().content(first(q.l("id"), q.l("contentId"))));
      apply(c, q);
      if (c.creatorType == 2) c.status = 1;
    });
    run(1, "api/usercenter/deleteContent", q -> {
      Content c = own(q, content(q, false));
      S().contents.remove(c);
      S().dynamics.removeIf(d -> d.contentId == c.id);
    });
    run(1, "api/usercenter/onlineOutline", q -> { // 4 takes a passed item off the shelf, 5 puts it back
      Content c = own(q, content(q, false));
      int st = or(q.i("status"), 0);
      if (st != 4 && st != 5) throw err("状态只能是上架或下架");
      if (c.status != 2 && c.status != 4 && c.status != 5) throw err("稿件未通过审核");
      c.status = st;
    });
    run(2, "api/usercenter/inhotOuthot", q -> {
      Content c = content(q, false);
      c.hot = or(q.b("isHot"), c.hot); c.fine = or(q.b("isFine"), c.fine);
    });
    run(2, "api/sysdemmanager/audit", q -> {
      Content c = content(q, false);
      int st = or(q.i("status"), 0);
      if (st != 2 && st != 3) throw err("审核状态只能是通过或拒绝");
      c.status = st; c.reject = st == 3 ? or(q.s("rejectReson"), "") : "";
      if (st == 2) { // a pass places the item; a reject only keeps the reason
        c.fine = or(q.b("isFine"), c.fine); c.hot = or(q.b("isHot"), c.hot);
        if (find(S().forums, q.l("forumId")) != null) c.forumId = q.l("forumId");
        c.hotBegin = or(q.s("beginHotDate"), c.hotBegin); c.hotEnd = or(q.s("endHotDate"), c.hotEnd);
      }
      msg(c.userId, 0, q.u.id, 1, c.id, "您的稿件《" + c.title + (st == 2 ? "》已审核通过" : "》未通过审核：" + c.reject), c.title);
    });
    // ---- dynamics ----
    on(0, "api/dynamic/list", q -> {
      boolean follow = is(q.b("myFollow"), true);
      if (follow && q.u == null) throw new BackendServer.ApiError("401", "请先登录");
      return dynamicList(q, d -> !follow || S().follows(q.u.id, d.userId));
    });
    on(1, "api/usercenter/myDynamiclist", q -> dynamicList(q, d -> d.userId == q.u.id));
    run(1, "api/usercenter/deleteDynamic", q -> {
      Dynamic d = dynamic(q.l("dynamicId"));
      if (d.userId != q.u.id && !q.u.admin) throw err("只能删除自己的动态");
      S().dynamics.remove(d);
      S().comments.removeIf(c -> c.topic == T_DYNAMIC && c.targetId == d.id);
    });
    // ---- check-in and diary (a diary is a Rec: s title, s2 content) ----
    run(1, "api/usercheckin/userClock", q -> {
      if (S().checkins.stream().anyMatch(x -> x.userId == q.u.id && x.a == 1 && day(x.time).equals(day(now())))) throw err("今日已签到");
      Rec c = rec(S().checkins, q.u, 0L);
      c.a = 1; c.s = time(c.time) + " 每日签到 经验+" + S().award(q.u, 3);
    });
    on(1, "api/usercheckin/queryList", q -> m("diaryList", map(page(pick(S().checkins, x -> x.userId == q.u.id, x -> x.id), x -> x.id,
        q.l("lastId"), q.i("pageSize")), x -> m("createTime", time(x.time), "type", x.a, "log", x.s))));
    run(1, "api/userdiary/saveDiary", q -> {
      if (blank(q.s("content"))) throw err("请输入日记内容");
      diaryText(rec(S().diaries, q.u, 0L), q);
      Rec c = rec(S().checkins, q.u, 0L);
      c.a = 2; c.s = time(c.time) + " 新增观照日记";
    });
    run(1, "api/userdiary/updateDiary", q -> { diaryText(diary(q), q); });
    run(1, "api/userdiary/deleteDiary", q -> { S().diaries.remove(diary(q)); });
    on(1, "api/userdiary/queryDiaryById", q -> {
      Rec d = diary(q);
      return m("createTime", time(d.time), "shortUrl", q.url("h5/diary/" + d.id), "url", q.url("h5/diary/" + d.id),
          "strCreateTime", day(d.time), "id", d.id, "title", d.s, "userId", d.userId, "content", d.s2);
    });
    on(1, "api/userdiary/diaryList", q -> { // every day of the month holding diaryTimeStamp, in order, with that day's diaries
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(or(q.l("diaryTimeStamp"), now()));
      cal.set(Calendar.DAY_OF_MONTH, 1);
      List<Object> out = new ArrayList<>();
      for (int i = cal.getActualMaximum(Calendar.DAY_OF_MONTH); i > 0; i--, cal.add(Calendar.DAY_OF_MONTH, 1)) {
        String day = day(cal.getTimeInMillis());
        out.add(m("dayTime", day, "contentOutList", map(pick(S().diaries, d -> d.userId == q.u.id && day(d.time).equals(day), d -> -d.id),
            d -> m("id", d.id, "title", d.s, "content", d.s2))));
      }
      return out;
    });
    // ---- courses and sign-ups (a sign-up is a Rec: refId course, a status 1 new / 2 marked, values [field id, field, value]) ----
    on(0, "api/course/queryList", q -> map(S().courses, c -> courseItem(c, q)));
    on(2, "api/sign/queryCourseSignList", q -> map(S().courses, c -> courseItem(c, q)));
    on(0, "api/course/queryCourseById", q -> {
      Course c = course(q.l("id"));
      Map<String, Object> x = courseItem(c, q); // CourseItem's fields hold CourseDetail's
      x.put("courseFormList", map(c.fields, f -> m("id", f.id, "courseId", c.id, "formField", f.name)));
      return x;
    });
    on(1, "api/course/courseSign", Api::courseSign);
    on(2, "api/sign/queryCourseSignPeople", q -> {
      Course c = course(q.l("id"));
      Integer st = q.i("status");
      return m("courseSignOutList", map(pick(S().signups, s -> s.refId == c.id && (st == null || s.a == st), s -> -s.id),
          s -> m("createTime", time(s.time), "id", s.id, "status", s.a, "signList",
              map(s.values, v -> m("formField", v[1], "formFieldId", Long.parseLong(v[0]), "formFieldValue", v[2])))));
    });
    run(2, "api/sign/updateStatus", q -> {
      Rec s = S().signups.stream().filter(x -> is(q.l("id"), x.id)).findFirst().orElseThrow(() -> err("报名记录不存在"));
      int st = or(q.i("status"), 0);
      if (st != 1 && st != 2) throw err("状态只能是 1 或 2");
      s.a = st;
    });
    // ---- tip-offs, sharing, uploads ----
    on(0, "api/report/queryReportList", q -> map(S().reasons, x -> m("createTime", time(x.time), "id", x.id, "reason", x.name)));
    run(1, "api/report/saveUserReport", q -> {
      if (S().content(q.l("contentId")) == null && S().dynamic(q.l("contentId")) == null) throw err("内容不存在");
      if (blank(q.s("reasonIds")) && blank(q.s("reasonString"))) throw err("请选择举报原因");
      Rec x = rec(S().reports, q.u, q.l("contentId"));
      x.s = or(q.s("reasonIds"), ""); x.s2 = or(q.s("reasonString"), "");
    });
    on(0, "api/share/contentEncodeDetail", q -> { // type 1 content, 2 dynamic
      if (is(q.i("type"), 2)) {
        Dynamic d = dynamic(q.l("contentId"));
        Content c = S().content(d.contentId);
        return m("contentType", 2, "createTime", time(d.time), "description", d.desc, "imgUrl", q.url(c != null ? c.cover : d.img),
            "title", title(T_DYNAMIC, d.id), "url", q.url("h5/dynamic/" + d.id));
      }
      Content c = content(q.l("contentId"), true, q.u);
      return m("contentType", 1, "createTime", time(c.time), "description", c.brief, "imgUrl", q.url(c.cover), "title", c.title,
          "url", q.url("h5/content/" + c.id));
    });
    run(0, "api/share/shareRecord", q -> {
      if (is(q.i("type"), 2)) dynamic(q.l("contentId"));
      else content(q.l("contentId"), true, q.u).shares++;
      rec(S().shares, q.u, q.l("contentId")).a = or(q.i("type"), 1);
      if (q.u != null) S().award(q.u, 7);
    });
    on(1, "api/qiniu/appCommonToken", q -> {
      String t = new java.math.BigInteger(128, RANDOM).toString(16);
      S().uploadTokens.add(t);
      return m("token", t, "uploadUrl", q.url("upload"), "domain", q.url("files/"));
    });
    // ---- administration: menus and member settings ----
    on(2, "api/menu/queryMenuList", q -> map(S().menus, x -> m("id", x.id, "menuHref", x.extra, "menuIcon", q.url(x.img),
        "menuName", x.name, "menuType", 1, "parentId", 0, "parentIds", "0,", "treeLeaf", true, "treeLevel", 1, "treeNames", x.name)));
    on(2, "api/member/queryMemColorList", q -> map(S().colors, c -> m("colorNumber", c.extra, "id", c.id, "isDel", false, "name", c.name)));
    on(2, "api/member/queryMemExpList", q -> rules(S().expRules));
    on(2, "api/member/queryMemPointList", q -> rules(S().pointRules));
    on(2, "api/member/queryMemLevelList", q -> levels(false)); // the upgrade table: levels and their experience
    on(2, "api/member/queryMemRightList", q -> levels(true)); // the rights: levels and their ID colours
    on(2, "api/member/saveMemberExp", q -> saveRules(S().expRules, q, "memExpList"));
    on(2, "api/member/saveMemberPoint", q -> saveRules(S().pointRules, q, "memPointList"));
    run(2, "api/member/saveMemberRight", q -> {
      for (JsonElement e : q.arr("memRightList")) {
        Req x = q.of(e);
        Level l = S().levels.stream().filter(v -> is(x.l("id"), v.id) || is(x.i("level"), v.level)).findFirst()
            .orElseThrow(() -> err("等级不存在"));
        if (find(S().colors, x.l("colorId")) == null) throw err("颜色不存在");
        l.colorId = x.l("colorId"); l.time = now();
      }
    });
    return R;
  }

  // ---- accounts ----
  private static String mobile(Req q) {
    String m = q.s("mobile");
    if (m == null || !m.matches("1\\d{10}")) throw err("请输入正确的手机号");
    return m;
  }

  private static String password(Req q) {
    if (blank(q.s("password"))) throw err("请输入密码");
    return q.s("password");
  }

  /** Keeps a random 6-digit code for the mobile (read by BackendServer.lastCode); the SMS stand-in prints it. */
  private static Object sendCode(Req q, String kind) {
    String mobile = mobile(q), code = String.format("%06d", RANDOM.nextInt(1_000_000));
    boolean known = S().byMobile(mobile) != null;
    if (kind.equals("reg") && known) throw err("该手机号已注册");
    if (kind.equals("reset") && !known) throw err("该手机号未注册");
    S().codes.put(kind + ":" + mobile, code);
    S().lastCodes.put(mobile, code);
    System.out.println("SMS to " + mobile + ": verify code " + code);
    return null;
  }

  private static User checkCode(Req q, String kind) {
    String mobile = mobile(q), code = S().codes.get(kind + ":" + mobile);
    if (code == null || !code.equals(q.s("msgCode"))) throw err("验证码错误");
    User u = S().byMobile(mobile);
    if (kind.equals("reset") && u == null) throw err("该手机号未注册");
    return u;
  }

  /** The password arrives as an MD5 hex string; it is compared without regard to case. Answers a UserBean with a fresh userToken. */
  private static Object login(Req q) {
    User u = S().byMobile(or(q.s("mobile"), ""));
    if (u == null) throw err("该手机号未注册");
    if (!password(q).equalsIgnoreCase(u.password)) throw err("密码错误");
    String token = UUID.randomUUID().toString().replace("-", "");
    S().tokens.put(token, u.id);
    u.login = now();
    return m("birthday", u.birthday, "appLoginTime", time(u.login), "level", S().level(u).level, "sex", u.sex, "mobile", u.mobile,
        "pushToken", or(q.s("pushToken"), ""), "userToken", token, "headImgUrl", q.url(u.head), "createTime", time(u.created),
        "nickname", u.nickname, "id", u.id, "introduction", u.intro, "status", 1, "username", u.mobile);
  }

  // ---- messages ----
  private static void msg(long to, int type, long from, int topicType, long topicId, String text, String title) {
    if (to == from) return;
    Msg x = new Msg();
    x.id = S().next(); x.userId = to; x.type = type; x.fromId = from; x.topicType = topicType; x.topicId = topicId; x.text = text;
    x.title = title; x.time = now();
    Content c = topicType == 1 ? S().content(topicId) : null;
    x.mediaType = c == null ? 0 : c.mediaType;
    S().msgs.add(x);
  }

  private static Object newest(User u, int type) {
    List<Msg> l = pick(S().msgs, x -> x.userId == u.id && x.type == type, x -> x.id);
    return m("createTime", l.isEmpty() ? 0 : l.get(0).time, "msgCount", l.stream().filter(x -> !x.read).count(), "type", type,
        "content", l.isEmpty() ? null : l.get(0).text);
  }

  // ---- content: status 1 waiting for audit, 2 passed, 3 rejected, 4 off the shelf, 5 back on ----
  static boolean shown(Content c) { return c.status == 2 || c.status == 5; }

  /** A content item by contentId, id or contentCode (e.g. "AV1016"); one not shown only for its author or an administrator when shown is asked. */
  private static Content content(Req q, boolean shown) {
    Long id = first(q.l("contentId"), q.l("id"));
    String code = q.s("contentCode");
    if (id == null && !blank(code) && code.matches(".*\\d.*")) id = Long.valueOf(code.replaceAll("\\D", ""));
    return content(id, shown, q.u);
  }

  private static Content content(Long id, boolean shown, User u) {
    Content c = S().content(id);
    if (c == null || shown && !shown(c) && (u == null || u.id != c.userId && !u.admin)) throw err("内容不存在或已下架");
    return c;
  }

  private static Content own(Req q, Content c) {
    if (c == null) throw err("内容不存在");
    if (c.userId != q.u.id && !q.u.admin) throw err("只能修改自己的稿件");
    return c;
  }

  private static Dynamic dynamic(Long id) {
    Dynamic d = S().dynamic(id);
    if (d == null) throw err("动态不存在");
    return d;
  }

  private static String title(int topic, long id) {
    Dynamic d = topic == T_DYNAMIC ? S().dynamic(id) : null;
    Content c = S().content(topic == T_CONTENT ? id : d != null ? d.contentId : -1L);
    return c != null ? c.title : d != null ? d.title : "";
  }

  private static long owner(int topic, long id) {
    return topic == T_CONTENT ? S().content(id).userId : topic == T_DYNAMIC ? S().dynamic(id).userId : S().comment(id).userId;
  }

  /** The fields of IndexContentDetailsItem and ContributionItem together. */
  private static Map<String, Object> contentView(Content c, Req q) {
    User a = S().users.get(c.userId);
    return m("createUserId", c.userId, "lableName", name(S().labels, c.labelId), "contentId", c.id, "mediaType", c.mediaType,
        "briefIntroduction", c.brief, "title", c.title, "categoryId", c.categoryId, "categoryName", name(S().categories, c.categoryId),
        "content", c.body, "url", q.url(blank(c.url) ? "h5/content/" + c.id : c.url), "commentNum", S().commentCount(T_CONTENT, c.id),
        "coverImgUrl", q.url(c.cover), "imgUrl", q.url(c.cover), "videoDuration", c.videoDuration, "viewNum", c.views,
        "headImgUrl", q.url(a.head), "videoUrl", q.url(c.videoUrl), "forumId", c.forumId, "forumName", name(S().forums, c.forumId),
        "nickname", a.nickname, "keyword", c.keyword, "topicType", T_CONTENT, "likeTopicType", T_CONTENT, "commentTopicType", T_CONTENT,
        "contentType", c.creatorType, "username", a.mobile, "isLike", S().liked(T_CONTENT, c.id, q.u),
        "likeNum", S().likers(T_CONTENT, c.id).size(), "shareNum", c.shares, "status", c.status, "createTime", c.time,
        "isHot", c.hot, "isFine", c.fine);
  }

  private static Object indexList(Req q) {
    String search = or(q.s("searchName"), "").trim(), title = or(q.s("title"), "").trim();
    Long cat = q.l("categoryId"), forum = q.l("forumId");
    int media = or(q.i("mediaType"), 0);
    boolean fine = is(q.b("isFine"), true), hot = is(q.b("isHot"), true);
    if (!search.isEmpty() && q.l("lastId") == null) { // a first page of a search counts it and keeps it in the user's history
      Item kw = S().keywords.stream().filter(k -> k.name.equals(search)).findFirst().orElse(null);
      if (kw != null) kw.num++;
      if (q.u != null) rec(S().searches, q.u, kw == null ? 0 : kw.id).s = search;
    }
    List<Content> all = pick(S().contents, c -> shown(c) && (cat == null || c.categoryId == cat) && (forum == null || c.forumId == forum)
        && (media <= 0 || c.mediaType == media) && (!fine || c.fine) && (!hot || c.hot) && c.title.contains(title)
        && (c.title + " " + c.brief + " " + c.keyword + " " + name(S().labels, c.labelId)).contains(search), c -> c.id);
    return m("indexContentDetails", map(page(all, c -> c.id, q.l("lastId"), q.i("pageSize")), c -> contentView(c, q)));
  }

  private static List<Object> keywords(Boolean recommended) {
    return map(pick(S().keywords, k -> recommended == null || k.flag == recommended, k -> k.num), k -> m("isRecommend", k.flag,
        "createTime", time(k.time), "searchTimes", k.num, "name", k.name, "id", k.id));
  }

  /** [topic, id] of the content or dynamic a comment or like is about. */
  private static long[] target(Req q) {
    Long dyn = q.l("dynamicId"), cid = q.l("contentId");
    if (is(q.i("topicType"), T_DYNAMIC) || dyn != null && cid == null) return new long[]{T_DYNAMIC, dynamic(first(dyn, cid, q.l("id"))).id};
    return new long[]{T_CONTENT, content(q, true).id};
  }

  /** ContentStatusModel of a content item or dynamic, with one page of its comments. */
  private static Object status(Req q, int topic, long id, Integer pageNo, Integer size) {
    Content c = topic == T_CONTENT ? S().content(id) : null;
    Dynamic d = c == null ? S().dynamic(id) : null;
    long author = owner(topic, id), total = S().commentCount(topic, id);
    User a = S().users.get(author);
    return m("totalCommentNum", total,
        "commentList", map(pageNumber(pick(S().comments, x -> x.topic == topic && x.targetId == id && x.parentId == 0, x -> x.id),
            pageNo, size), x -> commentView(x, q)),
        "shareDetail", m("commentNum", total, "isLike", S().liked(topic, id, q.u), "isFavor", q.u != null && c != null
            && S().favors.stream().anyMatch(f -> f.userId == q.u.id && f.refId == id), "briefIntroduction", c != null ? c.brief : d.desc,
            "title", title(topic, id), "likeTopicType", topic, "commentTopicType", topic, "likeNum", S().likers(topic, id).size()),
        "likeTopicType", topic, "commentTopicType", topic,
        "authorDetail", m("isFollow", q.u != null && S().follows(q.u.id, author), "createUserId", author, "fansNum", S().fans(author),
            "headImgUrl", q.url(a.head), "nickname", a.nickname, "username", a.mobile,
            "isBlack", q.u != null && S().blocks(q.u.id, author), "isBlacked", q.u != null && S().blocks(author, q.u.id)));
  }

  private static Object commentView(Comment c, Req q) {
    User u = S().users.get(c.userId);
    List<Object> replies = map(pick(S().comments, x -> x.parentId == c.id, x -> -x.id), x -> {
      User w = S().users.get(x.userId);
      return m("createTime", x.time, "replyEdCommentId", c.id, "nickname", w.nickname, "headImgUrl", q.url(w.head), "commentId", x.id,
          "userId", x.userId, "content", x.text, "username", w.mobile);
    });
    return m("topicType", c.topic, "commentTopicType", T_COMMENT, "likeTopicType", T_COMMENT, "headImgUrl", q.url(u.head), "createTime", c.time,
        "totalReplyNum", replies.size(), "nickname", u.nickname, "colorName", S().color(u, false), "colorNumber", S().color(u, true),
        "contentId", c.targetId, "commentId", c.id, "replyCommentDetailList", replies, "userId", c.userId, "content", c.text,
        "likeNum", S().likers(T_COMMENT, c.id).size(), "isLike", S().liked(T_COMMENT, c.id, q.u), "username", u.mobile);
  }

  /** A comment on a content item or dynamic, or with commentId a reply to that comment (replies to a reply go to its parent). */
  private static Object makeComment(Req q) {
    if (blank(q.s("content"))) throw err("请输入评论内容");
    Comment c = new Comment();
    c.id = S().next(); c.userId = q.u.id; c.text = q.s("content").trim(); c.time = now();
    Comment p = S().comment(q.l("commentId"));
    if (q.l("commentId") != null && p == null) throw err("评论不存在");
    if (p != null && p.parentId != 0) p = S().comment(p.parentId);
    long[] t = p != null ? new long[]{p.topic, p.targetId} : target(q);
    c.topic = (int) t[0]; c.targetId = t[1]; c.parentId = p == null ? 0 : p.id;
    msg(p != null ? p.userId : owner(c.topic, c.targetId), 2, q.u.id, c.topic == T_DYNAMIC ? 2 : 1, c.targetId,
        (p != null ? "回复了你的评论：" : "评论了你：") + c.text, title(c.topic, c.targetId));
    S().award(q.u, p != null ? 6 : 4);
    S().comments.add(c);
    return null;
  }

  /** status 0 takes a like back, anything else likes; with commentId the like is on that comment. */
  private static Object like(Req q) {
    Comment c = S().comment(q.l("commentId"));
    if (q.l("commentId") != null && c == null) throw err("评论不存在");
    long[] t = c != null ? new long[]{T_COMMENT, c.id} : target(q);
    Set<Long> set = S().likers((int) t[0], t[1]);
    if (is(q.i("status"), 0)) set.remove(q.u.id);
    else if (set.add(q.u.id)) {
      int topic = c != null ? c.topic : (int) t[0];
      long target = c != null ? c.targetId : t[1];
      msg(owner((int) t[0], t[1]), 1, q.u.id, topic == T_DYNAMIC ? 2 : 1, target, c != null ? "赞了你的评论" : "赞了你的作品", title(topic, target));
      S().award(q.u, 5);
    }
    return null;
  }

  private static Rec rec(List<Rec> l, User u, Long ref) {
    Rec r = new Rec();
    r.id = S().next(); r.userId = u == null ? 0 : u.id; r.refId = or(ref, 0L); r.time = now();
    l.add(r);
    return r;
  }

  /** The user's records about content items that still exist, latest first. */
  private static List<Rec> mine(List<Rec> l, User u) {
    return l.stream().filter(r -> r.userId == u.id && S().content(r.refId) != null)
        .sorted(Comparator.comparingLong((Rec r) -> r.time).thenComparingLong(r -> r.id).reversed()).collect(Collectors.toList());
  }

  private static Object history(Req q) {
    List<Object> items = map(page(mine(S().history, q.u), h -> h.id, q.l("lastId"), q.i("pageSize")), h -> {
      Content c = S().content(h.refId);
      return m("imgUrl", q.url(c.cover), "videoDuration", h.a, "createTime", time(h.time), "historyId", h.id, "contentId", c.id,
          "videoWatchedPoint", h.b, "mediaType", c.mediaType, "viewTimeStamp", h.time, "title", c.title);
    });
    List<Object> today = new ArrayList<>(), yesterday = new ArrayList<>(), earlier = new ArrayList<>();
    for (Object h : items) {
      String d = day((Long) ((Map<?, ?>) h).get("viewTimeStamp"));
      (d.equals(day(now())) ? today : d.equals(day(now() - DAY)) ? yesterday : earlier).add(h);
    }
    return m("historyList", items, "todayList", today, "yesterdayList", yesterday, "earlierList", earlier);
  }

  /** type 2: who follows me (status 1 if I follow back, else 2); otherwise whom I follow (status 1 if mutual, else 0). userId is the other user. */
  private static Object friends(Req q) {
    long me = q.u.id;
    boolean fans = is(q.i("type"), 2);
    String name = or(q.s("name"), "").trim();
    List<Map<String, Object>> rows = new ArrayList<>();
    for (Rec f : pick(S().follows, f -> fans ? f.refId == me : f.userId == me, f -> f.id)) {
      User o = S().users.get(fans ? f.userId : f.refId);
      if (o == null || !o.nickname.contains(name)) continue;
      boolean back = fans ? S().follows(me, o.id) : S().follows(o.id, me);
      rows.add(m("followId", f.id, "followedUserId", f.refId, "nickname", o.nickname, "userId", o.id, "headImgUrl", q.url(o.head),
          "introduction", o.intro, "status", back ? 1 : fans ? 2 : 0));
    }
    return m("friendList", page(rows, x -> (Long) x.get("userId"), q.l("lastId"), q.i("pageSize")));
  }

  private static Object contentList(Req q, Predicate<Content> which) {
    String search = or(q.s("searchName"), "").trim();
    int media = or(q.i("mediaType"), 0), st = or(q.i("status"), 0);
    List<Content> all = pick(S().contents, c -> which.test(c) && (media <= 0 || c.mediaType == media) && (st <= 0 || c.status == st)
        && c.title.contains(search), c -> c.id);
    return m("contentList", map(page(all, c -> c.id, q.l("lastId"), q.i("pageSize")), c -> contentView(c, q)));
  }

  private static Object publishView(Content c, Req q) {
    List<String> names = Arrays.asList(c.keyword.split(","));
    Dynamic d = S().dynamics.stream().filter(x -> x.contentId == c.id).findFirst().orElse(null);
    return m("keywordListParams", map(pick(S().keywords, k -> names.contains(k.name), k -> -k.id), k -> m("name", k.name, "id", k.id)),
        "auditType", c.auditType, "briefIntroduction", c.brief, "title", c.title, "content", c.body, "videoUrl", q.url(c.videoUrl),
        "videoName", c.videoName, "id", c.id, "contentType", c.creatorType, "isDynamics", d != null, "thumbImgUrl", q.url(c.cover),
        "creatorType", c.creatorType, "isFine", c.fine, "dynamicDescription", d == null ? "" : d.desc, "mediaType", c.mediaType,
        "url", c.url, "coverImgUrl", q.url(c.cover), "imgUrl", q.url(c.cover), "hotEndDate", c.hotEnd, "videoDuration", c.videoDuration,
        "enableHotDate", !blank(c.hotBegin), "categoryId", c.categoryId, "categoryName", name(S().categories, c.categoryId),
        "forumId", c.forumId, "forumName", name(S().forums, c.forumId), "hotBeginDate", c.hotBegin, "isHot", c.hot,
        "lableId", c.labelId, "lableName", name(S().labels, c.labelId), "status", c.status);
  }

  /** Copies a PublishSubmitModel onto a content item; new keywords join the keyword list; isDynamics adds a dynamic about it. */
  private static void apply(Content c, Req q) {
    if (blank(q.s("title"))) throw err("请输入标题");
    c.title = q.s("title").trim(); c.brief = or(q.s("briefIntroduction"), c.brief); c.body = or(q.s("content"), c.body);
    c.mediaType = or(q.i("mediaType"), c.mediaType == 0 ? 2 : c.mediaType); c.videoUrl = or(q.s("videoUrl"), c.videoUrl);
    c.videoName = or(q.s("videoName"), c.videoName); c.videoDuration = or(q.l("videoDuration"), c.videoDuration);
    c.url = or(q.s("url"), c.url); c.auditType = or(q.i("auditType"), c.auditType);
    for (String k : c.mediaType == 1 ? new String[]{"coverImgUrl", "imgUrl", "thumbImgUrl"} : new String[]{"imgUrl", "coverImgUrl", "thumbImgUrl"}) if (!blank(q.s(k))) { c.cover = q.s(k); break; }
    for (String k : new String[]{"categoryId", "forumId", "lableId"}) {
      Long v = q.l(k);
      if (v == null || v == 0) continue;
      if (find(k.charAt(0) == 'c' ? S().categories : k.charAt(0) == 'f' ? S().forums : S().labels, v) == null) throw err("所选分类、板块或标签不存在");
      if (k.charAt(0) == 'c') c.categoryId = v; else if (k.charAt(0) == 'f') c.forumId = v; else c.labelId = v;
    }
    if (c.creatorType == 1) {
      c.hot = or(q.b("isHot"), c.hot); c.fine = or(q.b("isFine"), c.fine);
      c.hotBegin = or(q.s("hotBeginDate"), c.hotBegin); c.hotEnd = or(q.s("hotEndDate"), c.hotEnd);
    }
    Set<String> kws = new LinkedHashSet<>();
    for (JsonElement e : q.arr("keywordListParams")) {
      String n = or(q.of(e).s("name"), "").trim();
      if (n.isEmpty() || !kws.add(n) || S().keywords.stream().anyMatch(k -> k.name.equals(n))) continue;
      Item k = new Item(S().next(), n);
      k.time = now();
      S().keywords.add(k);
    }
    if (!kws.isEmpty()) c.keyword = String.join(",", kws);
    if (is(q.b("isDynamics"), true) && S().dynamics.stream().noneMatch(d -> d.contentId == c.id)) {
      Dynamic d = new Dynamic();
      d.id = S().next(); d.userId = q.u.id; d.contentId = c.id; d.time = now(); d.desc = or(q.s("dynamicDescription"), "");
      S().dynamics.add(d);
    }
  }

  // ---- dynamics: one about a content item (sourceType 1) or one of its own (no sourceType) ----
  /** The page a dynamic opens: its content's, or its own. */
  private static String dynamicPage(Dynamic d, Req q) {
    return q.url(S().content(d.contentId) != null ? "h5/content/" + d.contentId : "h5/dynamic/" + d.id);
  }

  private static Object dynamicList(Req q, Predicate<Dynamic> which) {
    List<Dynamic> all = pick(S().dynamics, d -> {
      Content c = S().content(d.contentId);
      return which.test(d) && (d.contentId == 0 || c != null && (shown(c) || q.u != null && c.userId == q.u.id));
    }, d -> d.id);
    return m("dynamicList", map(page(all, d -> d.id, q.l("lastId"), q.i("pageSize")), d -> {
      Content c = S().content(d.contentId);
      User a = S().users.get(d.userId);
      return m("commentNum", S().commentCount(T_DYNAMIC, d.id), "imgUrl", q.url(c != null ? c.cover : d.img), "dynamicId", d.id,
          "headImgUrl", q.url(a.head), "createTime", time(d.time), "contentDesc", d.desc, "createTimeStamp", d.time, "nickname", a.nickname,
          "title", title(T_DYNAMIC, d.id), "type", c != null ? 1 : 2, "contentType", c != null ? c.creatorType : 0,
          "sourceType", c != null ? 1 : null, "sourceId", c != null ? c.id : 0, "mediaType", c != null ? c.mediaType : 2,
          "commentTopicType", T_DYNAMIC, "likeTopicType", T_DYNAMIC, "url", dynamicPage(d, q),
          "isLike", S().liked(T_DYNAMIC, d.id, q.u), "likeNum", S().likers(T_DYNAMIC, d.id).size());
    }));
  }

  // ---- diary ----
  private static Rec diary(Req q) {
    return S().diaries.stream().filter(d -> is(q.l("id"), d.id) && d.userId == q.u.id).findFirst().orElseThrow(() -> err("日记不存在"));
  }

  private static void diaryText(Rec d, Req q) {
    if (blank(q.s("content"))) throw err("请输入日记内容");
    d.s = or(q.s("title"), ""); d.s2 = q.s("content");
  }

  // ---- courses ----
  private static Course course(Long id) {
    return S().courses.stream().filter(c -> is(id, c.id)).findFirst().orElseThrow(() -> err("课程不存在"));
  }

  /** 1 before the start, 2 while sign-up is open, 3 after the end. */
  private static int courseStatus(Course c) { return now() < c.start ? 1 : now() <= c.end ? 2 : 3; }

  private static Map<String, Object> courseItem(Course c, Req q) {
    return m("thumbImgUrl", q.url(c.img), "shortUrl", q.url("h5/course/" + c.id), "courseCode", "KC" + c.id, "canShare", true,
        "description", c.desc, "title", c.title, "url", q.url("h5/course/" + c.id), "content", "<p>" + c.desc + "</p>", "imgUrl", q.url(c.img),
        "modifyTime", time(c.time), "startTimeStamp", c.start, "createTime", time(c.time), "endTimeStamp", c.end, "startTime", time(c.start),
        "id", c.id, "endTime", time(c.end), "signSum", S().signups.stream().filter(s -> s.refId == c.id).count(), "status", courseStatus(c));
  }

  private static Object courseSign(Req q) {
    Course c = course(q.l("courseId"));
    int st = courseStatus(c);
    if (st != 2) throw err(st == 1 ? "报名尚未开始" : "报名已结束");
    if (S().signups.stream().anyMatch(s -> s.refId == c.id && s.userId == q.u.id)) throw err("您已报名该课程");
    Map<Long, String> given = new HashMap<>();
    for (JsonElement e : q.arr("formSignList")) given.put(q.of(e).l("formFieldId"), q.of(e).s("formFieldValue"));
    List<String[]> values = new ArrayList<>();
    for (Item f : c.fields) {
      if (blank(given.get(f.id))) throw err("请填写" + f.name);
      values.add(new String[]{String.valueOf(f.id), f.name, given.get(f.id).trim()});
    }
    Rec s = rec(S().signups, q.u, c.id);
    s.a = 1;
    s.values.addAll(values);
    return null;
  }

  // ---- member settings: rule types 1 video, 2 article, 3 check-in, 4 comment, 5 like, 6 reply, 7 share ----
  private static Object rules(List<Rule> l) {
    return map(l, r -> m("createTime", time(r.time), "dailyToplimit", String.valueOf(r.limit), "defaultValue", r.def,
        "getType", String.valueOf(r.type), "getValue", r.value, "id", r.id, "modifyTime", time(r.time)));
  }

  private static Object levels(boolean colours) {
    return map(S().levels, l -> {
      Item c = colours ? find(S().colors, l.colorId) : null;
      return m("createTime", time(l.time), "id", l.id, "level", String.valueOf(l.level), "colorName", c == null ? "" : c.name,
          "colorNumber", c == null ? "#999999" : c.extra, "modifyTime", time(l.time), "colorId", c == null ? 0 : l.colorId, "upgradeExp", l.upgradeExp);
    });
  }

  private static Object saveRules(List<Rule> rules, Req q, String key) {
    for (JsonElement e : q.arr(key)) {
      Req x = q.of(e);
      Rule r = rules.stream().filter(v -> is(x.l("id"), v.id)).findFirst().orElseThrow(() -> err("规则不存在"));
      int value = or(x.i("getValue"), r.value), limit = or(x.i("dailyToplimit"), r.limit);
      if (value < 0 || limit < 0) throw err("数值不能为负");
      r.value = value; r.limit = limit; r.time = now();
    }
    return null;
  }

  /** Simple HTML pages the app's web views open (GET /h5/<kind>/<id>), or null. */
  static String html(String kind, long id, String host) {
    String title = null, body = "";
    Content c = kind.equals("content") ? S().content(id) : null;
    Dynamic d = kind.equals("dynamic") ? S().dynamic(id) : null;
    Rec diary = kind.equals("diary") ? S().diaries.stream().filter(x -> x.id == id).findFirst().orElse(null) : null;
    Course course = kind.equals("course") ? S().courses.stream().filter(x -> x.id == id).findFirst().orElse(null) : null;
    Item banner = kind.equals("banner") ? find(S().banners, id) : null;
    if (c != null && (shown(c) || c.status == 1)) { title = c.title; body = c.body; } // a waiting item too, for its review
    if (d != null) { title = title(T_DYNAMIC, d.id); body = esc(d.desc); }
    if (diary != null) { title = diary.s; body = diary.s2; }
    if (course != null) { title = course.title; body = esc(course.desc); }
    if (banner != null) { title = banner.name; body = esc(banner.extra); }
    if (kind.equals("mall")) {
      title = "消费社区";
      for (Course x : S().courses) body += "<p><a href=\"http://" + host + "/h5/course/" + x.id + "\">" + esc(x.title) + "</a></p>";
      body += "<p><a href=\"https://mall.store.example/h5/pages/login/download/download\">下载APP</a></p>"; // the app hands this one to a browser
    }
    return title == null ? null : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
        + esc(title) + "</h1>" + body + "</body></html>";
  }

  private static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
}
