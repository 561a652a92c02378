// Stands in for the backend's team and team-leader endpoints and for the object storage that the app
// uploads to: team members are the accounts invited by the caller (level 0) or by its invitees (level 1),
// agent rates are kept per member, a team-leader application goes through apply, deposit certificate and
// review, and the OSS settings point uploads at this server, which keeps each object and serves it back.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class TeamArea {
    // Application status codes as ApplyTeamLeaderViewModel reads them.
    public static final int IN_REVIEW = 0;
    public static final int PASSED = 3;
    public static final int REFUSED = 5;
    private static final String BUCKET = "ylb";

    private final StubServer stub;
    private final Map<Long, String> agentRates = new HashMap<>();
    private final Map<Long, JsonObject> applications = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();
    private final Map<String, Integer> downloads = new HashMap<>();
    private final String accessKeyId;
    private final String accessKeySecret;
    private final String securityToken;
    private long nextApplicationId = 1;

    TeamArea(StubServer stub) {
        this.stub = stub;
        accessKeyId = stub.hex(8);
        accessKeySecret = stub.hex(16);
        securityToken = stub.hex(16);
        stub.plain.put("shop/v1/user/teams", this::teams);
        stub.plain.put("shop/v1/user/setting/agent_rate", this::setAgentRate);
        stub.plain.put("shop/v1/team_leader/apply_detail", r -> applyDetail(r.session().user));
        stub.plain.put("shop/v1/team_leader/apply", this::apply);
        stub.plain.put("shop/v1/team_leader/apply_cert", this::applyCert);
        stub.encrypted.put("shop/v1/oss/setting", r -> ossSetting(r.session().user));
    }

    // ---- hooks ----

    /** Registers an account invited by the account of [inviterPhone]; returns its user code. */
    public String addMember(String inviterPhone, String phone, String nickname) {
        synchronized (stub) {
            StubServer.User member = stub.newUser(phone, "member-" + phone);
            member.nickname = nickname;
            member.inviterId = stub.usersByPhone.get(inviterPhone).id;
            return member.userCode;
        }
    }

    /** The agent rate the account of [phone] has, as its inviter last set it. */
    public String agentRate(String phone) {
        synchronized (stub) {
            return agentRates.get(stub.usersByPhone.get(phone).id);
        }
    }

    /**
     * The review's decision (IN_REVIEW, PASSED or REFUSED with [reason]) on the application of [phone]; an
     * account that has none gets one made from its account data.
     */
    public void review(String phone, int status, String reason) {
        synchronized (stub) {
            StubServer.User user = stub.usersByPhone.get(phone);
            JsonObject application = applications.computeIfAbsent(user.id, id -> {
                JsonObject made = new JsonObject();
                made.addProperty("id", nextApplicationId++);
                made.addProperty("name", user.nickname);
                made.addProperty("tel", user.phone);
                made.addProperty("invite_tel", "");
                made.addProperty("id_card", "");
                made.addProperty("estimate_members", 0);
                made.addProperty("cert_img", "");
                made.addProperty("team_leader_type", 2);
                made.addProperty("fans", 0);
                made.addProperty("img_fan", "");
                return made;
            });
            application.addProperty("status", status);
            application.addProperty("refuse_reason", reason);
        }
    }

    /** The application of [phone] as the server keeps it, or null. */
    public JsonObject application(String phone) {
        synchronized (stub) {
            JsonObject application = applications.get(stub.usersByPhone.get(phone).id);
            return application == null ? null : application.deepCopy();
        }
    }

    /** How often the object at [url] was fetched. */
    public int downloads(String url) {
        synchronized (stub) {
            return downloads.getOrDefault(url.substring(stub.baseUrl().length()), 0);
        }
    }

    // ---- team ----

    private List<StubServer.User> invitees(long inviterId) {
        List<StubServer.User> list = new ArrayList<>();
        for (StubServer.User user : stub.usersById.values()) {
            if (user.inviterId != null && user.inviterId == inviterId) {
                list.add(user);
            }
        }
        list.sort((a, b) -> Long.compare(a.id, b.id));
        return list;
    }

    private JsonElement teams(StubServer.Request r) throws StubServer.ApiFailure {
        StubServer.User user = r.session().user;
        int page = Math.max(1, r.body.get("page").getAsInt());
        int size = r.body.get("size").getAsInt();
        int level = r.body.get("lv").getAsInt();
        String nick = r.optString("nick");
        List<StubServer.User> members = invitees(user.id);
        if (level == 1) {
            List<StubServer.User> second = new ArrayList<>();
            for (StubServer.User direct : members) {
                second.addAll(invitees(direct.id));
            }
            members = second;
        }
        if (nick != null && !nick.isEmpty()) {
            members.removeIf(member -> !member.nickname.contains(nick));
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(members.size(), page * size); i++) {
            StubServer.User member = members.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("id", member.id);
            row.addProperty("user_code", member.userCode);
            row.addProperty("nickname", member.nickname);
            row.addProperty("avatar", member.avatar);
            row.addProperty("phone", member.phone);
            row.addProperty("agent_rate", agentRates.getOrDefault(member.id, "0.00"));
            row.addProperty("team", invitees(member.id).size());
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", members.size());
        return data;
    }

    private JsonElement setAgentRate(StubServer.Request r) throws StubServer.ApiFailure {
        StubServer.User user = r.session().user;
        JsonObject application = applications.get(user.id);
        if (application == null || application.get("status").getAsInt() != PASSED) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "团长审核通过后才能设置代理费率");
        }
        StubServer.User member = stub.usersById.get(r.body.get("agent_user_id").getAsLong());
        if (member == null || member.inviterId == null || member.inviterId != user.id) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "该用户不是您的团队成员");
        }
        BigDecimal rate;
        try {
            rate = new BigDecimal(r.string("agent_rate"));
        } catch (NumberFormatException e) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "费率格式不正确");
        }
        if (rate.signum() < 0 || rate.compareTo(BigDecimal.valueOf(100)) > 0) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "费率须在0到100之间");
        }
        agentRates.put(member.id, rate.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        return JsonNull.INSTANCE;
    }

    // ---- team leader ----

    private JsonElement applyDetail(StubServer.User user) {
        JsonObject data = new JsonObject();
        JsonObject application = applications.get(user.id);
        data.add("detail", application == null ? JsonNull.INSTANCE : application);
        JsonObject agreement = new JsonObject();
        agreement.addProperty("protocol_title", "团队长协议");
        agreement.addProperty("protocol_link", stub.baseUrl() + "agreement/user.html");
        agreement.addProperty("protocol_title_studio", "工作室协议");
        agreement.addProperty("protocol_link_studio", stub.baseUrl() + "agreement/user.html");
        data.add("agreement", agreement);
        JsonObject account = new JsonObject();
        account.addProperty("alipay_account", "deposit@ylb.example");
        account.addProperty("alipay_name", "保证金账户");
        account.addProperty("bank_account", "6222000000000000");
        data.add("account", account);
        return data;
    }

    private JsonElement apply(StubServer.Request r) throws StubServer.ApiFailure {
        StubServer.User user = r.session().user;
        JsonObject existing = applications.get(user.id);
        if (existing != null && existing.get("status").getAsInt() != REFUSED) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "您已提交过申请，请勿重复提交");
        }
        if (r.optString("img_fan") == null || r.optString("img_fan").isEmpty()) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "请上传证明材料");
        }
        JsonObject application = new JsonObject();
        application.addProperty("id", nextApplicationId++);
        application.addProperty("name", r.string("name"));
        application.addProperty("tel", r.string("phone"));
        application.addProperty("invite_tel", r.string("bank_card_no"));
        application.addProperty("id_card", r.string("id_card_no"));
        application.addProperty("status", IN_REVIEW);
        application.addProperty("estimate_members", r.body.get("fans").getAsInt());
        application.addProperty("cert_img", "");
        application.addProperty("team_leader_type", r.body.get("team_leader_type").getAsInt());
        application.addProperty("fans", r.body.get("fans").getAsInt());
        application.add("refuse_reason", JsonNull.INSTANCE);
        application.addProperty("img_fan", r.optString("img_fan"));
        applications.put(user.id, application);
        JsonObject data = new JsonObject();
        data.addProperty("id", application.get("id").getAsLong());
        return data;
    }

    private JsonElement applyCert(StubServer.Request r) throws StubServer.ApiFailure {
        StubServer.User user = r.session().user;
        JsonObject application = applications.get(user.id);
        if (application == null) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "请先提交团长申请");
        }
        String url = r.string("real_name");
        if (!url.startsWith(stub.baseUrl()) || !objects.containsKey(url.substring(stub.baseUrl().length()))) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "请先上传缴费凭证");
        }
        application.addProperty("cert_img", url);
        return JsonNull.INSTANCE;
    }

    // ---- object storage ----

    private JsonElement ossSetting(StubServer.User user) {
        JsonObject data = new JsonObject();
        data.addProperty("access_key_id", accessKeyId);
        data.addProperty("access_key_secret", accessKeySecret);
        data.addProperty("security_token", securityToken);
        data.addProperty("bucket", BUCKET);
        data.addProperty("endpoint", stub.baseUrl() + "oss");
        data.addProperty("dir", "cert/" + user.userCode);
        return data;
    }

    /** Takes PUT and GET under oss/: a PUT signed with the current credentials keeps the object. */
    boolean serveObject(HttpExchange exchange, String path) throws IOException {
        if (!path.startsWith("oss/" + BUCKET + "/")) {
            return false;
        }
        int status = 200;
        byte[] reply = new byte[0];
        String type = "text/plain";
        synchronized (stub) {
            if ("PUT".equals(exchange.getRequestMethod())) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                // The signed string always leaves Content-MD5 empty and puts in only the
                // x-oss-security-token header, filled from this server's own token. The OSS header
                // signature instead uses the request's Content-MD5 and every x-oss- header,
                // lowercased and sorted. A client that sends and signs either of those is refused
                // here, though OSS would accept it.
                String toSign = "PUT\n\n" + contentType + "\n" + exchange.getRequestHeaders().getFirst("Date")
                        + "\nx-oss-security-token:" + securityToken + "\n/" + path.substring(4);
                String expected = "OSS " + accessKeyId + ":" + sign(toSign);
                // The Date header is only copied into the signed string and is never checked
                // against the clock, unlike OSS, which refuses a request whose time is too far
                // off.
                if (expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))
                        && securityToken.equals(exchange.getRequestHeaders().getFirst("x-oss-security-token"))) {
                    objects.put(path, body);
                    objectTypes.put(path, contentType);
                } else {
                    // Failures go out with no body, while OSS answers a 403 or 404 with an XML
                    // error document.
                    status = 403;
                }
            } else if (objects.containsKey(path)) {
                reply = objects.get(path);
                type = objectTypes.get(path);
                downloads.merge(path, 1, Integer::sum);
            } else {
                status = 404;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
        exchange.close();
        return true;
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(accessKeySecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
