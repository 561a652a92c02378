// Stands in for the backend's group buying (shop/v1/group_buying/zone, shop/v1/group_buying/detail): goods of
// GoodsArea put into the group-buying zone with a group price and size; the zone recommends them and lists the
// categories that hold them (their goods come from shop/v1/goods/lists by category). A group of a goods runs until
// its end time; its members each have an order (in OrderArea) to the address they gave.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GroupBuyingArea {
    /** The group-buying zone's entrance (GoodsZone.GroupBuying). */
    static final int ZONE = 11;
    private final StubServer stub;
    private final Map<Long, Offer> offers = new LinkedHashMap<>();
    private final List<Group> groups = new ArrayList<>();
    private long nextGroupId = 1;

    static final class Offer {
        String groupPrice;
        int groupNumber;
    }

    static final class Group {
        long id;
        long goodsId;
        long endsAt;
        final List<Member> members = new ArrayList<>();
    }

    static final class Member {
        long userId;
        String orderSn;
        AddressArea.Addr address;
    }

    GroupBuyingArea(StubServer stub) {
        this.stub = stub;
        stub.plain.put("shop/v1/group_buying/zone", r -> zone());
        stub.plain.put("shop/v1/group_buying/detail", this::detail);
    }

    /** Puts the goods [goodsId] into the group-buying zone: [groupNumber] buyers make a group at [groupPrice]. */
    public void addGroupGoods(long goodsId, String groupPrice, int groupNumber) {
        synchronized (stub) {
            Offer offer = new Offer();
            offer.groupPrice = groupPrice;
            offer.groupNumber = groupNumber;
            offers.put(goodsId, offer);
            stub.goods.goods(goodsId).zones.add(ZONE);
        }
    }

    /** Opens a group of the goods [goodsId] that ends [seconds] from now; returns its id. */
    public long openGroup(long goodsId, long seconds) {
        synchronized (stub) {
            Group group = new Group();
            group.id = nextGroupId++;
            group.goodsId = goodsId;
            group.endsAt = System.currentTimeMillis() + seconds * 1000;
            groups.add(group);
            return group.id;
        }
    }

    /** The account of [phone] joins the group [groupId], its order going to its address [addressId]; returns the order number. */
    public String join(long groupId, String phone, long addressId) throws StubServer.ApiFailure {
        synchronized (stub) {
            Group group = group(groupId);
            Member member = new Member();
            member.userId = stub.usersByPhone.get(phone).id;
            member.address = stub.addresses.find(member.userId, addressId);
            member.orderSn = stub.orders.addOrder(phone, OrderArea.PENDING, stub.goods.goods(group.goodsId).title);
            group.members.add(member);
            return member.orderSn;
        }
    }

    private Group group(long id) throws StubServer.ApiFailure {
        for (Group group : groups) {
            if (group.id == id) return group;
        }
        throw new StubServer.ApiFailure(StubServer.NOT_FOUND, "拼团不存在");
    }

    private JsonObject goodsJson(GoodsArea.Goods goods) {
        JsonObject json = GoodsArea.goodsJson(goods);
        Offer offer = offers.get(goods.id);
        json.addProperty("group_price", offer.groupPrice);
        json.addProperty("group_number", offer.groupNumber);
        return json;
    }

    // {}: the zone's goods as the banner's recommendation and the categories that hold them.
    private JsonElement zone() {
        JsonArray recommend = new JsonArray();
        JsonArray categories = new JsonArray();
        List<Integer> categoryIds = new ArrayList<>();
        for (long id : offers.keySet()) {
            GoodsArea.Goods goods = stub.goods.goods(id);
            recommend.add(goodsJson(goods));
            if (!categoryIds.contains(goods.categoryId)) categoryIds.add(goods.categoryId);
        }
        for (GoodsArea.Category category : stub.goods.categories) {
            if (!categoryIds.contains(category.id)) continue;
            JsonObject json = new JsonObject();
            json.addProperty("id", category.id);
            json.addProperty("parent_id", category.parentId);
            json.addProperty("name", category.name);
            json.addProperty("icon", "");
            categories.add(json);
        }
        JsonObject data = new JsonObject();
        data.add("recommend", recommend);
        data.add("categories", categories);
        return data;
    }

    // {business_id, goods_id, group_buying_id}: the goods, the named group (else the goods' latest running one)
    // with the time left, and the user's order in it.
    private JsonElement detail(StubServer.Request r) throws StubServer.ApiFailure {
        long userId = r.session().user.id;
        GoodsArea.Goods goods = stub.goods.goods(r.body.get("goods_id").getAsLong());
        if (goods == null || !offers.containsKey(goods.id)) throw new StubServer.ApiFailure(StubServer.NOT_FOUND, "拼团商品不存在");
        long groupId = r.body.has("group_buying_id") && !r.body.get("group_buying_id").isJsonNull()
            ? r.body.get("group_buying_id").getAsLong() : 0;
        long now = System.currentTimeMillis();
        Group shown = null;
        for (Group group : groups) {
            if (group.goodsId == goods.id && (groupId == 0 ? group.endsAt > now : group.id == groupId)) shown = group;
        }
        JsonObject data = new JsonObject();
        data.add("goods", goodsJson(goods));
        if (shown == null) return data;
        Offer offer = offers.get(goods.id);
        JsonObject json = new JsonObject();
        json.addProperty("id", shown.id);
        json.addProperty("group_number", offer.groupNumber);
        json.addProperty("join_number", shown.members.size());
        json.addProperty("remain_second", Math.max(0, (shown.endsAt - now) / 1000));
        JsonArray avatars = new JsonArray();
        Member mine = null;
        for (Member member : shown.members) {
            avatars.add(stub.usersById.get(member.userId).avatar);
            if (member.userId == userId) mine = member;
        }
        json.add("avatars", avatars);
        json.addProperty("has_joined", mine == null ? 0 : 1);
        data.add("group_buying", json);
        if (mine != null) {
            JsonObject order = new JsonObject();
            order.addProperty("order_sn", mine.orderSn);
            order.addProperty("order_status", stub.orders.status(mine.orderSn));
            order.addProperty("real_name", mine.address.realName);
            order.addProperty("phone", mine.address.phone);
            order.addProperty("address_info", mine.address.detail);
            order.addProperty("pay_type_text", offer.groupPrice + "元");
            order.add("goods", new JsonArray());
            data.add("order", order);
        }
        return data;
    }
}
