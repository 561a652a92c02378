// Stands in for the backend's shop list (shop/v1/business/lists): the shops in memory, filtered by city and
// search text, sorted by distance from the request's place when it has one, in pages. Tests add shops
// through addShop.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ShopArea {
    private final StubServer stub;
    private final List<Shop> shops = new ArrayList<>();
    private long nextId = 501;

    static final class Shop {
        long id;
        long cityId;
        String cityName;
        String name;
        String location;
        double longitude;
        double latitude;
    }

    ShopArea(StubServer stub) {
        this.stub = stub;
        stub.plain.put("shop/v1/business/lists", this::list);
    }

    /** Adds a shop of the city [cityId] at the given place; returns its id. */
    public long addShop(long cityId, String cityName, String name, String location, double longitude, double latitude) {
        synchronized (stub) {
            Shop shop = new Shop();
            shop.id = nextId++;
            shop.cityId = cityId;
            shop.cityName = cityName;
            shop.name = name;
            shop.location = location;
            shop.longitude = longitude;
            shop.latitude = latitude;
            shops.add(shop);
            return shop.id;
        }
    }

    private JsonElement list(StubServer.Request r) {
        int page = Math.max(1, r.body.get("page").getAsInt());
        int size = r.body.get("size").getAsInt();
        String city = r.optString("city_id");
        String text = r.optString("buss_area");
        String lon = r.optString("longitude");
        String lat = r.optString("latitude");
        List<Shop> found = new ArrayList<>();
        for (Shop shop : shops) {
            if (city != null && shop.cityId != Long.parseLong(city)) continue;
            if (text != null && !shop.name.contains(text) && !shop.location.contains(text)) continue;
            found.add(shop);
        }
        boolean located = lon != null && lat != null;
        if (located) {
            double x = Double.parseDouble(lon), y = Double.parseDouble(lat);
            found.sort(Comparator.comparingDouble(s -> distanceKm(s, x, y)));
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            Shop shop = found.get(i);
            // In this stub the logo, sales and score texts are always blank; the distance text is
            // filled only when the request sends both longitude and latitude.
            JsonObject json = new JsonObject();
            json.addProperty("id", shop.id);
            json.addProperty("logo", "");
            json.addProperty("name", shop.name);
            json.addProperty("sales_txt", "");
            json.addProperty("score_txt", "");
            json.addProperty("distance_txt", located ? String.format("%.1fkm",
                    distanceKm(shop, Double.parseDouble(lon), Double.parseDouble(lat))) : "");
            json.addProperty("location", shop.location);
            json.addProperty("longitude", String.valueOf(shop.longitude));
            json.addProperty("latitude", String.valueOf(shop.latitude));
            list.add(json);
        }
        JsonObject data = new JsonObject();
        // With no city chosen the server picks the first listed shop's city.
        if (city == null && !found.isEmpty()) {
            JsonObject defaultCity = new JsonObject();
            defaultCity.addProperty("city_id", found.get(0).cityId);
            defaultCity.addProperty("city_name", found.get(0).cityName);
            data.add("default_city", defaultCity);
        } else {
            data.add("default_city", JsonNull.INSTANCE);
        }
        data.add("business_list", list);
        return data;
    }

    /**
     * Distance in this stub is the haversine great-circle distance on a sphere of radius 6371 km,
     * measured from the request's point to the shop.
     */
    private static double distanceKm(Shop shop, double longitude, double latitude) {
        double dLat = Math.toRadians(shop.latitude - latitude), dLon = Math.toRadians(shop.longitude - longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(latitude))
                * Math.cos(Math.toRadians(shop.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
