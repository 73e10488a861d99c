/*
 * Stand-in for the store's backend (the company's servers are not rebuilt): the endpoints of the
 * loyalty jobs (LOY: give and take back points, stamps, coupons and cash; redeem coupons; store
 * redemptions; lottery; transaction records; e-coupons; the store's transaction setting), in the
 * JSON shape of the app's apiModel classes.
 */
package stubserver;

import static stubserver.Endpoint.error;
import static stubserver.Endpoint.ok;
import static stubserver.Endpoint.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Seed collections read: members (QRCode, Cellphone, Points {point campaign id: qty}, Stamps {stamp
 * campaign id: qty}, Coupons [user coupon maps], Cash), pointCampaigns, stampCampaigns,
 * couponCampaigns, stores, companies, accounts (the staff name on each row), traSettings
 * (TraUpLimitCash per store), lotteryAddKinds (per store), shopRedeemSettings, eCouponCampaigns, eCoupons (tickets), transactions,
 * eCouponTransactions. Written here: member balances, noAccountPhones (balances of phone numbers
 * with no account), transactions, eCoupons IsRedeemed, eCouponTransactions, traSettings.
 * A transaction row keeps, beside the app's keys, TRA_TransactionActionKind_ID (the RewardOperation
 * code), RefID / RefQty (what a cancel gives back) and ORG_Store_ID.
 */
final class LoyaltyEndpoints {

    private static final int PAGE = 10;
    private static final String NO_MEMBER = "查無此會員";
    private static final String NO_CAMPAIGN = "查無此活動";
    private static final String BAD_QUANTITY = "請輸入正確的數量";
    private static final String BAD_CASH = "請輸入正確的金額";
    private static final String BAD_PHONE = "手機號碼格式錯誤";

    /** RewardOperation codes (app.common.RewardOperation) and the names the record lists show. */
    private static final String[][] KINDS = {
            {"1", "AddPoint", "集點"}, {"2", "AddStamp", "加章"}, {"3", "AddCoupon", "禮物"}, {"4", "AddCash", "加值"},
            {"5", "DeductionPoint", "扣除點數"}, {"6", "DeductionStamp", "扣除章數"}, {"7", "DeductionCoupon", "抵用券"},
            {"8", "DeductionCash", "扣除加值"}};
    private static final String[][] ECOUPON_KINDS = {{"1", "Redeem", "核銷"}, {"2", "CancelRedeem", "取消核銷"}};

    private static final Random LOTTERY = new Random(1);

    private LoyaltyEndpoints() {
    }

    static void register(BackendServer server) {
        DataStore data = server.data();

        // ---- campaign lists of the store's company ----
        server.on("AddPointList", r -> campaignList(data, r, "pointCampaigns", "AddPointListReps"));
        server.on("AddStampList", r -> campaignList(data, r, "stampCampaigns", "AddStampListReps"));
        server.on("DeductionStampList", r -> campaignList(data, r, "stampCampaigns", "DeductionStampListReps"));
        server.on("AddCouponList", r -> campaignList(data, r, "couponCampaigns", "AddCouponListReps"));

        // ---- give points (J3, J4, J18) ----
        server.on("AddPoint", r -> addPoint(data, r, byQr(data, r)));
        server.on("AddPointNoCampaignByPhone", r -> addPoint(data, r, byPhone(data, r)));
        server.on("AddPointNoCampaignByPhoneLottery", r -> addPoint(data, r, byRecommendCode(data, r)));

        // ---- give stamps (J1, J2, J18) ----
        server.on("AddStamp", r -> addStamp(data, r, byQr(data, r)));
        server.on("AddStampNoCampaignByPhone", r -> addStamp(data, r, byPhone(data, r)));
        server.on("AddStampNoCampaignByPhoneLottery", r -> addStamp(data, r, byRecommendCode(data, r)));

        // ---- give coupons (J5, J6, J7, J18) ----
        server.on("AddCouponNoCampaign", r -> addCoupon(data, r, byQr(data, r)));
        server.on("AddCouponNoCampaignByPhone", r -> addCoupon(data, r, byPhone(data, r)));
        server.on("AddCouponNoCampaignByPhoneLottery", r -> addCoupon(data, r, byRecommendCode(data, r)));
        server.on("AddCouponNoCampaignByPhoneNoAccount", r -> {
            if (!str(r, "Cellphone").matches("09\\d{8}")) {
                return error(BAD_PHONE);
            }
            return addCoupon(data, r, memberOrNoAccount(data, str(r, "Cellphone")));
        });

        // ---- give cash (J8, J9, J10): ActionType "1" asks (CheckTipContent), "2" gives ----
        server.on("AddCash", r -> addCash(data, r, byQr(data, r)));
        server.on("AddCashCheckCampaignByPhone", r -> addCash(data, r, byPhone(data, r)));
        server.on("AddCashCheckCampaignByPhoneNoAccount", r -> {
            if (!str(r, "Cellphone").matches("09\\d{8}")) {
                return error(BAD_PHONE);
            }
            return addCash(data, r, memberOrNoAccount(data, str(r, "Cellphone")));
        });

        // ---- take stamps back (J11, J12) ----
        server.on("DeductionStampV2", r -> deductStamp(data, r, byQr(data, r)));
        server.on("DeductionStampByPhoneV2", r -> deductStamp(data, r, byPhone(data, r)));

        // ---- redeem coupons (J13, J14) ----
        server.on("RedeemCouponList", r -> couponList(data, byQr(data, r)));
        server.on("RedeemCouponListByPhone", r -> couponList(data, byPhone(data, r)));
        server.on("RedeemCouponV2", r -> redeemCoupons(data, r, byQr(data, r)));
        server.on("RedeemCouponByPhoneV2", r -> redeemCoupons(data, r, byPhone(data, r)));

        // The stores of the coupon's company.
        server.on("GetCouponStoreMap", r -> {
            JsonObject campaign = data.find("couponCampaigns", "FUN_CustomizeCoupon_ID", str(r, "FUN_CustomizeCoupon_ID"));
            if (campaign == null) {
                return error(NO_CAMPAIGN);
            }
            JsonArray stores = new JsonArray();
            for (JsonObject store : data.where("stores", "ORG_Company_ID", str(campaign, "ORG_Company_ID"))) {
                JsonObject row = new JsonObject();
                row.addProperty("StoreName", str(store, "StoreName"));
                row.addProperty("TelPhone", str(store, "Phone"));
                row.addProperty("Address", str(store, "Address"));
                row.addProperty("Path", "");
                stores.add(row);
            }
            JsonObject o = ok();
            o.add("CouponStoreReps", stores);
            return o;
        });

        // ---- store redeems items against points and stamps (J15) ----
        server.on("GetStorePhoneRedeemList", r -> storeRedeemList(data, r));
        server.on("AddStorePhoneRedeem", r -> storeRedeem(data, r));

        // ---- lottery (J16, J18) ----
        server.on("LotteryUserByTransaction", r -> lottery(data, r));
        server.on("GetLotteryAddKinds", r -> {
            JsonArray kinds = new JsonArray();
            for (JsonObject k : data.where("lotteryAddKinds", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
                JsonObject row = new JsonObject();
                row.addProperty("Kind", str(k, "Kind"));
                row.addProperty("Title", str(k, "Title"));
                kinds.add(row);
            }
            JsonObject o = ok();
            o.add("GetLotteryAddKindReps", kinds);
            return o;
        });

        // ---- transaction records (J19; V1 kept for the V1 pair) ----
        server.on("StoreTraRecordOperatingState", r -> kinds(KINDS));
        server.on("TransactionRecordV2", r -> transactionRecords(data, r, true));
        server.on("TransactionRecord", r -> transactionRecords(data, r, false));
        server.on("CancelTransactionV2", r -> cancel(data, r, "GroupTransaction_ID", str(r, "GroupTransaction_ID")));
        server.on("CancelTransaction", r -> cancel(data, r, "TRA_Transaction_ID", str(r, "TRA_Transaction_ID")));

        // ---- e-coupons (J20 - J23) ----
        server.on("TRATicketCheckSales", r -> ticket(data, r, true));
        server.on("TRATicketCancelSales", r -> ticket(data, r, false));
        server.on("StoreECouponTraRecordOperatingState", r -> kinds(ECOUPON_KINDS));
        server.on("StoreECouponTransactionRecord", r -> eCouponRecords(data, r));
        server.on("TRAECouponSumByStore", r -> eCouponSum(data, r));

        // ---- the store's transaction setting (J24) ----
        server.on("GetORGStoreTraSetting", r -> {
            JsonObject o = ok();
            o.addProperty("TraUpLimitCash", str(traSetting(data, str(r, "ORG_Store_ID")), "TraUpLimitCash"));
            return o;
        });
        server.on("ModifyORGStoreTraSetting", r -> {
            if (!str(r, "TraUpLimitCash").matches("\\d+")) {
                return error(BAD_CASH);
            }
            traSetting(data, str(r, "ORG_Store_ID")).addProperty("TraUpLimitCash", str(r, "TraUpLimitCash"));
            return ok();
        });
    }

    // ------------------------------------------------------------------ give / take

    private static JsonObject addPoint(DataStore data, JsonObject r, JsonObject member) {
        if (member == null) {
            return error(NO_MEMBER);
        }
        JsonObject campaign = data.find("pointCampaigns", "FUN_CustomizePoint_ID", str(r, "FUN_CustomizePoint_ID"));
        if (campaign == null) {
            return error(NO_CAMPAIGN);
        }
        int qty = quantity(str(r, "PointQuantity"));
        if (qty <= 0) {
            return error(BAD_QUANTITY);
        }
        String id = str(campaign, "FUN_CustomizePoint_ID");
        int left = change(member, "Points", id, qty);
        record(data, r, member, data.newId("G"), "1", str(campaign, "CustomizePointName"), campaign, id, qty, "0");
        JsonObject o = memberInfo(data, member);
        campaignInfo(o, campaign, "CustomizePointName", "CustomizePointContent");
        tra(o, data, r, left, qty);
        return o;
    }

    private static JsonObject addStamp(DataStore data, JsonObject r, JsonObject member) {
        if (member == null) {
            return error(NO_MEMBER);
        }
        JsonObject campaign = data.find("stampCampaigns", "FUN_CustomizeStamp_ID", str(r, "FUN_CustomizeStamp_ID"));
        if (campaign == null) {
            return error(NO_CAMPAIGN);
        }
        int qty = quantity(str(r, "StampQuantity"));
        if (qty <= 0) {
            return error(BAD_QUANTITY);
        }
        String id = str(campaign, "FUN_CustomizeStamp_ID");
        int left = change(member, "Stamps", id, qty);
        record(data, r, member, data.newId("G"), "2", str(campaign, "CustomizeStampName"), campaign, id, qty, "0");
        JsonObject o = memberInfo(data, member);
        campaignInfo(o, campaign, "CustomizeStampName", "CustomizeStampContent");
        tra(o, data, r, left, qty);
        return o;
    }

    private static JsonObject addCoupon(DataStore data, JsonObject r, JsonObject member) {
        if (member == null) {
            return error(NO_MEMBER);
        }
        JsonObject campaign = data.find("couponCampaigns", "FUN_CustomizeCoupon_ID", str(r, "FUN_CustomizeCoupon_ID"));
        if (campaign == null) {
            return error(NO_CAMPAIGN);
        }
        int qty = quantity(str(r, "CouponQuantity"));
        if (qty <= 0) {
            return error(BAD_QUANTITY);
        }
        JsonObject map = new JsonObject();
        map.addProperty("FUN_UserCouponMap_ID", data.newId(""));
        map.addProperty("FUN_CustomizeCoupon_ID", str(campaign, "FUN_CustomizeCoupon_ID"));
        map.addProperty("RemainingQuantity", String.valueOf(qty));
        map.addProperty("CreateDate", now());
        coupons(member).add(map);
        record(data, r, member, data.newId("G"), "3", str(campaign, "CustomizeCouponName"), campaign, str(map, "FUN_UserCouponMap_ID"), qty, "0");
        JsonObject o = memberInfo(data, member);
        campaignInfo(o, campaign, "CustomizeCouponName", "CustomizeCouponContent");
        tra(o, data, r, couponsLeft(member, str(campaign, "FUN_CustomizeCoupon_ID")), qty);
        return o;
    }

    /** ActionType "1": only the confirm text (CheckTipContent); "2": the cash is given. */
    private static JsonObject addCash(DataStore data, JsonObject r, JsonObject member) {
        if (member == null) {
            return error(NO_MEMBER);
        }
        int cash = quantity(str(r, "Cash"));
        if (cash <= 0) {
            return error(BAD_CASH);
        }
        String limit = str(traSetting(data, str(r, "ORG_Store_ID")), "TraUpLimitCash");
        if (limit.matches("\\d+") && Integer.parseInt(limit) > 0 && cash > Integer.parseInt(limit)) {
            return error("超過單筆交易金額上限 " + limit + " 元");
        }
        JsonObject o = memberInfo(data, member);
        if (!"2".equals(str(r, "ActionType"))) {
            String who = (str(member, "Cellphone") + " " + str(member, "UserName")).trim();
            o.addProperty("CheckTipContent", "確定發放現金回饋 " + cash + " 元給 " + who + "？");
            o.addProperty("TransactionCashSum", str(member, "Cash"));
            o.add("AddCashReps", new JsonArray());
            return o;
        }
        int left = quantity(str(member, "Cash")) + cash;
        member.addProperty("Cash", String.valueOf(left));
        record(data, r, member, data.newId("G"), "4", "現金回饋", null, "", cash, String.valueOf(cash));
        o = memberInfo(data, member);
        o.addProperty("CheckTipContent", "");
        o.addProperty("TransactionCashSum", String.valueOf(left));
        JsonObject row = new JsonObject();
        row.addProperty("RemainingName", "現金回饋");
        row.addProperty("StartDate", "");
        row.addProperty("EndDate", "");
        row.addProperty("StoreUserName", staffName(data, r));
        row.addProperty("ActionType", "發放 " + cash);
        row.addProperty("RemainingQuantity", String.valueOf(left));
        row.addProperty("Cash", String.valueOf(cash));
        JsonArray rows = new JsonArray();
        rows.add(row);
        o.add("AddCashReps", rows);
        return o;
    }

    private static JsonObject deductStamp(DataStore data, JsonObject r, JsonObject member) {
        if (member == null) {
            return error(NO_MEMBER);
        }
        JsonObject campaign = data.find("stampCampaigns", "FUN_CustomizeStamp_ID", str(r, "FUN_CustomizeStamp_ID"));
        if (campaign == null) {
            return error(NO_CAMPAIGN);
        }
        int qty = quantity(str(r, "StampQuantity"));
        if (qty <= 0) {
            return error(BAD_QUANTITY);
        }
        String id = str(campaign, "FUN_CustomizeStamp_ID");
        if (balance(member, "Stamps", id) < qty) {
            return error("集點章數量不足");
        }
        int left = change(member, "Stamps", id, -qty);
        record(data, r, member, data.newId("G"), "6", str(campaign, "CustomizeStampName"), campaign, id, qty, "0");
        JsonObject o = memberInfo(data, member);
        JsonArray rows = new JsonArray();
        rows.add(redeemRow(data, r, id, str(campaign, "CustomizeStampName"), str(campaign, "CustomizeStampContent"), campaign, qty, left, "集點章", "扣除 " + qty));
        o.add("RedeemRewardCampaignReps", rows);
        return o;
    }

    // ------------------------------------------------------------------ coupons

    private static JsonObject couponList(DataStore data, JsonObject member) {
        if (member == null) {
            return error(NO_MEMBER);
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : coupons(member)) {
            JsonObject map = e.getAsJsonObject();
            if (quantity(str(map, "RemainingQuantity")) <= 0) {
                continue;
            }
            JsonObject campaign = data.find("couponCampaigns", "FUN_CustomizeCoupon_ID", str(map, "FUN_CustomizeCoupon_ID"));
            JsonObject row = new JsonObject();
            row.addProperty("FUN_UserCouponMap_ID", str(map, "FUN_UserCouponMap_ID"));
            row.addProperty("FUN_CustomizeCoupon_ID", str(map, "FUN_CustomizeCoupon_ID"));
            row.addProperty("CreateDate", str(map, "CreateDate"));
            row.addProperty("CustomizeCouponName", str(campaign, "CustomizeCouponName"));
            row.addProperty("CustomizeCouponContent", str(campaign, "CustomizeCouponContent"));
            row.addProperty("StartDate", str(campaign, "StartDate"));
            row.addProperty("EndDate", str(campaign, "EndDate"));
            row.addProperty("RemainingQuantity", str(map, "RemainingQuantity"));
            row.addProperty("SmallPicturePath", str(campaign, "SmallPicturePath"));
            rows.add(row);
        }
        JsonObject o = memberInfo(data, member);
        o.add("RedeemCouponListReps", rows);
        return o;
    }

    private static JsonObject redeemCoupons(DataStore data, JsonObject r, JsonObject member) {
        if (member == null) {
            return error(NO_MEMBER);
        }
        JsonArray dtos = r.has("RedeemCouponDTOs") ? r.getAsJsonArray("RedeemCouponDTOs") : new JsonArray();
        if (dtos.size() == 0) {
            return error("請選擇要核銷的優惠券");
        }
        for (JsonElement e : dtos) {
            JsonObject map = couponMap(member, str(e.getAsJsonObject(), "FUN_UserCouponMap_ID"));
            int qty = quantity(str(e.getAsJsonObject(), "RedeemCouponQuantity"));
            if (map == null) {
                return error("查無此優惠券");
            }
            if (qty <= 0 || quantity(str(map, "RemainingQuantity")) < qty) {
                return error("優惠券數量不足");
            }
        }
        String group = data.newId("G");
        JsonArray rows = new JsonArray();
        for (JsonElement e : dtos) {
            JsonObject map = couponMap(member, str(e.getAsJsonObject(), "FUN_UserCouponMap_ID"));
            int qty = quantity(str(e.getAsJsonObject(), "RedeemCouponQuantity"));
            int left = quantity(str(map, "RemainingQuantity")) - qty;
            map.addProperty("RemainingQuantity", String.valueOf(left));
            JsonObject campaign = data.find("couponCampaigns", "FUN_CustomizeCoupon_ID", str(map, "FUN_CustomizeCoupon_ID"));
            record(data, r, member, group, "7", str(campaign, "CustomizeCouponName"), campaign, str(map, "FUN_UserCouponMap_ID"), qty, "0");
            rows.add(redeemRow(data, r, str(map, "FUN_UserCouponMap_ID"), str(campaign, "CustomizeCouponName"), str(campaign, "CustomizeCouponContent"), campaign, qty, left, "優惠券", "核銷 " + qty));
        }
        JsonObject o = memberInfo(data, member);
        o.add("RedeemRewardCampaignReps", rows);
        return o;
    }

    // ------------------------------------------------------------------ store redemption (J15)

    private static JsonObject storeRedeemList(DataStore data, JsonObject r) {
        JsonObject member = byPhone(data, r);
        if (member == null) {
            return error(NO_MEMBER);
        }
        String companyId = companyOf(data, str(r, "ORG_Store_ID"));
        JsonArray balances = new JsonArray();
        for (JsonObject campaign : data.where("pointCampaigns", "ORG_Company_ID", companyId)) {
            JsonObject row = new JsonObject();
            row.addProperty("FUN_CustomizePoint_ID", str(campaign, "FUN_CustomizePoint_ID"));
            row.addProperty("CustomizePointName", str(campaign, "CustomizePointName"));
            row.addProperty("PointRemainingQuantity", String.valueOf(balance(member, "Points", str(campaign, "FUN_CustomizePoint_ID"))));
            balances.add(row);
        }
        for (JsonObject campaign : data.where("stampCampaigns", "ORG_Company_ID", companyId)) {
            JsonObject row = new JsonObject();
            row.addProperty("FUN_CustomizeStamp_ID", str(campaign, "FUN_CustomizeStamp_ID"));
            row.addProperty("CustomizeStampName", str(campaign, "CustomizeStampName"));
            row.addProperty("StampRemainingQuantity", String.valueOf(balance(member, "Stamps", str(campaign, "FUN_CustomizeStamp_ID"))));
            balances.add(row);
        }
        JsonArray items = new JsonArray();
        for (JsonObject setting : data.where("shopRedeemSettings", "ORG_Company_ID", companyId)) {
            JsonObject row = setting.deepCopy();
            JsonObject coupon = data.find("couponCampaigns", "FUN_CustomizeCoupon_ID", str(setting, "FUN_CustomizeCoupon_ID"));
            if (coupon != null) {
                row.addProperty("CustomizeCouponName", str(coupon, "CustomizeCouponName"));
                row.addProperty("CustomizeCouponContent", str(coupon, "CustomizeCouponContent"));
            }
            JsonObject point = data.find("pointCampaigns", "FUN_CustomizePoint_ID", str(setting, "FUN_CustomizePoint_ID"));
            if (point != null) {
                row.addProperty("CustomizePointName", str(point, "CustomizePointName"));
            }
            JsonObject stamp = data.find("stampCampaigns", "FUN_CustomizeStamp_ID", str(setting, "FUN_CustomizeStamp_ID"));
            if (stamp != null) {
                row.addProperty("CustomizeStampName", str(stamp, "CustomizeStampName"));
            }
            items.add(row);
        }
        JsonObject o = memberInfo(data, member);
        o.addProperty("USR_AccountInfo_ID", str(member, "USR_AccountInfo_ID"));
        o.add("StorePhoneRedeemCustomizeListReps", balances);
        o.add("GetStorePhoneRedeemListRep", items);
        return o;
    }

    private static JsonObject storeRedeem(DataStore data, JsonObject r) {
        JsonObject member = byPhone(data, r);
        if (member == null) {
            return error(NO_MEMBER);
        }
        JsonArray picks = r.has("ShopRedeemSetting_ID_Array") ? r.getAsJsonArray("ShopRedeemSetting_ID_Array") : new JsonArray();
        if (picks.size() == 0) {
            return error("請選擇要兌換的項目");
        }
        // What the picks cost, per point / stamp campaign, checked before anything changes.
        Map<String, Integer> points = new LinkedHashMap<>();
        Map<String, Integer> stamps = new LinkedHashMap<>();
        for (JsonElement e : picks) {
            JsonObject setting = data.find("shopRedeemSettings", "FUN_ShopRedeemSetting_ID", str(e.getAsJsonObject(), "ID"));
            int qty = quantity(str(e.getAsJsonObject(), "Qty"));
            if (setting == null) {
                return error("查無此兌換項目");
            }
            if (qty <= 0) {
                return error(BAD_QUANTITY);
            }
            if (!str(setting, "FUN_CustomizePoint_ID").isEmpty()) {
                points.merge(str(setting, "FUN_CustomizePoint_ID"), qty * quantity(str(setting, "PointQuantity")), Integer::sum);
            }
            if (!str(setting, "FUN_CustomizeStamp_ID").isEmpty()) {
                stamps.merge(str(setting, "FUN_CustomizeStamp_ID"), qty * quantity(str(setting, "StampQuantity")), Integer::sum);
            }
        }
        for (Map.Entry<String, Integer> need : points.entrySet()) {
            if (balance(member, "Points", need.getKey()) < need.getValue()) {
                return error("點數不足");
            }
        }
        for (Map.Entry<String, Integer> need : stamps.entrySet()) {
            if (balance(member, "Stamps", need.getKey()) < need.getValue()) {
                return error("集點章數量不足");
            }
        }
        String group = data.newId("G");
        JsonArray rows = new JsonArray();
        for (JsonElement e : picks) {
            JsonObject setting = data.find("shopRedeemSettings", "FUN_ShopRedeemSetting_ID", str(e.getAsJsonObject(), "ID"));
            int qty = quantity(str(e.getAsJsonObject(), "Qty"));
            String pointId = str(setting, "FUN_CustomizePoint_ID");
            if (!pointId.isEmpty()) {
                JsonObject campaign = data.find("pointCampaigns", "FUN_CustomizePoint_ID", pointId);
                int cost = qty * quantity(str(setting, "PointQuantity"));
                int left = change(member, "Points", pointId, -cost);
                record(data, r, member, group, "5", str(campaign, "CustomizePointName"), campaign, pointId, cost, "0");
                rows.add(storeRedeemRow(data, r, pointId, str(campaign, "CustomizePointName"), campaign, "扣除點數 " + cost, left, "1"));
            }
            String stampId = str(setting, "FUN_CustomizeStamp_ID");
            if (!stampId.isEmpty()) {
                JsonObject campaign = data.find("stampCampaigns", "FUN_CustomizeStamp_ID", stampId);
                int cost = qty * quantity(str(setting, "StampQuantity"));
                int left = change(member, "Stamps", stampId, -cost);
                record(data, r, member, group, "6", str(campaign, "CustomizeStampName"), campaign, stampId, cost, "0");
                rows.add(storeRedeemRow(data, r, stampId, str(campaign, "CustomizeStampName"), campaign, "扣除集點章 " + cost, left, "2"));
            }
            JsonObject coupon = data.find("couponCampaigns", "FUN_CustomizeCoupon_ID", str(setting, "FUN_CustomizeCoupon_ID"));
            if (coupon != null) {
                JsonObject map = new JsonObject();
                map.addProperty("FUN_UserCouponMap_ID", data.newId(""));
                map.addProperty("FUN_CustomizeCoupon_ID", str(coupon, "FUN_CustomizeCoupon_ID"));
                map.addProperty("RemainingQuantity", String.valueOf(qty));
                map.addProperty("CreateDate", now());
                coupons(member).add(map);
                record(data, r, member, group, "3", str(coupon, "CustomizeCouponName"), coupon, str(map, "FUN_UserCouponMap_ID"), qty, "0");
                rows.add(storeRedeemRow(data, r, str(coupon, "FUN_CustomizeCoupon_ID"), str(coupon, "CustomizeCouponName"), coupon,
                        "兌換 " + qty, couponsLeft(member, str(coupon, "FUN_CustomizeCoupon_ID")), "3"));
            } else if (!str(setting, "ProductName").isEmpty()) {
                rows.add(storeRedeemRow(data, r, str(setting, "FUN_Product_ID"), str(setting, "ProductName"), setting, "兌換 " + qty, 0, "4"));
            }
        }
        JsonObject o = memberInfo(data, member);
        o.add("AddStorePhoneRedeemReps", rows);
        return o;
    }

    // ------------------------------------------------------------------ lottery (J16)

    /**
     * Members with transactions in the store between TraStartTime and TraEndTime: AllTraTimes 1-10
     * asks for exactly that many transactions, 11 for 10 or more, empty for any; AllTraCash (when
     * given) is the least cash, accumulated (AmountType "1") or in one transaction ("2"). Persons of
     * them are drawn.
     */
    private static JsonObject lottery(DataStore data, JsonObject r) {
        int persons = quantity(str(r, "Persons"));
        if (persons <= 0) {
            return error("請輸入正確的人數");
        }
        String start = day(str(r, "TraStartTime"));
        String end = day(str(r, "TraEndTime"));
        Map<String, Set<String>> groups = new LinkedHashMap<>();
        Map<String, Integer> sums = new LinkedHashMap<>();
        Map<String, Integer> single = new LinkedHashMap<>();
        for (JsonObject t : data.where("transactions", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
            String who = str(t, "USR_AccountInfo_ID");
            String date = day(str(t, "CreateDate"));
            if (who.isEmpty() || "0".equals(str(t, "IsCanCancel")) || date.compareTo(start) < 0 || date.compareTo(end) > 0) {
                continue;
            }
            groups.computeIfAbsent(who, k -> new LinkedHashSet<>()).add(str(t, "GroupTransaction_ID"));
            int cash = quantity(str(t, "Cash"));
            sums.merge(who, cash, Integer::sum);
            single.merge(who, cash, Math::max);
        }
        int times = quantity(str(r, "AllTraTimes"));
        int cash = quantity(str(r, "AllTraCash"));
        List<String> candidates = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : groups.entrySet()) {
            int n = e.getValue().size();
            if (times > 0 && (times <= 10 ? n != times : n < 10)) {
                continue;
            }
            if (cash > 0 && ("1".equals(str(r, "AmountType")) ? sums.get(e.getKey()) : single.get(e.getKey())) < cash) {
                continue;
            }
            candidates.add(e.getKey());
        }
        if (candidates.isEmpty()) {
            return error("查無符合條件的交易");
        }
        Collections.shuffle(candidates, LOTTERY);
        JsonArray winners = new JsonArray();
        for (int i = 0; i < Math.min(persons, candidates.size()); i++) {
            JsonObject member = data.find("members", "USR_AccountInfo_ID", candidates.get(i));
            JsonObject row = new JsonObject();
            row.addProperty("Ranking", String.valueOf(i + 1));
            row.addProperty("UserName", str(member, "UserName"));
            row.addProperty("RecommendCode", recommendCode(member));
            row.addProperty("Gender", str(member, "Gender"));
            winners.add(row);
        }
        JsonObject o = ok();
        o.add("LotteryUserByTransactionReps", winners);
        return o;
    }

    // ------------------------------------------------------------------ transaction records (J19)

    private static JsonObject transactionRecords(DataStore data, JsonObject r, boolean v2) {
        List<JsonObject> rows = new ArrayList<>();
        String start = day(str(r, "StartDate"));
        String end = day(str(r, "EndDate"));
        for (JsonObject t : data.where("transactions", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
            String date = day(str(t, "CreateDate"));
            if (!start.isEmpty() && date.compareTo(start) < 0 || !end.isEmpty() && date.compareTo(end) > 0) {
                continue;
            }
            if (!str(r, "ActionStatus").isEmpty() && !str(r, "ActionStatus").equals(str(t, "TRA_TransactionActionKind_ID"))) {
                continue;
            }
            if (v2 && !str(t, "Cellphone").contains(str(r, "Cellphone"))) {
                continue;
            }
            rows.add(t);
        }
        JsonObject o = ok();
        o.add("TransactionRecordReps", page(rows, "TRA_TransactionDetail_ID", str(r, "LastTRA_TransactionDetail_ID")));
        return o;
    }

    /** Gives back what every detail of the group (or of the one transaction) changed. */
    private static JsonObject cancel(DataStore data, JsonObject r, String key, String id) {
        List<JsonObject> rows = data.where("transactions", key, id);
        if (id.isEmpty() || rows.isEmpty()) {
            return error("查無此交易");
        }
        for (JsonObject t : rows) {
            if ("0".equals(str(t, "IsCanCancel"))) {
                return error("此交易已取消");
            }
        }
        for (JsonObject t : rows) {
            JsonObject owner = str(t, "USR_AccountInfo_ID").isEmpty()
                    ? data.find("noAccountPhones", "Cellphone", str(t, "Cellphone"))
                    : data.find("members", "USR_AccountInfo_ID", str(t, "USR_AccountInfo_ID"));
            int qty = quantity(str(t, "RefQty"));
            String ref = str(t, "RefID");
            switch (str(t, "TRA_TransactionActionKind_ID")) {
                case "1": change(owner, "Points", ref, -qty); break;
                case "2": change(owner, "Stamps", ref, -qty); break;
                case "5": change(owner, "Points", ref, qty); break;
                case "6": change(owner, "Stamps", ref, qty); break;
                case "3":
                case "7": {
                    JsonObject map = couponMap(owner, ref);
                    if (map != null) {
                        int back = "3".equals(str(t, "TRA_TransactionActionKind_ID")) ? -qty : qty;
                        map.addProperty("RemainingQuantity", String.valueOf(quantity(str(map, "RemainingQuantity")) + back));
                    }
                    break;
                }
                case "4": owner.addProperty("Cash", String.valueOf(quantity(str(owner, "Cash")) - qty)); break;
                case "8": owner.addProperty("Cash", String.valueOf(quantity(str(owner, "Cash")) + qty)); break;
                default: break;
            }
            t.addProperty("IsCanCancel", "0");
            t.addProperty("CancelTip", "已取消");
        }
        return ok();
    }

    // ------------------------------------------------------------------ e-coupons (J20 - J23)

    /** check: redeem the ticket (J20); else undo its redemption (J21). */
    private static JsonObject ticket(DataStore data, JsonObject r, boolean check) {
        JsonObject ticket = data.find("eCoupons", "Ticket_Barcode", str(r, "Ticket_Barcode"));
        JsonObject campaign = ticket == null ? null : data.find("eCouponCampaigns", "FUN_CustomizeECoupon_ID", str(ticket, "FUN_CustomizeECoupon_ID"));
        if (ticket == null || campaign == null || !str(campaign, "ORG_Company_ID").equals(companyOf(data, str(r, "ORG_Store_ID")))) {
            return error("查無此電子券");
        }
        boolean redeemed = "1".equals(str(ticket, "IsRedeemed"));
        if (check && redeemed) {
            return error("此電子券已核銷");
        }
        if (!check && !redeemed) {
            return error("此電子券尚未核銷");
        }
        ticket.addProperty("IsRedeemed", check ? "1" : "0");
        JsonObject store = data.find("stores", "ORG_Store_ID", str(r, "ORG_Store_ID"));
        JsonObject row = new JsonObject();
        String id = data.newId("");
        row.addProperty("TRA_ETransaction_ID", "E" + id);
        row.addProperty("TRA_ETransactionDetail_ID", "ED" + id);
        row.addProperty("TRA_TransactionActionKind_ID", check ? "1" : "2");
        row.addProperty("TransactionActionKindName", check ? "核銷" : "取消核銷");
        row.addProperty("TransactionActionTypeName", "電子券");
        row.addProperty("ORG_Store_ID", str(r, "ORG_Store_ID"));
        row.addProperty("FUN_CustomizeECoupon_ID", str(campaign, "FUN_CustomizeECoupon_ID"));
        row.addProperty("CompanyName", str(data.find("companies", "ORG_Company_ID", str(campaign, "ORG_Company_ID")), "CompanyName"));
        row.addProperty("StoreName", str(store, "StoreName"));
        row.addProperty("StoreUserName", staffName(data, r));
        row.addProperty("CustomizenName", str(campaign, "CustomizeECouponName"));
        row.addProperty("Ticket_Sernum", str(ticket, "Ticket_Sernum"));
        row.addProperty("TraSerialNumber", "ETRA" + id);
        row.addProperty("TraQuantity", check ? "1" : "-1");
        row.addProperty("Redeem_Price", str(campaign, "RedeemPrice"));
        row.addProperty("StartDate", str(campaign, "StartDate"));
        row.addProperty("EndDate", str(campaign, "EndDate"));
        row.addProperty("AccountTipContant", "");
        row.addProperty("TraInfor", "");
        row.addProperty("IsCanCancel", "0");
        row.addProperty("CreateDate", now());
        data.add("eCouponTransactions", row);
        if (!check) {
            return ok();
        }
        JsonObject member = data.find("members", "USR_AccountInfo_ID", str(ticket, "USR_AccountInfo_ID"));
        JsonObject o = member == null ? ok() : memberInfo(data, member);
        int left = 0;
        for (JsonObject other : data.where("eCoupons", "FUN_CustomizeECoupon_ID", str(campaign, "FUN_CustomizeECoupon_ID"))) {
            if (str(other, "USR_AccountInfo_ID").equals(str(ticket, "USR_AccountInfo_ID")) && !"1".equals(str(other, "IsRedeemed"))) {
                left++;
            }
        }
        JsonObject rep = new JsonObject();
        rep.addProperty("FUN_CustomizeECoupon_ID", str(campaign, "FUN_CustomizeECoupon_ID"));
        rep.addProperty("CustomizeECouponName", str(campaign, "CustomizeECouponName"));
        rep.addProperty("CustomizeECouponContent", str(campaign, "CustomizeECouponContent"));
        rep.addProperty("RemainingQuantity", String.valueOf(left));
        rep.addProperty("UseQuantity", "1");
        rep.addProperty("TraQuantity", "1");
        rep.addProperty("Price", str(campaign, "Price"));
        rep.addProperty("RedeemPrice", str(campaign, "RedeemPrice"));
        JsonArray reps = new JsonArray();
        reps.add(rep);
        o.add("RedeemECouponReps", reps);
        return o;
    }

    private static JsonObject eCouponRecords(DataStore data, JsonObject r) {
        List<JsonObject> rows = new ArrayList<>();
        String start = day(str(r, "StartDate"));
        String end = day(str(r, "EndDate"));
        for (JsonObject t : data.where("eCouponTransactions", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
            String date = day(str(t, "CreateDate"));
            if (!start.isEmpty() && date.compareTo(start) < 0 || !end.isEmpty() && date.compareTo(end) > 0) {
                continue;
            }
            if (!str(r, "ActionStatus").isEmpty() && !str(r, "ActionStatus").equals(str(t, "TRA_TransactionActionKind_ID"))) {
                continue;
            }
            rows.add(t);
        }
        JsonObject o = ok();
        o.add("StoreECouponTransactionRecordReps", page(rows, "TRA_ETransactionDetail_ID", str(r, "LastTRA_ETransactionDetail_ID")));
        return o;
    }

    /**
     * Per e-coupon of the company: tickets bought (BuyDate) and redeemed / un-redeemed at the store
     * (eCouponTransactions) in the range of Type: 1 today, 2 yesterday, 3 this week, 4 this month,
     * 5 SYear/SMonth to EYear/EMonth.
     */
    private static JsonObject eCouponSum(DataStore data, JsonObject r) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
        Calendar c = Calendar.getInstance();
        String end = f.format(c.getTime());
        String start = end;
        switch (str(r, "Type")) {
            case "2":
                c.add(Calendar.DATE, -1);
                start = end = f.format(c.getTime());
                break;
            case "3":
                c.setFirstDayOfWeek(Calendar.MONDAY);
                c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                start = f.format(c.getTime());
                break;
            case "4":
                c.set(Calendar.DAY_OF_MONTH, 1);
                start = f.format(c.getTime());
                break;
            case "5":
                start = String.format("%04d/%02d/01", quantity(str(r, "SYear")), quantity(str(r, "SMonth")));
                end = String.format("%04d/%02d/31", quantity(str(r, "EYear")), quantity(str(r, "EMonth")));
                break;
            default:
                break;
        }
        JsonArray reps = new JsonArray();
        int remaining = 0;
        for (JsonObject campaign : data.where("eCouponCampaigns", "ORG_Company_ID", str(r, "ORG_Company_ID"))) {
            String id = str(campaign, "FUN_CustomizeECoupon_ID");
            int bought = 0;
            for (JsonObject t : data.where("eCoupons", "FUN_CustomizeECoupon_ID", id)) {
                String date = day(str(t, "BuyDate"));
                if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                    bought++;
                }
                if (!"1".equals(str(t, "IsRedeemed"))) {
                    remaining += quantity(str(campaign, "RedeemPrice"));
                }
            }
            int redeemed = 0;
            for (JsonObject t : data.where("eCouponTransactions", "FUN_CustomizeECoupon_ID", id)) {
                String date = day(str(t, "CreateDate"));
                if (str(t, "ORG_Store_ID").equals(str(r, "ORG_Store_ID")) && date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                    redeemed += quantity(str(t, "TraQuantity"));
                }
            }
            JsonObject rep = new JsonObject();
            rep.addProperty("Title", str(campaign, "CustomizeECouponName"));
            sum(rep, "BuyQuantity", "購買張數", bought);
            sum(rep, "BuyPrice", "購買金額", bought * quantity(str(campaign, "Price")));
            sum(rep, "BuySet", "購買組數", bought);
            sum(rep, "RedeemQuantity", "核銷張數", redeemed);
            sum(rep, "RedeemPrice", "核銷金額", redeemed * quantity(str(campaign, "RedeemPrice")));
            sum(rep, "RefundQuantity", "退款張數", 0);
            sum(rep, "RefundPrice", "退款金額", 0);
            sum(rep, "RefundSet", "退款組數", 0);
            reps.add(rep);
        }
        JsonObject o = ok();
        o.addProperty("RemainingQuotaLebel", "未核銷金額");
        o.addProperty("RemainingQuota", String.valueOf(remaining));
        o.add("TRAECouponSumByStoreReps", reps);
        return o;
    }

    /** BuySet / RefundSet are labelled BuySetLebel and valued BuySetQuantity; the rest key + "Lebel". */
    private static void sum(JsonObject rep, String key, String label, int value) {
        boolean set = key.endsWith("Set");
        rep.addProperty(key + "Lebel", label);
        rep.addProperty(set ? key + "Quantity" : key, String.valueOf(value));
    }

    // ------------------------------------------------------------------ shared pieces

    private static JsonObject campaignList(DataStore data, JsonObject r, String collection, String listKey) {
        JsonObject store = data.find("stores", "ORG_Store_ID", str(r, "ORG_Store_ID"));
        if (store == null) {
            return error("查無此門市");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject campaign : data.where(collection, "ORG_Company_ID", str(store, "ORG_Company_ID"))) {
            rows.add(campaign.deepCopy());
        }
        JsonObject o = ok();
        o.add(listKey, rows);
        return o;
    }

    private static JsonObject kinds(String[][] kinds) {
        JsonArray rows = new JsonArray();
        for (String[] k : kinds) {
            JsonObject row = new JsonObject();
            row.addProperty("TRA_TransactionActionKind_ID", k[0]);
            row.addProperty("TransactionActionKindCode", k[1]);
            row.addProperty("TransactionActionKindName", k[2]);
            rows.add(row);
        }
        JsonObject o = ok();
        o.add("OperatingStateReps", rows);
        return o;
    }

    /** Newest first, PAGE rows after the row whose idKey is lastId (the app's paging cursor). */
    private static JsonArray page(List<JsonObject> rows, String idKey, String lastId) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> {
            int byDate = str(b, "CreateDate").compareTo(str(a, "CreateDate"));
            return byDate != 0 ? byDate : Long.compare(number(str(b, idKey)), number(str(a, idKey)));
        });
        int from = 0;
        for (int i = 0; i < sorted.size(); i++) {
            if (!lastId.isEmpty() && str(sorted.get(i), idKey).equals(lastId)) {
                from = i + 1;
            }
        }
        JsonArray page = new JsonArray();
        for (JsonObject row : sorted.subList(from, Math.min(sorted.size(), from + PAGE))) {
            page.add(row.deepCopy());
        }
        return page;
    }

    /** Writes one transaction detail; kind is the RewardOperation code, ref / qty what a cancel gives back. */
    private static void record(DataStore data, JsonObject r, JsonObject owner, String group, String kind, String name,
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

    /** The member's part of every record page. */
    private static JsonObject memberInfo(DataStore data, JsonObject member) {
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

    private static void campaignInfo(JsonObject o, JsonObject campaign, String nameKey, String contentKey) {
        o.addProperty(nameKey, str(campaign, nameKey));
        o.addProperty(contentKey, str(campaign, contentKey));
        o.addProperty("StartDate", str(campaign, "StartDate"));
        o.addProperty("EndDate", str(campaign, "EndDate"));
    }

    private static void tra(JsonObject o, DataStore data, JsonObject r, int left, int qty) {
        o.addProperty("RemainingQuantity", String.valueOf(left));
        o.addProperty("StoreUserName", staffName(data, r));
        o.addProperty("TraAction", "發放");
        o.addProperty("TraDateTime", now());
        o.addProperty("TraQuantity", String.valueOf(qty));
    }

    private static JsonObject redeemRow(DataStore data, JsonObject r, String id, String name, String content, JsonObject campaign,
                                        int qty, int left, String kind, String action) {
        JsonObject row = new JsonObject();
        row.addProperty("RemainingID", id);
        row.addProperty("RemainingName", name);
        row.addProperty("RemainingContent", content);
        row.addProperty("StartDate", str(campaign, "StartDate"));
        row.addProperty("EndDate", str(campaign, "EndDate"));
        row.addProperty("StoreUserName", staffName(data, r));
        row.addProperty("UseQuantity", String.valueOf(qty));
        row.addProperty("TraQuantity", String.valueOf(qty));
        row.addProperty("RemainingQuantity", String.valueOf(left));
        row.addProperty("ActionKind", kind);
        row.addProperty("ActionType", action);
        return row;
    }

    private static JsonObject storeRedeemRow(DataStore data, JsonObject r, String id, String name, JsonObject campaign,
                                             String action, int left, String kind) {
        JsonObject row = new JsonObject();
        row.addProperty("RemainingID", id);
        row.addProperty("RemainingName", name);
        row.addProperty("StartDate", str(campaign, "StartDate"));
        row.addProperty("EndDate", str(campaign, "EndDate"));
        row.addProperty("StoreUserName", staffName(data, r));
        row.addProperty("ActionType", action);
        row.addProperty("RemainingQuantity", String.valueOf(left));
        row.addProperty("RemainingKind", kind);
        return row;
    }

    private static JsonObject byQr(DataStore data, JsonObject r) {
        return str(r, "QRCode").isEmpty() ? null : data.find("members", "QRCode", str(r, "QRCode"));
    }

    private static JsonObject byPhone(DataStore data, JsonObject r) {
        return str(r, "Cellphone").isEmpty() ? null : data.find("members", "Cellphone", str(r, "Cellphone"));
    }

    private static JsonObject byRecommendCode(DataStore data, JsonObject r) {
        for (JsonElement e : data.list("members")) {
            if (!str(r, "RecommendCode").isEmpty() && recommendCode(e.getAsJsonObject()).equals(str(r, "RecommendCode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A member's RecommendCode, "RC" + its account id when the seed gives none. */
    private static String recommendCode(JsonObject member) {
        String code = str(member, "RecommendCode");
        return code.isEmpty() ? "RC" + str(member, "USR_AccountInfo_ID") : code;
    }

    /** The member with this phone, else the balances kept for the phone number (made on first use). */
    private static JsonObject memberOrNoAccount(DataStore data, String phone) {
        JsonObject member = data.find("members", "Cellphone", phone);
        if (member != null) {
            return member;
        }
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

    private static JsonObject traSetting(DataStore data, String storeId) {
        JsonObject setting = data.find("traSettings", "ORG_Store_ID", storeId);
        if (setting == null) {
            setting = data.add("traSettings", new JsonObject());
            setting.addProperty("ORG_Store_ID", storeId);
            setting.addProperty("TraUpLimitCash", "0");
        }
        return setting;
    }

    private static String companyOf(DataStore data, String storeId) {
        return str(data.find("stores", "ORG_Store_ID", storeId), "ORG_Company_ID");
    }

    private static String staffName(DataStore data, JsonObject r) {
        return str(data.find("accounts", "USR_AccountInfo_ID", str(r, "USR_AccountInfo_ID")), "UserName");
    }

    private static JsonObject map(JsonObject owner, String key) {
        if (!owner.has(key) || !owner.get(key).isJsonObject()) {
            owner.add(key, new JsonObject());
        }
        return owner.getAsJsonObject(key);
    }

    private static JsonArray coupons(JsonObject owner) {
        if (!owner.has("Coupons") || !owner.get("Coupons").isJsonArray()) {
            owner.add("Coupons", new JsonArray());
        }
        return owner.getAsJsonArray("Coupons");
    }

    private static JsonObject couponMap(JsonObject owner, String mapId) {
        for (JsonElement e : coupons(owner)) {
            if (str(e.getAsJsonObject(), "FUN_UserCouponMap_ID").equals(mapId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int couponsLeft(JsonObject owner, String couponId) {
        int left = 0;
        for (JsonElement e : coupons(owner)) {
            if (str(e.getAsJsonObject(), "FUN_CustomizeCoupon_ID").equals(couponId)) {
                left += quantity(str(e.getAsJsonObject(), "RemainingQuantity"));
            }
        }
        return left;
    }

    private static int balance(JsonObject owner, String key, String id) {
        return quantity(str(map(owner, key), id));
    }

    /** Adds delta to one campaign's balance; the new balance. */
    private static int change(JsonObject owner, String key, String id, int delta) {
        int left = balance(owner, key, id) + delta;
        map(owner, key).addProperty(id, left);
        return left;
    }

    private static int total(JsonObject owner, String key) {
        int sum = 0;
        for (String id : map(owner, key).keySet()) {
            sum += balance(owner, key, id);
        }
        return sum;
    }

    /** A whole number, or 0 when the text is none. */
    private static int quantity(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long number(String id) {
        String digits = id.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** The yyyy/MM/dd part of a date the app sends with '/' or '-'. */
    private static String day(String date) {
        String d = date.replace('-', '/').trim();
        return d.length() > 10 ? d.substring(0, 10) : d;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
    }
}
