/*
 * Imitates the backend's wallet by registering handlers in the stub's plain route table for coins,
 * withdrawal apply and record, wallet records, the gold-bean panel, the exchange panel and
 * gold-to-bean exchange, each acting on the session's user. Balances live on StubServer.User as
 * two-decimal strings, and each change goes through BigDecimal and back through money. Withdrawals
 * and exchanges lower or raise these balances and log Record entries. Records and withdrawals
 * share one nextId counter. The test hooks at the end lock on the stub object while they seed or
 * read this state.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The backend's wallet: balances (User.gold, User.gbn), the wallet records of income and expense, withdrawals and
 * their records, the gold-bean centre and the gold to gold-bean exchange, the welfare missions with sign-in, and the
 * lucky wheel.
 */
public final class WalletArea {
    private final StubServer stub;

    /** A change of a user's gold or gold beans. */
    static final class Record {
        long id;
        long userId;
        String coinKey;
        String title;
        String amount;
        int changeType;
        String createdAt;
    }

    /** A withdrawal asked for by a user. */
    static final class Withdrawal {
        long id;
        long userId;
        String coinAmount;
        int status;
        String refuseReason;
        String cnyAmount;
        String feeAmount;
        String realName;
        String alipayAccount;
        String createdAt;
    }

    private final List<Record> records = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final List<String> goldBeanTabs = new ArrayList<>();
    private long nextId = 1;
    private BigDecimal feeRate = new BigDecimal("1");
    private BigDecimal beansPerGold = new BigDecimal("10");
    private final int[] exchangeBeans = {10, 50, 100, 500, 1000};

    WalletArea(StubServer stub) {
        this.stub = stub;
        stub.plain.put("shop/v1/app/coins", r -> {
            StubServer.User user = r.session().user;
            JsonObject data = new JsonObject();
            data.addProperty("gold_number", user.gold);
            data.addProperty("gbn_number", user.gbn);
            data.addProperty("fee_rate", feeRate.toPlainString());
            return data;
        });
        stub.plain.put("shop/v1/withdrawal/apply", this::withdraw);
        stub.plain.put("shop/v1/withdrawal/record", r -> {
            long userId = r.session().user.id;
            List<JsonObject> mine = new ArrayList<>();
            for (int i = withdrawals.size() - 1; i >= 0; i--) {
                if (withdrawals.get(i).userId == userId) {
                    mine.add(json(withdrawals.get(i)));
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", page(mine, intOf(r, "page", 1) - 1, intOf(r, "size", 15)));
            return data;
        });
        stub.plain.put("shop/v1/user/wallet/records", r -> {
            long userId = r.session().user.id;
            String coinKey = r.optString("coin_key");
            String yearMonth = r.optString("year_month");
            int changeType = intOf(r, "change_type", 0);
            BigDecimal income = BigDecimal.ZERO;
            BigDecimal expend = BigDecimal.ZERO;
            List<JsonObject> rows = new ArrayList<>();
            for (int i = records.size() - 1; i >= 0; i--) {
                Record record = records.get(i);
                if (record.userId != userId || !record.coinKey.equals(coinKey)
                        || (yearMonth != null && !record.createdAt.startsWith(yearMonth))) {
                    continue;
                }
                if (record.changeType == 1) {
                    income = income.add(new BigDecimal(record.amount));
                } else {
                    expend = expend.add(new BigDecimal(record.amount));
                }
                if (changeType == 0 || changeType == record.changeType) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", record.id);
                    row.addProperty("title", record.title);
                    row.addProperty("amount", record.amount);
                    row.addProperty("change_type", record.changeType);
                    row.addProperty("created_at", record.createdAt);
                    rows.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", page(rows, intOf(r, "page", 0), intOf(r, "size", 15)));
            data.addProperty("income_amount", money(income));
            data.addProperty("expend_amount", money(expend));
            return data;
        });
        stub.plain.put("shop/v1/gold_bean/panel", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("gbn_number", r.session().user.gbn);
            JsonArray tabs = new JsonArray();
            for (int i = 0; i < goldBeanTabs.size(); i++) {
                JsonObject tab = new JsonObject();
                tab.addProperty("cate_one", i + 1);
                tab.addProperty("cate_two_name", goldBeanTabs.get(i));
                tabs.add(tab);
            }
            data.add("tab_list", tabs);
            return data;
        });
        stub.plain.put("shop/v1/exchange/panel", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("gold_number", r.session().user.gold);
            JsonArray options = new JsonArray();
            for (int beans : exchangeBeans) {
                JsonObject option = new JsonObject();
                option.addProperty("gold_coin", goldFor(new BigDecimal(beans)));
                option.addProperty("gold_bean", beans);
                option.addProperty("item_type", 0);
                options.add(option);
            }
            data.add("exchange_list", options);
            data.addProperty("exchange_intro", "1 金币可兑换 " + beansPerGold.toPlainString() + " 金豆");
            return data;
        });
        stub.plain.put("shop/v1/exchange/gold2bean", r -> {
            StubServer.User user = r.session().user;
            BigDecimal beans = positive(r.string("gbn_amount"), "兑换数量有误");
            BigDecimal gold = goldFor(beans);
            if (gold.compareTo(new BigDecimal(user.gold)) > 0) {
                throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "金币余额不足");
            }
            user.gold = money(new BigDecimal(user.gold).subtract(gold));
            user.gbn = money(new BigDecimal(user.gbn).add(beans));
            record(user.id, "gold", "兑换金豆", gold, 2);
            record(user.id, "gbn", "金币兑换", beans, 1);
            return JsonNull.INSTANCE;
        });
    }

    private JsonElement withdraw(StubServer.Request r) throws StubServer.ApiFailure {
        StubServer.User user = r.session().user;
        BigDecimal amount = positive(r.optString("amount"), "请输入提现金额");
        String account = r.optString("alipay_account");
        if (account == null || account.isEmpty()) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "请输入支付宝账号");
        }
        if (!"gold".equals(r.optString("coin_key"))) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "该币种不支持提现");
        }
        if (amount.compareTo(new BigDecimal(user.gold)) > 0) {
            throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, "可提现金币不足");
        }
        user.gold = money(new BigDecimal(user.gold).subtract(amount));
        record(user.id, "gold", "提现", amount, 2);
        Withdrawal withdrawal = addWithdrawal(user, amount, r.optString("real_name"), account, 1, null);
        JsonObject data = new JsonObject();
        data.addProperty("id", withdrawal.id);
        data.addProperty("cny_amount", withdrawal.cnyAmount);
        data.addProperty("fee_amount", withdrawal.feeAmount);
        return data;
    }

    private Withdrawal addWithdrawal(StubServer.User user, BigDecimal amount, String name, String account, int status,
            String refuseReason) {
        BigDecimal fee = amount.multiply(feeRate).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        Withdrawal withdrawal = new Withdrawal();
        withdrawal.id = nextId++;
        withdrawal.userId = user.id;
        withdrawal.coinAmount = money(amount);
        withdrawal.status = status;
        withdrawal.refuseReason = refuseReason;
        withdrawal.feeAmount = money(fee);
        withdrawal.cnyAmount = money(amount.subtract(fee));
        withdrawal.realName = name == null ? "" : name;
        withdrawal.alipayAccount = account;
        withdrawal.createdAt = now();
        withdrawals.add(withdrawal);
        return withdrawal;
    }

    private void record(long userId, String coinKey, String title, BigDecimal amount, int changeType) {
        addRecord(userId, coinKey, title, money(amount), changeType, now());
    }

    private void addRecord(long userId, String coinKey, String title, String amount, int changeType, String createdAt) {
        Record record = new Record();
        record.id = nextId++;
        record.userId = userId;
        record.coinKey = coinKey;
        record.title = title;
        record.amount = amount;
        record.changeType = changeType;
        record.createdAt = createdAt;
        records.add(record);
    }

    private static JsonObject json(Withdrawal w) {
        JsonObject row = new JsonObject();
        row.addProperty("id", w.id);
        row.addProperty("coin_amount", w.coinAmount);
        row.addProperty("status", w.status);
        row.addProperty("status_text", w.status == 1 ? "审核中" : w.status == 2 ? "已拒绝" : "已到账");
        row.addProperty("refuse_reason", w.refuseReason);
        row.addProperty("cny_amount", w.cnyAmount);
        row.addProperty("fee_amount", w.feeAmount);
        row.addProperty("real_name", w.realName);
        row.addProperty("alipay_account", w.alipayAccount);
        row.addProperty("created_at", w.createdAt);
        return row;
    }

    private static JsonArray page(List<JsonObject> rows, int index, int size) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(index, 0) * size; i < rows.size() && i < (Math.max(index, 0) + 1) * size; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private static int intOf(StubServer.Request r, String key, int fallback) {
        String value = r.optString(key);
        return value == null ? fallback : Integer.parseInt(value);
    }

    private static BigDecimal positive(String text, String message) throws StubServer.ApiFailure {
        try {
            BigDecimal value = new BigDecimal(text);
            if (value.signum() > 0) {
                return value;
            }
        } catch (RuntimeException e) {
            // not a number: refused below
        }
        throw new StubServer.ApiFailure(StubServer.BAD_REQUEST, message);
    }

    private BigDecimal goldFor(BigDecimal beans) {
        return beans.divide(beansPerGold, 2, RoundingMode.UP);
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
    }

    private StubServer.User user(String phone) {
        StubServer.User user = stub.usersByPhone.get(phone);
        if (user == null) {
            throw new IllegalArgumentException("no account " + phone);
        }
        return user;
    }

    // ---- hooks for tests ----

    /** Sets the account's gold and gold beans. */
    public void setBalance(String phone, String gold, String gbn) {
        synchronized (stub) {
            user(phone).gold = gold;
            user(phone).gbn = gbn;
        }
    }

    /** The account's gold. */
    public String gold(String phone) {
        synchronized (stub) {
            return user(phone).gold;
        }
    }

    /** The account's gold beans. */
    public String gbn(String phone) {
        synchronized (stub) {
            return user(phone).gbn;
        }
    }

    /** The withdrawal fee in percent. */
    public void setFeeRate(String percent) {
        synchronized (stub) {
            feeRate = new BigDecimal(percent);
        }
    }

    /** Adds a wallet record (changeType 1 income, 2 expense) of coinKey "gold" or "gbn" at createdAt "yyyy-MM-dd HH:mm:ss". */
    public void addRecord(String phone, String coinKey, String title, String amount, int changeType, String createdAt) {
        synchronized (stub) {
            addRecord(user(phone).id, coinKey, title, amount, changeType, createdAt);
        }
    }

    /** Adds a withdrawal of gold in the given status (1 in review, 2 refused, 3 paid); the balance stays. */
    public void addWithdrawal(String phone, String amount, String account, int status, String refuseReason) {
        synchronized (stub) {
            addWithdrawal(user(phone), new BigDecimal(amount), "", account, status, refuseReason);
        }
    }

    /** The account's withdrawals, oldest first, as "amount account status" lines. */
    public List<String> withdrawals(String phone) {
        synchronized (stub) {
            List<String> lines = new ArrayList<>();
            for (Withdrawal w : withdrawals) {
                if (w.userId == user(phone).id) {
                    lines.add(w.coinAmount + " " + w.alipayAccount + " " + w.status);
                }
            }
            return lines;
        }
    }

    /** Adds a goods category tab of the gold-bean centre. */
    public void addGoldBeanTab(String name) {
        synchronized (stub) {
            goldBeanTabs.add(name);
        }
    }
}
