// Stands in for the backend's goods detail and order placing (shop/v1/goods/detail, shop/v1/order/create):
// the goods of GoodsArea with their specs (one default spec on the goods' own stock unless specs are added);
// an order takes stock from its spec and goes into OrderArea's orders, waiting to be shipped. The flash panel
// (shop/v1/flash/panel) lists the goods of the time-sale zone; the cheap zone (shop/v1/cheap/zone) its hot-sale,
// essential-snacks and official sections.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoodsDetailArea {
    /** The time-sale zone's entrance (GoodsZone.TimeSale). */
    static final int TIME_SALE = 9;
    private final StubServer stub;
    private final Map<Long, List<Spec>> specs = new HashMap<>();
    private final Map<String, List<Long>> cheapSections = new HashMap<>();

    /** A spec of a goods item; a default spec (no stock of its own) uses the goods' stock. */
    static final class Spec {
        String key;
        String title;
        Integer stock;
    }

    GoodsDetailArea(StubServer stub) {
        this.stub = stub;
        stub.plain.put("shop/v1/goods/detail", this::detail);
        stub.plain.put("shop/v1/order/create", this::createOrder);
        stub.plain.put("shop/v1/flash/panel", r -> {
            JsonArray list = new JsonArray();
            for (GoodsArea.Goods goods : stub.goods.goods.values()) {
                if (goods.zones.contains(TIME_SALE)) list.add(GoodsArea.goodsJson(goods));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        stub.plain.put("shop/v1/cheap/zone", r -> {
            JsonObject data = new JsonObject();
            for (String section : new String[] {"hot_sale", "essential_snacks", "official"}) {
                JsonArray list = new JsonArray();
                for (long id : cheapSections.getOrDefault(section, List.of())) {
                    list.add(GoodsArea.goodsJson(stub.goods.goods(id)));
                }
                data.add(section, list);
            }
            return data;
        });
    }

    /** Adds a spec (its key a sku unique in the business) with its own stock to the goods [goodsId], in place of the default spec. */
    public void addSpec(long goodsId, String key, String title, int stock) {
        synchronized (stub) {
            Spec spec = new Spec();
            spec.key = key;
            spec.title = title;
            spec.stock = stock;
            specs.computeIfAbsent(goodsId, id -> new ArrayList<>()).add(spec);
        }
    }

    /** Shows the goods [goodsId] in a section of the cheap zone: "hot_sale", "essential_snacks" or "official". */
    public void addCheapGoods(String section, long goodsId) {
        synchronized (stub) {
            cheapSections.computeIfAbsent(section, s -> new ArrayList<>()).add(goodsId);
        }
    }

    /** The stock left of the spec [key] of the goods [goodsId]. */
    public int stock(long goodsId, String key) {
        synchronized (stub) {
            GoodsArea.Goods goods = stub.goods.goods(goodsId);
            for (Spec spec : specsOf(goods)) {
                if (spec.key.equals(key)) return stockOf(goods, spec);
            }
            return -1;
        }
    }

    private List<Spec> specsOf(GoodsArea.Goods goods) {
        List<Spec> list = specs.get(goods.id);
        if (list != null) return list;
        Spec spec = new Spec();
        spec.key = "sku" + goods.id;
        spec.title = "默认";
        return List.of(spec);
    }

    private static int stockOf(GoodsArea.Goods goods, Spec spec) {
        return spec.stock == null ? goods.stock : spec.stock;
    }

    private GoodsArea.Goods goods(StubServer.Request r) throws StubServer.ApiFailure {
        GoodsArea.Goods goods = stub.goods.goods(r.body.get("goods_id").getAsLong());
        if (goods == null) throw new StubServer.ApiFailure(StubServer.NOT_FOUND, "商品不存在");
        return goods;
    }

    // {goods_id, business_id, assist_sn}: the goods as AlibabaGoodsDetail reads it.
    private JsonElement detail(StubServer.Request r) throws StubServer.ApiFailure {
        GoodsArea.Goods goods = goods(r);
        JsonObject json = new JsonObject();
        json.addProperty("id", goods.id);
        json.addProperty("title", goods.title);
        JsonArray images = new JsonArray();
        images.add(goods.cover);
        json.add("images", images);
        json.add("service", new JsonArray());
        json.addProperty("service_str", "");
        json.addProperty("price_type", goods.unit);
        json.addProperty("unit_name", "件");
        json.addProperty("buy_btn", "立即购买");
        JsonArray items = new JsonArray();
        for (Spec spec : specsOf(goods)) {
            JsonObject item = new JsonObject();
            item.addProperty("spec_key", spec.key);
            item.addProperty("spec_title", spec.title);
            item.addProperty("spec_img", goods.cover);
            item.addProperty("stock", stockOf(goods, spec));
            item.addProperty("price", goods.price);
            for (String unit : new String[] {"gold", "rpk", "gbn"}) {
                item.addProperty(unit + "_price", unit.equals(goods.unit) ? goods.price : "0");
            }
            items.add(item);
        }
        json.add("spec_item", items);
        // The user's own assist on the goods (status -1: none started).
        AssistArea.Assist mine = stub.assist.mine(r.session().user.id, goods.id);
        JsonObject assist = new JsonObject();
        assist.addProperty("assist_status", mine == null ? -1 : mine.status);
        assist.addProperty("goods_id", goods.id);
        assist.addProperty("spec_key", mine == null ? specsOf(goods).get(0).key : mine.specKey);
        assist.addProperty("assist_sn", mine == null ? "" : mine.sn);
        assist.addProperty("assist_share_url", mine == null ? "" : stub.assist.shareUrl(mine));
        json.add("assist_info", assist);
        JsonObject business = new JsonObject();
        business.addProperty("business_id", goods.businessId);
        business.addProperty("business_name", goods.businessName);
        json.add("business_info", business);
        JsonObject data = new JsonObject();
        data.add("detail", json);
        return data;
    }

    // {business_id, spec_key, num, address_id, assist_sn, group_buying_id}: the spec (a sku of the business)
    // loses num of its stock and the order waits to be shipped to the user's address.
    private JsonElement createOrder(StubServer.Request r) throws StubServer.ApiFailure {
        StubServer.User user = r.session().user;
        long business = r.body.get("business_id").getAsLong();
        String key = r.string("spec_key");
        stub.addresses.find(user.id, r.body.get("address_id").getAsLong());
        int num = r.body.get("num").getAsInt();
        for (GoodsArea.Goods goods : stub.goods.goods.values()) {
            if (goods.businessId != business) continue;
            for (Spec spec : specsOf(goods)) {
                if (!spec.key.equals(key)) continue;
                int stock = stockOf(goods, spec);
                if (num < 1 || num > stock) throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "库存不足");
                if (spec.stock == null) goods.stock = stock - num; else spec.stock = stock - num;
                JsonObject data = new JsonObject();
                data.addProperty("order_sn", stub.orders.addOrder(user.phone, OrderArea.PENDING, goods.title));
                return data;
            }
        }
        throw new StubServer.ApiFailure(StubServer.NOT_FOUND, "规格不存在");
    }
}
