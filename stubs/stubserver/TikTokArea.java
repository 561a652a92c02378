// Stands in for the backend's TikTok and PDD goods: the TikTok categories (shop/v1/goods/cates/sorts), goods
// by category (shop/v1/index/goods/lists), the hot, one-fen and one-yuan zones (shop/v1/goods/tiktok/hots,
// onefen, onermb), each user's TikTok orders (shop/v1/order/tiktok/list), and the ways to open a goods or a
// live room in TikTok (shop/v1/goods/tiktok/link, shop/v1/live/tiktok/link) or a PDD goods
// (shop/v1/goods/pdd/link). Tests fill them through the hooks below.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TikTokArea {
    private final StubServer stub;
    private final JsonArray categories = new JsonArray();
    private final List<Product> products = new ArrayList<>();
    private final Map<Long, List<JsonObject>> ordersByUser = new HashMap<>();
    private final Map<String, JsonObject> links = new HashMap<>();
    private final Map<String, JsonObject> pddLinks = new HashMap<>();
    private boolean ordersDown;

    static final class Product {
        final JsonObject json;
        final long cateId;
        final String zone;

        Product(JsonObject json, long cateId, String zone) {
            this.json = json;
            this.cateId = cateId;
            this.zone = zone;
        }
    }

    TikTokArea(StubServer stub) {
        this.stub = stub;
        stub.plain.put("shop/v1/goods/cates/sorts", r -> {
            JsonObject data = new JsonObject();
            data.add("first_cate_ids", categories.deepCopy());
            return data;
        });
        stub.plain.put("shop/v1/index/goods/lists", r -> {
            long cate = r.body.get("first_cate_id").getAsLong();
            return page(r, p -> p.cateId == cate, "current", null);
        });
        stub.plain.put("shop/v1/goods/tiktok/hots", r -> page(r, p -> "hots".equals(p.zone), null, null));
        stub.plain.put("shop/v1/goods/tiktok/onefen", r -> page(r, p -> "onefen".equals(p.zone), "current", r.optString("keyword")));
        stub.plain.put("shop/v1/goods/tiktok/onermb", r -> page(r, p -> "onermb".equals(p.zone), "current", r.optString("keyword")));
        stub.plain.put("shop/v1/order/tiktok/list", this::orders);
        stub.plain.put("shop/v1/goods/tiktok/link", r -> token("goods:" + r.string("link")));
        stub.plain.put("shop/v1/live/tiktok/link", r -> token("live:" + r.string("link")));
        stub.plain.put("shop/v1/goods/pdd/link", r -> {
            JsonObject links = pddLinks.get(r.string("goods_sign_link"));
            if (links == null) throw new StubServer.ApiFailure(StubServer.NOT_FOUND, "商品不存在");
            JsonObject data = new JsonObject();
            data.add("links", links.deepCopy());
            return data;
        });
    }

    /** Adds a first-level category of the TikTok home. */
    public void addCategory(long id, String name) {
        synchronized (stub) {
            JsonObject json = new JsonObject();
            json.addProperty("value", id);
            json.addProperty("name", name);
            categories.add(json);
        }
    }

    /** Adds a goods of category [cateId] (0: none) shown in [zone] ("hots", "onefen", "onermb" or null). */
    public void addProduct(String productId, String title, String price, long cateId, String zone) {
        synchronized (stub) {
            JsonObject json = new JsonObject();
            json.addProperty("product_id", productId);
            json.addProperty("title", title);
            json.addProperty("cover", "");
            json.addProperty("price", price);
            json.addProperty("num", price);
            products.add(new Product(json, cateId, zone));
        }
    }

    /** Gives the goods [productId] the video, detail HTML and images its detail page shows. */
    public void describeProduct(String productId, String video, String detail, String... images) {
        synchronized (stub) {
            for (Product p : products) {
                if (!p.json.get("product_id").getAsString().equals(productId)) continue;
                p.json.addProperty("video", video);
                p.json.addProperty("detail", detail);
                JsonArray list = new JsonArray();
                for (String image : images) list.add(image);
                p.json.add("image_list", list);
            }
        }
    }

    /** Adds a TikTok order of the account of [phone]. */
    public void addOrder(String phone, String orderId, String productName, String amount) {
        synchronized (stub) {
            JsonObject json = new JsonObject();
            json.addProperty("order_id", orderId);
            json.addProperty("shop_name", "");
            json.addProperty("flow_point", "");
            json.addProperty("product_name", productName);
            json.addProperty("product_img", "");
            json.addProperty("item_num", 1);
            json.addProperty("pay_goods_amount", amount);
            json.addProperty("total_pay_amount", amount);
            json.addProperty("order_type", 0);
            ordersByUser.computeIfAbsent(stub.usersByPhone.get(phone).id, k -> new ArrayList<>()).add(json);
        }
    }

    /** Makes the TikTok order list fail as a server fault does (HTTP 500) until set back. */
    public void setOrdersDown(boolean down) {
        synchronized (stub) {
            ordersDown = down;
        }
    }

    /** Sets how the goods link (live: the author's buyin id) opens; a null part is left out of the reply. */
    public void setLink(boolean live, String link, String deepLink, String password, String shareLink, String zLink) {
        synchronized (stub) {
            JsonObject token = new JsonObject();
            token.addProperty("deep_link", deepLink);
            token.addProperty("password", password);
            token.addProperty("share_link", shareLink);
            token.addProperty("z_link", zLink);
            links.put((live ? "live:" : "goods:") + link, token);
        }
    }

    /** Sets the PDD app's schema link of the goods [goodsSign] (null: the goods has only its web links). */
    public void setPddGoods(String goodsSign, String schemaUrl) {
        synchronized (stub) {
            JsonObject json = new JsonObject();
            json.addProperty("schema_url", schemaUrl);
            json.addProperty("mobile_url", stub.baseUrl() + "pdd/" + goodsSign);
            json.addProperty("url", stub.baseUrl() + "pdd/" + goodsSign);
            pddLinks.put(goodsSign, json);
        }
    }

    private JsonElement token(String key) throws StubServer.ApiFailure {
        JsonObject token = links.get(key);
        if (token == null) throw new StubServer.ApiFailure(StubServer.NOT_FOUND, "链接不存在");
        JsonObject data = new JsonObject();
        data.add("token", token.deepCopy());
        return data;
    }

    private JsonElement orders(StubServer.Request r) throws StubServer.ApiFailure {
        if (ordersDown) throw new IllegalStateException("order service down");
        List<JsonObject> mine = ordersByUser.getOrDefault(r.session().user.id, new ArrayList<>());
        int current = Math.max(1, r.body.get("current").getAsInt());
        int size = r.body.get("size").getAsInt();
        JsonArray list = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(mine.size(), current * size); i++) list.add(mine.get(i));
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** The products that [filter] keeps and whose title holds [keyword], paged by [pageKey] (null: all at once). */
    private JsonElement page(StubServer.Request r, java.util.function.Predicate<Product> filter, String pageKey, String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (Product p : products) {
            if (filter.test(p) && (keyword == null || p.json.get("title").getAsString().contains(keyword))) found.add(p.json);
        }
        int from = 0, to = found.size();
        if (pageKey != null) {
            int size = r.body.get("size").getAsInt();
            from = Math.min(found.size(), (Math.max(1, r.body.get(pageKey).getAsInt()) - 1) * size);
            to = Math.min(found.size(), from + size);
        }
        JsonArray list = new JsonArray();
        for (JsonObject json : found.subList(from, to)) list.add(json);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }
}
