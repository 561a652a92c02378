// Stands in for the backend's goods catalogue: categories (home and shop trees) and goods, with the
// category list and the filtered, paged goods list (shop/v1/goods/categories, shop/v1/goods/lists).
// Other goods endpoints (detail, zones, orders) read the same goods through goods(id) and goodsJson.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class GoodsArea {
    /** Goods per page when a request names no page size. */
    static final int DEFAULT_PAGE_SIZE = 20;

    private final StubServer stub;
    final List<Category> categories = new ArrayList<>();
    final Map<Long, Goods> goods = new LinkedHashMap<>();
    private long nextGoodsId = 1001;

    static final class Category {
        int id;
        int parentId;
        int type;
        String name;
    }

    /** One goods item; the fields are those the app's goods models read. */
    public static final class Goods {
        public long id;
        public String title;
        public String subtitle = "";
        /** The price and its unit (price_type): "cny", "gold", "gbn" or "rpk". */
        public String price;
        public String unit = "cny";
        public String marketPrice;
        public int categoryId;
        /** The GoodsZone entrances (1-12) the goods are listed in; the home waterfall is 12. */
        public final Set<Integer> zones = new TreeSet<>();
        public long businessId = 1;
        public String businessName = "官方自营";
        public int stock = 100;
        public int sales;
        public String cover = "";
        public String goodsSign = "";
    }

    GoodsArea(StubServer stub) {
        this.stub = stub;
        stub.plain.put("shop/v1/goods/categories", this::categories);
        stub.plain.put("shop/v1/goods/lists", this::list);
    }

    /** Adds a category of the home (type 1) or shop (type 2) tree under parentId (0: top level). */
    public void addCategory(int id, int parentId, int type, String name) {
        synchronized (stub) {
            Category category = new Category();
            category.id = id;
            category.parentId = parentId;
            category.type = type;
            category.name = name;
            categories.add(category);
        }
    }

    /** Adds goods priced in cny in a category and the given zones; the returned item can be changed further. */
    public Goods addGoods(String title, String price, int categoryId, int... zones) {
        synchronized (stub) {
            Goods item = new Goods();
            item.id = nextGoodsId++;
            item.title = title;
            item.price = price;
            item.marketPrice = price;
            item.categoryId = categoryId;
            for (int zone : zones) {
                item.zones.add(zone);
            }
            goods.put(item.id, item);
            return item;
        }
    }

    Goods goods(long id) {
        return goods.get(id);
    }

    // {parent_id, is_next_level, is_level_two, type}: the categories of the type under parent_id, each
    // with its children.
    private JsonElement categories(StubServer.Request r) {
        int type = intOf(r, "type", 0);
        int parentId = intOf(r, "parent_id", 0);
        JsonObject data = new JsonObject();
        data.add("list", children(parentId, type));
        return data;
    }

    private JsonArray children(int parentId, int type) {
        JsonArray list = new JsonArray();
        for (Category category : categories) {
            if (category.parentId == parentId && (type == 0 || category.type == type)) {
                JsonObject json = new JsonObject();
                json.addProperty("id", category.id);
                json.addProperty("parent_id", category.parentId);
                json.addProperty("name", category.name);
                json.addProperty("icon", "");
                json.add("children", children(category.id, type));
                list.add(json);
            }
        }
        return list;
    }

    // GoodsListRequest: page (1-based), page_size, entrance or zone, unit, search_content, category_id,
    // cate_one, business_id; every filter that is set must match.
    private JsonElement list(StubServer.Request r) {
        int page = Math.max(1, intOf(r, "page", 1));
        int size = intOf(r, "page_size", DEFAULT_PAGE_SIZE);
        int zone = intOf(r, "entrance", intOf(r, "zone", 0));
        int category = intOf(r, "category_id", intOf(r, "cate_one", 0));
        long business = (long) intOf(r, "business_id", 0);
        String unit = r.optString("unit");
        String search = r.optString("search_content");
        List<Goods> matching = new ArrayList<>();
        for (Goods item : goods.values()) {
            if ((zone == 0 || item.zones.contains(zone))
                    && (category == 0 || item.categoryId == category)
                    && (business == 0 || item.businessId == business)
                    && (unit == null || unit.isEmpty() || unit.equals(item.unit))
                    && (search == null || search.isEmpty()
                        || item.title.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT)))) {
                matching.add(item);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
            list.add(goodsJson(matching.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** The goods as the list models read them (GoodListChild, Goods, AssistGoods). */
    static JsonObject goodsJson(Goods item) {
        JsonObject json = new JsonObject();
        json.addProperty("id", item.id);
        json.addProperty("title", item.title);
        json.addProperty("subtitle", item.subtitle);
        json.addProperty("price", item.price);
        json.addProperty("price_type", item.unit);
        json.addProperty("market_price", item.marketPrice);
        json.addProperty("cover", item.cover);
        json.addProperty("total_stock", item.stock);
        json.addProperty("stock_percent", item.stock == 0 ? "0" : "1");
        json.addProperty("sales", item.sales);
        json.addProperty("cate_one", item.categoryId);
        json.addProperty("cate_two", 0);
        json.addProperty("unit_name", "件");
        json.add("service", new JsonArray());
        JsonObject business = new JsonObject();
        business.addProperty("business_id", item.businessId);
        business.addProperty("business_name", item.businessName);
        json.add("business_info", business);
        // The price in each unit the models show: the item's own price under its unit, 0 in the others.
        for (String unit : new String[] {"rpk", "gold", "gbn"}) {
            json.addProperty(unit + "_price", unit.equals(item.unit) ? item.price : "0");
        }
        json.addProperty("m_gbn_price", "gbn".equals(item.unit) ? item.price : "0");
        json.addProperty("m_gold_price", "gold".equals(item.unit) ? item.price : "0");
        json.addProperty("group_number", 0);
        json.addProperty("group_price", item.price);
        json.addProperty("is_new", 0);
        json.addProperty("goods_sign", item.goodsSign);
        return json;
    }

    static int intOf(StubServer.Request r, String key, int otherwise) {
        String value = r.optString(key);
        return value == null || value.isEmpty() ? otherwise : (int) Double.parseDouble(value);
    }
}
