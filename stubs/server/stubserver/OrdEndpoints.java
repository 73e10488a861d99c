/*
 * Stand-in for the store's backend (the company's servers are not rebuilt): the endpoints of the
 * in-store ordering jobs (ORD-orders and ORD-setup: the day's orders by state, order detail, status
 * changes, reminders, messages, tables, courier booking, new and edited orders; ordering rules,
 * special dates, products, groups, sorting and attach items), in the JSON shape of the app's
 * apiModel/ord classes.
 */
package stubserver;

import static stubserver.Endpoint.error;
import static stubserver.Endpoint.ok;
import static stubserver.Endpoint.str;
import static stubserver.Shared.now;
import static stubserver.Shared.staffName;
import static stubserver.Shared.tags;
import static stubserver.Shared.today;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Seed collections read: orders (ORD_Status_ID 1 new, 2 received, 3 take, 4 arrived, 5 cancelled;
 * ORD_Kind_ID 1 takeout, 2 delivery, 3 dining, 4 reserved dining; MealTime "yyyy/MM/dd HH:mm" or
 * "yyyy-MM-dd HH:mm"; Items [{ORD_Product_ID, Quantity, Cash, AttachItems [{ORD_AttachItem_ID,
 * Quantity}]}]; the discounts used, DiscountCoupons / DiscountPoints / DiscountStamps [{campaign id,
 * UseQuantity}], named from couponCampaigns / pointCampaigns / stampCampaigns and companies), ordMsgs,
 * productGroups, products (beside the CORE keys: SaleCash, GroupIDs, AttachGroupIDs,
 * ORDProductSupplySettingReps), ordAttachGroups (with Items), ordSettings (one
 * GetORDSetting answer per store, plus DeliveryCompanyReps), ordSpecialDates, tables, tableAreas,
 * members (level, photo), customerTags / customerTagMaps (written by ReserveEndpoints), stores.
 * Written here: orders, ordMsgs, ordPushes (SMS / app push reminders), products, productGroups,
 * ordAttachGroups, ordSettings, ordSpecialDates.
 */
final class OrdEndpoints {

    private static final int PAGE = 10;
    private static final String NO_ORDER = "查無此訂單";
    private static final String NO_PRODUCT = "查無此商品";
    private static final String NO_GROUP = "查無此商品群組";
    private static final String NO_ATTACH_GROUP = "查無此加購群組";
    private static final String NO_MESSAGE = "查無此訊息";
    private static final String BAD_STATUS = "訂單狀態已變更，請重新整理";
    private static final String NO_ITEMS = "請選擇商品";

    /** ORD_Status_ID → name. */
    private static final String[][] STATUS = {
            {"1", "新訂單"}, {"2", "已接單"}, {"3", "待取餐"}, {"4", "已完成"}, {"5", "已取消"}};
    /** ORD_Kind_ID → name. */
    private static final String[][] KINDS = {{"1", "外帶"}, {"2", "外送"}, {"3", "內用"}, {"4", "預約內用"}};
    /** PaymentKind → name. */
    private static final String[][] PAYMENTS = {{"1", "現金"}, {"2", "信用卡"}, {"3", "行動支付"}};

    private OrdEndpoints() {
    }

    static void register(BackendServer server) {
        DataStore data = server.data();

        // ---- the day's orders (J1) ----
        server.on("GetORDCount", r -> {
            String date = day(str(r, "SelDateTime"));
            JsonObject o = ok();
            o.addProperty("NewCount", String.valueOf(dayOrders(data, r, date, "1").size()));
            o.addProperty("ReceivedCount", String.valueOf(dayOrders(data, r, date, "2").size()));
            o.addProperty("TakeCount", String.valueOf(dayOrders(data, r, date, "3").size()));
            o.addProperty("ArrivedCount", String.valueOf(dayOrders(data, r, date, "4").size()));
            o.addProperty("CancelCount", String.valueOf(dayOrders(data, r, date, "5").size()));
            o.addProperty("ServerDate", today());
            o.addProperty("IsCanOrder", "1");
            return o;
        });
        server.on("GetORDDates", r -> {
            Set<String> dates = new LinkedHashSet<>();
            for (JsonObject order : data.where("orders", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
                dates.add(day(str(order, "MealTime")).replace('/', '-'));
            }
            JsonArray reps = new JsonArray();
            for (String date : dates) {
                JsonObject rep = new JsonObject();
                rep.addProperty("ORDDate", date);
                reps.add(rep);
            }
            JsonObject o = ok();
            o.add("GetORDDatesReps", reps);
            return o;
        });
        server.on("UpdateAllORDNotice", r -> {
            for (JsonObject order : data.where("orders", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
                order.addProperty("IsAlert", "0");
            }
            return ok();
        });
        server.on("GetORDInfoNewList", r -> orderList(data, r, "1", "GetORDInfoNewListReps"));
        server.on("GetORDInfoReceivedList", r -> orderList(data, r, "2", "GetORDInfoReceivedListReps"));
        server.on("GetORDInfoTakeList", r -> orderList(data, r, "3", "GetORDInfoTakeListReps"));
        server.on("GetORDInfoArrivedList", r -> orderList(data, r, "4", "GetORDInfoArrivedListReps"));
        server.on("GetORDInfoCancelList", r -> orderList(data, r, "5", "GetORDInfoCancelListReps"));

        // ---- one order (J2, J3) ----
        server.on("GetStoreORDInfo", r -> {
            // Looked up in the store asked (a push names the store and the order).
            JsonObject order = null;
            for (JsonObject row : data.where("orders", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
                if (str(row, "ORD_Info_ID").equals(str(r, "ORD_Info_ID"))) {
                    order = row;
                }
            }
            if (order == null) {
                return error(NO_ORDER);
            }
            JsonObject o = ok();
            o.add("GetStoreORDInfoRep", orderDetail(data, order));
            return o;
        });

        // ---- status changes (J4) ----
        server.on("ChangeORDInfoStatus", r -> {
            JsonObject order = data.find("orders", "ORD_Info_ID", str(r, "ORD_Info_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            String target = str(r, "ORD_Status_ID");
            boolean allowed = false;
            for (JsonElement action : nextStates(str(order, "ORD_Status_ID"))) {
                allowed |= str(action.getAsJsonObject(), "ORD_Status_ID").equals(target);
            }
            if (!allowed) {
                return error(BAD_STATUS);
            }
            order.addProperty("ORD_Status_ID", target);
            order.addProperty("IsAlert", "0");
            JsonObject o = ok();
            o.addProperty("PaymentError", "");
            return o;
        });
        server.on("SetORDInfoFinalMealTime", r -> {
            JsonObject order = data.find("orders", "ORD_Info_ID", str(r, "ORD_Info_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            if (str(r, "FinalMealTime").isEmpty()) {
                return error("請選擇最晚取餐時間");
            }
            order.addProperty("FinalMealTime", str(r, "FinalMealTime"));
            return ok();
        });

        // ---- reminders (J5) ----
        server.on("PushORDSMS", r -> push(data, r, "SMS"));
        server.on("PushORDNotification", r -> push(data, r, "Notification"));

        // ---- messages and the note (J7) ----
        server.on("AddStoreORDMsg", r -> {
            JsonObject order = data.find("orders", "ORD_Info_ID", str(r, "ORD_Info_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            if (str(r, "Message").trim().isEmpty()) {
                return error("請輸入訊息");
            }
            JsonObject msg = data.add("ordMsgs", new JsonObject());
            msg.addProperty("ORD_Msg_ID", data.newId("M"));
            msg.addProperty("ORD_Info_ID", str(order, "ORD_Info_ID"));
            msg.addProperty("Name", staffName(data, r));
            msg.addProperty("Image", "");
            msg.addProperty("Message", str(r, "Message"));
            msg.addProperty("CreateDate", now());
            msg.addProperty("IsCanEdit", "1");
            JsonObject o = ok();
            o.add("ORDMsgReps", messages(data, order));
            return o;
        });
        server.on("EditStoreORDMsg", r -> {
            JsonObject order = data.find("orders", "ORD_Info_ID", str(r, "ORD_Info_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            JsonObject msg = data.find("ordMsgs", "ORD_Msg_ID", str(r, "ORD_Msg_ID"));
            if (msg == null || !str(msg, "ORD_Info_ID").equals(str(order, "ORD_Info_ID"))) {
                return error(NO_MESSAGE);
            }
            if (str(r, "Message").trim().isEmpty()) {
                return error("請輸入訊息");
            }
            msg.addProperty("Message", str(r, "Message"));
            JsonObject o = ok();
            o.addProperty("ORD_Msg_ID", str(msg, "ORD_Msg_ID"));
            o.add("ORDMsgReps", messages(data, order));
            return o;
        });
        server.on("StoreModifyORDNote", r -> {
            JsonObject order = data.find("orders", "ORD_Info_ID", str(r, "ORD_Info_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            order.addProperty("Note", str(r, "Note"));
            return ok();
        });

        // ---- tables (J8, J15) ----
        server.on("GetORDStoreTableList", r -> {
            JsonArray areas = new JsonArray();
            for (JsonObject area : sorted(data.where("tableAreas", "ORG_Store_ID", str(r, "ORG_Store_ID")))) {
                JsonArray tables = new JsonArray();
                for (JsonObject table : sorted(data.where("tables", "RES_StoreTableArea_ID", str(area, "RES_StoreTableArea_ID")))) {
                    JsonObject rep = new JsonObject();
                    rep.addProperty("RES_StoreTable_ID", str(table, "RES_StoreTable_ID"));
                    rep.addProperty("RES_StoreTableArea_ID", str(table, "RES_StoreTableArea_ID"));
                    rep.addProperty("TableName", str(table, "TableName"));
                    rep.addProperty("Seats", str(table, "Seats"));
                    rep.addProperty("ORDURL", "https://order.example.com/store/" + str(r, "ORG_Store_ID") + "/table/" + str(table, "RES_StoreTable_ID"));
                    tables.add(rep);
                }
                JsonObject rep = new JsonObject();
                rep.addProperty("RES_StoreTableArea_ID", str(area, "RES_StoreTableArea_ID"));
                rep.addProperty("AreaName", str(area, "AreaName"));
                rep.add("GetORDStoreTableListReps", tables);
                areas.add(rep);
            }
            JsonObject o = ok();
            o.add("GetORDStoreTableAreaListReps", areas);
            return o;
        });
        server.on("SetORDStoreTable", r -> {
            JsonObject order = data.find("orders", "ORD_Info_ID", str(r, "ORD_Info_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            for (String id : str(r, "RES_StoreTable_IDs").split(",")) {
                if (!id.isEmpty() && data.find("tables", "RES_StoreTable_ID", id) == null) {
                    return error("查無此桌號");
                }
            }
            order.addProperty("RES_StoreTable_IDs", str(r, "RES_StoreTable_IDs"));
            return ok();
        });

        // ---- the customer (J9) ----
        server.on("GetORDAccountInfo", r -> {
            JsonObject order = data.find("orders", "ORD_Info_ID", str(r, "ORD_Info_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            JsonObject member = data.find("members", "USR_AccountInfo_ID", str(order, "USR_AccountInfo_ID"));
            JsonObject o = ok();
            o.addProperty("UserAccountInfo_ID", str(order, "USR_AccountInfo_ID"));
            o.addProperty("Name", str(order, "Name"));
            o.addProperty("Phone", str(order, "Phone"));
            o.addProperty("Gender", str(order, "Gender"));
            o.addProperty("Address", str(order, "Address"));
            o.addProperty("CreateDate", member == null ? "" : str(member, "CreateDate"));
            o.addProperty("MemberLevelName", member == null ? "" : str(member, "MemberLevelName"));
            o.addProperty("ORDSerialNumber", str(order, "ORDSerialNumber"));
            o.addProperty("ORDInfoTip", "本店訂單 " + data.where("orders", "USR_AccountInfo_ID", str(order, "USR_AccountInfo_ID")).size() + " 筆");
            o.add("CustomerTagReps", tags(data, str(order, "ORG_Store_ID"), str(order, "USR_AccountInfo_ID")));
            return o;
        });

        // ---- courier (J10) ----
        server.on("AddORDInfoDeliveryMatch", r -> {
            JsonObject order = data.find("orders", "ORD_Info_ID", str(r, "ORD_Info_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            JsonObject company = null;
            for (JsonElement e : setting(data, str(order, "ORG_Store_ID")).getAsJsonArray("DeliveryCompanyReps")) {
                if (str(e.getAsJsonObject(), "ORD_DeliveryCompany_ID").equals(str(r, "ORD_DeliveryCompany_ID"))) {
                    company = e.getAsJsonObject();
                }
            }
            if (company == null) {
                return error("查無此外送商");
            }
            if (!"2".equals(str(order, "ORD_Kind_ID"))) {
                return error("此訂單不是外送訂單");
            }
            if (!str(order, "ORD_DeliveryCompany_ID").isEmpty()) {
                return error("此訂單已建立外送");
            }
            JsonObject o = ok();
            o.addProperty("DeliveryFeeContent", str(company, "Name") + " 外送費用 NT$" + str(company, "Fee") + "，確定建立外送？");
            if ("1".equals(str(r, "Type"))) {
                order.addProperty("ORD_DeliveryCompany_ID", str(company, "ORD_DeliveryCompany_ID"));
                order.addProperty("ORDDeliveryCompanyName", str(company, "Name"));
                order.addProperty("DeliveryStatusName", "外送媒合中");
            }
            return o;
        });
        server.on("CancelORDInfoDeliveryMatch", r -> {
            JsonObject order = data.find("orders", "ORD_Info_ID", str(r, "ORD_Info_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            if (str(order, "ORD_DeliveryCompany_ID").isEmpty()) {
                return error("此訂單尚未建立外送");
            }
            order.addProperty("ORD_DeliveryCompany_ID", "");
            order.addProperty("ORDDeliveryCompanyName", "");
            order.addProperty("DeliveryStatusName", "外送已取消");
            return ok();
        });

        // ---- new and edited orders (J11, J12) ----
        server.on("GetStoreORDProductList", r -> {
            String storeId = str(r, "ORG_Store_ID");
            JsonObject setting = setting(data, storeId);
            JsonArray groups = new JsonArray();
            for (JsonObject group : sorted(data.where("productGroups", "ORG_Store_ID", storeId))) {
                JsonArray products = new JsonArray();
                for (JsonObject product : groupProducts(data, storeId, str(group, "ORD_ProductGroup_ID"))) {
                    if ("1".equals(str(product, "IsSell"))) {
                        products.add(storeProduct(data, product, str(group, "ORD_ProductGroup_ID")));
                    }
                }
                JsonObject rep = new JsonObject();
                rep.addProperty("ORD_ProductGroup_ID", str(group, "ORD_ProductGroup_ID"));
                rep.addProperty("GroupName", str(group, "GroupName"));
                rep.add("StoreORDProductReps", products);
                groups.add(rep);
            }
            JsonArray kinds = new JsonArray();
            String[] openKeys = {"IsOpenTakeout", "IsOpenDelivery", "IsOpenDining", "IsOpenReserveDining"};
            String[] payKeys = {"TakeoutORDPaymentMapReps", "DeliveryORDPaymentMapReps", "DiningORDPaymentMapReps", "ReserveDiningORDPaymentMapReps"};
            for (int i = 0; i < KINDS.length; i++) {
                if (!"1".equals(str(setting, openKeys[i]))) {
                    continue;
                }
                JsonArray payments = new JsonArray();
                for (JsonElement e : setting.getAsJsonArray(payKeys[i])) {
                    JsonObject map = e.getAsJsonObject();
                    if (!str(map, "ORD_SettingPaymentMap_ID").isEmpty()) {
                        JsonObject pay = new JsonObject();
                        pay.addProperty("PaymentKindID", str(map, "ORD_PaymentStoreMap_ID"));
                        pay.addProperty("PaymentKindName", str(map, "PaymentKindName"));
                        pay.addProperty("Note", "");
                        payments.add(pay);
                    }
                }
                JsonObject kind = new JsonObject();
                kind.addProperty("ORDKindID", KINDS[i][0]);
                kind.addProperty("ORDKindName", KINDS[i][1]);
                kind.add("ORDKindPaymentMapReps", payments);
                kinds.add(kind);
            }
            JsonArray paymentKinds = new JsonArray();
            for (String[] payment : PAYMENTS) {
                JsonObject pay = new JsonObject();
                pay.addProperty("PaymentKindID", payment[0]);
                pay.addProperty("PaymentKindName", payment[1]);
                paymentKinds.add(pay);
            }
            JsonObject o = ok();
            o.add("StoreORDProductGroupReps", groups);
            o.add("GetStoreORDKindDTOReps", kinds);
            o.add("GetStoreORDPaymentKindReps", paymentKinds);
            o.addProperty("ServiceUrl", "");
            return o;
        });
        server.on("FinalCalculationORDInfo", r -> {
            JsonArray items = arr(r, "FinalCalculationORDInfoProductMapReqs");
            if (items.size() == 0) {
                return error(NO_ITEMS);
            }
            JsonArray lines = new JsonArray();
            int subtotal = 0;
            for (JsonElement e : items) {
                JsonObject req = e.getAsJsonObject();
                JsonObject product = data.find("products", "ORD_Product_ID", str(req, "ORD_Product_ID"));
                if (product == null) {
                    return error(NO_PRODUCT);
                }
                int quantity = num(str(req, "Quantity"));
                int unit = price(product);
                JsonArray attachLines = new JsonArray();
                for (JsonElement a : arr(req, "FinalCalculationORDInfoAttachItemMapReqs")) {
                    JsonObject attachReq = a.getAsJsonObject();
                    JsonObject item = attachItem(data, str(attachReq, "ORD_AttachItem_ID"));
                    if (item == null) {
                        return error("查無此加購品項");
                    }
                    int attachQuantity = num(str(attachReq, "Quantity"));
                    unit += price(item) * attachQuantity;
                    JsonObject line = new JsonObject();
                    line.addProperty("ORD_AttachItemGroup_ID", str(attachReq, "ORD_AttachItemGroup_ID"));
                    line.addProperty("ORD_AttachItem_ID", str(item, "ORD_AttachItem_ID"));
                    line.addProperty("AttachItemName", str(item, "AttachItemName"));
                    line.addProperty("Quantity", String.valueOf(attachQuantity));
                    line.addProperty("Cash", String.valueOf(price(item) * attachQuantity));
                    attachLines.add(line);
                }
                subtotal += unit * quantity;
                JsonObject line = new JsonObject();
                line.addProperty("ORD_ProductGroup_ID", str(req, "ORD_ProductGroup_ID"));
                line.addProperty("ORD_Product_ID", str(product, "ORD_Product_ID"));
                line.addProperty("ProductName", str(product, "ProductName"));
                line.addProperty("Quantity", String.valueOf(quantity));
                line.addProperty("Image", str(product, "Image"));
                line.addProperty("DiscountCash", String.valueOf(unit));
                line.addProperty("Cash", String.valueOf(unit * quantity));
                line.add("FinalCalculationORDInfoAttachItemMapReps", attachLines);
                lines.add(line);
            }
            JsonObject setting = setting(data, str(r, "ORG_Store_ID"));
            int shippingFee = "2".equals(str(r, "ORD_Kind_ID")) ? num(str(setting, "ShippingFee")) : 0;
            JsonObject o = ok();
            o.addProperty("ShippingFee", String.valueOf(shippingFee));
            o.addProperty("TotalCash", String.valueOf(subtotal + shippingFee));
            o.addProperty("TipContent", "2".equals(str(r, "ORD_Kind_ID")) && str(r, "Address").trim().isEmpty() ? "請輸入外送地址" : "");
            o.add("ReportReps", reports(subtotal, shippingFee));
            o.add("FinalCalculationORDInfoProductMapReps", lines);
            JsonArray invoices = new JsonArray();
            for (JsonElement e : setting.getAsJsonArray("InvoiceMapReps")) {
                JsonObject map = e.getAsJsonObject();
                if (!str(map, "ORD_InvoiceStoreMap_ID").isEmpty()) {
                    JsonObject invoice = new JsonObject();
                    invoice.addProperty("ORD_InvoiceKind_ID", str(map, "ORD_InvoiceKind_ID"));
                    invoice.addProperty("InvoiceKindName", str(map, "InvoiceKindName"));
                    invoices.add(invoice);
                }
            }
            o.add("InvoiceMapJsonDataReps", invoices);
            return o;
        });
        server.on("AddORDInfo", r -> {
            String check = checkOrder(data, r, arr(r, "AddORDInfoProductMapReqs"));
            if (check != null) {
                return error(check);
            }
            JsonObject order = data.add("orders", new JsonObject());
            order.addProperty("ORD_Info_ID", data.newId(""));
            order.addProperty("ORDSerialNumber", String.format("%04d", data.list("orders").size()));
            order.addProperty("ORG_Store_ID", str(r, "ORG_Store_ID"));
            order.addProperty("ORD_Status_ID", "1");
            order.addProperty("IsAlert", "0");
            order.addProperty("MealTime", str(r, "MealTime").isEmpty() ? nowMinute() : str(r, "MealTime"));
            fillOrder(data, order, r, arr(r, "AddORDInfoProductMapReqs"), "AddORDInfoAttachItemMapReqs");
            return ok();
        });
        server.on("EditORDInfo", r -> {
            JsonObject order = data.find("orders", "ORD_Info_ID", str(r, "ORD_Info_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            String check = checkOrder(data, r, arr(r, "EditORDInfoProductMapReqs"));
            if (check != null) {
                return error(check);
            }
            fillOrder(data, order, r, arr(r, "EditORDInfoProductMapReqs"), "EditORDInfoAttachItemMapReqs");
            return ok();
        });

        // ---- ordering rules (J13) ----
        server.on("GetORDSetting", r -> {
            JsonObject o = setting(data, str(r, "ORG_Store_ID")).deepCopy();
            o.remove("DeliveryCompanyReps");
            o.addProperty("ErrorMsg", "");
            o.addProperty("LiveStatus", 1);
            return o;
        });
        server.on("SetORDSetting", r -> {
            JsonObject setting = setting(data, str(r, "ORG_Store_ID"));
            for (String key : r.keySet()) {
                if (r.get(key).isJsonPrimitive() && setting.has(key) && setting.get(key).isJsonPrimitive()) {
                    setting.add(key, r.get(key));
                }
            }
            if (r.has("DeliveryDistanceRangeCashReqs")) {
                setting.add("DeliveryDistanceRangeCashReps", r.getAsJsonArray("DeliveryDistanceRangeCashReqs").deepCopy());
            }
            select(data, setting.getAsJsonArray("DeliveryMapReps"), arr(r, "DeliveryMapReqs"), "ORD_DeliveryStoreMap_ID", "ORD_SettingDeliveryMap_ID");
            select(data, setting.getAsJsonArray("TakeoutORDPaymentMapReps"), arr(r, "TakeoutORDPaymentMapReqs"), "ORD_PaymentStoreMap_ID", "ORD_SettingPaymentMap_ID");
            select(data, setting.getAsJsonArray("DeliveryORDPaymentMapReps"), arr(r, "DeliveryORDPaymentMapReqs"), "ORD_PaymentStoreMap_ID", "ORD_SettingPaymentMap_ID");
            select(data, setting.getAsJsonArray("DiningORDPaymentMapReps"), arr(r, "DiningORDPaymentMapReqs"), "ORD_PaymentStoreMap_ID", "ORD_SettingPaymentMap_ID");
            select(data, setting.getAsJsonArray("ReserveDiningORDPaymentMapReps"), arr(r, "ReserveDiningORDPaymentMapReqs"), "ORD_PaymentStoreMap_ID", "ORD_SettingPaymentMap_ID");
            select(data, setting.getAsJsonArray("InvoiceMapReps"), arr(r, "InvoiceMapReqs"), "ORD_InvoiceKind_ID", "ORD_InvoiceStoreMap_ID");
            return ok();
        });

        // ---- special dates (J14) ----
        server.on("GetORDSpecialDateSettingList", r -> {
            JsonArray reps = new JsonArray();
            for (JsonObject row : data.where("ordSpecialDates", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
                JsonObject rep = new JsonObject();
                rep.addProperty("SpecialDate", str(row, "SpecialDate"));
                rep.add("ORDOpenTimeSettingReps", row.getAsJsonArray("ORDOpenTimeSettingReps").deepCopy());
                reps.add(rep);
            }
            JsonObject o = ok();
            o.add("GetORDSpecialDateSettingListReps", reps);
            o.addProperty("MaxCount", "3");
            return o;
        });
        server.on("ModifyORDSpecialDateSetting", r -> {
            for (JsonElement e : arr(r, "SpecialDateReqs")) {
                JsonObject req = e.getAsJsonObject();
                if (!str(req, "SpecialDate").matches("\\d{4}-\\d{2}-\\d{2}")) {
                    return error("日期格式錯誤");
                }
                for (JsonElement t : arr(req, "ORDOpenTimeSettingReqs")) {
                    JsonObject slot = t.getAsJsonObject();
                    if (str(slot, "StartTime").isEmpty() || str(slot, "EndTime").isEmpty()) {
                        return error("請設定開放時段");
                    }
                }
            }
            data.remove("ordSpecialDates", "ORG_Store_ID", str(r, "ORG_Store_ID"));
            for (JsonElement e : arr(r, "SpecialDateReqs")) {
                JsonObject req = e.getAsJsonObject();
                JsonObject row = data.add("ordSpecialDates", new JsonObject());
                row.addProperty("ORG_Store_ID", str(r, "ORG_Store_ID"));
                row.addProperty("SpecialDate", str(req, "SpecialDate"));
                row.add("ORDOpenTimeSettingReps", arr(req, "ORDOpenTimeSettingReqs").deepCopy());
            }
            return ok();
        });

        // ---- products and groups (J16 - J20) ----
        server.on("GetORDProductGroupListV2", r -> {
            String storeId = str(r, "ORG_Store_ID");
            String keyword = str(r, "Keyword").trim();
            JsonArray groups = new JsonArray();
            for (JsonObject group : sorted(data.where("productGroups", "ORG_Store_ID", storeId))) {
                JsonArray products = new JsonArray();
                for (JsonObject product : groupProducts(data, storeId, str(group, "ORD_ProductGroup_ID"))) {
                    if (keyword.isEmpty() || str(product, "ProductName").contains(keyword)) {
                        products.add(productListRep(product, str(group, "ORD_ProductGroup_ID")));
                    }
                }
                if (!keyword.isEmpty() && products.size() == 0) {
                    continue;
                }
                groups.add(groupListRep(group, products));
            }
            JsonObject o = ok();
            o.add("GetORDProductGroupListReps", groups);
            return o;
        });
        server.on("StoreUpdateORDProductIsSell", r -> {
            JsonObject product = productByMap(data, str(r, "ORD_ProductStoreMap_ID"));
            if (product == null) {
                return error(NO_PRODUCT);
            }
            product.addProperty("IsSell", str(r, "IsSell"));
            return ok();
        });
        server.on("UpdateAllORDProductIsSell", r -> {
            for (JsonObject product : data.where("products", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
                for (String key : new String[]{"IsOpenTakeout", "IsOpenDelivery", "IsOpenDining", "IsOpenReserveDining", "IsSell"}) {
                    if (!str(r, key).isEmpty()) {
                        product.addProperty(key, str(r, key));
                    }
                }
            }
            return ok();
        });
        server.on("GetORDProductDetail", r -> {
            String storeId = str(r, "ORG_Store_ID");
            JsonObject setting = setting(data, storeId);
            JsonObject o = ok();
            for (String key : new String[]{"IsOpenTakeoutManage", "IsOpenDeliveryManage", "IsOpenDiningManage", "IsOpenReserveDiningManage"}) {
                o.addProperty(key, str(setting, key));
            }
            JsonArray groups = new JsonArray();
            for (JsonObject group : sorted(data.where("productGroups", "ORG_Store_ID", storeId))) {
                groups.add(groupListRep(group, new JsonArray()));
            }
            o.add("GetORDProductGroupListReps", groups);
            String productId = str(r, "ORD_Product_ID");
            if (productId.isEmpty()) {
                // A new product: only the store's groups and the kind switches.
                o.add("ORDProductSupplySettingReps", new JsonArray());
                o.add("ORDProductAttachMapReps", new JsonArray());
                o.add("ORDProductGroupReps", new JsonArray());
                return o;
            }
            JsonObject product = data.find("products", "ORD_Product_ID", productId);
            if (product == null) {
                return error(NO_PRODUCT);
            }
            for (String key : new String[]{"ORD_Product_ID", "ORG_Store_ID", "ORD_ProductGroup_ID", "Image", "ProductName", "ProductContant", "Cash", "SaleCash",
                    "Sorting", "IsOpenTakeout", "IsOpenDelivery", "IsOpenDining", "IsOpenReserveDining"}) {
                o.addProperty(key, str(product, key));
            }
            o.add("ORDProductSupplySettingReps", product.has("ORDProductSupplySettingReps") ? product.getAsJsonArray("ORDProductSupplySettingReps").deepCopy() : new JsonArray());
            JsonArray attachMaps = new JsonArray();
            int sort = 1;
            for (String groupId : ids(product, "AttachGroupIDs")) {
                JsonObject map = new JsonObject();
                map.addProperty("ORD_ProductAttachMap_ID", productId + "-" + groupId);
                map.addProperty("ORD_Product_ID", productId);
                map.addProperty("ORD_AttachItemGroup_ID", groupId);
                map.addProperty("Sorting", String.valueOf(sort++));
                attachMaps.add(map);
            }
            o.add("ORDProductAttachMapReps", attachMaps);
            JsonArray productGroups = new JsonArray();
            for (String groupId : productGroupIds(product)) {
                JsonObject rep = new JsonObject();
                rep.addProperty("ORD_ProductGroup_ID", groupId);
                productGroups.add(rep);
            }
            o.add("ORDProductGroupReps", productGroups);
            return o;
        });
        server.on("SetORDProduct", r -> {
            String storeId = str(r, "ORG_Store_ID");
            if (str(r, "ProductName").trim().isEmpty()) {
                return error("請輸入商品名稱");
            }
            if (str(r, "Cash").isEmpty()) {
                return error("請輸入商品價格");
            }
            List<String> groupIds = new ArrayList<>();
            for (JsonElement e : arr(r, "ORDProductGroupReqs")) {
                String groupId = str(e.getAsJsonObject(), "ORD_ProductGroup_ID");
                if (data.find("productGroups", "ORD_ProductGroup_ID", groupId) == null) {
                    return error(NO_GROUP);
                }
                groupIds.add(groupId);
            }
            if (groupIds.isEmpty() && !str(r, "ORD_ProductGroup_ID").isEmpty()) {
                groupIds.add(str(r, "ORD_ProductGroup_ID"));
            }
            if (groupIds.isEmpty()) {
                return error("請選擇商品群組");
            }
            JsonObject product;
            if (str(r, "ORD_Product_ID").isEmpty()) {
                product = data.add("products", new JsonObject());
                String id = data.newId("");
                product.addProperty("ORD_Product_ID", id);
                product.addProperty("ORD_ProductStoreMap_ID", id);
                product.addProperty("ORG_Store_ID", storeId);
                product.addProperty("ORDProductSerialNumber", "P" + id);
                product.addProperty("IsSell", "1");
                product.addProperty("Image", "");
                product.addProperty("Sorting", String.valueOf(groupProducts(data, storeId, groupIds.get(0)).size() + 1));
            } else {
                product = data.find("products", "ORD_Product_ID", str(r, "ORD_Product_ID"));
                if (product == null) {
                    return error(NO_PRODUCT);
                }
            }
            for (String key : new String[]{"ProductName", "ProductContant", "Cash", "SaleCash", "IsOpenTakeout", "IsOpenDelivery", "IsOpenDining", "IsOpenReserveDining"}) {
                product.addProperty(key, str(r, key));
            }
            // Action "1": a new picture (sent as Base64), "2": the picture deleted, "3": kept as it is.
            if ("1".equals(str(r, "Action")) && !str(r, "Base64EncodeStr").isEmpty()) {
                product.addProperty("Image", data.upload("images/ord/product/" + data.newId("") + ".jpg", str(r, "Base64EncodeStr")));
            } else if ("2".equals(str(r, "Action"))) {
                product.addProperty("Image", "");
            }
            product.addProperty("ORD_ProductGroup_ID", groupIds.get(0));
            JsonArray groupArray = new JsonArray();
            groupIds.forEach(groupArray::add);
            product.add("GroupIDs", groupArray);
            JsonArray attachArray = new JsonArray();
            for (JsonElement e : arr(r, "ORDProductAttachMapReqs")) {
                attachArray.add(str(e.getAsJsonObject(), "ORD_AttachItemGroup_ID"));
            }
            product.add("AttachGroupIDs", attachArray);
            JsonArray supply = new JsonArray();
            for (JsonElement e : arr(r, "ORDProductSupplySettingReqs")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("ORD_Product_ID", str(product, "ORD_Product_ID"));
                if (str(row, "ORD_ProductSupplySetting_ID").isEmpty()) {
                    row.addProperty("ORD_ProductSupplySetting_ID", data.newId("S"));
                }
                supply.add(row);
            }
            product.add("ORDProductSupplySettingReps", supply);
            return ok();
        });
        server.on("SetORDProductGroup", r -> {
            if (str(r, "GroupName").trim().isEmpty()) {
                return error("請輸入群組名稱");
            }
            JsonObject group;
            if (str(r, "ORD_ProductGroup_ID").isEmpty()) {
                group = data.add("productGroups", new JsonObject());
                group.addProperty("ORD_ProductGroup_ID", data.newId(""));
                group.addProperty("ORG_Store_ID", str(r, "ORG_Store_ID"));
                group.addProperty("Sorting", String.valueOf(data.where("productGroups", "ORG_Store_ID", str(r, "ORG_Store_ID")).size()));
            } else {
                group = data.find("productGroups", "ORD_ProductGroup_ID", str(r, "ORD_ProductGroup_ID"));
                if (group == null) {
                    return error(NO_GROUP);
                }
            }
            group.addProperty("GroupName", str(r, "GroupName").trim());
            return ok();
        });
        server.on("SetORDProductGroupSorting", r -> {
            for (JsonElement e : arr(r, "ORDProductGroupSortingReqs")) {
                JsonObject req = e.getAsJsonObject();
                JsonObject group = data.find("productGroups", "ORD_ProductGroup_ID", str(req, "ORD_ProductGroup_ID"));
                if (group == null) {
                    return error(NO_GROUP);
                }
                group.addProperty("Sorting", str(req, "Sorting"));
                for (JsonElement p : arr(req, "ORDProductSortingReqs")) {
                    JsonObject product = data.find("products", "ORD_Product_ID", str(p.getAsJsonObject(), "ORD_Product_ID"));
                    if (product != null) {
                        product.addProperty("Sorting", str(p.getAsJsonObject(), "Sorting"));
                    }
                }
            }
            return ok();
        });
        server.on("DelORDProduct", r -> {
            if (!data.remove("products", "ORD_Product_ID", str(r, "ORD_Product_ID"))) {
                return error(NO_PRODUCT);
            }
            return ok();
        });
        server.on("DelORDProductGroup", r -> {
            String groupId = str(r, "ORD_ProductGroup_ID");
            if (!groupProducts(data, str(r, "ORG_Store_ID"), groupId).isEmpty()) {
                return error("群組內仍有商品，無法刪除");
            }
            if (!data.remove("productGroups", "ORD_ProductGroup_ID", groupId)) {
                return error(NO_GROUP);
            }
            return ok();
        });

        // ---- attach items (J21, J22) ----
        server.on("GetORDAttachItemGroupList", r -> {
            String keyword = str(r, "Keyword").trim();
            JsonArray reps = new JsonArray();
            for (JsonObject group : sorted(data.where("ordAttachGroups", "ORG_Store_ID", str(r, "ORG_Store_ID")))) {
                if (keyword.isEmpty() || str(group, "GroupName").contains(keyword)) {
                    reps.add(attachGroupRep(group));
                }
            }
            JsonObject o = ok();
            o.add("GetORDAttachItemGroupListReps", reps);
            return o;
        });
        server.on("DelORDAttachItemGroup", r -> {
            String groupId = str(r, "ORD_AttachItemGroup_ID");
            if (!data.remove("ordAttachGroups", "ORD_AttachItemGroup_ID", groupId)) {
                return error(NO_ATTACH_GROUP);
            }
            for (JsonObject product : data.where("products", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
                if (product.has("AttachGroupIDs")) {
                    product.getAsJsonArray("AttachGroupIDs").remove(new com.google.gson.JsonPrimitive(groupId));
                }
            }
            return ok();
        });
        server.on("UpdateAllORDAttachItemIsSell", r -> {
            // Puts every attach item of the store back on sale.
            for (JsonObject group : data.where("ordAttachGroups", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
                for (JsonElement e : group.getAsJsonArray("Items")) {
                    e.getAsJsonObject().addProperty("IsSell", "1");
                }
            }
            return ok();
        });
        server.on("StoreGetAllORDAttachItemList", r -> {
            JsonArray reps = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonElement g : data.list("ordAttachGroups")) {
                JsonObject group = g.getAsJsonObject();
                JsonObject store = data.find("stores", "ORG_Store_ID", str(group, "ORG_Store_ID"));
                if (store == null || !str(store, "ORG_Company_ID").equals(str(r, "ORG_Company_ID"))) {
                    continue;
                }
                for (JsonElement e : group.getAsJsonArray("Items")) {
                    JsonObject item = e.getAsJsonObject();
                    if (seen.add(str(item, "ORD_AttachItem_ID"))) {
                        JsonObject rep = new JsonObject();
                        rep.addProperty("ORD_AttachItem_ID", str(item, "ORD_AttachItem_ID"));
                        rep.addProperty("AttachItemName", str(item, "AttachItemName"));
                        rep.addProperty("Cash", str(item, "Cash"));
                        reps.add(rep);
                    }
                }
            }
            JsonObject o = ok();
            o.addProperty("MaxSelectUpLimit", "10");
            o.add("StoreGetAllORDAttachItemListReps", reps);
            return o;
        });
        server.on("SetORDAttachItem", r -> {
            if (str(r, "GroupName").trim().isEmpty()) {
                return error("請輸入加購群組名稱");
            }
            if (arr(r, "ORDAttachItemReqs").size() == 0) {
                return error("請新增加購品項");
            }
            for (JsonElement e : arr(r, "ORDAttachItemReqs")) {
                if (str(e.getAsJsonObject(), "AttachItemName").trim().isEmpty()) {
                    return error("請輸入加購品項名稱");
                }
            }
            JsonObject group;
            if (str(r, "ORD_AttachItemGroup_ID").isEmpty()) {
                group = data.add("ordAttachGroups", new JsonObject());
                group.addProperty("ORD_AttachItemGroup_ID", data.newId(""));
                group.addProperty("ORG_Store_ID", str(r, "ORG_Store_ID"));
                group.addProperty("Sorting", String.valueOf(data.where("ordAttachGroups", "ORG_Store_ID", str(r, "ORG_Store_ID")).size()));
            } else {
                group = data.find("ordAttachGroups", "ORD_AttachItemGroup_ID", str(r, "ORD_AttachItemGroup_ID"));
                if (group == null) {
                    return error(NO_ATTACH_GROUP);
                }
            }
            for (String key : new String[]{"GroupName", "AttachItemKind", "IsRequired", "SelectUpLimit"}) {
                group.addProperty(key, str(r, key));
            }
            JsonArray items = new JsonArray();
            for (JsonElement e : arr(r, "ORDAttachItemReqs")) {
                JsonObject item = new JsonObject();
                JsonObject req = e.getAsJsonObject();
                for (String key : new String[]{"AttachItemName", "Cash", "SaleCash", "IsDefault", "IsSell", "Sorting", "MinSelectTimes", "MaxSelectTimes"}) {
                    item.addProperty(key, str(req, key));
                }
                item.addProperty("ORD_AttachItem_ID", str(req, "ORD_AttachItem_ID").isEmpty() ? data.newId("") : str(req, "ORD_AttachItem_ID"));
                item.addProperty("ORD_AttachItemMap_ID", str(req, "ORD_AttachItemMap_ID").isEmpty() ? data.newId("") : str(req, "ORD_AttachItemMap_ID"));
                if (str(item, "IsSell").isEmpty()) {
                    item.addProperty("IsSell", "1");
                }
                items.add(item);
            }
            group.add("Items", items);
            return ok();
        });
    }

    // ---- orders ----

    /** The store's orders of one state whose meal time falls on date (yyyy/MM/dd). */
    private static List<JsonObject> dayOrders(DataStore data, JsonObject request, String date, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : data.where("orders", "ORG_Store_ID", str(request, "ORG_Store_ID"))) {
            if (str(order, "ORD_Status_ID").equals(status) && day(str(order, "MealTime")).equals(date)) {
                rows.add(order);
            }
        }
        rows.sort((a, b) -> str(a, "MealTime").replace('-', '/').compareTo(str(b, "MealTime").replace('-', '/')));
        return rows;
    }

    /** One page (PAGE rows after LastORD_Info_ID) of a state's list for SelDateTime. */
    private static JsonObject orderList(DataStore data, JsonObject request, String status, String key) {
        List<JsonObject> rows = dayOrders(data, request, day(str(request, "SelDateTime")), status);
        int from = 0;
        for (int i = 0; i < rows.size(); i++) {
            if (!str(request, "LastORD_Info_ID").isEmpty() && str(rows.get(i), "ORD_Info_ID").equals(str(request, "LastORD_Info_ID"))) {
                from = i + 1;
            }
        }
        JsonArray reps = new JsonArray();
        for (JsonObject order : rows.subList(from, Math.min(rows.size(), from + PAGE))) {
            reps.add(orderCard(data, order));
        }
        JsonObject o = ok();
        o.add(key, reps);
        return o;
    }

    /** An order card of the state lists (GetORDInfo*ListRep). */
    private static JsonObject orderCard(DataStore data, JsonObject order) {
        JsonObject member = data.find("members", "USR_AccountInfo_ID", str(order, "USR_AccountInfo_ID"));
        String status = str(order, "ORD_Status_ID");
        JsonObject rep = new JsonObject();
        for (String key : new String[]{"ORD_Info_ID", "ORDSerialNumber", "ORG_Store_ID", "USR_AccountInfo_ID", "ORD_Status_ID", "RES_StoreTable_IDs", "ORD_Kind_ID",
                "PaymentKind", "IsPay", "Name", "Phone", "Gender", "Address", "TotalCash", "Note", "DeliveryStatusName", "ORDDeliveryCompanyName"}) {
            rep.addProperty(key, str(order, key));
        }
        rep.addProperty("MealTime", str(order, "MealTime").replace('/', '-'));
        rep.addProperty("PayStatusName", "1".equals(str(order, "IsPay")) ? "已付款" : "未付款");
        rep.addProperty("PhotoURL", member == null ? "" : str(member, "PhotoURL"));
        rep.addProperty("ColorCode", "#FF8A00");
        rep.addProperty("CellColorCode", str(order, "CellColorCode"));
        rep.addProperty("StatusName", name(STATUS, status));
        rep.addProperty("ORDInfoTip", "#" + str(order, "ORDSerialNumber"));
        rep.addProperty("ORDKindName", name(KINDS, str(order, "ORD_Kind_ID")));
        rep.addProperty("MealTimeTip", "取餐時間");
        rep.addProperty("ORDMsgTitle", "訊息");
        rep.addProperty("MemberLevelName", member == null ? "" : str(member, "MemberLevelName"));
        rep.add("TableLists", tableNames(data, order));
        rep.add("GetORDInfoStatusReps", actions(order));
        rep.add("CustomerTagReps", tags(data, str(order, "ORG_Store_ID"), str(order, "USR_AccountInfo_ID")));
        rep.add("ORDMsgReps", messages(data, order));
        rep.add("DeliveryCompanyReps", deliveryCompanies(data, order));
        return rep;
    }

    /** The detail page of one order (GetStoreORDInfoRep). */
    private static JsonObject orderDetail(DataStore data, JsonObject order) {
        JsonObject rep = new JsonObject();
        for (String key : new String[]{"ORD_Info_ID", "ORDSerialNumber", "USR_AccountInfo_ID", "RES_ReserveInfo_ID", "ORD_Kind_ID", "ORD_Status_ID", "RES_StoreTable_IDs",
                "PaymentKind", "IsPay", "Name", "Phone", "Gender", "Address", "Email", "TotalCash", "Note", "ORD_InvoiceKind_ID", "BarCode", "TaxID", "InvoiceName",
                "InvoiceAddr", "InvoiceEmail"}) {
            rep.addProperty(key, str(order, key));
        }
        rep.addProperty("MealTime", str(order, "MealTime").replace('/', '-'));
        rep.addProperty("FinalMealTime", str(order, "FinalMealTime").replace('/', '-'));
        rep.addProperty("InvoiceCompanyName", str(order, "CompanyName"));
        String invoiceKind = "";
        for (JsonElement e : setting(data, str(order, "ORG_Store_ID")).getAsJsonArray("InvoiceMapReps")) {
            if (str(e.getAsJsonObject(), "ORD_InvoiceKind_ID").equals(str(order, "ORD_InvoiceKind_ID"))) {
                invoiceKind = str(e.getAsJsonObject(), "InvoiceKindName");
            }
        }
        rep.addProperty("InvoiceKindName", invoiceKind);
        // Groups in the order of the store's product groups, each with its lines.
        JsonArray groups = new JsonArray();
        int subtotal = 0;
        for (JsonObject group : sorted(data.where("productGroups", "ORG_Store_ID", str(order, "ORG_Store_ID")))) {
            JsonArray lines = new JsonArray();
            int index = 0;
            for (JsonElement e : items(order)) {
                index++;
                JsonObject item = e.getAsJsonObject();
                JsonObject product = data.find("products", "ORD_Product_ID", str(item, "ORD_Product_ID"));
                String groupId = str(item, "ORD_ProductGroup_ID").isEmpty() && product != null ? str(product, "ORD_ProductGroup_ID") : str(item, "ORD_ProductGroup_ID");
                if (!groupId.equals(str(group, "ORD_ProductGroup_ID"))) {
                    continue;
                }
                JsonArray attach = new JsonArray();
                for (JsonElement a : arr(item, "AttachItems")) {
                    JsonObject attachItem = a.getAsJsonObject();
                    JsonObject source = attachItem(data, str(attachItem, "ORD_AttachItem_ID"));
                    JsonObject dto = new JsonObject();
                    dto.addProperty("ORD_InfoAttachItemMap_ID", str(order, "ORD_Info_ID") + "-" + index + "-" + str(attachItem, "ORD_AttachItem_ID"));
                    dto.addProperty("ORD_AttachItemGroup_ID", str(attachItem, "ORD_AttachItemGroup_ID"));
                    dto.addProperty("ORD_AttachItem_ID", str(attachItem, "ORD_AttachItem_ID"));
                    dto.addProperty("AttachItemName", source == null ? "" : str(source, "AttachItemName"));
                    dto.addProperty("AttachItemCash", source == null ? "0" : String.valueOf(price(source)));
                    dto.addProperty("Quantity", str(attachItem, "Quantity"));
                    attach.add(dto);
                }
                subtotal += num(str(item, "Cash"));
                JsonObject line = new JsonObject();
                line.addProperty("ORD_Product_ID", str(item, "ORD_Product_ID"));
                line.addProperty("ORD_InfoItemMap_ID", str(order, "ORD_Info_ID") + "-" + index);
                line.addProperty("Quantity", str(item, "Quantity"));
                line.addProperty("ProductCash", str(item, "Cash"));
                line.addProperty("DiscountCash", String.valueOf(num(str(item, "Cash")) / Math.max(1, num(str(item, "Quantity")))));
                line.addProperty("Image", product == null ? "" : str(product, "Image"));
                line.addProperty("ProductName", product == null ? "" : str(product, "ProductName"));
                line.addProperty("ProductContant", product == null ? "" : str(product, "ProductContant"));
                line.add("GetORDInfoProductAttachDTOs", attach);
                lines.add(line);
            }
            if (lines.size() > 0) {
                JsonObject groupRep = new JsonObject();
                groupRep.addProperty("ORD_ProductGroup_ID", str(group, "ORD_ProductGroup_ID"));
                groupRep.addProperty("GroupName", str(group, "GroupName"));
                groupRep.add("GetORDInfoProductReps", lines);
                groups.add(groupRep);
            }
        }
        rep.add("GetORDInfoProductGroupReps", groups);
        int shippingFee = num(str(order, "TotalCash")) - subtotal;
        rep.addProperty("ShippingFee", String.valueOf(Math.max(0, shippingFee)));
        rep.add("ReportReps", reports(subtotal, Math.max(0, shippingFee)));
        JsonArray userData = new JsonArray();
        userData.add(titleValue("姓名", str(order, "Name")));
        userData.add(titleValue("電話", str(order, "Phone")));
        if (!str(order, "Address").isEmpty()) {
            userData.add(titleValue("地址", str(order, "Address")));
        }
        rep.add("ORDInfoUserDatas", userData);
        JsonArray orderData = new JsonArray();
        orderData.add(titleValue("訂單編號", str(order, "ORDSerialNumber")));
        orderData.add(titleValue("訂單類型", name(KINDS, str(order, "ORD_Kind_ID"))));
        orderData.add(titleValue("訂單狀態", name(STATUS, str(order, "ORD_Status_ID"))));
        orderData.add(titleValue("付款方式", name(PAYMENTS, str(order, "PaymentKind"))));
        orderData.add(titleValue("取餐時間", str(order, "MealTime").replace('/', '-')));
        if (!str(order, "FinalMealTime").isEmpty()) {
            orderData.add(titleValue("最晚取餐時間", str(order, "FinalMealTime")));
        }
        JsonArray tables = tableNames(data, order);
        if (tables.size() > 0) {
            List<String> names = new ArrayList<>();
            tables.forEach(t -> names.add(t.getAsString()));
            orderData.add(titleValue("桌號", String.join(", ", names)));
        }
        if (!str(order, "ORDDeliveryCompanyName").isEmpty()) {
            orderData.add(titleValue("外送", str(order, "ORDDeliveryCompanyName") + " " + str(order, "DeliveryStatusName")));
        }
        // The invoice the order was keyed in with, each field that it holds.
        String[][] invoiceRows = {{"發票類型", invoiceKind}, {"手機條碼", str(order, "BarCode")}, {"統一編號", str(order, "TaxID")},
                {"公司名稱", str(order, "CompanyName")}, {"發票收件人", str(order, "InvoiceName")}, {"發票地址", str(order, "InvoiceAddr")},
                {"發票信箱", str(order, "InvoiceEmail")}};
        for (String[] row : invoiceRows) {
            if (!row[1].isEmpty()) {
                orderData.add(titleValue(row[0], row[1]));
            }
        }
        rep.add("ORDInfoDatas", orderData);
        rep.add("ORDInfoDiscountCouponListReps", discounts(data, order, "DiscountCoupons", "couponCampaigns", "FUN_CustomizeCoupon_ID",
                "CustomizeCouponName", "CustomizeCouponContent", "StartDate", "EndDate", "SmallPicturePath"));
        rep.add("ORDInfoDiscountPointListReps", discounts(data, order, "DiscountPoints", "pointCampaigns", "FUN_CustomizePoint_ID",
                "CustomizePointName", "CustomizePointContent", "StartDate", "EndDate"));
        rep.add("ORDInfoDiscountStampListReps", discounts(data, order, "DiscountStamps", "stampCampaigns", "FUN_CustomizeStamp_ID",
                "CustomizeStampName", "CustomizeStampContent", "StartDate", "EndDate"));
        rep.add("ORDMsgReps", messages(data, order));
        rep.add("ORDMenuJsonDataReps", actions(order));
        rep.add("DeliveryCompanyReps", deliveryCompanies(data, order));
        JsonArray next = nextStates(str(order, "ORD_Status_ID"));
        JsonObject left = next.size() > 1 ? next.get(1).getAsJsonObject() : new JsonObject();
        JsonObject right = next.size() > 0 ? next.get(0).getAsJsonObject() : new JsonObject();
        rep.addProperty("LeftORD_Status_ID", str(left, "ORD_Status_ID"));
        rep.addProperty("LeftORDStatusName", str(left, "StatusName"));
        rep.addProperty("LeftIsChangeFinalMealTime", str(left, "IsChangeFinalMealTime"));
        rep.addProperty("RightORD_Status_ID", str(right, "ORD_Status_ID"));
        rep.addProperty("RightORDStatusName", str(right, "StatusName"));
        rep.addProperty("RightIsChangeFinalMealTime", str(right, "IsChangeFinalMealTime"));
        rep.addProperty("IconTotalCashTitle", "");
        rep.addProperty("TotalCashTitle", "總計");
        rep.addProperty("IconShippingFeeTitle", "");
        rep.addProperty("ShippingFeeTitle", "運費");
        rep.addProperty("ORDInfoUserDataTitle", "顧客資料");
        rep.addProperty("ORDInfoDataTitle", "訂單資料");
        rep.addProperty("IsCanEditUserInfo", "1");
        rep.addProperty("ORDInfoDiscountCouponTitle", "折抵");
        rep.addProperty("ORDMsgTitle", "訊息");
        return rep;
    }

    /**
     * The discounts of one kind that the order holds (its key: rows of the campaign id, UseQuantity and
     * any ids of the member's own), each with its campaign's names and dates and the company's name.
     */
    private static JsonArray discounts(DataStore data, JsonObject order, String key, String campaigns, String idKey, String... campaignKeys) {
        JsonArray reps = new JsonArray();
        for (JsonElement e : arr(order, key)) {
            JsonObject rep = e.getAsJsonObject().deepCopy();
            JsonObject campaign = data.find(campaigns, idKey, str(rep, idKey));
            for (String campaignKey : campaignKeys) {
                rep.addProperty(campaignKey, str(campaign, campaignKey));
            }
            rep.addProperty("CompanyName", str(data.find("companies", "ORG_Company_ID", str(campaign, "ORG_Company_ID")), "CompanyName"));
            rep.addProperty("QTY", str(rep, "UseQuantity"));
            reps.add(rep);
        }
        return reps;
    }

    /** The state changes open from status (ORD_Status_ID, StatusName, IsChangeFinalMealTime, ChangeFinalMealTimeContent). */
    private static JsonArray nextStates(String status) {
        JsonArray reps = new JsonArray();
        switch (status) {
            case "1":
                reps.add(action("2", "接單", ""));
                reps.add(action("5", "取消訂單", ""));
                break;
            case "2":
                reps.add(action("3", "餐點完成", "是否變更最晚取餐時間？"));
                reps.add(action("5", "取消訂單", ""));
                break;
            case "3":
                reps.add(action("4", "已取餐", ""));
                reps.add(action("5", "取消訂單", ""));
                break;
            default:
                break;
        }
        return reps;
    }

    /** The action grid of an order: its state changes, then the 1001-1018 actions that apply. */
    private static JsonArray actions(JsonObject order) {
        String status = str(order, "ORD_Status_ID");
        JsonArray reps = nextStates(status);
        reps.add(action("1001", "會員資料", ""));
        reps.add(action("1002", "撥打電話", ""));
        if ("5".equals(status)) {
            return reps;
        }
        if ("1".equals(status) || "2".equals(status)) {
            reps.add(action("1003", "修改訂單", ""));
            reps.add(action("1006", "指定桌號", ""));
        }
        reps.add(action("1004", "簡訊提醒", ""));
        reps.add(action("1005", "推播提醒", ""));
        reps.add(action("1009", "傳送訊息", ""));
        reps.add(action("1016", "修改備註", ""));
        if ("2".equals(str(order, "ORD_Kind_ID")) && ("2".equals(status) || "3".equals(status))) {
            if (str(order, "ORD_DeliveryCompany_ID").isEmpty()) {
                reps.add(action("1017", "建立外送", ""));
            } else {
                reps.add(action("1018", "取消外送", ""));
            }
        }
        return reps;
    }

    private static JsonObject action(String id, String name, String finalMealTimeContent) {
        JsonObject rep = new JsonObject();
        rep.addProperty("ORD_Status_ID", id);
        rep.addProperty("StatusName", name);
        rep.addProperty("IsChangeFinalMealTime", finalMealTimeContent.isEmpty() ? "0" : "1");
        rep.addProperty("ChangeFinalMealTimeContent", finalMealTimeContent);
        return rep;
    }

    private static JsonObject push(DataStore data, JsonObject request, String kind) {
        JsonObject order = data.find("orders", "ORD_Info_ID", str(request, "ORD_Info_ID"));
        if (order == null) {
            return error(NO_ORDER);
        }
        if ("SMS".equals(kind) && str(order, "Phone").isEmpty()) {
            return error("此訂單沒有手機號碼");
        }
        JsonObject row = data.add("ordPushes", new JsonObject());
        row.addProperty("ORD_Info_ID", str(order, "ORD_Info_ID"));
        row.addProperty("Kind", kind);
        row.addProperty("CreateDate", now());
        return ok();
    }

    /** The order's messages, oldest first. */
    private static JsonArray messages(DataStore data, JsonObject order) {
        JsonArray reps = new JsonArray();
        for (JsonObject msg : data.where("ordMsgs", "ORD_Info_ID", str(order, "ORD_Info_ID"))) {
            JsonObject rep = new JsonObject();
            for (String key : new String[]{"ORD_Msg_ID", "Name", "Image", "Message", "CreateDate", "IsCanEdit"}) {
                rep.addProperty(key, str(msg, key));
            }
            reps.add(rep);
        }
        return reps;
    }

    private static JsonArray deliveryCompanies(DataStore data, JsonObject order) {
        JsonArray reps = new JsonArray();
        if (!"2".equals(str(order, "ORD_Kind_ID"))) {
            return reps;
        }
        for (JsonElement e : setting(data, str(order, "ORG_Store_ID")).getAsJsonArray("DeliveryCompanyReps")) {
            JsonObject rep = new JsonObject();
            rep.addProperty("ORD_DeliveryCompany_ID", str(e.getAsJsonObject(), "ORD_DeliveryCompany_ID"));
            rep.addProperty("Name", str(e.getAsJsonObject(), "Name"));
            reps.add(rep);
        }
        return reps;
    }

    private static JsonArray tableNames(DataStore data, JsonObject order) {
        JsonArray names = new JsonArray();
        for (String id : str(order, "RES_StoreTable_IDs").split(",")) {
            JsonObject table = id.isEmpty() ? null : data.find("tables", "RES_StoreTable_ID", id);
            if (table != null) {
                names.add(str(table, "TableName"));
            }
        }
        return names;
    }

    /** Null when the new or edited order can be saved, else the error text. */
    private static String checkOrder(DataStore data, JsonObject request, JsonArray lines) {
        if (name(KINDS, str(request, "ORD_Kind_ID")).isEmpty()) {
            return "請選擇訂單類型";
        }
        if (lines.size() == 0) {
            return NO_ITEMS;
        }
        for (JsonElement e : lines) {
            if (data.find("products", "ORD_Product_ID", str(e.getAsJsonObject(), "ORD_Product_ID")) == null) {
                return NO_PRODUCT;
            }
        }
        if ("2".equals(str(request, "ORD_Kind_ID")) && str(request, "Address").trim().isEmpty()) {
            return "請輸入外送地址";
        }
        return null;
    }

    /** Writes the posted customer, kind, payment, tables, invoice and lines into the order, priced from the products. */
    private static void fillOrder(DataStore data, JsonObject order, JsonObject request, JsonArray lines, String attachKey) {
        for (String key : new String[]{"RES_ReserveInfo_ID", "ORD_Kind_ID", "RES_StoreTable_IDs", "PaymentKind", "IsPay", "Name", "Phone", "Gender", "Address", "Email",
                "Note", "ORD_InvoiceKind_ID", "BarCode", "TaxID", "CompanyName", "InvoiceName", "InvoiceAddr", "InvoiceEmail"}) {
            order.addProperty(key, str(request, key));
        }
        order.addProperty("USR_AccountInfo_ID", str(request, "UserAccountInfoID"));
        if (!str(request, "FinalMealTime").isEmpty()) {
            order.addProperty("FinalMealTime", str(request, "FinalMealTime"));
        }
        JsonArray items = new JsonArray();
        int total = 0;
        for (JsonElement e : lines) {
            JsonObject req = e.getAsJsonObject();
            JsonObject product = data.find("products", "ORD_Product_ID", str(req, "ORD_Product_ID"));
            int unit = price(product);
            JsonArray attach = new JsonArray();
            for (JsonElement a : arr(req, attachKey)) {
                JsonObject attachReq = a.getAsJsonObject();
                JsonObject source = attachItem(data, str(attachReq, "ORD_AttachItem_ID"));
                unit += source == null ? 0 : price(source) * num(str(attachReq, "Quantity"));
                JsonObject row = new JsonObject();
                row.addProperty("ORD_AttachItemGroup_ID", str(attachReq, "ORD_AttachItemGroup_ID"));
                row.addProperty("ORD_AttachItem_ID", str(attachReq, "ORD_AttachItem_ID"));
                row.addProperty("Quantity", str(attachReq, "Quantity"));
                attach.add(row);
            }
            int quantity = num(str(req, "Quantity"));
            JsonObject item = new JsonObject();
            item.addProperty("ORD_ProductGroup_ID", str(req, "ORD_ProductGroup_ID"));
            item.addProperty("ORD_Product_ID", str(req, "ORD_Product_ID"));
            item.addProperty("Quantity", String.valueOf(quantity));
            item.addProperty("Cash", String.valueOf(unit * quantity));
            item.add("AttachItems", attach);
            items.add(item);
            total += unit * quantity;
        }
        if ("2".equals(str(request, "ORD_Kind_ID"))) {
            total += num(str(setting(data, str(order, "ORG_Store_ID")), "ShippingFee"));
        }
        order.add("Items", items);
        order.addProperty("TotalCash", String.valueOf(total));
    }

    private static JsonArray reports(int subtotal, int shippingFee) {
        JsonArray reps = new JsonArray();
        JsonObject sub = new JsonObject();
        sub.addProperty("IconTitle", "$");
        sub.addProperty("Title", "小計");
        sub.addProperty("Cash", String.valueOf(subtotal));
        reps.add(sub);
        if (shippingFee > 0) {
            JsonObject fee = new JsonObject();
            fee.addProperty("IconTitle", "$");
            fee.addProperty("Title", "運費");
            fee.addProperty("Cash", String.valueOf(shippingFee));
            reps.add(fee);
        }
        return reps;
    }

    private static JsonArray items(JsonObject order) {
        return order.has("Items") ? order.getAsJsonArray("Items") : new JsonArray();
    }

    // ---- products and attach items ----

    /** The product's groups: GroupIDs, else its ORD_ProductGroup_ID. */
    private static List<String> productGroupIds(JsonObject product) {
        List<String> groups = ids(product, "GroupIDs");
        if (groups.isEmpty()) {
            groups.add(str(product, "ORD_ProductGroup_ID"));
        }
        return groups;
    }

    private static List<JsonObject> groupProducts(DataStore data, String storeId, String groupId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject product : data.where("products", "ORG_Store_ID", storeId)) {
            if (productGroupIds(product).contains(groupId)) {
                rows.add(product);
            }
        }
        return sorted(rows);
    }

    private static JsonObject productByMap(DataStore data, String mapId) {
        for (JsonElement e : data.list("products")) {
            JsonObject product = e.getAsJsonObject();
            String id = str(product, "ORD_ProductStoreMap_ID").isEmpty() ? str(product, "ORD_Product_ID") : str(product, "ORD_ProductStoreMap_ID");
            if (id.equals(mapId)) {
                return product;
            }
        }
        return null;
    }

    private static JsonObject productListRep(JsonObject product, String groupId) {
        JsonObject rep = new JsonObject();
        for (String key : new String[]{"ORD_Product_ID", "Image", "ProductName", "ProductContant", "Cash", "Sorting", "IsSell"}) {
            rep.addProperty(key, str(product, key));
        }
        rep.addProperty("ORD_ProductStoreMap_ID", str(product, "ORD_ProductStoreMap_ID").isEmpty() ? str(product, "ORD_Product_ID") : str(product, "ORD_ProductStoreMap_ID"));
        rep.addProperty("ORD_ProductGroup_ID", groupId);
        rep.addProperty("SaleCash", String.valueOf(price(product)));
        return rep;
    }

    private static JsonObject groupListRep(JsonObject group, JsonArray products) {
        JsonObject rep = new JsonObject();
        rep.addProperty("ORD_ProductGroup_ID", str(group, "ORD_ProductGroup_ID"));
        rep.addProperty("GroupName", str(group, "GroupName"));
        rep.addProperty("Sorting", str(group, "Sorting"));
        rep.add("GetORDProductListReps", products);
        return rep;
    }

    /** A product of the in-store ordering catalogue (StoreORDProductRep) with its attach groups. */
    private static JsonObject storeProduct(DataStore data, JsonObject product, String groupId) {
        JsonObject rep = new JsonObject();
        for (String key : new String[]{"ORD_Product_ID", "ORDProductSerialNumber", "Image", "ProductName", "ProductContant", "IsOpenTakeout", "IsOpenDelivery", "IsOpenDining",
                "IsOpenReserveDining"}) {
            rep.addProperty(key, str(product, key));
        }
        rep.addProperty("ORD_ProductGroup_ID", groupId);
        rep.addProperty("Cash", String.valueOf(price(product)));
        JsonArray groups = new JsonArray();
        for (String attachGroupId : ids(product, "AttachGroupIDs")) {
            JsonObject group = data.find("ordAttachGroups", "ORD_AttachItemGroup_ID", attachGroupId);
            if (group == null) {
                continue;
            }
            JsonArray attach = new JsonArray();
            for (JsonElement e : group.getAsJsonArray("Items")) {
                JsonObject item = e.getAsJsonObject();
                if (!"1".equals(str(item, "IsSell"))) {
                    continue;
                }
                JsonObject itemRep = new JsonObject();
                itemRep.addProperty("ORD_AttachItemGroup_ID", attachGroupId);
                itemRep.addProperty("ORD_AttachItem_ID", str(item, "ORD_AttachItem_ID"));
                itemRep.addProperty("AttachItemName", str(item, "AttachItemName"));
                itemRep.addProperty("Cash", String.valueOf(price(item)));
                itemRep.addProperty("IsDefault", str(item, "IsDefault"));
                itemRep.addProperty("MinSelectTimes", str(item, "MinSelectTimes"));
                itemRep.addProperty("MaxSelectTimes", str(item, "MaxSelectTimes"));
                attach.add(itemRep);
            }
            JsonObject groupRep = new JsonObject();
            groupRep.addProperty("ORD_Product_ID", str(product, "ORD_Product_ID"));
            groupRep.addProperty("ORD_AttachItemGroup_ID", attachGroupId);
            groupRep.addProperty("ORG_Store_ID", str(group, "ORG_Store_ID"));
            for (String key : new String[]{"GroupName", "AttachItemKind", "SelectUpLimit", "IsRequired"}) {
                groupRep.addProperty(key, str(group, key));
            }
            groupRep.add("StoreORDProductAttachReps", attach);
            groups.add(groupRep);
        }
        rep.add("StoreORDProductAttachGroupReps", groups);
        return rep;
    }

    private static JsonObject attachGroupRep(JsonObject group) {
        JsonObject rep = new JsonObject();
        for (String key : new String[]{"ORD_AttachItemGroup_ID", "GroupName", "AttachItemKind", "IsRequired", "SelectUpLimit", "Sorting"}) {
            rep.addProperty(key, str(group, key));
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : group.getAsJsonArray("Items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("ORD_AttachItemGroup_ID", str(group, "ORD_AttachItemGroup_ID"));
            items.add(item);
        }
        rep.add("GetORDAttachItemListReps", items);
        return rep;
    }

    private static JsonObject attachItem(DataStore data, String itemId) {
        for (JsonElement g : data.list("ordAttachGroups")) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("Items")) {
                if (str(e.getAsJsonObject(), "ORD_AttachItem_ID").equals(itemId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // ---- settings ----

    /** The store's ordering setting (ordSettings row); a store without one gets a copy of the first. */
    private static JsonObject setting(DataStore data, String storeId) {
        JsonObject setting = data.find("ordSettings", "ORG_Store_ID", storeId);
        if (setting == null) {
            setting = data.list("ordSettings").get(0).getAsJsonObject().deepCopy();
            setting.addProperty("ORG_Store_ID", storeId);
            setting.addProperty("ORD_Setting_ID", data.newId(""));
            data.add("ordSettings", setting);
        }
        return setting;
    }

    /** Marks the rows whose key is among the posted ones as chosen (idKey set), the others not. */
    private static void select(DataStore data, JsonArray rows, JsonArray posted, String key, String idKey) {
        Set<String> chosen = new LinkedHashSet<>();
        for (JsonElement e : posted) {
            chosen.add(str(e.getAsJsonObject(), key));
        }
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (!chosen.contains(str(row, key))) {
                row.addProperty(idKey, "");
            } else if (str(row, idKey).isEmpty()) {
                row.addProperty(idKey, data.newId(""));
            }
        }
    }

    // ---- small helpers ----

    private static JsonObject titleValue(String title, String value) {
        JsonObject rep = new JsonObject();
        rep.addProperty("Title", title);
        rep.addProperty("Value", value);
        return rep;
    }

    /** The price charged: SaleCash when set, else Cash. */
    private static int price(JsonObject row) {
        return row == null ? 0 : num(str(row, "SaleCash").isEmpty() ? str(row, "Cash") : str(row, "SaleCash"));
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static List<String> ids(JsonObject o, String key) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : arr(o, key)) {
            ids.add(e.getAsString());
        }
        return ids;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows) {
        rows.sort((a, b) -> Integer.compare(num(str(a, "Sorting")), num(str(b, "Sorting"))));
        return rows;
    }

    private static String name(String[][] names, String id) {
        for (String[] row : names) {
            if (row[0].equals(id)) {
                return row[1];
            }
        }
        return "";
    }

    private static int num(String s) {
        try {
            return (int) Math.round(Double.parseDouble(s.trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The date part of a date or date-time as yyyy/MM/dd; today when empty. */
    private static String day(String s) {
        return s.length() < 10 ? today() : s.substring(0, 10).replace('-', '/');
    }

    private static String nowMinute() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
