// Stands in for the backend's assists (help-cut): a user starts one on a goods spec (shop/v1/assist/create), the
// zones list their goods with the user's own assist on each (shop/v1/assist/list), and an assist is looked up by its
// serial (shop/v1/assist/activity, which also marks it as the one the user last looked at). A user's granted
// GoodsAssist reward ad helps that assist (help); HELPS_NEEDED helpers complete it. The helpers per goods are ranked
// (shop/v1/assist/pk_rank) and a user's assists of a zone are listed by the day they were started
// (shop/v1/assist/records). Status: 0 running, 1 and 3 completed, 2 overtime.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AssistArea {
    private final StubServer stub;
    private final List<Assist> assists = new ArrayList<>();
    private final Map<Long, String> lastViewed = new HashMap<>();
    private long nextSn = 1;
    static final int HELPS_NEEDED = 3;

    static final class Assist {
        String sn;
        long userId;
        long goodsId;
        String specKey;
        int status;
        String date = LocalDate.now().toString();
        final List<StubServer.User> helpers = new ArrayList<>();
    }

    AssistArea(StubServer stub) {
        this.stub = stub;
        stub.plain.put("shop/v1/assist/create", this::create);
        stub.plain.put("shop/v1/assist/list", this::list);
        stub.plain.put("shop/v1/assist/activity", this::activity);
        stub.plain.put("shop/v1/assist/pk_rank", this::pkRank);
        stub.plain.put("shop/v1/assist/records", this::records);
    }

    /** Starts an assist of the account of [phone] on the goods [goodsId] with the given status; returns its serial. */
    public String addAssist(String phone, long goodsId, int status) {
        synchronized (stub) {
            return add(stub.usersByPhone.get(phone).id, goodsId, "", status).sn;
        }
    }

    /** The serials of the assists of the account of [phone], oldest first. */
    public List<String> assists(String phone) {
        synchronized (stub) {
            long userId = stub.usersByPhone.get(phone).id;
            List<String> out = new ArrayList<>();
            for (Assist assist : assists) {
                if (assist.userId == userId) out.add(assist.sn);
            }
            return out;
        }
    }

    /** Puts the assist [sn] on another day (yyyy-MM-dd) than the one it was started. */
    public void setDate(String sn, String date) {
        synchronized (stub) {
            find(sn).date = date;
        }
    }

    /** The phones of the users who helped the assist [sn], in order, and its status. */
    public List<String> helpers(String sn) {
        synchronized (stub) {
            List<String> out = new ArrayList<>();
            for (StubServer.User user : find(sn).helpers) out.add(user.phone);
            return out;
        }
    }

    public int status(String sn) {
        synchronized (stub) {
            return find(sn).status;
        }
    }

    /** Lets the account of [phone] help the assist [sn] (a helper of one's own, no ad). */
    public void addHelper(String sn, String phone) {
        synchronized (stub) {
            helpBy(find(sn), stub.usersByPhone.get(phone));
        }
    }

    // A granted GoodsAssist reward: the user helps the running assist of someone else that they looked at last.
    void help(StubServer.User user) {
        Assist assist = find(lastViewed.get(user.id));
        if (assist != null && assist.userId != user.id && assist.status == 0 && !assist.helpers.contains(user)) helpBy(assist, user);
    }

    private void helpBy(Assist assist, StubServer.User user) {
        assist.helpers.add(user);
        if (assist.helpers.size() >= HELPS_NEEDED) assist.status = 1;
    }

    private Assist find(String sn) {
        for (Assist assist : assists) {
            if (assist.sn.equals(sn)) return assist;
        }
        return null;
    }

    private Assist add(long userId, long goodsId, String specKey, int status) {
        Assist assist = new Assist();
        assist.sn = "AS" + nextSn++;
        assist.userId = userId;
        assist.goodsId = goodsId;
        assist.specKey = specKey;
        assist.status = status;
        assists.add(assist);
        return assist;
    }

    Assist mine(long userId, long goodsId) {
        for (Assist assist : assists) {
            if (assist.userId == userId && assist.goodsId == goodsId) return assist;
        }
        return null;
    }

    String shareUrl(Assist assist) {
        return stub.baseUrl() + "assist/rxogd9/" + assist.sn;
    }

    // {timestamp, goods_id, spec_key, num, entrance}: one assist per user and goods.
    private JsonElement create(StubServer.Request r) throws StubServer.ApiFailure {
        long userId = r.session().user.id;
        long goodsId = r.body.get("goods_id").getAsLong();
        if (stub.goods.goods(goodsId) == null) throw new StubServer.ApiFailure(StubServer.NOT_FOUND, "商品不存在");
        if (mine(userId, goodsId) != null) throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "已发起助力");
        Assist assist = add(userId, goodsId, r.string("spec_key"), 0);
        JsonObject info = new JsonObject();
        info.addProperty("assist_status", assist.status);
        info.addProperty("goods_id", goodsId);
        info.addProperty("spec_key", assist.specKey);
        info.addProperty("assist_sn", assist.sn);
        info.addProperty("assist_share_url", shareUrl(assist));
        JsonObject data = new JsonObject();
        data.add("assist", info);
        return data;
    }

    private static int progress(Assist assist) {
        return assist.status == 0 ? 100 * assist.helpers.size() / HELPS_NEEDED : 100;
    }

    private JsonObject goodsJson(GoodsArea.Goods goods, Assist assist) {
        JsonObject json = GoodsArea.goodsJson(goods);
        json.addProperty("progress_percent", assist == null ? 0 : progress(assist));
        json.addProperty("assist_sn", assist == null ? "" : assist.sn);
        json.addProperty("assist_share_url", assist == null ? "" : shareUrl(assist));
        json.addProperty("assist_status", assist == null ? "-1" : String.valueOf(assist.status));
        json.addProperty("remain_second", assist != null && assist.status == 0 ? 3600 : 0);
        return json;
    }

    // {page, size, status, category_id, entrance, keyword}: the zone's goods in pages, each with the user's assist.
    private JsonElement list(StubServer.Request r) throws StubServer.ApiFailure {
        long userId = r.session().user.id;
        int page = Math.max(1, r.body.get("page").getAsInt());
        int size = r.body.get("size").getAsInt();
        int entrance = r.body.get("entrance").getAsInt();
        // The page's tabs are the home categories; its status is the picked tab's position.
        List<GoodsArea.Category> tabs = new ArrayList<>();
        for (GoodsArea.Category category : stub.goods.categories) {
            if (category.type == 1 && category.parentId == 0) tabs.add(category);
        }
        int tab = r.body.has("status") ? r.body.get("status").getAsInt() : 0;
        List<GoodsArea.Goods> zone = new ArrayList<>();
        for (GoodsArea.Goods goods : stub.goods.goods.values()) {
            if (goods.zones.contains(entrance) && (tab >= tabs.size() || goods.categoryId == tabs.get(tab).id)) zone.add(goods);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(zone.size(), page * size); i++) {
            list.add(goodsJson(zone.get(i), mine(userId, zone.get(i).id)));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("rule_url", stub.baseUrl() + "assist/rule");
        return data;
    }

    // {assist_sn, invite_code}: the assist, its goods and its helpers (none are kept).
    private JsonElement activity(StubServer.Request r) throws StubServer.ApiFailure {
        r.session();
        String sn = r.string("assist_sn");
        lastViewed.put(r.session().user.id, sn);
        for (Assist assist : assists) {
            if (!assist.sn.equals(sn)) continue;
            JsonObject activity = new JsonObject();
            activity.addProperty("assist_sn", sn);
            activity.addProperty("assist_status", assist.status);
            activity.addProperty("assist_share_url", shareUrl(assist));
            activity.addProperty("progress_percent", progress(assist));
            activity.addProperty("remain_second", assist.status == 0 ? 3600 : 0);
            JsonObject data = new JsonObject();
            data.add("activity", activity);
            data.add("goods", goodsJson(stub.goods.goods(assist.goodsId), assist));
            JsonArray helpers = new JsonArray();
            for (StubServer.User user : assist.helpers) helpers.add(rankJson(user, 1));
            data.add("helpers", helpers);
            return data;
        }
        throw new StubServer.ApiFailure(StubServer.NOT_FOUND, "助力不存在");
    }

    private static JsonObject rankJson(StubServer.User user, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("id", user.id);
        json.addProperty("nickname", user.nickname == null ? user.phone : user.nickname);
        json.addProperty("avatar", user.avatar);
        json.addProperty("assist_count", count);
        return json;
    }

    // {pk_id}: the users with an assist on the goods pk_id, most helpers first.
    private JsonElement pkRank(StubServer.Request r) throws StubServer.ApiFailure {
        r.session();
        long goodsId = r.body.get("pk_id").getAsLong();
        List<Assist> ranked = new ArrayList<>();
        for (Assist assist : assists) {
            if (assist.goodsId == goodsId) ranked.add(assist);
        }
        ranked.sort((a, b) -> b.helpers.size() - a.helpers.size());
        JsonArray list = new JsonArray();
        for (Assist assist : ranked) list.add(rankJson(stub.usersById.get(assist.userId), assist.helpers.size()));
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    // {page (from 0), entrance, status, size, date}: the user's assists on goods of the zone started that day.
    private JsonElement records(StubServer.Request r) throws StubServer.ApiFailure {
        long userId = r.session().user.id;
        int page = r.body.get("page").getAsInt();
        int size = r.body.get("size").getAsInt();
        int entrance = r.body.get("entrance").getAsInt();
        String date = r.optString("date");
        List<Assist> mine = new ArrayList<>();
        for (Assist assist : assists) {
            GoodsArea.Goods goods = stub.goods.goods(assist.goodsId);
            if (assist.userId == userId && goods.zones.contains(entrance) && (date == null || date.equals(assist.date))) mine.add(assist);
        }
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) {
            list.add(goodsJson(stub.goods.goods(mine.get(i).goodsId), mine.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }
}
