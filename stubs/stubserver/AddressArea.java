// Stands in for the backend's address endpoints (shop/v1/user/address/list, detail, modify, del) and its region
// tree (shop/v1/city/list): each user's addresses and a province/city/district/street tree in memory. Tests add
// regions through addRegion (or the small set of defaultRegions) and addresses through addAddress.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AddressArea {
    private final StubServer stub;
    private final Map<Long, Region> regions = new HashMap<>();
    private final List<Addr> addresses = new ArrayList<>();
    private long nextId = 1;

    static final class Region {
        final long id;
        final long parentId;
        final String name;
        final String letter;

        Region(long id, long parentId, String name, String letter) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
            this.letter = letter;
        }
    }

    static final class Addr {
        long id;
        long userId;
        String realName;
        String phone;
        // Region ids by level: province, city, district, street (null: not chosen).
        Long[] regionIds = new Long[4];
        String detail;
        boolean isDefault;
    }

    AddressArea(StubServer stub) {
        this.stub = stub;
        stub.plain.put("shop/v1/city/list", this::cities);
        stub.plain.put("shop/v1/user/address/list", this::list);
        stub.plain.put("shop/v1/user/address/detail", this::detail);
        stub.plain.put("shop/v1/user/address/modify", this::modify);
        stub.plain.put("shop/v1/user/address/del", this::delete);
    }

    /** Adds a region under [parentId] (0: a province), listed under the index [letter]. */
    public void addRegion(long id, long parentId, String name, String letter) {
        synchronized (stub) {
            regions.put(id, new Region(id, parentId, name, letter));
        }
    }

    /**
     * A small tree: 广东省(1) > 广州市(11), 深圳市(12); 广州市 > 天河区(111) > 石牌街道(1111), 林和街道(1112);
     * 深圳市 > 南山区(121) (no streets); 北京市(2) > 北京市(21) > 朝阳区(211).
     */
    public void defaultRegions() {
        addRegion(1, 0, "广东省", "G");
        addRegion(2, 0, "北京市", "B");
        addRegion(11, 1, "广州市", "G");
        addRegion(12, 1, "深圳市", "S");
        addRegion(21, 2, "北京市", "B");
        addRegion(111, 11, "天河区", "T");
        addRegion(121, 12, "南山区", "N");
        addRegion(211, 21, "朝阳区", "C");
        addRegion(1111, 111, "石牌街道", "S");
        addRegion(1112, 111, "林和街道", "L");
    }

    /** Adds an address in region [regionId] (its parents fill the upper levels) for the account of [phone]. */
    public long addAddress(String phone, String realName, String tel, long regionId, String detail, boolean isDefault) {
        synchronized (stub) {
            Addr addr = new Addr();
            addr.id = nextId++;
            addr.userId = stub.usersByPhone.get(phone).id;
            addr.realName = realName;
            addr.phone = tel;
            List<Long> chain = new ArrayList<>();
            for (Region region = regions.get(regionId); region != null; region = regions.get(region.parentId)) {
                chain.add(0, region.id);
            }
            for (int i = 0; i < chain.size(); i++) addr.regionIds[i] = chain.get(i);
            addr.detail = detail;
            addresses.add(addr);
            if (isDefault) makeDefault(addr);
            return addr.id;
        }
    }

    /**
     * The addresses of the account of [phone], one a line: "name tel|province city district street|detail",
     * with " (default)" after the default one.
     */
    public List<String> addresses(String phone) {
        synchronized (stub) {
            long userId = stub.usersByPhone.get(phone).id;
            List<String> lines = new ArrayList<>();
            for (Addr addr : addresses) {
                if (addr.userId != userId) continue;
                StringBuilder names = new StringBuilder();
                for (Long id : addr.regionIds) {
                    if (id != null) names.append(names.length() == 0 ? "" : " ").append(regions.get(id).name);
                }
                lines.add(addr.realName + " " + addr.phone + "|" + names + "|" + addr.detail + (addr.isDefault ? " (default)" : ""));
            }
            return lines;
        }
    }

    private JsonElement cities(StubServer.Request r) {
        long parentId = r.body.get("parent_id").getAsLong();
        List<Region> children = new ArrayList<>();
        for (Region region : regions.values()) {
            if (region.parentId == parentId) children.add(region);
        }
        children.sort(Comparator.comparing((Region region) -> region.letter).thenComparingLong(region -> region.id));
        JsonArray cities = new JsonArray();
        JsonArray letters = new JsonArray();
        for (Region region : children) {
            JsonObject city = new JsonObject();
            city.addProperty("city_id", region.id);
            city.addProperty("city_name", region.name);
            cities.add(city);
            letters.add(region.letter);
        }
        JsonObject data = new JsonObject();
        data.add("cities", cities);
        data.add("letters", letters);
        return data;
    }

    private JsonElement list(StubServer.Request r) throws StubServer.ApiFailure {
        long userId = r.session().user.id;
        JsonArray list = new JsonArray();
        for (Addr addr : addresses) {
            if (addr.userId == userId) list.add(json(addr));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private JsonElement detail(StubServer.Request r) throws StubServer.ApiFailure {
        long userId = r.session().user.id;
        JsonElement id = r.body.get("address_id");
        for (Addr addr : addresses) {
            if (addr.userId == userId && (id == null || id.isJsonNull() ? addr.isDefault : addr.id == id.getAsLong())) {
                JsonObject data = new JsonObject();
                data.add("detail", json(addr));
                return data;
            }
        }
        throw new StubServer.ApiFailure(StubServer.NOT_FOUND, "地址不存在");
    }

    private JsonElement modify(StubServer.Request r) throws StubServer.ApiFailure {
        long userId = r.session().user.id;
        long id = r.body.get("address_id").getAsLong();
        Addr addr = id == 0 ? new Addr() : find(userId, id);
        String realName = r.string("real_name");
        String phone = r.string("phone");
        String detail = r.string("detail");
        String[] keys = {"province_id", "city_id", "district_id", "street_id"};
        Long[] regionIds = new Long[4];
        for (int i = 0; i < keys.length; i++) {
            JsonElement value = r.body.get(keys[i]);
            regionIds[i] = value == null || value.isJsonNull() ? null : value.getAsLong();
            if (regionIds[i] != null && !regions.containsKey(regionIds[i])) {
                throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "地区不存在");
            }
        }
        if (regionIds[0] == null) throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "请选择地区");
        if (id == 0) {
            addr.id = nextId++;
            addr.userId = userId;
            addresses.add(addr);
        }
        addr.realName = realName;
        addr.phone = phone;
        addr.regionIds = regionIds;
        addr.detail = detail;
        if (r.body.get("is_default").getAsInt() == 1) makeDefault(addr);
        else addr.isDefault = false;
        JsonObject data = new JsonObject();
        data.addProperty("address_id", addr.id);
        return data;
    }

    private JsonElement delete(StubServer.Request r) throws StubServer.ApiFailure {
        addresses.remove(find(r.session().user.id, r.body.get("address_id").getAsLong()));
        return JsonNull.INSTANCE;
    }

    Addr find(long userId, long id) throws StubServer.ApiFailure {
        for (Addr addr : addresses) {
            if (addr.userId == userId && addr.id == id) return addr;
        }
        throw new StubServer.ApiFailure(StubServer.NOT_FOUND, "地址不存在");
    }

    private void makeDefault(Addr chosen) {
        for (Addr addr : addresses) {
            if (addr.userId == chosen.userId) addr.isDefault = addr == chosen;
        }
    }

    private JsonObject json(Addr addr) {
        String[] idKeys = {"province_id", "city_id", "district_id", "street_id"};
        String[] nameKeys = {"province", "city", "district", "street"};
        JsonObject json = new JsonObject();
        json.addProperty("id", addr.id);
        json.addProperty("real_name", addr.realName);
        json.addProperty("phone", addr.phone);
        for (int i = 0; i < 4; i++) {
            Long id = addr.regionIds[i];
            json.addProperty(idKeys[i], id);
            json.addProperty(nameKeys[i], id == null ? "" : regions.get(id).name);
        }
        json.addProperty("detail", addr.detail);
        json.addProperty("is_default", addr.isDefault);
        return json;
    }
}
