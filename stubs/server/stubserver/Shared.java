/*
 * Stand-in for the store's backend (the company's servers are not rebuilt): the helpers that more than
 * one part's endpoints use (the staff name, the transaction row, the member's balances and record-page
 * part, paging, the customer's tags, dates), kept once here.
 */
package stubserver;

import static stubserver.Endpoint.ok;
import static stubserver.Endpoint.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A member's balances: Points {point campaign id: qty}, Stamps {stamp campaign id: qty}, Coupons [user coupon maps]. */
final class Shared {

    /** Rows a list page holds. */
    static final int PAGE = 10;
    /** RewardOperation codes (app.common.RewardOperation) and the names the record lists show. */
    static final String[][] KINDS = {
            {"1", "AddPoint", "集點"}, {"2", "AddStamp", "加章"}, {"3", "AddCoupon", "禮物"}, {"4", "AddCash", "加值"},
            {"5", "DeductionPoint", "扣除點數"}, {"6", "DeductionStamp", "扣除章數"}, {"7", "DeductionCoupon", "抵用券"},
            {"8", "DeductionCash", "扣除加值"}};

    private Shared() {
    }

    /** The name of the staff account that sent the request. */
    static String staffName(DataStore data, JsonObject r) {
        return str(data.find("accounts", "USR_AccountInfo_ID", str(r, "USR_AccountInfo_ID")), "UserName");
    }

    /** Writes one transaction detail; kind is the RewardOperation code, ref / qty what a cancel gives back. */
    static void transaction(DataStore data, JsonObject r, JsonObject owner, String group, String kind, String name,
                            JsonObject campaign, String ref, int qty, String cash) {
        JsonObject store = data.find("stores", "ORG_Store_ID", str(r, "ORG_Store_ID"));
        String id = data.newId("");
        JsonObject t = new JsonObject();
        t.addProperty("TRA_Transaction_ID", "T" + id);
        t.addProperty("TRA_TransactionDetail_ID", "TD" + id);
        t.addProperty("GroupTransaction_ID", group);
        t.addProperty("TraSerialNumber", "TRA" + group.substring(1));
        t.addProperty("TRA_TransactionActionKind_ID", kind);
        for (String[] k : KINDS) {
            if (k[0].equals(kind)) {
                t.addProperty("TransactionActionKindName", k[2]);
            }
        }
        t.addProperty("ORG_Store_ID", str(r, "ORG_Store_ID"));
        t.addProperty("USR_AccountInfo_ID", str(owner, "USR_AccountInfo_ID"));
        t.addProperty("UserName", str(owner, "UserName"));
        t.addProperty("Cellphone", str(owner, "Cellphone"));
        t.addProperty("CompanyName", str(data.find("companies", "ORG_Company_ID", str(store, "ORG_Company_ID")), "CompanyName"));
        t.addProperty("StoreName", str(store, "StoreName"));
        t.addProperty("StoreUserName", staffName(data, r));
        t.addProperty("CustomizenName", name);
        t.addProperty("StartDate", str(campaign, "StartDate"));
        t.addProperty("EndDate", str(campaign, "EndDate"));
        t.addProperty("TraQuantity", String.valueOf(qty));
        t.addProperty("Cash", cash);
        t.addProperty("AccountTipContant", "");
        t.addProperty("TraInfor", "");
        t.addProperty("IsCanCancel", "1");
        t.addProperty("CancelTip", "");
        t.addProperty("RefID", ref);
        t.addProperty("RefQty", String.valueOf(qty));
        t.addProperty("CreateDate", now());
        data.add("transactions", t);
    }

    /** The member's part of every record page: profile and totals. */
    static JsonObject memberInfo(DataStore data, JsonObject member) {
        JsonObject o = ok();
        for (String key : new String[]{"PhotoURL", "MemberLevelName", "UserName", "CountryName", "Birthday"}) {
            o.addProperty(key, str(member, key));
        }
        o.addProperty("PointRemainingQuantity", String.valueOf(total(member, "Points")));
        o.addProperty("StampRemainingQuantity", String.valueOf(total(member, "Stamps")));
        int coupons = 0;
        for (JsonElement e : coupons(member)) {
            coupons += quantity(str(e.getAsJsonObject(), "RemainingQuantity"));
        }
        o.addProperty("CouponRemainingQuantity", String.valueOf(coupons));
        Set<String> groups = new LinkedHashSet<>();
        for (JsonElement e : data.list("transactions")) {
            JsonObject t = e.getAsJsonObject();
            boolean mine = str(member, "USR_AccountInfo_ID").isEmpty()
                    ? str(t, "USR_AccountInfo_ID").isEmpty() && str(t, "Cellphone").equals(str(member, "Cellphone"))
                    : str(t, "USR_AccountInfo_ID").equals(str(member, "USR_AccountInfo_ID"));
            if (mine && !"0".equals(str(t, "IsCanCancel"))) {
                groups.add(str(t, "GroupTransaction_ID"));
            }
        }
        o.addProperty("TransactionTimes", String.valueOf(groups.size()));
        return o;
    }

    /** PAGE rows after the row whose idKey is lastId (all from the start when lastId is empty). */
    static JsonArray page(List<JsonObject> rows, String idKey, String lastId) {
        int from = 0;
        for (int i = 0; i < rows.size(); i++) {
            if (!lastId.isEmpty() && str(rows.get(i), idKey).equals(lastId)) {
                from = i + 1;
            }
        }
        JsonArray page = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + PAGE))) {
            page.add(row.deepCopy());
        }
        return page;
    }

    /** The customer's tags at the store: customerTagMaps rows, named by the customerTags rows. */
    static JsonArray tags(DataStore data, String storeId, String accountId) {
        JsonArray reps = new JsonArray();
        if (accountId.isEmpty()) {
            return reps;
        }
        for (JsonObject map : data.where("customerTagMaps", "USR_AccountInfo_ID", accountId)) {
            JsonObject tag = data.find("customerTags", "FUN_CustomerTag_ID", str(map, "FUN_CustomerTag_ID"));
            if (tag != null && str(map, "ORG_Store_ID").equals(storeId)) {
                JsonObject rep = new JsonObject();
                rep.addProperty("FUN_CustomerTag_ID", str(tag, "FUN_CustomerTag_ID"));
                rep.addProperty("TagName", str(tag, "TagName"));
                reps.add(rep);
            }
        }
        return reps;
    }

    /** The balances kept for a phone number with no account (made on first use). */
    static JsonObject noAccount(DataStore data, String phone) {
        JsonObject pending = data.find("noAccountPhones", "Cellphone", phone);
        if (pending == null) {
            pending = data.add("noAccountPhones", new JsonObject());
            pending.addProperty("Cellphone", phone);
            pending.add("Points", new JsonObject());
            pending.add("Stamps", new JsonObject());
            pending.add("Coupons", new JsonArray());
            pending.addProperty("Cash", "0");
        }
        return pending;
    }

    static String companyOf(DataStore data, String storeId) {
        return str(data.find("stores", "ORG_Store_ID", storeId), "ORG_Company_ID");
    }

    static JsonObject map(JsonObject owner, String key) {
        if (!owner.has(key) || !owner.get(key).isJsonObject()) {
            owner.add(key, new JsonObject());
        }
        return owner.getAsJsonObject(key);
    }

    static JsonArray coupons(JsonObject owner) {
        if (!owner.has("Coupons") || !owner.get("Coupons").isJsonArray()) {
            owner.add("Coupons", new JsonArray());
        }
        return owner.getAsJsonArray("Coupons");
    }

    static int couponsLeft(JsonObject owner, String couponId) {
        int left = 0;
        for (JsonElement e : coupons(owner)) {
            if (str(e.getAsJsonObject(), "FUN_CustomizeCoupon_ID").equals(couponId)) {
                left += quantity(str(e.getAsJsonObject(), "RemainingQuantity"));
            }
        }
        return left;
    }

    static int balance(JsonObject owner, String key, String id) {
        return quantity(str(map(owner, key), id));
    }

    /** Adds delta to one campaign's balance; the new balance. */
    static int change(JsonObject owner, String key, String id, int delta) {
        int left = balance(owner, key, id) + delta;
        map(owner, key).addProperty(id, left);
        return left;
    }

    static int total(JsonObject owner, String key) {
        int sum = 0;
        for (String id : map(owner, key).keySet()) {
            sum += balance(owner, key, id);
        }
        return sum;
    }

    /** A whole number, or 0 when the text is none. */
    static int quantity(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The digits of an id (or a version part) as a number, 0 when there are none. */
    static long number(String id) {
        String digits = id.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** The yyyy/MM/dd part of a date the app sends with '/' or '-'. */
    static String day(String date) {
        String d = date.replace('-', '/').trim();
        return d.length() > 10 ? d.substring(0, 10) : d;
    }

    static String today() {
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date());
    }

    static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
    }
}
