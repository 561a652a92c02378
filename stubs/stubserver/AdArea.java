// Part of the stand-in backend (StubServer): the ad endpoints. An ad unit request (adv/unit) opens a record of a
// watched ad for the user and its reward type; the reward poll (adv/reward) grants the latest open record of
// that type once it has been asked `pendingPolls` times, crediting the reward's coins to the user's gold; the
// reward accept (adv/reward_accept) hands the coins of a granted record over once (play_adv is the game's, GameArea).
// The welfare task centre: the day's tasks (user/task_benefit), each done once a reward of its type was granted today,
// and the day's sign-in (user/sign_in), once a day.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdArea {
    static final class AdRecord {
        final int id;
        final long userId;
        final int rewardType;
        final String adUnitId;
        final LocalDate day = LocalDate.now();
        int polls;
        boolean granted;
        boolean accepted;

        AdRecord(int id, long userId, int rewardType, String adUnitId) {
            this.id = id;
            this.userId = userId;
            this.rewardType = rewardType;
            this.adUnitId = adUnitId;
        }
    }

    private final StubServer stub;
    private final List<AdRecord> records = new ArrayList<>();
    private final Map<Integer, String> coinsByType = new HashMap<>();
    private final List<Integer> tasks = new ArrayList<>();
    private final Set<String> signIns = new HashSet<>();
    private int nextRecordId = 1;
    private int pendingPolls;
    private boolean refuseUnits;

    AdArea(StubServer stub) {
        this.stub = stub;
        stub.encrypted.put("quiz_game/v1/adv/unit", this::adUnit);
        stub.plain.put("quiz_game/v1/adv/reward", this::reward);
        stub.encrypted.put("quiz_game/v1/adv/reward_accept", this::rewardAccept);
        stub.plain.put("quiz_game/v1/user/task_benefit", this::taskBenefit);
        stub.plain.put("quiz_game/v1/user/sign_in", this::signIn);
    }

    private JsonElement taskBenefit(StubServer.Request r) throws StubServer.ApiFailure {
        StubServer.User user = r.session().user;
        JsonArray list = new JsonArray();
        for (int type : tasks) {
            boolean done = records.stream().anyMatch(it -> it.userId == user.id && it.rewardType == type
                    && it.granted && it.day.equals(LocalDate.now()));
            JsonObject task = new JsonObject();
            task.addProperty("type", type);
            task.addProperty("status", done ? 1 : 0);
            list.add(task);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("sign_in", signIns.contains(user.id + "/" + LocalDate.now()) ? 1 : 0);
        return data;
    }

    private JsonElement signIn(StubServer.Request r) throws StubServer.ApiFailure {
        StubServer.User user = r.session().user;
        Integer.parseInt(r.string("type"));
        Integer.parseInt(r.string("hour"));
        if (!signIns.add(user.id + "/" + LocalDate.now())) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "今日已签到");
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement adUnit(StubServer.Request r) throws StubServer.ApiFailure {
        StubServer.User user = r.session().user;
        if (refuseUnits) throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "暂无广告");
        int loadType = Integer.parseInt(r.string("load_type"));
        int pageCode = Integer.parseInt(r.string("page_code"));
        int rewardType = Integer.parseInt(r.string("reward_type"));
        AdRecord record = new AdRecord(nextRecordId++, user.id, rewardType, "unit-" + loadType + "-" + pageCode);
        records.add(record);
        JsonObject data = new JsonObject();
        data.addProperty("ad_unit_id", record.adUnitId);
        data.addProperty("custom_str", "user=" + user.id + "&type=" + rewardType);
        data.addProperty("record_id", Integer.toString(record.id));
        return data;
    }

    private JsonElement reward(StubServer.Request r) throws StubServer.ApiFailure {
        StubServer.User user = r.session().user;
        int type = Integer.parseInt(r.string("type"));
        AdRecord open = null;
        AdRecord last = null;
        for (AdRecord record : records) {
            if (record.userId == user.id && record.rewardType == type && !record.granted) open = record;
            if (record.userId == user.id && record.rewardType == type) last = record;
        }
        int granted = 0;
        if (open != null && ++open.polls > pendingPolls) {
            open.granted = true;
            user.gold = new BigDecimal(user.gold).add(new BigDecimal(coins(type))).setScale(2).toPlainString();
            granted = 1;
            if (type == 1) stub.game.adWater(user);
            if (type == 13) stub.assist.help(user);
        } else if (open == null && last != null && last.granted) {
            // Asked again after the grant (the page's claim once the coins are accepted): still granted, paid once.
            granted = 1;
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_reward", granted);
        if (granted == 1) data.addProperty("coins", coins(type));
        return data;
    }

    private JsonElement rewardAccept(StubServer.Request r) throws StubServer.ApiFailure {
        StubServer.User user = r.session().user;
        int id = Integer.parseInt(r.string("record_id"));
        for (AdRecord record : records) {
            if (record.id == id && record.userId == user.id && record.granted && !record.accepted) {
                record.accepted = true;
                JsonObject data = new JsonObject();
                data.addProperty("coins", coins(record.rewardType));
                return data;
            }
        }
        throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "奖励不可领取");
    }

    private String coins(int type) {
        return coinsByType.getOrDefault(type, "10.00");
    }

    // ---- hooks ----

    /** How many reward polls of an open record answer "not yet" before the reward is granted. */
    public void setPendingPolls(int polls) {
        synchronized (stub) {
            pendingPolls = polls;
        }
    }

    /** The coins that a granted reward of the type credits (10.00 when not set). */
    public void setRewardCoins(int rewardType, String coins) {
        synchronized (stub) {
            coinsByType.put(rewardType, coins);
        }
    }

    /** Offers the welfare task of the reward type in the day's task list (in the order added). */
    public void addTask(int rewardType) {
        synchronized (stub) {
            tasks.add(rewardType);
        }
    }

    /** Whether the user with this phone signed in at the task centre today. */
    public boolean signedIn(String phone) {
        synchronized (stub) {
            return signIns.contains(stub.usersByPhone.get(phone).id + "/" + LocalDate.now());
        }
    }

    /** Makes ad unit requests fail with a refusal (or succeed again). */
    public void setRefuseAdUnits(boolean refuse) {
        synchronized (stub) {
            refuseUnits = refuse;
        }
    }

    /** The number of ad units handed out to the user with this phone for the reward type. */
    public int adUnitsIssued(String phone, int rewardType) {
        synchronized (stub) {
            long userId = stub.usersByPhone.get(phone).id;
            return (int) records.stream().filter(it -> it.userId == userId && it.rewardType == rewardType).count();
        }
    }

    /** The number of granted rewards of the type for the user with this phone. */
    public int rewardsGranted(String phone, int rewardType) {
        synchronized (stub) {
            long userId = stub.usersByPhone.get(phone).id;
            return (int) records.stream().filter(it -> it.userId == userId && it.rewardType == rewardType && it.granted).count();
        }
    }
}
