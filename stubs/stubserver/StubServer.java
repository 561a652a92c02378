// Stands in for the app's backend, which can't be had here: a small HTTP server on localhost with
// in-memory state for the start-up and account endpoints of api/ (app info and release, profile,
// token issue/validate/refresh, password and image-captcha login, human check, SMS code, register,
// password reset, WeChat login and bind, agreement text, error report). Replies use the
// {code, msg, data} envelope with snake_case keys; the encrypted calls go through app.crypto.AesCipher.
package stubserver;

import app.crypto.AesCipher;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class StubServer {
    // Reply codes: the same table as constants.AppConstantsHolder.
    public static final int OK = 200;
    public static final int LOGIN_EXPIRED = 401;
    public static final int NOT_LOGIN = 402;
    public static final int HUMAN_VERIFY = 403;
    public static final int BAD_REQUEST = 400;
    public static final int NOT_FOUND = 404;
    public static final int NOT_REGISTERED = 410;
    public static final int TOO_MANY = 429;

    private static final long ACCESS_TOKEN_TTL_MILLIS = 2 * 60 * 60 * 1000L;
    private static final long SMS_CODE_TTL_MILLIS = 5 * 60 * 1000L;
    private static final long SMS_RESEND_MILLIS = 60 * 1000L;
    private static final int WRONG_PASSWORDS_BEFORE_CHECK = 3;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    // ---- state, guarded by this ----
    final Map<Long, User> usersById = new HashMap<>();
    final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, Session> sessionsByToken = new HashMap<>();
    private final Map<String, Session> sessionsByRefresh = new HashMap<>();
    private final Map<String, String> captchaAnswers = new HashMap<>();
    private String lastCaptchaKey;
    private final Set<String> verifiedCaptchas = new HashSet<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final List<JsonObject> errorReports = new ArrayList<>();
    private long nextUserId = 10001;
    JsonObject release;
    private JsonObject notice;

    static final class User {
        long id;
        String userCode;
        String phone;
        String password;
        String nickname;
        String avatar = "";
        String wechatOpenId;
        Long inviterId;
        int wrongPasswords;
        boolean needsHumanVerify;
        String gold = "0.00";
        String gbn = "0.00";
    }

    static final class Session {
        final User user;
        final String token;
        final String refreshToken;
        long expiresAt;

        Session(User user, String token, String refreshToken, long expiresAt) {
            this.user = user;
            this.token = token;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    static final class SmsCode {
        final String key;
        final String code;
        final long sentAt;

        SmsCode(String key, String code, long sentAt) {
            this.key = key;
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    static final class ApiFailure extends Exception {
        final int code;

        ApiFailure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        JsonElement handle(Request request) throws ApiFailure;
    }

    final class Request {
        final JsonObject body;
        final String authorization;

        Request(JsonObject body, String authorization) {
            this.body = body;
            this.authorization = authorization;
        }

        String string(String key) throws ApiFailure {
            JsonElement value = body.get(key);
            if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
                throw new ApiFailure(BAD_REQUEST, "missing " + key);
            }
            return value.getAsString();
        }

        String optString(String key) {
            JsonElement value = body.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        Session session() throws ApiFailure {
            Session session = authorization == null ? null : sessionsByToken.get(authorization);
            if (session == null) {
                throw new ApiFailure(authorization == null ? NOT_LOGIN : LOGIN_EXPIRED, "请重新登录账号");
            }
            if (session.expiresAt < System.currentTimeMillis()) {
                throw new ApiFailure(LOGIN_EXPIRED, "登录已过期");
            }
            return session;
        }
    }

    // Routes by path. Each area of the app keeps its endpoints and state in a class of its own in this package
    // (`XArea`), made below with this server: its constructor puts its handlers here, and its public methods are
    // the hooks that tests read or set (synchronized on this server, as the handlers run).
    final Map<String, Handler> plain = new HashMap<>();
    final Map<String, Handler> encrypted = new HashMap<>();
    public final GroupBuyingArea groupBuying = new GroupBuyingArea(this);
    public final OrderArea orders = new OrderArea(this);
    public final AddressArea addresses = new AddressArea(this);
    public final WalletArea wallet = new WalletArea(this);
    public final GoodsArea goods = new GoodsArea(this);
    public final HomeArea home = new HomeArea(this);
    public final GameArea game = new GameArea(this);
    public final TeamArea team = new TeamArea(this);
    public final UserArea mine = new UserArea(this);
    public final AdArea ads = new AdArea(this);
    public final ShopArea shops = new ShopArea(this);
    public final TikTokArea tiktok = new TikTokArea(this);
    public final GoodsDetailArea goodsDetail = new GoodsDetailArea(this);
    public final AssistArea assist = new AssistArea(this);

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        routes();
        server.createContext("/", this::serve);
    }

    /** Starts a server on the given port (0 = a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer(port);
        stub.server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's RetrofitBuilder reads from the "ylb.base.url" system property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer stub = start(port);
        System.out.println("port " + stub.port());
        System.out.println("base url " + stub.baseUrl());
    }

    // ---- what tests and the start command read or set ----

    /** The answer of an image captcha, as a person reads it off the picture. */
    public synchronized String captchaAnswer(String captKey) {
        return captchaAnswers.get(captKey);
    }

    /** The key of the image captcha issued last (null: none yet). */
    public synchronized String lastCaptchaKey() {
        return lastCaptchaKey;
    }

    /** The phone of the account a live access token belongs to (null: no such session). */
    public synchronized String phoneOfToken(String token) {
        Session session = sessionsByToken.get(token);
        return session == null || session.expiresAt < System.currentTimeMillis() ? null : session.user.phone;
    }

    /** The last SMS code sent to the phone, as the phone's owner reads it. */
    public synchronized String lastSmsCode(String phone) {
        SmsCode sms = smsCodes.get(phone);
        return sms == null ? null : sms.code;
    }

    /** Offers a new release from now on (none is offered until this is called). */
    public synchronized void setRelease(int verNumber, String versionName, boolean isForce) {
        release = releaseJson(verNumber, versionName, isForce);
    }

    /** Sets the notice shown at home (null: none). */
    public synchronized void setNotice(String precis, String webLink, int openType) {
        if (precis == null) {
            notice = null;
            return;
        }
        notice = new JsonObject();
        notice.addProperty("precis", precis);
        notice.addProperty("web_link", webLink);
        notice.addProperty("open_type", openType);
    }

    /** Ends every access token now, as time would; refresh tokens stay good. */
    public synchronized void expireAccessTokens() {
        for (Session session : sessionsByToken.values()) {
            session.expiresAt = 0;
        }
    }

    /** The phone of the account the WeChat user of this code is bound to, or null. */
    public synchronized String wechatBoundPhone(String code) {
        String openId = openIdOf(code);
        for (User user : usersById.values()) {
            if (openId.equals(user.wechatOpenId)) {
                return user.phone;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> errorReports() {
        return new ArrayList<>(errorReports);
    }

    // ---- routes ----

    private void routes() {
        plain.put("shop/v1/app/new_release", r -> release == null ? JsonNull.INSTANCE : release);
        plain.put("shop/v1/app/notices", r -> {
            JsonObject data = new JsonObject();
            data.add("notice", notice == null ? JsonNull.INSTANCE : notice);
            return data;
        });
        plain.put("shop/v1/system/agreement", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("title", "用户协议与隐私政策");
            data.addProperty("link", baseUrl() + "agreement/privacy.html");
            data.addProperty("studio_title", "用户协议");
            data.addProperty("studio_link", baseUrl() + "agreement/user.html");
            return data;
        });
        plain.put("shop/v1/captcha/src", r -> newCaptcha());
        plain.put("shop/v1/human/verify", this::humanVerify);
        plain.put("shop/v1/sms_code/send", this::sendSmsCode);
        plain.put("shop/v1/user/reg", this::register);
        plain.put("shop/v1/user/login", this::login);
        plain.put("shop/v1/user/auth", this::auth);
        plain.put("shop/v1/user/token/refresh", this::refresh);
        plain.put("shop/v1/user/logout", this::logout);
        plain.put("shop/v1/user/reset/pwd", this::resetPassword);
        plain.put("shop/v1/user/wx_app_login", this::wechatLogin);
        plain.put("shop/v1/user/wx_app_bind", this::wechatBind);
        plain.put("shop/v1/user/profile", r -> profile(r.session().user));
        encrypted.put("shop/v1/app/err/report", r -> {
            JsonObject report = r.body.deepCopy();
            report.addProperty("user_id", r.session().user.id);
            errorReports.add(report);
            return JsonNull.INSTANCE;
        });
    }

    private JsonElement humanVerify(Request r) throws ApiFailure {
        String key = r.string("capt_key");
        checkCaptcha(key, r.string("capt_code"));
        verifiedCaptchas.add(key);
        Session session = r.authorization == null ? null : sessionsByToken.get(r.authorization);
        if (session != null) {
            session.user.needsHumanVerify = false;
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement sendSmsCode(Request r) throws ApiFailure {
        String phone = r.string("phone");
        checkCaptcha(r.string("capt_key"), r.string("capt_code"));
        SmsCode last = smsCodes.get(phone);
        long now = System.currentTimeMillis();
        if (last != null && now - last.sentAt < SMS_RESEND_MILLIS) {
            throw new ApiFailure(TOO_MANY, "发送太频繁，请稍后再试");
        }
        SmsCode sms = new SmsCode(hex(16), String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)), now);
        smsCodes.put(phone, sms);
        System.out.println("stub sms to " + phone + ": " + sms.code);
        JsonObject data = new JsonObject();
        data.addProperty("sms_key", sms.key);
        data.addProperty("expire_seconds", SMS_CODE_TTL_MILLIS / 1000);
        return data;
    }

    private JsonElement register(Request r) throws ApiFailure {
        String phone = r.string("phone");
        String password = r.string("password");
        if (!password.equals(r.string("confirm_password"))) {
            throw new ApiFailure(BAD_REQUEST, "两次输入的密码不一致");
        }
        checkSmsCode(phone, r.string("sms_key"), r.string("sms_code"));
        if (usersByPhone.containsKey(phone)) {
            throw new ApiFailure(BAD_REQUEST, "该手机号已注册");
        }
        Long inviterId = null;
        String inviteCode = r.optString("invite_code");
        if (inviteCode != null && !inviteCode.isEmpty()) {
            User inviter = findByCode(inviteCode);
            if (inviter == null) {
                throw new ApiFailure(BAD_REQUEST, "邀请码不存在");
            }
            inviterId = inviter.id;
        }
        User user = newUser(phone, password);
        user.inviterId = inviterId;
        return loginResponse(user);
    }

    private JsonElement login(Request r) throws ApiFailure {
        String phone = r.string("phone");
        String password = r.string("password");
        checkCaptcha(r.string("capt_key"), r.string("capt_code"));
        User user = usersByPhone.get(phone);
        if (user == null) {
            throw new ApiFailure(BAD_REQUEST, "账号不存在");
        }
        if (!user.password.equals(password)) {
            user.wrongPasswords++;
            if (user.wrongPasswords >= WRONG_PASSWORDS_BEFORE_CHECK) {
                user.needsHumanVerify = true;
            }
            throw new ApiFailure(BAD_REQUEST, "密码错误");
        }
        user.wrongPasswords = 0;
        return loginResponse(user);
    }

    private JsonElement auth(Request r) throws ApiFailure {
        Session session = sessionsByToken.get(r.string("token"));
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            throw new ApiFailure(LOGIN_EXPIRED, "请重新登录账号");
        }
        if (session.user.needsHumanVerify) {
            throw new ApiFailure(HUMAN_VERIFY, "请完成安全验证");
        }
        return loginResponse(session.user, session);
    }

    private JsonElement refresh(Request r) throws ApiFailure {
        Session old = sessionsByRefresh.remove(r.string("refresh_token"));
        if (old == null) {
            throw new ApiFailure(LOGIN_EXPIRED, "请重新登录账号");
        }
        sessionsByToken.remove(old.token);
        return loginResponse(old.user);
    }

    private JsonElement logout(Request r) throws ApiFailure {
        Session session = r.session();
        sessionsByToken.remove(session.token);
        sessionsByRefresh.remove(session.refreshToken);
        return JsonNull.INSTANCE;
    }

    private JsonElement resetPassword(Request r) throws ApiFailure {
        String phone = r.string("phone");
        String password = r.string("password");
        if (!password.equals(r.string("confirm_password"))) {
            throw new ApiFailure(BAD_REQUEST, "两次输入的密码不一致");
        }
        checkSmsCode(phone, r.string("sms_key"), r.string("sms_code"));
        User user = usersByPhone.get(phone);
        if (user == null) {
            throw new ApiFailure(BAD_REQUEST, "账号不存在");
        }
        user.password = password;
        user.wrongPasswords = 0;
        // A new password ends every session of the account.
        sessionsByToken.values().removeIf(s -> s.user == user);
        sessionsByRefresh.values().removeIf(s -> s.user == user);
        return JsonNull.INSTANCE;
    }

    private JsonElement wechatLogin(Request r) throws ApiFailure {
        String openId = openIdOf(r.string("code"));
        for (User user : usersById.values()) {
            if (openId.equals(user.wechatOpenId)) {
                return loginResponse(user);
            }
        }
        throw new ApiFailure(NOT_REGISTERED, "该微信未绑定账号");
    }

    private JsonElement wechatBind(Request r) throws ApiFailure {
        User user = r.session().user;
        String openId = openIdOf(r.string("code"));
        for (User other : usersById.values()) {
            if (other != user && openId.equals(other.wechatOpenId)) {
                throw new ApiFailure(BAD_REQUEST, "该微信已绑定其他账号");
            }
        }
        user.wechatOpenId = openId;
        return JsonNull.INSTANCE;
    }

    // ---- helpers ----

    private JsonObject newCaptcha() {
        String key = hex(16);
        String answer = String.format(Locale.ROOT, "%04d", random.nextInt(10_000));
        captchaAnswers.put(key, answer);
        lastCaptchaKey = key;
        JsonObject data = new JsonObject();
        data.addProperty("capt_key", key);
        data.addProperty("capt_src", "data:image/png;base64," + captchaImage(answer));
        return data;
    }

    private static String captchaImage(String answer) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(answer, 14, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** A captcha answers once; a wrong answer also spends it. */
    private void checkCaptcha(String key, String code) throws ApiFailure {
        String answer = captchaAnswers.remove(key);
        if (answer == null) {
            throw new ApiFailure(BAD_REQUEST, "验证码已失效，请刷新");
        }
        if (!answer.equalsIgnoreCase(code)) {
            throw new ApiFailure(BAD_REQUEST, "验证码错误");
        }
    }

    private void checkSmsCode(String phone, String key, String code) throws ApiFailure {
        SmsCode sms = smsCodes.get(phone);
        if (sms == null || !sms.key.equals(key) || System.currentTimeMillis() - sms.sentAt > SMS_CODE_TTL_MILLIS) {
            throw new ApiFailure(BAD_REQUEST, "短信验证码已失效");
        }
        if (!sms.code.equals(code)) {
            throw new ApiFailure(BAD_REQUEST, "短信验证码错误");
        }
        smsCodes.remove(phone);
    }

    User newUser(String phone, String password) {
        User user = new User();
        user.id = nextUserId++;
        user.userCode = Long.toString(user.id * 7919L % 1_000_000L + 1_000_000L, 36).toUpperCase(Locale.ROOT);
        user.phone = phone;
        user.password = password;
        user.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        usersById.put(user.id, user);
        usersByPhone.put(phone, user);
        return user;
    }

    User findByCode(String userCode) {
        for (User user : usersById.values()) {
            if (user.userCode.equalsIgnoreCase(userCode)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Unlike WeChat, where a backend trades each one-time login code for the user's open id
     * through WeChat's OAuth API and every login brings a new code, this stub makes no outside
     * call. It builds the open id from the code itself, so the same code can be reused and always
     * maps to the same account.
     */
    private static String openIdOf(String code) {
        // The WeChat stand-in hands out one code per WeChat user; the open id follows from it.
        return "wx_" + code;
    }

    private JsonObject loginResponse(User user) {
        Session session = new Session(user, hex(24), hex(24), System.currentTimeMillis() + ACCESS_TOKEN_TTL_MILLIS);
        sessionsByToken.put(session.token, session);
        sessionsByRefresh.put(session.refreshToken, session);
        return loginResponse(user, session);
    }

    private JsonObject loginResponse(User user, Session session) {
        JsonObject tokenInfo = new JsonObject();
        tokenInfo.addProperty("token", session.token);
        tokenInfo.addProperty("refresh_token", session.refreshToken);
        JsonObject data = new JsonObject();
        data.add("token_info", tokenInfo);
        data.add("user_info", userInfo(user));
        data.addProperty("is_bind_wechat", user.wechatOpenId == null ? 1 : 0);
        return data;
    }

    private static JsonObject userInfo(User user) {
        JsonObject info = new JsonObject();
        info.addProperty("user_id", user.id);
        info.addProperty("user_code", user.userCode);
        info.addProperty("nickname", user.nickname);
        info.addProperty("avatar", user.avatar);
        info.addProperty("phone", user.phone);
        return info;
    }

    private JsonObject profile(User user) {
        JsonObject data = new JsonObject();
        data.add("user_info", userInfo(user));
        JsonObject property = new JsonObject();
        property.addProperty("gold", user.gold);
        property.addProperty("gbn", user.gbn);
        property.addProperty("game_gbn", user.gbn);
        property.addProperty("other_gbn", "0.00");
        property.addProperty("red_packet", "0.00");
        data.add("property", property);
        JsonObject settle = new JsonObject();
        for (String key : new String[] {"current_month_red_packet", "today_gold", "today_expend",
                "last_month_gold_to_settle", "current_month_gold"}) {
            settle.addProperty(key, "0.00");
        }
        data.add("prop_settle_info", settle);
        JsonObject service = new JsonObject();
        service.addProperty("im_url", baseUrl() + "im/" + user.userCode);
        data.add("customer_service", service);
        JsonObject share = new JsonObject();
        share.addProperty("link", baseUrl() + "invite/" + user.userCode);
        data.add("share", share);
        JsonObject reward = new JsonObject();
        reward.addProperty("invite_code", user.userCode);
        int invited = 0;
        for (User other : usersById.values()) {
            if (other.inviterId != null && other.inviterId == user.id) {
                invited++;
            }
        }
        reward.addProperty("invite_reward", Integer.toString(invited));
        data.add("reward_info", reward);
        data.addProperty("new_course", mine.course);
        data.addProperty("paymentgbn", "ylb://paymentgbn?user_code=" + user.userCode);
        data.addProperty("service_qq_group", mine.groupImage);
        return data;
    }

    private JsonObject releaseJson(int verNumber, String versionName, boolean isForce) {
        JsonObject data = new JsonObject();
        data.addProperty("ver_number", verNumber);
        data.addProperty("version_name", versionName);
        data.addProperty("download_url", baseUrl() + "download/ylb-" + versionName + ".apk");
        data.addProperty("is_force", isForce);
        return data;
    }

    String hex(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        StringBuilder builder = new StringBuilder();
        for (byte b : raw) {
            builder.append(String.format(Locale.ROOT, "%02x", b));
        }
        return builder.toString();
    }

    /**
     * The session cipher, derived as the app derives it from the token and the user id.
     */
    private static AesCipher cipherFor(Session session) {
        String token = session.token;
        String tail = token.substring(token.length() - 32);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < tail.length(); i += 2) {
            builder.append(tail.charAt(i));
        }
        String data = builder + "SALT_PLACEHOLDER" + session.user.id;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder key = new StringBuilder();
            for (byte b : digest) {
                key.append(String.format(Locale.ROOT, "%02x", b));
            }
            return new AesCipher(key.toString(), token.substring(token.length() - 16).toUpperCase(Locale.ROOT));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- transport ----

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (team.serveObject(exchange, path)) return;
            if (mine.serveRelease(exchange, path)) return;
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("agreement/")) {
                send(exchange, 200, "text/html; charset=UTF-8", agreementPage(path));
                return;
            }
            String text = readAll(exchange.getRequestBody());
            JsonObject body = text.isEmpty() ? new JsonObject() : text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : formBody(text);
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            JsonObject reply;
            synchronized (this) {
                reply = dispatch(path, body, authorization);
            }
            send(exchange, 200, "application/json; charset=UTF-8", gson.toJson(reply));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private JsonObject dispatch(String path, JsonObject body, String authorization) {
        Handler handler = plain.get(path);
        Handler secret = encrypted.get(path);
        if (handler == null && secret == null) {
            return envelope(NOT_FOUND, "no such endpoint: " + path, JsonNull.INSTANCE);
        }
        try {
            if (handler != null) {
                return envelope(OK, "ok", handler.handle(new Request(body, authorization)));
            }
            // Encrypted call: {encrypt_data, encrypt_version} in, data.encrypt_data out.
            Request outer = new Request(body, authorization);
            Session session = outer.session();
            AesCipher cipher = cipherFor(session);
            String json = !body.has("encrypt_data") ? "{}" // a call without a body
                    : URLDecoder.decode(cipher.decrypt(outer.string("encrypt_data"), StandardCharsets.UTF_8), "UTF-8");
            JsonElement data = secret.handle(new Request(JsonParser.parseString(json).getAsJsonObject(), authorization));
            if (data.isJsonNull()) {
                return envelope(OK, "ok", data);
            }
            String plainText = java.net.URLEncoder.encode(gson.toJson(data), "UTF-8");
            JsonObject wrapped = new JsonObject();
            wrapped.addProperty("encrypt_data", cipher.encrypt(plainText, StandardCharsets.UTF_8));
            return envelope(OK, "ok", wrapped);
        } catch (ApiFailure failure) {
            return envelope(failure.code, failure.getMessage(), JsonNull.INSTANCE);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    private static String agreementPage(String path) {
        String title = path.endsWith("privacy.html") ? "隐私政策" : "用户协议";
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>本页由本地测试服务提供，代替正式服务器上的" + title + "文本。</p>"
                + "<p>应用收集手机号、设备标识和使用记录，仅用于登录、账户安全和订单服务。</p></body></html>";
    }

    /** A form-encoded body (a=1&b=2) as the JSON object the handlers read. */
    private static JsonObject formBody(String text) throws IOException {
        JsonObject body = new JsonObject();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            body.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return body;
    }

    private static String readAll(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
