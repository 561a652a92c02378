// Stands in for the backend's order endpoints (shop/v1/order/list, shop/v1/order/confirm): each user's
// orders in memory, listed by status in pages and confirmed as received. Tests add orders through addOrder.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public final class OrderArea {
    /** Order statuses as the app's order tabs name them (0 in a request means every status). */
    public static final int PENDING = 1;
    public static final int SHIPPED = 2;
    public static final int RECEIVED = 3;
    public static final int DONE = 4;

    private final StubServer stub;
    private final List<Order> orders = new ArrayList<>();
    /**
     * Order numbers in this stub are "SN" plus a counter, so the first order added is SN202400001
     * and each later one counts up by one.
     */
    private long nextSn = 202400001;

    static final class Order {
        final long userId;
        final String sn;
        final String goodsTitle;
        int status;

        Order(long userId, String sn, String goodsTitle, int status) {
            this.userId = userId;
            this.sn = sn;
            this.goodsTitle = goodsTitle;
            this.status = status;
        }
    }

    OrderArea(StubServer stub) {
        this.stub = stub;
        stub.plain.put("shop/v1/order/list", this::list);
        stub.plain.put("shop/v1/order/confirm", this::confirm);
    }

    /** Adds an order of one goods line for the account of [phone]; returns its order number. */
    public String addOrder(String phone, int status, String goodsTitle) {
        synchronized (stub) {
            Order order = new Order(stub.usersByPhone.get(phone).id, "SN" + nextSn++, goodsTitle, status);
            orders.add(order);
            return order.sn;
        }
    }

    /** The status of the order [sn] (-1: no such order). */
    public int status(String sn) {
        synchronized (stub) {
            for (Order order : orders) {
                if (order.sn.equals(sn)) return order.status;
            }
            return -1;
        }
    }

    private JsonElement list(StubServer.Request r) throws StubServer.ApiFailure {
        long userId = r.session().user.id;
        int page = Math.max(1, r.body.get("page").getAsInt());
        int size = r.body.get("size").getAsInt();
        int status = r.body.get("status").getAsInt();
        List<Order> mine = new ArrayList<>();
        // Newest first.
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.userId == userId && (status == 0 || order.status == status)) mine.add(order);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            list.add(json(mine.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private JsonElement confirm(StubServer.Request r) throws StubServer.ApiFailure {
        long userId = r.session().user.id;
        String sn = r.string("order_sn");
        for (Order order : orders) {
            if (order.userId == userId && order.sn.equals(sn)) {
                if (order.status != SHIPPED) throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "订单未发货，不能确认收货");
                order.status = RECEIVED;
                return JsonNull.INSTANCE;
            }
        }
        throw new StubServer.ApiFailure(StubServer.NOT_FOUND, "订单不存在");
    }

    private JsonObject json(Order order) {
        StubServer.User user = stub.usersById.get(order.userId);
        // In this stub each listed order has one goods line of one item, with a blank spec title
        // and image, unit "件" and gold price "0", whatever was ordered; the address and pay texts
        // are blank and the receiver's name is the account's nickname, or "" when it has none.
        JsonObject goods = new JsonObject();
        goods.addProperty("goods_title", order.goodsTitle);
        goods.addProperty("spec_title", "");
        goods.addProperty("spec_img", "");
        goods.addProperty("numbers", 1);
        goods.addProperty("goods_unit", "件");
        goods.addProperty("gold_price", "0");
        JsonArray lines = new JsonArray();
        lines.add(goods);
        JsonObject json = new JsonObject();
        json.addProperty("order_sn", order.sn);
        json.addProperty("order_status", order.status);
        json.addProperty("real_name", user.nickname == null ? "" : user.nickname);
        json.addProperty("phone", user.phone);
        json.addProperty("address_info", "");
        json.addProperty("pay_type_text", "");
        json.add("goods", lines);
        return json;
    }
}
