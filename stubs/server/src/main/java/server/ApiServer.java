/*
 * Stand-in for the app's backend, which can't be had (the hosts in app/context/ApiUrls are placeholders).
 * A small HTTP server on the JDK's com.sun.net.httpserver, started by the host (Launch) and the tests on a
 * loopback port. It answers the paths the app calls with the envelopes its models parse ({status, msg, model,
 * ext} and, for show/*, {statuscode, error, model, timestamp}) and keeps its state in memory: users and their
 * tokens, a coin ledger, check-in days, double-reward keys, likes, withdrawals, bindings, reports and risk
 * records. Shows and config come from server/data.json; the covers, sounds, clips and APK it names are served from
 * /media/, the "me" tab's task pages from /page/task/.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import javax.imageio.ImageIO;

public final class ApiServer {
  /** An answer the server refuses with a message: status (or statuscode) 1. */
  static final class Refused extends RuntimeException {
    Refused(String message) {
      super(message);
    }
  }

  static final class User {
    final String id, token, device, shareCode;
    final long registered = System.currentTimeMillis();
    final List<Map<String, Object>> ledger = new ArrayList<>();
    final Map<String, Integer> multiples = new HashMap<>(), gifts = new HashMap<>(), doubles = new HashMap<>();
    final Map<String, String> abGroups = new HashMap<>(), flags = new HashMap<>();
    final Set<Integer> likes = new HashSet<>();
    final List<LocalDate> checkins = new ArrayList<>();
    final List<Map<String, Object>> withdrawals = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    JsonObject deviceInfo = new JsonObject(), security;
    String wechatOpenId, wechatName, wechatIcon, alipay, boundShareCode;
    boolean firstClaimed, welcomeGiven;
    int coin, serial;

    User(int number, String device) {
      this.id = String.valueOf(number);
      this.token = UUID.randomUUID().toString().replace("-", "");
      this.device = device;
      this.shareCode = "S" + number;
    }
  }

  private static final Gson GSON = new Gson();
  private final HttpServer http;
  private final JsonObject data;
  private final Map<String, BiFunction<User, JsonObject, Object>> routes = new HashMap<>();
  private final Set<String> showRoutes = new HashSet<>();
  private final Map<String, User> byToken = new HashMap<>(), byDevice = new HashMap<>();
  private final Map<String, String> wechatCodes = new HashMap<>();
  private final Map<Integer, Integer> likeCounts = new HashMap<>();
  private final Map<String, long[]> riskDays = new HashMap<>(); // device_key -> {days, updateTime, epochDay}
  private final Set<String> riskyKeys = new HashSet<>();

  private ApiServer() throws IOException {
    try (InputStream in = ApiServer.class.getResourceAsStream("/server/data.json")) {
      data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    http.createContext("/", this::handle);
    routes();
  }

  /** Starts a server on a free loopback port. */
  public static ApiServer start() throws IOException {
    ApiServer server = new ApiServer();
    server.http.start();
    return server;
  }

  /** Scheme, host and port, e.g. http://127.0.0.1:40123 (no trailing slash). */
  public String url() {
    return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
  }

  public void stop() {
    http.stop(0);
  }

  // ---- routes: lower-case path -> answer (the model); Refused gives an error envelope ----

  private void routes() {
    // configuration
    route("DeviceIdReport", (u, p) -> {
      u.deviceInfo = p;
      JsonObject model = data.getAsJsonObject("adConfig").deepCopy();
      model.addProperty("aid", u.id);
      model.addProperty("register_time", u.registered);
      model.addProperty("day", daysSince(u.registered) + 1);
      return model;
    });
    route("CheckIsMatch", (u, p) -> map("isMatch", contains(data.getAsJsonArray("matchChannels"), str(p, "_ch"))));
    route("GetConfig", (u, p) -> {
      String[] sections = {"appConfig", "appJsonConfig", "pullUpConfig", "adConfig"};
      int type = num(p, "type", 0);
      if (type < 1 || type > sections.length) throw new Refused("配置类型错误");
      return data.get(sections[type - 1]);
    });
    route("Home/GetAppConfig", (u, p) -> data.get("appConfig"));
    route("Home/GetAppJsonConfig", (u, p) -> data.get("appJsonConfig"));
    route("Home/PullUpAppConfigConfig2", (u, p) -> data.get("pullUpConfig"));
    route("video/config", (u, p) -> data.get("videoConfig"));
    route("v1/OtherTabs", (u, p) -> {
      String flag = str(p, "flags");
      JsonElement tabs = data.getAsJsonObject("otherTabs").get(flag);
      JsonArray rows = tabs == null ? new JsonArray() : tabs.getAsJsonArray().deepCopy();
      for (JsonElement row : rows) { // a row's page is served here, for this user (/page/task/)
        JsonObject r = row.getAsJsonObject();
        if (r.has("page")) r.add("actionSetting", GSON.toJsonTree(map("name", str(r, "title"),
            "url", url() + "/page/task/" + str(r, "page") + "?uid=" + u.id)));
      }
      return map("tabs", map(flag, rows));
    });
    route("Home/AbTest", (u, p) -> {
      String testId = String.valueOf(num(p, "testid", 0));
      JsonArray groups = data.getAsJsonObject("abTests").getAsJsonArray(testId);
      if (groups == null) throw new Refused("实验不存在");
      String group = u.abGroups.computeIfAbsent(testId,
          t -> groups.get(Math.floorMod((u.id + t).hashCode(), groups.size())).getAsString());
      return map("testid", Integer.parseInt(testId), "group", group);
    });
    route("appupdate", (u, p) -> {
      JsonObject update = data.getAsJsonObject("update");
      String latest = update.get("versionName").getAsString();
      if (compareVersions(str(p, "_av"), latest) >= 0) return map();
      return map("version", latest, "versionCode", update.get("versionCode").getAsInt(),
          "content", update.get("content").getAsString(), "ignore", update.get("ignore").getAsInt(),
          "apk", url() + "/media/update-" + latest + ".apk");
    });

    // user, token and bindings
    route("binduser", (u, p) -> {
      for (String key : new String[] {"androidId", "mac", "oaid"}) if (p.has(key)) u.deviceInfo.add(key, p.get(key));
      return map("id", u.id, "isNewMember", !u.firstClaimed, "time", time(u.registered), "coin", u.coin);
    });
    route("v1/getuser", (u, p) -> map("id", u.id, "nickname", u.wechatName == null ? "用户" + u.id : u.wechatName,
        "wechat", u.wechatOpenId == null ? 0 : 1, "isNewMember", !u.firstClaimed, "icon", u.wechatIcon,
        "name", u.wechatName, "time", time(u.registered), "shareCode", u.boundShareCode, "mobile", "", "idcard", "",
        "firstDay", daysSince(u.registered) == 0));
    route("v1/bindsharecode", (u, p) -> {
      String code = str(p, "shareCode");
      if (u.boundShareCode != null) throw new Refused("已绑定邀请码");
      if (u.shareCode.equals(code)) throw new Refused("不能绑定自己的邀请码");
      if (byToken.values().stream().noneMatch(other -> other.shareCode.equals(code))) throw new Refused("邀请码不存在");
      u.boundShareCode = code;
      return map("shareCode", code);
    });
    route("WeiXin/GetUserInfo", (u, p) -> {
      String code = str(p, "code");
      if (code == null || code.isEmpty()) throw new Refused("code 无效");
      if (wechatCodes.containsKey(code)) throw new Refused("code 已使用");
      String openId = "o" + Integer.toHexString(code.hashCode()) + Integer.toHexString(wechatCodes.size());
      wechatCodes.put(code, openId);
      return map("openid", openId, "unionid", "u" + openId, "nickname", "微信用户" + openId.substring(1, 5), "sex", 0,
          "province", "", "city", "", "country", "CN", "language", "zh_CN", "headimgurl", url() + "/media/avatar-" + openId + ".png");
    });
    route("share/bindwechat", (u, p) -> {
      String openId = str(p, "openId");
      if (openId == null || openId.isEmpty()) throw new Refused("微信信息为空");
      if (openId.equals(u.wechatOpenId)) throw new Refused("该微信号已绑定，无需重复绑定");
      if (byToken.values().stream().anyMatch(other -> openId.equals(other.wechatOpenId))) throw new Refused("该微信号已绑定其他账号");
      u.wechatOpenId = openId;
      u.wechatName = str(p, "nickname");
      u.wechatIcon = str(p, "headImgUrl");
      return map("wechat", 1);
    });
    route("Share/BindAlipay", (u, p) -> {
      String code = str(p, "code");
      if (code == null || code.isEmpty()) throw new Refused("授权码为空");
      if (u.alipay != null) throw new Refused("已绑定支付宝");
      u.alipay = code;
      return map("alipay", 1);
    });
    route("AlipayPrivateKeyGet", (u, p) -> {
      if (str(p, "_appid") == null || str(p, "_appid").isEmpty()) throw new Refused("应用id为空");
      return map("aliPayId", data.get("alipayAppId").getAsString());
    });
    route("Home/SetMemberFlag", (u, p) -> {
      u.flags.put(String.valueOf(num(p, "type", 0)), str(p, "value"));
      return map("flags", u.flags);
    });
    route("blank", (u, p) -> null);

    // coins: check-in, newcomer gift, welcome bonus, double rewards, video rewards
    route("Home/GetCheckinSetting", (u, p) -> {
      boolean today = u.checkins.contains(LocalDate.now());
      List<Map<String, Object>> notices = new ArrayList<>();
      for (int i = Math.max(0, u.ledger.size() - 3); i < u.ledger.size(); i++) {
        notices.add(map("name", u.ledger.get(i).get("reason"), "value", "+" + u.ledger.get(i).get("delta")));
      }
      return map("checkinIsOpen", true, "ischeckin", true, "checkinRemain", today ? 0 : 1, "checkinTimes", streak(u),
          "checkinKeepDays", streak(u), "checkinCoinList", data.get("checkinCoins"), "checkinCountdown", 0,
          "isautocheckin", true, "isAutoEjectWindow", !today, "checkinCloseAble", 1, "countdown", 5,
          "firstStatus", u.firstClaimed ? 0 : 1, "firstReward", data.get("firstReward").getAsInt(),
          "firstTitle", data.get("firstTitle").getAsString(), "firstCountdown", 5, "noticeList", notices,
          "isDisplayRPBtn", data.get("checkinRedPacket").getAsBoolean(), "checkVideoType", data.get("checkinVideoType").getAsInt());
    });
    route("Home/Checkin", (u, p) -> {
      LocalDate today = LocalDate.now();
      if (u.checkins.contains(today)) throw new Refused("今日已签到");
      int day = u.checkins.contains(today.minusDays(1)) ? streak(u) + 1 : 1;
      u.checkins.add(today);
      JsonArray coins = data.getAsJsonArray("checkinCoins");
      int coin = coins.get((day - 1) % coins.size()).getAsInt();
      credit(u, coin, num(p, "checkinType", 0) == 1 ? "红包签到" : "签到");
      // the result dialog shows X(mutiple + 1) times the reward: mutiple counts the rewards that MultipleDo adds
      int times = data.get("checkinMultiple").getAsInt();
      Map<String, Object> more = multiple(u, coin, times);
      more.put("mutiple", times - 1);
      return map("coin", coin, "day", day, "mutiple", more);
    });
    route("Home/DoFirst", (u, p) -> {
      if (u.firstClaimed) throw new Refused("新人奖励已领取");
      u.firstClaimed = true;
      int coin = data.get("firstReward").getAsInt();
      credit(u, coin, "新人礼");
      return map("coin", coin);
    });
    route("charge/home", (u, p) -> map("welcome", u.welcomeGiven ? 0 : 1));
    route("charge/welcome", (u, p) -> {
      if (u.welcomeGiven) throw new Refused("欢迎奖励已领取");
      u.welcomeGiven = true;
      JsonObject welcome = data.getAsJsonObject("welcome");
      int coin = welcome.get("coin").getAsInt(), times = welcome.get("multiple").getAsInt();
      credit(u, coin, "欢迎奖励");
      Map<String, Object> key = multiple(u, coin, times);
      return map("code", "welcome", "name", welcome.get("name").getAsString(), "coin", coin,
          "extra", map("count", times, "label", key.get("key"), "detail", map("text", welcome.get("text").getAsString())));
    });
    route("Charge/MultipleDo", (u, p) -> {
      Integer coin = u.multiples.remove(str(p, "code"));
      if (coin == null) throw new Refused("奖励已领取或不存在");
      credit(u, coin, "翻倍奖励");
      return map("coin", coin);
    });
    route("RewardPreview", (u, p) -> {
      JsonArray coins = data.getAsJsonArray("rewardCoins");
      List<Map<String, Object>> list = new ArrayList<>();
      for (int i = 0; i < num(p, "count", 1); i++) {
        String id = "g" + u.id + "-" + (++u.serial);
        int coin = coins.get(i % coins.size()).getAsInt();
        u.gifts.put(id, coin);
        list.add(map("id", id, "coin", coin));
      }
      return map("list", list);
    });
    route("RewardDo", (u, p) -> {
      Integer coin = u.gifts.remove(str(p, "id"));
      if (coin == null) throw new Refused("奖励不存在或已领取");
      credit(u, coin, "video");
      u.doubles.put(str(p, "id"), coin);
      return map("coin", coin);
    });
    route("RewardDoubleDo", (u, p) -> {
      Integer coin = u.doubles.remove(str(p, "id"));
      if (coin == null) throw new Refused("奖励不存在或已翻倍");
      credit(u, coin, "video");
      return map("coin", coin);
    });
    route("reward", (u, p) -> {
      int coin = num(p, "coin", 0);
      if (coin <= 0) throw new Refused("金币数错误");
      credit(u, coin, str(p, "title") == null ? "reward" : str(p, "title"));
      return map("coin", coin);
    });
    route("deduct", (u, p) -> {
      int coin = num(p, "coin", 0);
      if (coin <= 0 || coin > u.coin) throw new Refused("金币不足");
      credit(u, -coin, str(p, "title") == null ? "deduct" : str(p, "title"));
      return map("coin", coin);
    });
    showRoute("show/coin", (u, p) -> {
      JsonElement coin = data.getAsJsonObject("showCoin").get(String.valueOf(num(p, "type", 0)));
      if (coin == null) throw new Refused("奖励类型错误");
      credit(u, coin.getAsInt(), "video");
      return map("coin", coin.getAsInt(), "result", true, "mutiple", multiple(u, coin.getAsInt(), 2));
    });

    // withdrawals, refused above the balance
    route("withdrawlist", (u, p) -> {
      List<Map<String, Object>> list = new ArrayList<>();
      for (JsonElement e : data.getAsJsonArray("withdrawOptions")) {
        JsonObject option = e.getAsJsonObject();
        int coin = option.get("coin").getAsInt(), times = option.get("times").getAsInt();
        long done = u.withdrawals.stream().filter(w -> w.get("coin").equals(coin)).count();
        int remain = times == 0 ? -1 : (int) Math.max(0, times - done);
        list.add(map("coin", coin, "remain", remain, "status", coin <= u.coin && remain != 0 ? 1 : 0,
            "message", coin <= u.coin ? "" : "金币不足", "isMeetViewCount", true,
            "drawtypesupport", map("weixin", option.get("weixin").getAsBoolean(), "zhifubao", option.get("zhifubao").getAsBoolean())));
      }
      long videos = u.ledger.stream().filter(l -> "video".equals(l.get("reason")) && LocalDate.now().toString().equals(l.get("day"))).count();
      return map("wechat", u.wechatOpenId == null ? 0 : 1, "todayVideoTime", videos,
          "bind", map("wechat", u.wechatOpenId == null ? 0 : 1, "alipay", u.alipay == null ? 0 : 1), "list", list);
    });
    route("question/yuan-bao-draw", (u, p) -> {
      JsonElement amount = data.getAsJsonObject("yuanBaoDraw").get(String.valueOf(num(p, "type", 0)));
      if (amount == null) throw new Refused("提现类型错误");
      if (amount.getAsInt() > u.coin) throw new Refused("余额不足");
      credit(u, -amount.getAsInt(), "提现");
      u.withdrawals.add(map("coin", amount.getAsInt(), "time", time(System.currentTimeMillis())));
      return map("withdraw", amount.getAsInt(), "yuanbao", u.coin);
    });

    // shows, likes and search
    showRoute("show/index", (u, p) -> {
      int label = num(p, "labelid", 0);
      return page(u, p, s -> label == 0 || s.get("labelId").getAsInt() == label);
    });
    showRoute("show/show-list-search", (u, p) -> {
      String key = str(p, "key") == null ? "" : str(p, "key");
      Map<String, Object> page = page(u, p, s -> s.get("title").getAsString().contains(key) || s.get("nickname").getAsString().contains(key));
      List<Map<String, Object>> groups = new ArrayList<>(); // the label groups shown beside the results
      for (JsonElement label : data.getAsJsonArray("labels")) {
        int id = label.getAsJsonObject().get("id").getAsInt();
        groups.add(map("label", label.getAsJsonObject().get("text").getAsString(), "list", page(u, new JsonObject(), s -> s.get("labelId").getAsInt() == id).get("show")));
      }
      page.put("labellist", groups);
      return page;
    });
    showRoute("show/detail", (u, p) -> {
      Map<String, Object> show = show(u, num(p, "id", 0));
      show.put("audio", url() + "/media/show-" + show.get("id") + ".wav");
      return show;
    });
    showRoute("show/like-toggle", (u, p) -> {
      int id = num(p, "showid", 0);
      show(u, id);
      boolean like = u.likes.add(id) || !u.likes.remove(id);
      likeCounts.merge(id, like ? 1 : -1, Integer::sum);
      return show(u, id).get("star");
    });

    // in-house ads
    route("Ads/List", (u, p) -> {
      JsonArray shows = data.getAsJsonArray("shows");
      int id = shows.get(Math.floorMod(String.valueOf(str(p, "codeId")).hashCode(), shows.size())).getAsJsonObject().get("id").getAsInt();
      String html = "<html><body style=\"margin:0;background:#202020;color:#fff\"><video src=\"" + url() + "/media/show-" + id
          + ".mp4\" autoplay muted playsinline style=\"width:100%\"></video><p>" + str(p, "codeId") + "</p></body></html>";
      return map("adsList", List.of(map("type", 1, "width", 720, "height", 1280,
          "content", Base64.getEncoder().encodeToString(html.getBytes(StandardCharsets.UTF_8)))));
    });

    // reports: stored per user, answered with their count
    for (String kind : new String[] {"InsertTrackDB", "SaveSensorsProperties", "AdEventReport", "SensorEventReport",
        "DeviceInfoReport", "ReportEvent", "home/Recommend2Summary0602"}) {
      route(kind, (u, p) -> {
        p.addProperty("kind", kind);
        p.addProperty("day", LocalDate.now().toString());
        u.events.add(p);
        return map("count", u.events.stream().filter(e -> kind.equals(e.get("kind").getAsString())).count());
      });
    }
    route("GetThreeDayNoInstallList", (u, p) -> {
      List<Map<String, Object>> list = new ArrayList<>();
      for (JsonObject e : u.events) {
        if (e.has("packageName") && !LocalDate.parse(e.get("day").getAsString()).isBefore(LocalDate.now().minusDays(3))) {
          list.add(map("Id", list.size() + 1, "MemberId", u.id, "Package", str(e, "packageName"), "Name", str(e, "appName"),
              "File_Address", str(e, "url"), "DownloadTime", e.get("day").getAsString(), "IsInstalled", false));
        }
      }
      return map("awakenSeconds", 180, "list", list);
    });

    // risk: answers follow from what was reported before
    route("RiskDeviceCheck", (u, p) -> map("hasRisk", riskyKeys.contains(str(p, "device_key"))));
    route("RiskDeviceDaysCheck", (u, p) -> {
      long[] rec = riskDays.getOrDefault(String.valueOf(str(p, "device_key")), new long[3]);
      return map("days", rec[0], "updateTime", rec[1]);
    });
    route("RiskDeviceDaysAdd", (u, p) -> {
      long[] rec = riskDays.computeIfAbsent(String.valueOf(str(p, "device_key")), k -> new long[] {0, 0, -1});
      if (rec[2] != LocalDate.now().toEpochDay()) rec[0]++;
      rec[1] = System.currentTimeMillis();
      rec[2] = LocalDate.now().toEpochDay();
      return map("days", rec[0], "updateTime", rec[1]);
    });
    route("RiskDeviceCollect", (u, p) -> {
      riskyKeys.add(String.valueOf(str(p, "device_key")));
      return map("tag", str(p, "tag"));
    });
    route("RiskDeviceInfo", (u, p) -> {
      u.security = p;
      boolean risky = risky(p);
      return map("isImplement", risky, "checkTime", risky ? 3 : -1);
    });
    route("RiskDeviceToken", (u, p) -> {
      if (str(p, "token") == null) throw new Refused("token 为空");
      return map("isImplement", u.security != null && risky(u.security));
    });
  }

  private void route(String path, BiFunction<User, JsonObject, Object> answer) {
    routes.put(path.toLowerCase(Locale.ROOT), answer);
  }

  private void showRoute(String path, BiFunction<User, JsonObject, Object> answer) {
    route(path, answer);
    showRoutes.add(path.toLowerCase(Locale.ROOT));
  }

  // ---- HTTP ----

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    try {
      if (path.startsWith("/media/")) {
        String name = path.substring("/media/".length());
        byte[] body = named(name) ? media(name) : null;
        log(exchange.getRequestMethod() + " " + path, body == null ? 404 : 200);
        send(exchange, body == null ? 404 : 200, contentType(path), body == null ? new byte[0] : body);
        return;
      }
      JsonObject params = params(exchange);
      if (path.startsWith("/page/task/")) {
        String page;
        synchronized (this) {
          page = taskPage(path.substring("/page/task/".length()), params);
        }
        log(exchange.getRequestMethod() + " " + path, page == null ? 404 : 200);
        send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8", page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8));
        return;
      }
      // the hosts keep their own prefixes (api/, v2/, ...): match the longest known tail of the path
      String key = path.replaceAll("^/+", "").toLowerCase(Locale.ROOT);
      while (!routes.containsKey(key) && key.contains("/")) key = key.substring(key.indexOf('/') + 1);
      BiFunction<User, JsonObject, Object> route = routes.get(key);
      if (route == null) {
        log(exchange.getRequestMethod() + " " + path, 404);
        send(exchange, 404, "application/json; charset=utf-8", json(map("status", 404, "msg", "no such path: " + path)));
        return;
      }
      Map<String, Object> answer;
      boolean show = showRoutes.contains(key);
      synchronized (this) {
        User user = user(params);
        try {
          Object model = route.apply(user, params);
          answer = show ? map("statuscode", 0, "error", "", "model", model) : map("status", 0, "msg", "", "model", model);
        } catch (Refused refused) {
          answer = show ? map("statuscode", 1, "error", refused.getMessage()) : map("status", 1, "msg", refused.getMessage());
        }
        if (show) answer.put("timestamp", System.currentTimeMillis());
        else answer.put("ext", ext(user));
      }
      log(exchange.getRequestMethod() + " " + path + " " + params + " -> " + (show ? answer.get("statuscode") : answer.get("status")), 200);
      send(exchange, 200, "application/json; charset=utf-8", json(answer));
    } catch (RuntimeException e) {
      log(exchange.getRequestMethod() + " " + path + " " + e, 400);
      send(exchange, 400, "application/json; charset=utf-8", json(map("status", 400, "msg", String.valueOf(e.getMessage()))));
    }
  }

  private static void log(String line, int code) {
    System.out.println("server: " + line + (code == 200 ? "" : " (" + code + ")"));
  }

  private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** Query parameters, then the body: a JSON object or form fields. */
  private static JsonObject params(HttpExchange exchange) throws IOException {
    JsonObject params = new JsonObject();
    form(exchange.getRequestURI().getRawQuery(), params);
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
    if (body.startsWith("{")) {
      JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
    } else {
      form(body, params);
    }
    return params;
  }

  private static void form(String text, JsonObject into) {
    if (text == null || text.isEmpty()) return;
    for (String pair : text.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) into.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
          URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
  }

  /** The user of the token; else of the device ids sent; else a new one. */
  private User user(JsonObject p) {
    User known = byToken.get(String.valueOf(str(p, "_token")));
    if (known != null) return known;
    String device = str(p, "androidId") != null ? str(p, "androidId") : str(p, "_imei2") != null ? str(p, "_imei2")
        : str(p, "_imei") != null ? str(p, "_imei") : "device";
    User user = byDevice.computeIfAbsent(device, d -> new User(10001 + byDevice.size(), d));
    byToken.put(user.token, user);
    return user;
  }

  private Map<String, Object> ext(User u) {
    long today = u.ledger.stream().filter(l -> LocalDate.now().toString().equals(l.get("day")) && (int) l.get("delta") > 0)
        .mapToInt(l -> (int) l.get("delta")).sum();
    return map("coin", u.coin, "cash", u.coin / data.get("coinsPerYuan").getAsDouble(), "uid", u.id, "token", u.token,
        "sc", u.shareCode, "ltype", 0, "today", today, "bonusCash", 0.0, "systime", time(System.currentTimeMillis()),
        "ts", String.valueOf(System.currentTimeMillis()));
  }

  // ---- state helpers ----

  private static void credit(User u, int delta, String reason) {
    u.coin += delta;
    u.ledger.add(map("delta", delta, "reason", reason, "day", LocalDate.now().toString(), "balance", u.coin));
  }

  /** A key that the client sends back (Charge/MultipleDo) to get the reward once more, times - 1 over. */
  private static Map<String, Object> multiple(User u, int coin, int times) {
    String key = "m" + u.id + "-" + (++u.serial);
    u.multiples.put(key, coin * (times - 1));
    return map("key", key, "mutiple", times);
  }

  private static int streak(User u) {
    LocalDate day = u.checkins.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
    int n = 0;
    while (u.checkins.contains(day.minusDays(n))) n++;
    return n;
  }

  private boolean risky(JsonObject info) {
    for (JsonElement signal : data.getAsJsonArray("riskImplementSignals")) {
      JsonElement value = info.get(signal.getAsString());
      if (value != null && value.isJsonPrimitive() && value.getAsBoolean()) return true;
    }
    return false;
  }

  private Map<String, Object> show(User u, int id) {
    for (JsonElement e : data.getAsJsonArray("shows")) {
      JsonObject s = e.getAsJsonObject();
      if (s.get("id").getAsInt() != id) continue;
      return map("id", id, "labelId", s.get("labelId").getAsInt(), "title", s.get("title").getAsString(),
          "nickname", s.get("nickname").getAsString(), "canPlay", true, "video", url() + "/media/show-" + id + ".mp4",
          "cover", url() + "/media/cover-" + id + ".png", "detailcover", url() + "/media/detail-" + id + ".png",
          "star", map("count", s.get("likes").getAsInt() + likeCounts.getOrDefault(id, 0), "islike", u.likes.contains(id)));
    }
    throw new Refused("视频不存在");
  }

  private Map<String, Object> page(User u, JsonObject p, java.util.function.Predicate<JsonObject> filter) {
    List<Map<String, Object>> all = new ArrayList<>();
    for (JsonElement e : data.getAsJsonArray("shows")) {
      if (filter.test(e.getAsJsonObject())) all.add(show(u, e.getAsJsonObject().get("id").getAsInt()));
    }
    int size = data.get("pageSize").getAsInt(), pn = Math.max(1, num(p, "pn", 1));
    int from = Math.min(all.size(), (pn - 1) * size), to = Math.min(all.size(), pn * size);
    return map("label", data.get("labels"), "searchkeys", data.get("searchkeys"), "isOpenDetail", true,
        "nextPage", to < all.size(), "show", all.subList(from, to));
  }

  // ---- the "me" tab's task pages: the user's check-in days and video rewards ----

  private String taskPage(String name, JsonObject p) {
    User u = byToken.values().stream().filter(user -> user.id.equals(str(p, "uid"))).findFirst().orElse(null);
    if (u == null) return null;
    StringBuilder body = new StringBuilder();
    if (name.equals("checkin")) {
      boolean today = u.checkins.contains(LocalDate.now());
      body.append("<h3>每日签到</h3><p>已连续签到 ").append(streak(u)).append(" 天，今日").append(today ? "已签到" : "未签到").append("</p><ol>");
      for (JsonElement coin : data.getAsJsonArray("checkinCoins")) body.append("<li>").append(coin.getAsInt()).append(" 金币</li>");
      body.append("</ol>");
    } else if (name.equals("video")) {
      long videos = u.ledger.stream().filter(l -> "video".equals(l.get("reason")) && LocalDate.now().toString().equals(l.get("day"))).count();
      body.append("<h3>看视频赚金币</h3><p>今日已看 ").append(videos).append(" 次，每次可得：");
      for (JsonElement coin : data.getAsJsonArray("rewardCoins")) body.append(coin.getAsInt()).append(" ");
      body.append("金币</p><button onclick=\"QFQ.showVideoAdWithType(4, 'reward', '{}')\">看视频</button>");
    } else {
      return null;
    }
    return "<html><body>" + body + "<p>金币 " + u.coin + "</p></body></html>";
  }

  // ---- media: a kept clip, generated covers and sounds, for the names the data hands out ----

  private synchronized boolean named(String name) {
    Set<String> names = new HashSet<>();
    for (JsonElement e : data.getAsJsonArray("shows")) {
      int id = e.getAsJsonObject().get("id").getAsInt();
      names.addAll(List.of("show-" + id + ".mp4", "cover-" + id + ".png", "detail-" + id + ".png", "show-" + id + ".wav"));
    }
    for (JsonElement e : data.getAsJsonArray("rings")) names.add("ring-" + e.getAsJsonObject().get("id").getAsInt() + ".wav");
    names.add("update-" + data.getAsJsonObject("update").get("versionName").getAsString() + ".apk");
    for (String openId : wechatCodes.values()) names.add("avatar-" + openId + ".png");
    return names.contains(name);
  }

  private static byte[] media(String name) throws IOException {
    if (name.endsWith(".mp4")) {
      try (InputStream in = ApiServer.class.getResourceAsStream("/server/media/show.mp4")) {
        return in == null ? null : in.readAllBytes();
      }
    }
    if (name.endsWith(".png")) {
      BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
      java.awt.Graphics2D g = image.createGraphics();
      g.setColor(Color.getHSBColor(Math.floorMod(name.hashCode(), 360) / 360f, 0.5f, 0.8f));
      g.fillRect(0, 0, 90, 160);
      g.dispose();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ImageIO.write(image, "png", out);
      return out.toByteArray();
    }
    if (name.endsWith(".wav")) {
      int rate = 8000, samples = rate; // one second, a tone that differs per name
      double hz = 300 + Math.floorMod(name.hashCode(), 500);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
      le(out, 36 + samples, 4);
      out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
      le(out, 16, 4); le(out, 1, 2); le(out, 1, 2); le(out, rate, 4); le(out, rate, 4); le(out, 1, 2); le(out, 8, 2);
      out.write("data".getBytes(StandardCharsets.US_ASCII));
      le(out, samples, 4);
      for (int i = 0; i < samples; i++) out.write((int) (128 + 60 * Math.sin(2 * Math.PI * hz * i / rate)));
      return out.toByteArray();
    }
    if (name.endsWith(".apk")) { // a package that holds only its name: the update download has a file to fetch
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
        zip.putNextEntry(new java.util.zip.ZipEntry("placeholder.txt"));
        zip.write(name.getBytes(StandardCharsets.UTF_8));
      }
      return out.toByteArray();
    }
    return null;
  }

  private static void le(ByteArrayOutputStream out, int value, int bytes) {
    for (int i = 0; i < bytes; i++) out.write(value >> (8 * i));
  }

  private static String contentType(String path) {
    return path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".png") ? "image/png" : path.endsWith(".wav") ? "audio/wav"
        : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
  }

  // ---- small helpers ----

  static Map<String, Object> map(Object... keysAndValues) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i + 1 < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
    return map;
  }

  private static byte[] json(Object value) {
    return GSON.toJson(value).getBytes(StandardCharsets.UTF_8);
  }

  private static String str(JsonObject p, String key) {
    JsonElement e = p.get(key);
    return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  private static int num(JsonObject p, String key, int fallback) {
    try {
      return str(p, key) == null ? fallback : (int) Double.parseDouble(str(p, key));
    } catch (NumberFormatException e) {
      return fallback;
    }
  }

  private static boolean contains(JsonArray array, String value) {
    for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
    return false;
  }

  private static long daysSince(long millis) {
    return (System.currentTimeMillis() - millis) / 86_400_000L;
  }

  private static String time(long millis) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
  }

  private static int compareVersions(String a, String b) {
    String[] x = a == null ? new String[0] : a.split("\\."), y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int c = Integer.compare(i < x.length ? parse(x[i]) : 0, i < y.length ? parse(y[i]) : 0);
      if (c != 0) return c;
    }
    return 0;
  }

  private static int parse(String part) {
    try {
      return Integer.parseInt(part.replaceAll("\\D", ""));
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
