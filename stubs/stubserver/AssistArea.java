// Stands in for the backend's assists (help-cut): a user starts one on a goods spec (shop/v1/assist/create), the
// zones list their goods with the user's own assist on each (shop/v1/assist/list), and an assist is looked up by its
// serial (shop/v1/assist/activity). Status: 0 running, 1 and 3 completed, 2 overtime.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class AssistArea {
    private final StubServer stub;
    private final List<Assist> assists = new ArrayList<>();
    private long nextSn = 1;

    static final class Assist {
        String sn;
        long userId;
        long goodsId;
        String specKey;
        int status;
    }

    AssistArea(StubServer stub) {
        this.stub = stub;
        stub.plain.put("shop/v1/assist/create", this::create);
        stub.plain.put("shop/v1/assist/list", this::list);
        stub.plain.put("shop/v1/assist/activity", this::activity);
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

    private JsonObject goodsJson(GoodsArea.Goods goods, Assist assist) {
        JsonObject json = GoodsArea.goodsJson(goods);
        json.addProperty("progress_percent", assist == null ? 0 : assist.status == 0 ? 50 : 100);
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
        List<GoodsArea.Goods> zone = new ArrayList<>();
        for (GoodsArea.Goods goods : stub.goods.goods.values()) {
            if (goods.zones.contains(entrance)) zone.add(goods);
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
        for (Assist assist : assists) {
            if (!assist.sn.equals(sn)) continue;
            JsonObject activity = new JsonObject();
            activity.addProperty("assist_sn", sn);
            activity.addProperty("assist_status", assist.status);
            activity.addProperty("assist_share_url", shareUrl(assist));
            activity.addProperty("progress_percent", assist.status == 0 ? 50 : 100);
            activity.addProperty("remain_second", assist.status == 0 ? 3600 : 0);
            JsonObject data = new JsonObject();
            data.add("activity", activity);
            data.add("goods", goodsJson(stub.goods.goods(assist.goodsId), assist));
            data.add("helpers", new JsonArray());
            return data;
        }
        throw new StubServer.ApiFailure(StubServer.NOT_FOUND, "助力不存在");
    }
}
