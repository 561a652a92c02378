// Stands in for the backend's home page: the recommend feed (shop/v1/lyt/index: banners, function grid,
// activities and the zone lists drawn from the goods catalogue), the TikTok live rooms
// (shop/v1/live/tiktok/lists) and the promoted apps (shop/v1/app/adv_apk).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class HomeArea {
    private final StubServer stub;
    private final JsonArray banners = new JsonArray();
    private final JsonArray functions = new JsonArray();
    private final JsonArray activities = new JsonArray();
    private final List<JsonObject> liveRooms = new ArrayList<>();
    private final JsonArray apps = new JsonArray();
    private StubServer.Handler signInRecord;
    private boolean signInPopup;

    HomeArea(StubServer stub) {
        this.stub = stub;
        stub.plain.put("shop/v1/lyt/index", r -> recommend());
        stub.plain.put("shop/v1/live/tiktok/lists", this::liveRooms);
        stub.plain.put("shop/v1/app/adv_apk", r -> {
            JsonObject data = new JsonObject();
            data.add("list", apps.deepCopy());
            return data;
        });
    }

    /** Adds a banner of the recommend feed; redirection is the PageRedirection JSON, e.g. {"page":"sign_in"}. */
    public void addBanner(String text, String redirection) {
        synchronized (stub) {
            banners.add(activity(text, redirection));
        }
    }

    /** Adds an entry of the recommend feed's function grid. */
    public void addFunction(String text, String redirection) {
        synchronized (stub) {
            functions.add(activity(text, redirection));
        }
    }

    /** Adds an activity card (the feed shows the first and the last). */
    public void addActivity(String text, String redirection) {
        synchronized (stub) {
            activities.add(activity(text, redirection));
        }
    }

    /** Adds a live room of the live list. */
    public void addLiveRoom(String buyinId, String authorName, long fans, boolean live, String... categories) {
        synchronized (stub) {
            JsonObject room = new JsonObject();
            room.addProperty("room_id", "room_" + buyinId);
            room.addProperty("buyin_id", buyinId);
            room.addProperty("author_name", authorName);
            room.addProperty("author_pic", "");
            room.addProperty("fans_num", fans);
            JsonArray list = new JsonArray();
            for (String category : categories) {
                list.add(category);
            }
            room.add("product_category", list);
            room.addProperty("is_live", live);
            liveRooms.add(room);
        }
    }

    /** Adds an app to the apps-to-download list. */
    public void addAdvApp(String name, String downloadUrl) {
        synchronized (stub) {
            JsonObject app = new JsonObject();
            app.addProperty("name", name);
            app.addProperty("icon", "");
            app.addProperty("download_url", downloadUrl);
            apps.add(app);
        }
    }

    /** Makes the sign-in record ask home for the sign-in popup (gain_gold.is_show_popup = 1) or not. */
    public void setSignInPopup(boolean show) {
        synchronized (stub) {
            if (signInRecord == null) {
                String path = "shop/v1/gain_gold/signin_data";
                signInRecord = stub.plain.get(path);
                stub.plain.put(path, r -> {
                    JsonObject data = signInRecord.handle(r).getAsJsonObject();
                    data.getAsJsonObject("gain_gold").addProperty("is_show_popup", signInPopup ? 1 : 0);
                    return data;
                });
            }
            signInPopup = show;
        }
    }

    private static JsonObject activity(String text, String redirection) {
        JsonObject json = new JsonObject();
        json.addProperty("picture", "");
        json.addProperty("page_redirection", redirection);
        json.addProperty("text", text);
        return json;
    }

    // The zone lists are the catalogue's goods of each zone (GoodsZone entrances).
    private JsonElement recommend() {
        JsonObject data = new JsonObject();
        data.add("nav_menu", functions.deepCopy());
        data.add("banners", banners.deepCopy());
        data.add("activities", activities.deepCopy());
        data.add("assist_goods", zone(2));
        data.add("flash_goods", zone(9));
        data.add("cheap_goods", zone(7));
        data.add("gold_bean_goods", zone(6));
        data.addProperty("activity_bgi", "");
        data.addProperty("activity_title", "");
        data.addProperty("activity_subtitle", "");
        return data;
    }

    private JsonArray zone(int entrance) {
        JsonArray list = new JsonArray();
        for (GoodsArea.Goods item : stub.goods.goods.values()) {
            if (item.zones.contains(entrance)) {
                JsonObject json = GoodsArea.goodsJson(item);
                json.addProperty("progress_percent", 0);
                json.addProperty("assist_sn", "");
                json.addProperty("assist_share_url", "");
                json.addProperty("assist_status", "0");
                list.add(json);
            }
        }
        return list;
    }

    // {current (1-based), size, keyword}: the rooms of that slice, by author name when a keyword is sent.
    private JsonElement liveRooms(StubServer.Request r) {
        int current = Math.max(1, GoodsArea.intOf(r, "current", 1));
        int size = GoodsArea.intOf(r, "size", 20);
        String keyword = r.optString("keyword");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject room : liveRooms) {
            if (keyword == null || keyword.isEmpty() || room.get("author_name").getAsString().contains(keyword)) {
                matching.add(room);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(matching.size(), current * size); i++) {
            list.add(matching.get(i).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }
}
