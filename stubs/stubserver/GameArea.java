// Stands in for the backend's gold-bean game (part of the server that can't be had here): each user's farm
// (water, tree level, ripe gold beans, water grown for the taking), buddies and the log of water they took,
// the lucky wheel's daily free spin, friend-help gold beans, user search, gold-bean transfers and the daily
// sign-in calendar. Balances are StubServer's User.gold / User.gbn.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GameArea {
    static final int WATER_PER_WATERING = 10;
    static final int WATER_PER_LEVEL = 30;
    static final int FREE_SPINS_A_DAY = 1;
    static final int[] WHEEL_WATER = {5, 10, 20, 50};
    static final int AD_WATER = 10;
    static final String[] SIGN_IN_GOLD = {"0.10", "0.20", "0.30", "0.40", "0.50", "0.60", "1.00"};

    private final StubServer stub;
    private final Map<Long, Farm> farms = new HashMap<>();

    static final class Farm {
        int level = 1;
        int water;
        int needWater = WATER_PER_LEVEL;
        BigDecimal ripeGbn = BigDecimal.ZERO;
        int grownWater;
        long grownReadyAt;
        LocalDate spinDay;
        int spins;
        int spinsToday;
        boolean adSpin;
        BigDecimal helpGbn = BigDecimal.ZERO;
        final List<Long> buddies = new ArrayList<>();
        final List<JsonObject> takenLog = new ArrayList<>();
        int signedDays;
        LocalDate lastSignDay;
        boolean signInPopup;
    }

    GameArea(StubServer stub) {
        this.stub = stub;
        stub.plain.put("shop/v1/plant_gbn/panel", r -> panel(r.session().user));
        stub.plain.put("shop/v1/plant_gbn/watering", r -> {
            Farm farm = farm(r.session().user);
            if (farm.water < WATER_PER_WATERING) {
                throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "水滴不足，浇一次需要" + WATER_PER_WATERING + "滴");
            }
            farm.water -= WATER_PER_WATERING;
            farm.needWater -= WATER_PER_WATERING;
            if (farm.needWater <= 0) {
                farm.ripeGbn = farm.ripeGbn.add(BigDecimal.valueOf(farm.level));
                farm.level++;
                farm.needWater = WATER_PER_LEVEL;
            }
            return JsonNull.INSTANCE;
        });
        stub.plain.put("shop/v1/plant_gbn/receive_gbn", r -> {
            StubServer.User user = r.session().user;
            Farm farm = farm(user);
            if (farm.ripeGbn.signum() == 0) {
                throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "暂无成熟的金豆");
            }
            user.gbn = add(user.gbn, farm.ripeGbn);
            farm.ripeGbn = BigDecimal.ZERO;
            return JsonNull.INSTANCE;
        });
        stub.plain.put("shop/v1/plant_gbn/receive_water", r -> {
            StubServer.User user = r.session().user;
            receiveWater(user, stub.usersById.get(Long.parseLong(r.string("user_id"))));
            return JsonNull.INSTANCE;
        });
        stub.plain.put("shop/v1/plant_gbn/buddies", r -> {
            Farm farm = farm(r.session().user);
            int page = Integer.parseInt(r.string("page"));
            int size = Integer.parseInt(r.string("size"));
            JsonArray list = new JsonArray();
            for (int i = page * size; i < Math.min(farm.buddies.size(), (page + 1) * size); i++) {
                StubServer.User buddy = stub.usersById.get(farm.buddies.get(i));
                Farm other = farm(buddy);
                JsonObject item = new JsonObject();
                item.addProperty("user_id", buddy.id);
                item.addProperty("nickname", buddy.nickname);
                item.addProperty("avatar", buddy.avatar);
                item.addProperty("water_num", other.grownWater);
                item.addProperty("remain_second", Math.max(0, (other.grownReadyAt - System.currentTimeMillis() + 999) / 1000));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        stub.plain.put("shop/v1/plant_gbn/receive_log", r -> {
            List<JsonObject> log = farm(r.session().user).takenLog;
            int page = Integer.parseInt(r.string("page"));
            int size = Integer.parseInt(r.string("size"));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i >= 0 && i < Math.min(log.size(), page * size); i++) {
                list.add(log.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", log.size());
            return data;
        });
        stub.plain.put("shop/v1/common/play_adv", r -> {
            Farm farm = farm(r.session().user);
            JsonObject data = new JsonObject();
            // Past the free spins the wheel wants an ad first; the spin after it is granted.
            boolean ad = "1".equals(r.string("type")) && spinsToday(farm) >= FREE_SPINS_A_DAY;
            farm.adSpin = ad;
            data.addProperty("is_play_adv", ad ? 1 : 0);
            return data;
        });
        stub.plain.put("shop/v1/plant_gbn/lucky_spinning", r -> {
            Farm farm = farm(r.session().user);
            if (spinsToday(farm) >= FREE_SPINS_A_DAY && !farm.adSpin) {
                throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "今日免费次数已用完");
            }
            farm.adSpin = false;
            farm.spinsToday++;
            int index = farm.spins++ % WHEEL_WATER.length;
            farm.water += WHEEL_WATER[index];
            JsonObject data = new JsonObject();
            data.addProperty("index", index);
            data.addProperty("prize_name", WHEEL_WATER[index] + "滴水");
            return data;
        });
        stub.plain.put("shop/v1/friend_help/collect_gbn", r -> {
            StubServer.User user = r.session().user;
            Farm farm = farm(user);
            JsonObject data = new JsonObject();
            data.addProperty("gbn_number", farm.helpGbn.setScale(2, RoundingMode.DOWN).toPlainString());
            user.gbn = add(user.gbn, farm.helpGbn);
            farm.helpGbn = BigDecimal.ZERO;
            return data;
        });
        stub.plain.put("shop/v1/user/search", r -> {
            r.session();
            StubServer.User found = stub.findByCode(r.string("user_code"));
            if (found == null) {
                throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "用户不存在");
            }
            JsonObject user = new JsonObject();
            user.addProperty("user_code", found.userCode);
            user.addProperty("nickname", found.nickname);
            user.addProperty("avatar", found.avatar);
            JsonObject data = new JsonObject();
            data.add("user", user);
            return data;
        });
        stub.plain.put("shop/v1/transfer/gold_bean", this::transfer);
        stub.plain.put("shop/v1/gain_gold/signin_data", r -> signInData(r.session().user));
        stub.encrypted.put("shop/v1/gain_gold/signin_doing", r -> {
            StubServer.User user = r.session().user;
            Farm farm = farm(user);
            int day = signedDays(farm);
            if (LocalDate.now().equals(farm.lastSignDay)) {
                throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "今日已签到，明天再来");
            }
            if (Long.parseLong(r.string("id")) != day % SIGN_IN_GOLD.length + 1) {
                throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "签到日期不对");
            }
            user.gold = add(user.gold, new BigDecimal(SIGN_IN_GOLD[day % SIGN_IN_GOLD.length]));
            farm.signedDays = day + 1;
            farm.lastSignDay = LocalDate.now();
            return JsonNull.INSTANCE;
        });
    }

    /** A granted water ad (reward type 1) adds its water to the farm; called under the server's lock. */
    void adWater(StubServer.User user) {
        farm(user).water += AD_WATER;
    }

    private Farm farm(StubServer.User user) {
        return farms.computeIfAbsent(user.id, id -> new Farm());
    }

    private static String add(String amount, BigDecimal more) {
        return new BigDecimal(amount).add(more).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    private static int spinsToday(Farm farm) {
        if (!LocalDate.now().equals(farm.spinDay)) {
            farm.spinDay = LocalDate.now();
            farm.spinsToday = 0;
        }
        return farm.spinsToday;
    }

    /** Days signed in a row, counting only a run that reaches yesterday or today. */
    private static int signedDays(Farm farm) {
        if (farm.lastSignDay == null || farm.lastSignDay.isBefore(LocalDate.now().minusDays(1))) {
            farm.signedDays = 0;
        }
        return farm.signedDays;
    }

    private JsonObject panel(StubServer.User user) {
        Farm farm = farm(user);
        JsonObject data = new JsonObject();
        data.addProperty("tree_level", farm.level);
        data.addProperty("water_num", farm.water);
        data.addProperty("need_water_num", farm.needWater);
        data.addProperty("gbn_number", farm.ripeGbn.setScale(2, RoundingMode.DOWN).toPlainString());
        JsonArray buddies = new JsonArray();
        for (long id : farm.buddies) {
            StubServer.User buddy = stub.usersById.get(id);
            JsonObject item = new JsonObject();
            item.addProperty("user_code", buddy.userCode);
            item.addProperty("nickname", buddy.nickname);
            item.addProperty("avatar", buddy.avatar);
            buddies.add(item);
        }
        data.add("buddies", buddies);
        return data;
    }

    /** The owner takes the water grown on their farm, or a buddy takes it (asked for the human check first). */
    private void receiveWater(StubServer.User user, StubServer.User owner) throws StubServer.ApiFailure {
        Farm farm = farm(user);
        if (owner != user) {
            if (owner == null || !farm.buddies.contains(owner.id)) {
                throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "对方不是你的好友");
            }
            if (user.needsHumanVerify) {
                throw new StubServer.ApiFailure(StubServer.HUMAN_VERIFY, "请完成安全验证");
            }
        }
        Farm source = farm(owner);
        if (source.grownWater == 0 || source.grownReadyAt > System.currentTimeMillis()) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "暂无可领取的水滴");
        }
        farm.water += source.grownWater;
        if (owner != user) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", source.takenLog.size() + 1);
            entry.addProperty("nickname", user.nickname);
            entry.addProperty("avatar", user.avatar);
            entry.addProperty("water_num", source.grownWater);
            entry.addProperty("created_at", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            source.takenLog.add(0, entry);
        }
        source.grownWater = 0;
    }

    private JsonElement transfer(StubServer.Request r) throws StubServer.ApiFailure {
        StubServer.User user = r.session().user;
        StubServer.User target = stub.findByCode(r.string("user_code"));
        if (target == null || target == user) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, target == null ? "用户不存在" : "不能转赠给自己");
        }
        if (!user.password.equals(r.optString("password"))) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "登录密码错误");
        }
        BigDecimal amount = new BigDecimal(r.string("gbn_amount"));
        if (amount.signum() <= 0) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "请输入正确的数量");
        }
        if (amount.compareTo(new BigDecimal(user.gbn)) > 0) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "金豆不足");
        }
        user.gbn = add(user.gbn, amount.negate());
        target.gbn = add(target.gbn, amount);
        return JsonNull.INSTANCE;
    }

    private JsonObject signInData(StubServer.User user) {
        Farm farm = farm(user);
        int days = signedDays(farm);
        boolean today = LocalDate.now().equals(farm.lastSignDay);
        // A finished week starts again the day after.
        int done = today ? (days - 1) % SIGN_IN_GOLD.length + 1 : days % SIGN_IN_GOLD.length;
        JsonArray list = new JsonArray();
        for (int i = 0; i < SIGN_IN_GOLD.length; i++) {
            JsonObject gain = new JsonObject();
            gain.addProperty("id", i + 1);
            gain.addProperty("day", i + 1);
            gain.addProperty("gold_number", SIGN_IN_GOLD[i]);
            gain.addProperty("is_sign", i < done ? 1 : 0);
            list.add(gain);
        }
        JsonObject gainGold = new JsonObject();
        gainGold.add("list", list);
        gainGold.addProperty("is_show_popup", farm.signInPopup && !today ? 1 : 0);
        JsonObject signIn = new JsonObject();
        signIn.addProperty("continuous_days", days);
        signIn.addProperty("is_sign_today", today ? 1 : 0);
        JsonObject count = new JsonObject();
        count.addProperty("sign_in7", Math.min(days, 7));
        count.addProperty("sign_in14", Math.min(days, 14));
        signIn.add("sign_in_count", count);
        JsonObject data = new JsonObject();
        data.add("gain_gold", gainGold);
        data.add("sign_in", signIn);
        return data;
    }

    // ---- hooks for tests ----

    private StubServer.User user(String phone) {
        return stub.usersByPhone.get(phone);
    }

    /** Makes the two accounts buddies of each other. */
    public void addBuddies(String phone, String buddyPhone) {
        synchronized (stub) {
            farm(user(phone)).buddies.add(user(buddyPhone).id);
            farm(user(buddyPhone)).buddies.add(user(phone).id);
        }
    }

    /** Grows [water] drops on the account's farm, to be taken in [readyInSeconds] by it or its buddies. */
    public void growWater(String phone, int water, int readyInSeconds) {
        synchronized (stub) {
            Farm farm = farm(user(phone));
            farm.grownWater = water;
            farm.grownReadyAt = System.currentTimeMillis() + readyInSeconds * 1000L;
        }
    }

    /** A buddy takes the account's grown water, as that buddy's own app would. */
    public void takeWater(String buddyPhone, String phone) throws StubServer.ApiFailure {
        synchronized (stub) {
            receiveWater(user(buddyPhone), user(phone));
        }
    }

    /** The water the account holds. */
    public int water(String phone) {
        synchronized (stub) {
            return farm(user(phone)).water;
        }
    }

    /** Water still needed before the tree's current level ripens. */
    public int needWater(String phone) {
        synchronized (stub) {
            return farm(user(phone)).needWater;
        }
    }

    /** Gold beans that friends helped grow, waiting to be collected. */
    public void addHelpGoldBeans(String phone, String amount) {
        synchronized (stub) {
            Farm farm = farm(user(phone));
            farm.helpGbn = farm.helpGbn.add(new BigDecimal(amount));
        }
    }

    public void setGoldBeans(String phone, String amount) {
        synchronized (stub) {
            user(phone).gbn = amount;
        }
    }

    public String userCode(String phone) {
        synchronized (stub) {
            return user(phone).userCode;
        }
    }

    /** Days signed in a row. */
    public int signedDays(String phone) {
        synchronized (stub) {
            return signedDays(farm(user(phone)));
        }
    }

    /** Whether home pops the sign-in up while today is not signed. */
    public void setSignInPopup(String phone, boolean popup) {
        synchronized (stub) {
            farm(user(phone)).signInPopup = popup;
        }
    }

    /** The server asks this account for the human check (answered through shop/v1/human/verify). */
    public void requireHumanCheck(String phone) {
        synchronized (stub) {
            user(phone).needsHumanVerify = true;
        }
    }
}
