/*
 * Stand-in for the store's backend (the company's servers are not rebuilt): the endpoints of the
 * online-shop jobs (EC-orders: the shop's orders by status, search, detail, status changes,
 * reminders, messages, tracking numbers, notes, the customer's account, orders taken and changed in
 * the shop; EC-setup: shop options, products and groups, sorting, add-on groups, delivery methods,
 * shipping-fee rules), in the JSON shape of the app's apiModel/ordec classes.
 */
package stubserver;

import static stubserver.Endpoint.error;
import static stubserver.Endpoint.ok;
import static stubserver.Endpoint.str;
import static stubserver.Shared.now;
import static stubserver.Shared.staffName;
import static stubserver.Shared.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seed collections read: ecOrders (ORD_ECStatus_ID 1 new, 2 received, 3 arrived, 4 return,
 * 5 cancelled; IsPay 0 unpaid, 1 paid, 2 refunded; CreateDate "yyyy/MM/dd HH:mm:ss"; Items
 * [{ORD_ECInfoItemMap_ID, ORD_ECProductGroup_ID, ORD_ECProduct_ID, Quantity, Cash (one unit with its
 * add-ons), AttachItems [{ORD_ECInfoAttachItemMap_ID, ORD_ECAttachItemGroup_ID, ORD_ECAttachItem_ID}]}]),
 * ecMsgs, ecSettings (one per store: the chosen PaymentKindIDs, InvoiceKindIDs and
 * DeliveryStoreSettingIDs), ecPaymentKinds, ecInvoiceKinds, ecCurrencies, ecDeliveryKinds (with
 * their Sources), ecDeliveryCompanies, ecDeliverySettings, ecProductGroups, ecProducts (Images,
 * InfoImages, AttachGroupIDs, SupplySettings with DeliverySettingIDs), ecAttachGroups (with Items),
 * ecShippingFees; members, accounts, stores, customerTags / customerTagMaps (written by
 * ReserveEndpoints). Written here: ecOrders, ecMsgs, ecPushes (SMS / app push reminders),
 * ecSettings, ecDeliverySettings, ecProductGroups, ecProducts, ecAttachGroups, ecShippingFees.
 */
final class OrdecEndpoints {

    private static final int PAGE = 10;
    private static final String NO_ORDER = "查無此訂單";
    private static final String NO_PRODUCT = "查無此商品";
    private static final String NO_GROUP = "查無此商品群組";
    private static final String NO_ATTACH_GROUP = "查無此加購群組";
    private static final String NO_DELIVERY = "查無此運送方式";
    private static final String NO_FEE = "查無此運費設定";
    private static final String NO_MESSAGE = "查無此訊息";
    private static final String BAD_STATUS = "訂單狀態已變更，請重新整理";
    private static final String NO_ITEMS = "請選擇商品";

    /** ORD_ECStatus_ID → name, colour. */
    private static final String[][] STATUS = {
            {"1", "新訂單", "#FF5A5A"}, {"2", "待出貨", "#00AFC3"}, {"3", "已到貨", "#4CAF50"},
            {"4", "退貨中", "#FF9800"}, {"5", "已取消", "#9E9E9E"}};
    /** Action code → name, the status it leads to ("" = opens a screen or sends a reminder). */
    private static final String[][] ACTIONS = {
            {"0001", "接單", "2"}, {"0002", "取消訂單", "5"}, {"0003", "已到貨", "3"}, {"0004", "退貨", "4"},
            {"0035", "退款", "5"}, {"0018", "顧客資訊", ""}, {"0019", "撥打電話", ""}, {"0020", "修改訂單", ""},
            {"0021", "簡訊通知", ""}, {"0022", "推播通知", ""}, {"0026", "留言", ""}, {"0028", "物流單號", ""},
            {"0038", "備註", ""}};
    /** ORD_ECStatus_ID → the action tiles offered, the main move first. */
    private static final String[][] TILES = {
            {"1", "0001", "0002", "0018", "0019", "0020", "0021", "0022", "0026", "0038"},
            {"2", "0003", "0002", "0018", "0019", "0020", "0021", "0022", "0026", "0028", "0038"},
            {"3", "0004", "0018", "0019", "0021", "0022", "0026", "0038"},
            {"4", "0035", "0018", "0019", "0026", "0038"},
            {"5", "0018", "0019", "0026", "0038"}};
    private static final String[][] PAY_STATUS = {{"0", "未付款"}, {"1", "已付款"}, {"2", "已退款"}};
    private static final String[][] SHIPPING_FEE_TYPES = {{"1", "依運送方式計算運費"}, {"2", "依商品計算運費"}};
    /** ShippingFeeKind of a delivery setting (the kinds the stand-in offers of the editor's 1..8). */
    private static final String[][] SHIPPING_FEE_KINDS = {{"1", "固定運費"}, {"4", "依件數計算"}, {"5", "依金額計算"}, {"6", "免運費"}};
    /** ShippingFeeType of a shipping-fee rule (the app's ShippingFeeKind1..3). */
    private static final String[][] SHIPPING_FEE_KINDS_RULE = {{"1", "單件運費"}, {"2", "件數級距運費"}, {"3", "金額級距運費"}};

    private OrdecEndpoints() {
    }

    static void register(BackendServer server) {
        DataStore data = server.data();

        // ---- the shop's orders by status (EC-J1, J2) ----
        server.on("GetORDECCount", r -> {
            JsonObject o = ok();
            o.addProperty("NewCount", String.valueOf(orders(data, r, "1").size()));
            o.addProperty("ReceivedCount", String.valueOf(orders(data, r, "2").size()));
            o.addProperty("ArrivedCount", String.valueOf(orders(data, r, "3").size()));
            o.addProperty("ReturnCount", String.valueOf(orders(data, r, "4").size()));
            o.addProperty("CancelCount", String.valueOf(orders(data, r, "5").size()));
            o.addProperty("ServerDate", new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
            o.addProperty("IsCanOrder", str(setting(data, str(r, "ORG_Store_ID")), "IsCanOrder"));
            o.add("DeliveryCompanyReps", data.list("ecDeliveryCompanies").deepCopy());
            return o;
        });
        server.on("UpdateAllORDECNotice", r -> {
            for (JsonObject order : data.where("ecOrders", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
                order.addProperty("IsAlert", "0");
            }
            return ok();
        });
        server.on("GetORDECInfoNewList", r -> orderList(data, r, "1", "GetORDECInfoNewListReps"));
        server.on("GetORDECInfoReceivedList", r -> orderList(data, r, "2", "GetORDECInfoReceivedListReps"));
        server.on("GetORDECInfoArrivedList", r -> orderList(data, r, "3", "GetORDECInfoArrivedListReps"));
        server.on("GetORDECInfoReturnList", r -> orderList(data, r, "4", "GetORDECInfoReturnListReps"));
        server.on("GetORDECInfoCancelList", r -> orderList(data, r, "5", "GetORDECInfoCancelListReps"));

        // ---- one order (J3) ----
        server.on("StoreGetORDECInfo", r -> {
            JsonObject order = data.find("ecOrders", "ORD_ECInfo_ID", str(r, "ORD_ECInfo_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            JsonObject o = ok();
            o.add("StoreGetORDECInfoRep", orderDetail(data, order));
            return o;
        });

        // ---- status changes (J4) ----
        server.on("ChangeORDECInfoStatus", r -> {
            JsonObject order = data.find("ecOrders", "ORD_ECInfo_ID", str(r, "ORD_ECInfo_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            String code = str(r, "ActionCode");
            String target = "";
            for (String tile : tiles(str(order, "ORD_ECStatus_ID"))) {
                if (tile.equals(code)) {
                    target = action(code)[2];
                }
            }
            if (target.isEmpty()) {
                return error(BAD_STATUS);
            }
            order.addProperty("ORD_ECStatus_ID", target);
            order.addProperty("IsAlert", "0");
            if ("0035".equals(code)) {
                order.addProperty("IsPay", "2");
            }
            JsonObject o = ok();
            o.addProperty("PaymentError", "");
            return o;
        });

        // ---- reminders (J5) ----
        server.on("PushORDECSMS", r -> push(data, r, "SMS"));
        server.on("PushORDECNotification", r -> push(data, r, "App"));

        // ---- messages, tracking number, note (J7, J8, J9) ----
        server.on("AddStoreORDECMsg", r -> {
            JsonObject order = data.find("ecOrders", "ORD_ECInfo_ID", str(r, "ORD_ECInfo_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            if (str(r, "Message").trim().isEmpty()) {
                return error("請輸入訊息內容");
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("ORD_ECMsg_ID", data.newId(""));
            msg.addProperty("ORD_ECInfo_ID", str(order, "ORD_ECInfo_ID"));
            msg.addProperty("Name", staffName(data, r));
            msg.addProperty("Image", "");
            msg.addProperty("Message", str(r, "Message"));
            msg.addProperty("CreateDate", now());
            msg.addProperty("IsCanEdit", "1");
            data.add("ecMsgs", msg);
            JsonObject o = ok();
            o.add("ORDECMsgReps", messages(data, str(order, "ORD_ECInfo_ID")));
            return o;
        });
        server.on("EditStoreORDECMsg", r -> {
            JsonObject msg = data.find("ecMsgs", "ORD_ECMsg_ID", str(r, "ORD_ECMsg_ID"));
            if (msg == null || !str(msg, "ORD_ECInfo_ID").equals(str(r, "ORD_ECInfo_ID"))) {
                return error(NO_MESSAGE);
            }
            if (str(r, "Message").trim().isEmpty()) {
                return error("請輸入訊息內容");
            }
            msg.addProperty("Message", str(r, "Message"));
            JsonObject o = ok();
            o.addProperty("ORD_ECMsg_ID", str(msg, "ORD_ECMsg_ID"));
            o.add("ORDECMsgReps", messages(data, str(msg, "ORD_ECInfo_ID")));
            return o;
        });
        server.on("SetORDECInfoLogisticsNo", r -> {
            JsonObject order = data.find("ecOrders", "ORD_ECInfo_ID", str(r, "ORD_ECInfo_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            JsonObject company = data.find("ecDeliveryCompanies", "ORD_DeliveryCompany_ID", str(r, "ORD_DeliveryCompany_ID"));
            if (company == null) {
                return error("請選擇物流公司");
            }
            order.addProperty("LogisticsNo", str(r, "LogisticsNo"));
            order.addProperty("ORD_DeliveryCompany_ID", str(company, "ORD_DeliveryCompany_ID"));
            return ok();
        });
        server.on("StoreModifyORDECNote", r -> {
            JsonObject order = data.find("ecOrders", "ORD_ECInfo_ID", str(r, "ORD_ECInfo_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            order.addProperty("Note", str(r, "Note"));
            return ok();
        });

        // ---- the customer's account (J10; tags through ReserveEndpoints' GetStoreCustomerTagList / SetCustomerTagMap) ----
        server.on("GetORDECAccountInfo", r -> {
            JsonObject order = data.find("ecOrders", "ORD_ECInfo_ID", str(r, "ORD_ECInfo_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            String accountId = str(order, "USR_AccountInfo_ID");
            JsonObject member = data.find("members", "USR_AccountInfo_ID", accountId);
            JsonArray history = new JsonArray();
            List<JsonObject> own = new ArrayList<>();
            for (JsonObject row : data.where("ecOrders", "ORG_Store_ID", str(order, "ORG_Store_ID"))) {
                if (accountId.isEmpty() ? row == order : accountId.equals(str(row, "USR_AccountInfo_ID"))) {
                    own.add(row);
                }
            }
            own.sort(Comparator.comparing((JsonObject row) -> str(row, "CreateDate")).reversed());
            for (JsonObject row : own) {
                JsonObject rep = new JsonObject();
                rep.addProperty("ORD_ECInfo_ID", str(row, "ORD_ECInfo_ID"));
                rep.addProperty("Note", str(row, "Note"));
                rep.addProperty("CreateDate", str(row, "CreateDate"));
                rep.addProperty("IsCanORDECMsg", "1");
                rep.add("ORDECMsgReps", messages(data, str(row, "ORD_ECInfo_ID")));
                history.add(rep);
            }
            JsonObject o = ok();
            o.addProperty("UserAccountInfo_ID", accountId);
            o.addProperty("Name", str(order, "Name"));
            o.addProperty("Phone", str(order, "Phone"));
            o.addProperty("Gender", str(order, "Gender"));
            o.addProperty("Address", str(order, "Address"));
            o.addProperty("Email", str(order, "Email"));
            o.addProperty("CreateDate", member == null ? "" : str(member, "CreateDate"));
            o.addProperty("MemberLevelName", member == null ? "" : str(member, "MemberLevelName"));
            o.addProperty("ORDECSerialNumber", str(order, "ORDECSerialNumber"));
            o.addProperty("ORDECInfoTip", "本店網購訂單 " + own.size() + " 筆");
            o.add("CustomerTagReps", tags(data, str(order, "ORG_Store_ID"), str(order, "USR_AccountInfo_ID")));
            o.add("ORDECNoteJsonDataReps", history);
            return o;
        });

        // ---- orders taken or changed in the shop (J11, J12) ----
        server.on("GetStoreORDECProductGroupList", r -> {
            String storeId = str(r, "ORG_Store_ID");
            JsonArray groups = new JsonArray();
            for (JsonObject group : groups(data, storeId)) {
                JsonArray products = new JsonArray();
                for (JsonObject product : groupProducts(data, storeId, str(group, "ORD_ECProductGroup_ID"))) {
                    if ("1".equals(str(product, "IsOpenEC"))) {
                        products.add(storeProduct(data, product));
                    }
                }
                if (products.size() > 0) {
                    JsonObject rep = new JsonObject();
                    rep.addProperty("ORD_ECProductGroup_ID", str(group, "ORD_ECProductGroup_ID"));
                    rep.addProperty("ECGroupName", str(group, "ECGroupName"));
                    rep.add("StoreORDECProductReps", products);
                    groups.add(rep);
                }
            }
            JsonObject o = ok();
            o.addProperty("CurrencyCode", currencyCode(data, storeId));
            o.addProperty("ServiceUrl", "");
            o.add("StoreORDECProductGroupReps", groups);
            return o;
        });
        server.on("CheckStoreFinalCalculationORDECInfo", r -> {
            JsonArray reqs = array(r, "CheckStoreFinalCalculationORDECInfoReqs");
            if (reqs.size() == 0) {
                return error(NO_ITEMS);
            }
            String tip = "";
            for (JsonElement req : reqs) {
                for (JsonElement line : array(req.getAsJsonObject(), "FinalCalculationORDECInfoProductMapReqs")) {
                    JsonObject product = data.find("ecProducts", "ORD_ECProduct_ID", str(line.getAsJsonObject(), "ORD_ECProduct_ID"));
                    if (product == null) {
                        return error(NO_PRODUCT);
                    }
                    String limit = limitTip(product, number(str(line.getAsJsonObject(), "Quantity")));
                    if (tip.isEmpty()) {
                        tip = limit;
                    }
                }
            }
            JsonObject o = ok();
            o.addProperty("TipContent", tip);
            return o;
        });
        server.on("GetStoreFinalCalculationORDECInfo", r -> {
            String storeId = str(r, "ORG_Store_ID");
            JsonArray lines = array(r, "FinalCalculationORDECInfoProductMapReqs");
            if (lines.size() == 0) {
                return error(NO_ITEMS);
            }
            JsonArray productReps = new JsonArray();
            int subtotal = 0;
            for (JsonElement e : lines) {
                JsonObject line = e.getAsJsonObject();
                JsonObject product = data.find("ecProducts", "ORD_ECProduct_ID", str(line, "ORD_ECProduct_ID"));
                if (product == null) {
                    return error(NO_PRODUCT);
                }
                JsonArray attachReps = new JsonArray();
                int unit = price(product);
                for (JsonElement a : array(line, "FinalCalculationORDECInfoAttachItemMapReqs")) {
                    JsonObject item = attachItem(data, str(a.getAsJsonObject(), "ORD_ECAttachItem_ID"));
                    if (item == null) {
                        return error("查無此加購品項");
                    }
                    unit += number(str(item, "Cash"));
                    JsonObject rep = new JsonObject();
                    rep.addProperty("ORD_ECAttachItemGroup_ID", str(a.getAsJsonObject(), "ORD_ECAttachItemGroup_ID"));
                    rep.addProperty("ORD_ECAttachItem_ID", str(item, "ORD_ECAttachItem_ID"));
                    rep.addProperty("ECAttachItemName", str(item, "ECAttachItemName"));
                    rep.addProperty("Cash", str(item, "Cash"));
                    attachReps.add(rep);
                }
                int quantity = number(str(line, "Quantity"));
                subtotal += unit * quantity;
                JsonObject rep = new JsonObject();
                rep.addProperty("ORD_ECProductGroup_ID", str(line, "ORD_ECProductGroup_ID"));
                rep.addProperty("ORD_ECProduct_ID", str(product, "ORD_ECProduct_ID"));
                rep.add("ImageReps", images(product, "Images"));
                rep.addProperty("ECProductName", str(product, "ECProductName"));
                rep.addProperty("Quantity", String.valueOf(quantity));
                rep.addProperty("Cash", String.valueOf(unit * quantity));
                rep.addProperty("DiscountCash", String.valueOf(unit)); // the unit price paid: the app shows "Quantity X DiscountCash"
                rep.addProperty("TipContant", limitTip(product, quantity));
                rep.add("FinalCalculationORDECInfoAttachItemMapReps", attachReps);
                productReps.add(rep);
            }
            int shippingFee = shippingFee(data, storeId, str(r, "ORD_DeliveryKind_ID"), str(r, "ORD_PickupSource_ID"), subtotal);
            JsonObject setting = setting(data, storeId);
            JsonArray payments = new JsonArray();
            for (JsonObject kind : chosen(data, "ecPaymentKinds", "ORD_ECPaymentKind_ID", setting, "PaymentKindIDs")) {
                JsonObject rep = new JsonObject();
                rep.addProperty("ORD_ECPaymentKind_ID", str(kind, "ORD_ECPaymentKind_ID"));
                rep.addProperty("PaymentKindName", str(kind, "PaymentKindName"));
                rep.addProperty("Note", str(kind, "Note"));
                payments.add(rep);
            }
            JsonArray invoices = new JsonArray();
            for (JsonObject kind : chosen(data, "ecInvoiceKinds", "ORD_ECInvoiceKind_ID", setting, "InvoiceKindIDs")) {
                JsonObject rep = new JsonObject();
                rep.addProperty("ORD_ECInvoiceKind_ID", str(kind, "ORD_ECInvoiceKind_ID"));
                rep.addProperty("InvoiceKindName", str(kind, "InvoiceKindName"));
                invoices.add(rep);
            }
            JsonObject o = ok();
            o.addProperty("TotalCash", String.valueOf(subtotal + shippingFee));
            o.addProperty("ShippingFee", String.valueOf(shippingFee));
            o.addProperty("Note", str(setting, "Note"));
            o.addProperty("TipContent", "");
            o.addProperty("isShowDiscount", "0");
            o.add("ReportReps", reports(subtotal, shippingFee));
            o.add("FinalCalculationORDECInfoProductMapReps", productReps);
            o.add("DeliveryGroupReps", deliveryGroups(data, storeId, true));
            o.add("FinalCalculationECPaymentMapReps", payments);
            o.add("FinalCalculationECInvoiceMapReps", invoices);
            return o;
        });
        server.on("AddStoreORDECInfo", r -> {
            JsonArray lines = array(r, "AddORDECInfoProductMapReqs");
            String problem = checkOrder(data, r, lines);
            if (problem != null) {
                return error(problem);
            }
            JsonObject order = new JsonObject();
            String id = data.newId("");
            order.addProperty("ORD_ECInfo_ID", id);
            order.addProperty("ORDECSerialNumber", "EC" + id);
            order.addProperty("ORG_Store_ID", str(r, "ORG_Store_ID"));
            order.addProperty("ORD_ECStatus_ID", "1");
            order.addProperty("IsPay", str(r, "IsPay").isEmpty() ? "0" : str(r, "IsPay"));
            order.addProperty("IsAlert", "0");
            order.addProperty("CreateDate", now());
            String accountId = str(r, "UserAccountInfoID");
            if (accountId.isEmpty()) {
                JsonObject member = data.find("members", "Cellphone", str(r, "Phone"));
                accountId = member == null ? "" : str(member, "USR_AccountInfo_ID");
            }
            order.addProperty("USR_AccountInfo_ID", accountId);
            fillOrder(data, order, r, lines, "AddORDECInfoAttachItemMapReqs");
            data.add("ecOrders", order);
            return ok();
        });
        server.on("EditStoreORDECInfo", r -> {
            JsonObject order = data.find("ecOrders", "ORD_ECInfo_ID", str(r, "ORD_ECInfo_ID"));
            if (order == null) {
                return error(NO_ORDER);
            }
            if (!"1".equals(str(order, "ORD_ECStatus_ID")) && !"2".equals(str(order, "ORD_ECStatus_ID"))) {
                return error(BAD_STATUS);
            }
            JsonArray lines = array(r, "EditORDECInfoProductMapReqs");
            String problem = checkOrder(data, r, lines);
            if (problem != null) {
                return error(problem);
            }
            fillOrder(data, order, r, lines, "EditORDECInfoAttachItemMapReqs");
            return ok();
        });

        // ---- shop options (EC-J13) ----
        server.on("GetORDECSetting", r -> {
            String storeId = str(r, "ORG_Store_ID");
            JsonObject setting = setting(data, storeId);
            JsonArray payments = new JsonArray();
            for (JsonElement e : data.list("ecPaymentKinds")) {
                JsonObject kind = e.getAsJsonObject();
                boolean picked = contains(setting, "PaymentKindIDs", str(kind, "ORD_ECPaymentKind_ID"));
                JsonObject rep = new JsonObject();
                rep.addProperty("ORD_ECPaymentStoreMap_ID", str(kind, "ORD_ECPaymentKind_ID"));
                rep.addProperty("ORD_ECSettingPaymentMap_ID", picked ? "SP" + str(kind, "ORD_ECPaymentKind_ID") : "");
                rep.addProperty("PaymentKindName", str(kind, "PaymentKindName"));
                payments.add(rep);
            }
            JsonArray invoices = new JsonArray();
            for (JsonElement e : data.list("ecInvoiceKinds")) {
                JsonObject kind = e.getAsJsonObject();
                boolean picked = contains(setting, "InvoiceKindIDs", str(kind, "ORD_ECInvoiceKind_ID"));
                JsonObject rep = new JsonObject();
                rep.addProperty("ORD_ECInvoiceKind_ID", str(kind, "ORD_ECInvoiceKind_ID"));
                rep.addProperty("ORD_ECInvoiceStoreMap_ID", picked ? "SI" + str(kind, "ORD_ECInvoiceKind_ID") : "");
                rep.addProperty("InvoiceKindName", str(kind, "InvoiceKindName"));
                invoices.add(rep);
            }
            JsonArray deliveries = new JsonArray();
            for (JsonObject row : chosen(data, "ecDeliverySettings", "ORD_ECDeliveryStoreSetting_ID", setting, "DeliveryStoreSettingIDs")) {
                JsonObject rep = new JsonObject();
                rep.addProperty("ORD_ECDeliveryStoreSetting_ID", str(row, "ORD_ECDeliveryStoreSetting_ID"));
                rep.addProperty("ORD_ECSettingDeliveryMap_ID", "SD" + str(row, "ORD_ECDeliveryStoreSetting_ID"));
                rep.addProperty("DeliveryKindName", kindName(data, str(row, "ORD_DeliveryKind_ID")));
                rep.addProperty("DeliveryCompanyName", sourceName(data, str(row, "ORD_DeliveryKind_ID"), str(row, "ORD_PickupSource_ID")));
                deliveries.add(rep);
            }
            JsonObject o = ok();
            for (String key : new String[]{"ORD_ECSetting_ID", "IsOpenEC", "IsOpenECManage", "ShippingFeeType", "ORD_Currency_ID", "Note"}) {
                o.addProperty(key, str(setting, key));
            }
            o.add("ECPaymentMapReps", payments);
            o.add("ECInvoiceMapReps", invoices);
            o.add("ECSettingDeliveryMapReps", deliveries);
            o.add("ORDCurrencyReps", data.list("ecCurrencies").deepCopy());
            o.add("ShippingFeeTypeReps", pairs(SHIPPING_FEE_TYPES, "ShippingFeeTypeID", "ShippingFeeTypeName"));
            return o;
        });
        server.on("SetORDECSetting", r -> {
            JsonObject setting = setting(data, str(r, "ORG_Store_ID"));
            if (!str(setting, "ORD_ECSetting_ID").equals(str(r, "ORD_ECSetting_ID"))) {
                return error("查無此商店設定");
            }
            if (data.find("ecCurrencies", "ORD_Currency_ID", str(r, "ORD_Currency_ID")) == null) {
                return error("請選擇幣別");
            }
            setting.addProperty("IsOpenEC", str(r, "IsOpenEC"));
            setting.addProperty("ShippingFeeType", str(r, "ShippingFeeType"));
            setting.addProperty("ORD_Currency_ID", str(r, "ORD_Currency_ID"));
            setting.addProperty("Note", str(r, "Note"));
            setting.add("PaymentKindIDs", ids(array(r, "ECPaymentMapReq"), "ORD_ECPaymentStoreMap_ID"));
            setting.add("InvoiceKindIDs", ids(array(r, "ECInvoiceMapReqs"), "ORD_ECInvoiceKind_ID"));
            setting.add("DeliveryStoreSettingIDs", ids(array(r, "ECSettingDeliveryMapReqs"), "ORD_ECDeliveryStoreSetting_ID"));
            return ok();
        });

        // ---- delivery methods (EC-J18) ----
        server.on("GetORDECDeliveryStoreSettingList", r -> {
            JsonObject o = ok();
            o.add("GetORDECDeliveryListReps", deliveryList(data, str(r, "ORG_Store_ID"), "GetORDECDeliveryStoreSettingReps"));
            return o;
        });
        server.on("GetORDECProductFeeDeliveryStoreSettingList", r -> {
            JsonObject o = ok();
            o.add("GetORDECProductFeeDeliveryListReps", deliveryList(data, str(r, "ORG_Store_ID"), "GetORDECProductFeeDeliveryStoreSettingReps"));
            return o;
        });
        server.on("GetORDECDeliveryStoreSetting", r -> {
            String id = str(r, "ORD_ECDeliveryStoreSetting_ID");
            JsonObject row = id.isEmpty() ? new JsonObject() : data.find("ecDeliverySettings", "ORD_ECDeliveryStoreSetting_ID", id);
            if (row == null) {
                return error(NO_DELIVERY);
            }
            JsonObject o = ok();
            for (String key : new String[]{"ORG_Store_ID", "ORD_DeliveryKind_ID", "ORD_PickupSource_ID", "ShippingFeeKind", "ProductShippingFee",
                    "PrepareDay", "PrepareDayRange", "IsOpenDeliveryDay", "IsDeliveryDayRequire", "DeliveryStartDate", "DeliveryEndDate",
                    "NoDeliveryWeek", "IsOpenFullAmount", "FullAmountCash", "FullAmountShippingFee", "Note"}) {
                o.addProperty(key, str(row, key));
            }
            JsonArray dates = new JsonArray();
            for (JsonElement date : array(row, "NoDeliveryDates")) {
                JsonObject rep = new JsonObject();
                rep.addProperty("NoDeliveryDate", date.getAsString());
                dates.add(rep);
            }
            o.add("NoDeliveryDateReps", dates);
            o.add("ORDECDeliveryFeeSettingMapReps", array(row, "FeeSettings").deepCopy());
            o.add("ShippingFeeKindReps", pairs(SHIPPING_FEE_KINDS, "ShippingFeeKindID", "ShippingFeeKindName"));
            o.add("DeliveryGroupReps", deliveryGroups(data, "", false));
            return o;
        });
        server.on("SetORDECDeliveryStoreSetting", r -> {
            String storeId = str(r, "ORG_Store_ID");
            String id = str(r, "ORD_ECDeliveryStoreSetting_ID");
            JsonObject row;
            if (id.isEmpty()) {
                row = new JsonObject();
                row.addProperty("ORD_ECDeliveryStoreSetting_ID", data.newId(""));
                row.addProperty("ORG_Store_ID", storeId);
            } else {
                row = data.find("ecDeliverySettings", "ORD_ECDeliveryStoreSetting_ID", id);
                if (row == null || !str(row, "ORG_Store_ID").equals(storeId)) {
                    return error(NO_DELIVERY);
                }
            }
            if (sourceName(data, str(r, "ORD_DeliveryKind_ID"), str(r, "ORD_PickupSource_ID")).isEmpty()) {
                return error("請選擇運送方式");
            }
            if (name(SHIPPING_FEE_KINDS, str(r, "ShippingFeeKindID")).isEmpty()) {
                return error("請選擇運費計算方式");
            }
            for (String key : new String[]{"ORD_DeliveryKind_ID", "ORD_PickupSource_ID", "ProductShippingFee", "PrepareDay", "PrepareDayRange",
                    "IsOpenDeliveryDay", "IsDeliveryDayRequire", "DeliveryStartDate", "DeliveryEndDate", "NoDeliveryWeek", "IsOpenFullAmount",
                    "FullAmountCash", "FullAmountShippingFee", "Note"}) {
                row.addProperty(key, str(r, key));
            }
            row.addProperty("ShippingFeeKind", str(r, "ShippingFeeKindID"));
            row.add("NoDeliveryDates", array(r, "NoDeliveryDates").deepCopy());
            JsonArray fees = new JsonArray();
            for (JsonElement e : array(r, "ECDeliveryFeeSettingMapReqs")) {
                JsonObject fee = e.getAsJsonObject().deepCopy();
                if (str(fee, "ORD_ECDeliveryFeeSettingMap_ID").isEmpty()) {
                    fee.addProperty("ORD_ECDeliveryFeeSettingMap_ID", data.newId(""));
                }
                fees.add(fee);
            }
            row.add("FeeSettings", fees);
            if (id.isEmpty()) {
                data.add("ecDeliverySettings", row);
            }
            return ok();
        });
        server.on("DelORDECDeliveryStoreSetting", r -> {
            String id = str(r, "ORD_ECDeliveryStoreSetting_ID");
            JsonObject row = data.find("ecDeliverySettings", "ORD_ECDeliveryStoreSetting_ID", id);
            if (row == null || !str(row, "ORG_Store_ID").equals(str(r, "ORG_Store_ID"))) {
                return error(NO_DELIVERY);
            }
            data.list("ecDeliverySettings").remove(row);
            removeId(setting(data, str(row, "ORG_Store_ID")), "DeliveryStoreSettingIDs", id);
            return ok();
        });

        // ---- products and groups (EC-J14, J16) ----
        server.on("GetORDECProductGroupList", r -> productGroupList(data, str(r, "ORG_Store_ID"), false));
        server.on("GetORDECProductHaveGroupList", r -> productGroupList(data, str(r, "ORG_Store_ID"), true));
        server.on("SetORDECProductGroup", r -> {
            String storeId = str(r, "ORG_Store_ID");
            if (str(r, "ECGroupName").trim().isEmpty()) {
                return error("請輸入群組名稱");
            }
            String id = str(r, "ORD_ECProductGroup_ID");
            if (id.isEmpty()) {
                JsonObject group = new JsonObject();
                group.addProperty("ORD_ECProductGroup_ID", data.newId(""));
                group.addProperty("ORG_Store_ID", storeId);
                group.addProperty("ECGroupName", str(r, "ECGroupName"));
                group.addProperty("Sorting", String.valueOf(groups(data, storeId).size() + 1));
                data.add("ecProductGroups", group);
            } else {
                JsonObject group = data.find("ecProductGroups", "ORD_ECProductGroup_ID", id);
                if (group == null || !str(group, "ORG_Store_ID").equals(storeId)) {
                    return error(NO_GROUP);
                }
                group.addProperty("ECGroupName", str(r, "ECGroupName"));
            }
            return ok();
        });
        server.on("SetORDECProductGroupSorting", r -> {
            String storeId = str(r, "ORG_Store_ID");
            for (JsonElement e : array(r, "ORDECProductGroupSortingReqs")) {
                JsonObject req = e.getAsJsonObject();
                JsonObject group = data.find("ecProductGroups", "ORD_ECProductGroup_ID", str(req, "ORD_ECProductGroup_ID"));
                if (group == null || !str(group, "ORG_Store_ID").equals(storeId)) {
                    return error(NO_GROUP);
                }
                group.addProperty("Sorting", str(req, "Sorting"));
                for (JsonElement p : array(req, "ORDECProductSortingReqs")) {
                    JsonObject product = data.find("ecProducts", "ORD_ECProductStoreMap_ID", str(p.getAsJsonObject(), "ORD_ECProductStoreMap_ID"));
                    if (product == null) {
                        return error(NO_PRODUCT);
                    }
                    product.addProperty("Sorting", str(p.getAsJsonObject(), "Sorting"));
                    product.addProperty("ORD_ECProductGroup_ID", str(group, "ORD_ECProductGroup_ID"));
                }
            }
            return ok();
        });
        server.on("DelORDECProductGroup", r -> {
            JsonObject group = data.find("ecProductGroups", "ORD_ECProductGroup_ID", str(r, "ORD_ECProductGroup_ID"));
            if (group == null || !str(group, "ORG_Store_ID").equals(str(r, "ORG_Store_ID"))) {
                return error(NO_GROUP);
            }
            if (!groupProducts(data, str(r, "ORG_Store_ID"), str(group, "ORD_ECProductGroup_ID")).isEmpty()) {
                return error("群組內還有商品，請先刪除商品");
            }
            data.list("ecProductGroups").remove(group);
            return ok();
        });
        server.on("DelORDECProduct", r -> {
            JsonObject product = data.find("ecProducts", "ORD_ECProductStoreMap_ID", str(r, "ORD_ECProductStoreMap_ID"));
            if (product == null || !str(product, "ORG_Store_ID").equals(str(r, "ORG_Store_ID"))) {
                return error(NO_PRODUCT);
            }
            data.list("ecProducts").remove(product);
            return ok();
        });

        // ---- the product editor (EC-J15) ----
        server.on("GetORDECProductDetail", r -> {
            String storeId = str(r, "ORG_Store_ID");
            JsonObject product = new JsonObject();
            if (!str(r, "ORD_ECProductStoreMap_ID").isEmpty() || !str(r, "ORD_ECProduct_ID").isEmpty()) {
                product = str(r, "ORD_ECProductStoreMap_ID").isEmpty()
                        ? data.find("ecProducts", "ORD_ECProduct_ID", str(r, "ORD_ECProduct_ID"))
                        : data.find("ecProducts", "ORD_ECProductStoreMap_ID", str(r, "ORD_ECProductStoreMap_ID"));
                if (product == null || !str(product, "ORG_Store_ID").equals(storeId)) {
                    return error(NO_PRODUCT);
                }
            }
            JsonObject setting = setting(data, storeId);
            JsonObject o = ok();
            for (String key : new String[]{"ORD_ECProduct_ID", "ORD_ECProductGroup_ID", "ECProductName", "ECProductContant", "Cash", "SaleCash", "Sorting"}) {
                o.addProperty(key, str(product, key));
            }
            o.addProperty("IsOpenEC", product.has("IsOpenEC") ? str(product, "IsOpenEC") : "1");
            o.addProperty("ShippingFeeType", str(setting, "ShippingFeeType"));
            o.addProperty("IsOpenECManage", str(setting, "IsOpenECManage"));
            o.add("ImageReps", images(product, "Images"));
            o.add("InfoImageReps", images(product, "InfoImages"));
            JsonArray supplies = new JsonArray();
            for (JsonElement e : array(product, "SupplySettings")) {
                JsonObject supply = e.getAsJsonObject();
                JsonObject rep = new JsonObject();
                for (String key : new String[]{"ORD_ECProductSupplySetting_ID", "SupplyQTYType", "SupplyQTY", "UplimitQTY", "SupplyStartTime", "SupplyEndTime"}) {
                    rep.addProperty(key, str(supply, key));
                }
                JsonArray deliveries = new JsonArray();
                for (JsonElement id : array(supply, "DeliverySettingIDs")) {
                    JsonObject row = data.find("ecDeliverySettings", "ORD_ECDeliveryStoreSetting_ID", id.getAsString());
                    if (row != null) {
                        JsonObject map = new JsonObject();
                        map.addProperty("ORD_ECDeliveryStoreSetting_ID", id.getAsString());
                        map.addProperty("ORD_ECProductDeliverySettingMap_ID", "PD" + id.getAsString());
                        map.addProperty("DeliveryKindName", kindName(data, str(row, "ORD_DeliveryKind_ID")));
                        map.addProperty("DeliveryCompanyName", sourceName(data, str(row, "ORD_DeliveryKind_ID"), str(row, "ORD_PickupSource_ID")));
                        deliveries.add(map);
                    }
                }
                rep.add("ECProductDeliveryMapReps", deliveries);
                supplies.add(rep);
            }
            o.add("ORDECProductSupplySettingReps", supplies);
            JsonArray attachMaps = new JsonArray();
            for (JsonElement id : array(product, "AttachGroupIDs")) {
                JsonObject map = new JsonObject();
                map.addProperty("ORD_ECAttachItemGroup_ID", id.getAsString());
                map.addProperty("ORD_ECProduct_ID", str(product, "ORD_ECProduct_ID"));
                attachMaps.add(map);
            }
            o.add("ORDECProductAttachMapReps", attachMaps);
            JsonArray groups = new JsonArray();
            for (JsonObject group : groups(data, storeId)) {
                groups.add(groupListRep(data, storeId, group));
            }
            o.add("GetORDECProductGroupListReps", groups);
            return o;
        });
        server.on("SetORDECProduct", r -> {
            String storeId = str(r, "ORG_Store_ID");
            if (str(r, "ECProductName").trim().isEmpty()) {
                return error("請輸入商品名稱");
            }
            if (str(r, "Cash").isEmpty()) {
                return error("請輸入商品價格");
            }
            JsonObject group = data.find("ecProductGroups", "ORD_ECProductGroup_ID", str(r, "ORD_ECProductGroup_ID"));
            if (group == null || !str(group, "ORG_Store_ID").equals(storeId)) {
                return error("請選擇商品群組");
            }
            JsonObject product;
            boolean added = str(r, "ORD_ECProductStoreMap_ID").isEmpty();
            if (added) {
                String id = data.newId("");
                product = new JsonObject();
                product.addProperty("ORD_ECProduct_ID", id);
                product.addProperty("ORD_ECProductStoreMap_ID", id);
                product.addProperty("ORDECProductSerialNumber", "P" + id);
                product.addProperty("ORG_Store_ID", storeId);
                product.addProperty("Sorting", String.valueOf(groupProducts(data, storeId, str(group, "ORD_ECProductGroup_ID")).size() + 1));
            } else {
                product = data.find("ecProducts", "ORD_ECProductStoreMap_ID", str(r, "ORD_ECProductStoreMap_ID"));
                if (product == null || !str(product, "ORG_Store_ID").equals(storeId)) {
                    return error(NO_PRODUCT);
                }
            }
            for (String key : new String[]{"ECProductName", "ECProductContant", "IsOpenEC", "Cash", "SaleCash", "ORD_ECProductGroup_ID"}) {
                product.addProperty(key, str(r, key));
            }
            product.add("Images", savedImages(data, product, "Images", array(r, "ImageReqs")));
            product.add("InfoImages", savedImages(data, product, "InfoImages", array(r, "InfoImageReqs")));
            product.add("AttachGroupIDs", ids(array(r, "ORDECProductAttachMapReqs"), "ORD_ECAttachItemGroup_ID"));
            JsonArray deliveryIds = ids(array(r, "ECProductDeliveryMapReqs"), "ORD_ECDeliveryStoreSetting_ID");
            JsonArray supplies = new JsonArray();
            for (JsonElement e : array(r, "ORDECProductSupplySettingReqs")) {
                JsonObject supply = e.getAsJsonObject().deepCopy();
                supply.remove("ORD_ECProduct_ID");
                if (str(supply, "ORD_ECProductSupplySetting_ID").isEmpty()) {
                    supply.addProperty("ORD_ECProductSupplySetting_ID", data.newId(""));
                }
                supply.add("DeliverySettingIDs", deliveryIds);
                supplies.add(supply);
            }
            product.add("SupplySettings", supplies);
            if (added) {
                data.add("ecProducts", product);
            }
            return ok();
        });

        // ---- add-on groups (EC-J17) ----
        server.on("StoreGetORDECAttachItemGroupList", r -> {
            List<JsonObject> groups = data.where("ecAttachGroups", "ORG_Store_ID", str(r, "ORG_Store_ID"));
            groups.sort(Comparator.comparingInt((JsonObject g) -> number(str(g, "Sorting"))));
            JsonArray reps = new JsonArray();
            for (JsonObject group : groups) {
                JsonObject rep = new JsonObject();
                for (String key : new String[]{"ORD_ECAttachItemGroup_ID", "ECGroupName", "ECAttachItemKind", "IsRequired", "Sorting"}) {
                    rep.addProperty(key, str(group, key));
                }
                JsonArray items = new JsonArray();
                for (JsonElement e : array(group, "Items")) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    item.addProperty("ORD_ECAttachItemGroup_ID", str(group, "ORD_ECAttachItemGroup_ID"));
                    items.add(item);
                }
                rep.add("StoreGetORDECAttachItemListReps", items);
                reps.add(rep);
            }
            JsonObject o = ok();
            o.add("StoreGetORDECAttachItemGroupListReps", reps);
            return o;
        });
        server.on("StoreGetAllORDECAttachItemList", r -> {
            Map<String, JsonObject> items = new LinkedHashMap<>();
            for (JsonElement g : data.list("ecAttachGroups")) {
                JsonObject store = data.find("stores", "ORG_Store_ID", str(g.getAsJsonObject(), "ORG_Store_ID"));
                if (store != null && str(store, "ORG_Company_ID").equals(str(r, "ORG_Company_ID"))) {
                    for (JsonElement e : array(g.getAsJsonObject(), "Items")) {
                        JsonObject item = e.getAsJsonObject();
                        JsonObject rep = new JsonObject();
                        rep.addProperty("ORD_ECAttachItem_ID", str(item, "ORD_ECAttachItem_ID"));
                        rep.addProperty("ECAttachItemName", str(item, "ECAttachItemName"));
                        rep.addProperty("Cash", str(item, "Cash"));
                        items.put(str(item, "ORD_ECAttachItem_ID"), rep);
                    }
                }
            }
            JsonArray reps = new JsonArray();
            items.values().forEach(reps::add);
            JsonObject o = ok();
            o.add("StoreGetAllORDECAttachItemListReps", reps);
            return o;
        });
        server.on("SetORDECAttachItem", r -> {
            String storeId = str(r, "ORG_Store_ID");
            if (str(r, "ECGroupName").trim().isEmpty()) {
                return error("請輸入加購群組名稱");
            }
            JsonArray posted = array(r, "ORDECAttachItemReqs");
            if (posted.size() == 0) {
                return error("請新增加購品項");
            }
            String id = str(r, "ORD_ECAttachItemGroup_ID");
            JsonObject group;
            if (id.isEmpty()) {
                group = new JsonObject();
                group.addProperty("ORD_ECAttachItemGroup_ID", data.newId(""));
                group.addProperty("ORG_Store_ID", storeId);
                group.addProperty("Sorting", String.valueOf(data.where("ecAttachGroups", "ORG_Store_ID", storeId).size() + 1));
            } else {
                group = data.find("ecAttachGroups", "ORD_ECAttachItemGroup_ID", id);
                if (group == null || !str(group, "ORG_Store_ID").equals(storeId)) {
                    return error(NO_ATTACH_GROUP);
                }
            }
            group.addProperty("ECGroupName", str(r, "ECGroupName"));
            group.addProperty("ECAttachItemKind", str(r, "ECAttachItemKind"));
            group.addProperty("IsRequired", str(r, "IsRequired"));
            JsonArray items = new JsonArray();
            for (JsonElement e : posted) {
                JsonObject req = e.getAsJsonObject();
                if (str(req, "ECAttachItemName").trim().isEmpty()) {
                    return error("請輸入選項名稱");
                }
                JsonObject item = new JsonObject();
                item.addProperty("ORD_ECAttachItem_ID", str(req, "ORD_ECAttachItem_ID").isEmpty() ? data.newId("") : str(req, "ORD_ECAttachItem_ID"));
                item.addProperty("ORD_ECAttachItemMap_ID", str(req, "ORD_ECAttachItemMap_ID").isEmpty() ? data.newId("") : str(req, "ORD_ECAttachItemMap_ID"));
                item.addProperty("ECAttachItemName", str(req, "ECAttachItemName"));
                item.addProperty("Cash", str(req, "Cash").isEmpty() ? "0" : str(req, "Cash"));
                item.addProperty("IsDefault", str(req, "IsDefault"));
                item.addProperty("Sorting", str(req, "Sorting"));
                items.add(item);
            }
            group.add("Items", items);
            if (id.isEmpty()) {
                data.add("ecAttachGroups", group);
            }
            return ok();
        });
        server.on("DelORDECAttachItemGroup", r -> {
            String id = str(r, "ORD_ECAttachItemGroup_ID");
            JsonObject group = data.find("ecAttachGroups", "ORD_ECAttachItemGroup_ID", id);
            if (group == null || !str(group, "ORG_Store_ID").equals(str(r, "ORG_Store_ID"))) {
                return error(NO_ATTACH_GROUP);
            }
            data.list("ecAttachGroups").remove(group);
            for (JsonElement product : data.list("ecProducts")) {
                removeId(product.getAsJsonObject(), "AttachGroupIDs", id);
            }
            return ok();
        });

        // ---- shipping-fee rules (EC-J19) ----
        server.on("GetORDECShippingFeeSettingList", r -> {
            JsonArray reps = new JsonArray();
            for (JsonObject rule : data.where("ecShippingFees", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
                reps.add(feeRep(data, rule));
            }
            JsonObject o = ok();
            o.add("GetORDECShippingFeeSettingReps", reps);
            return o;
        });
        server.on("GetORDECShippingFeeSetting", r -> {
            String id = str(r, "ORD_ECShippingFeeSetting_ID");
            JsonObject rule = data.find("ecShippingFees", "ORD_ECShippingFeeSetting_ID", id);
            if (!id.isEmpty() && (rule == null || !str(rule, "ORG_Store_ID").equals(str(r, "ORG_Store_ID")))) {
                return error(NO_FEE);
            }
            JsonObject o = ok();
            o.add("GetORDECShippingFeeSettingRep", feeRep(data, rule == null ? new JsonObject() : rule));
            return o;
        });
        server.on("SetORDECShippingFeeSetting", r -> {
            String storeId = str(r, "ORG_Store_ID");
            if (name(SHIPPING_FEE_KINDS_RULE, str(r, "ShippingFeeType")).isEmpty()) {
                return error("請選擇運費類型");
            }
            String id = str(r, "ORD_ECShippingFeeSetting_ID");
            JsonObject rule;
            if (id.isEmpty()) {
                rule = new JsonObject();
                rule.addProperty("ORD_ECShippingFeeSetting_ID", data.newId(""));
                rule.addProperty("ORG_Store_ID", storeId);
                rule.addProperty("ORG_Company_ID", str(r, "ORG_Company_ID"));
            } else {
                rule = data.find("ecShippingFees", "ORD_ECShippingFeeSetting_ID", id);
                if (rule == null || !str(rule, "ORG_Store_ID").equals(storeId)) {
                    return error(NO_FEE);
                }
            }
            for (String key : new String[]{"Title", "StartDateTime", "EndDateTime", "ShippingFeeType", "ShippingFee", "TotalCash", "TotalCount"}) {
                rule.addProperty(key, str(r, key));
            }
            rule.add("DeliverySettingIDs", ids(array(r, "ECShippingFeeSettingDeliveryMapReqs"), "ORD_ECDeliveryStoreSetting_ID"));
            JsonArray products = new JsonArray();
            for (JsonElement e : array(r, "ECShippingFeeSettingProductMapReqs")) {
                JsonObject map = new JsonObject();
                map.addProperty("ORD_ECProductStoreMap_ID", str(e.getAsJsonObject(), "ORD_ECProductStoreMap_ID"));
                map.addProperty("Qty", str(e.getAsJsonObject(), "Qty"));
                products.add(map);
            }
            rule.add("Products", products);
            if (id.isEmpty()) {
                data.add("ecShippingFees", rule);
            }
            return ok();
        });
        server.on("DelORDECShippingFeeSetting", r -> {
            JsonObject rule = data.find("ecShippingFees", "ORD_ECShippingFeeSetting_ID", str(r, "ORD_ECShippingFeeSetting_ID"));
            if (rule == null || !str(rule, "ORG_Store_ID").equals(str(r, "ORG_Store_ID"))) {
                return error(NO_FEE);
            }
            data.list("ecShippingFees").remove(rule);
            return ok();
        });
    }

    // ------------------------------------------------------------------ orders

    /** The store's orders in one status that match the search (Keyword, StartDate..EndDate on CreateDate), newest first. */
    private static List<JsonObject> orders(DataStore data, JsonObject request, String status) {
        String keyword = str(request, "Keyword").trim();
        String start = str(request, "StartDate").replace('-', '/');
        String end = str(request, "EndDate").replace('-', '/');
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : data.where("ecOrders", "ORG_Store_ID", str(request, "ORG_Store_ID"))) {
            String day = str(order, "CreateDate").length() >= 10 ? str(order, "CreateDate").substring(0, 10) : str(order, "CreateDate");
            if (!status.equals(str(order, "ORD_ECStatus_ID"))
                    || !start.isEmpty() && day.compareTo(start) < 0
                    || !end.isEmpty() && day.compareTo(end) > 0
                    || !keyword.isEmpty() && !(str(order, "ORDECSerialNumber") + " " + str(order, "Name") + " " + str(order, "Phone")).contains(keyword)) {
                continue;
            }
            list.add(order);
        }
        list.sort(Comparator.comparingInt((JsonObject o) -> number(str(o, "ORD_ECInfo_ID"))).reversed());
        return list;
    }

    /** PAGE orders after LastORD_ECInfo_ID (the app's paging cursor). */
    private static JsonObject orderList(DataStore data, JsonObject request, String status, String key) {
        List<JsonObject> list = orders(data, request, status);
        int from = 0;
        for (int i = 0; i < list.size(); i++) {
            if (str(list.get(i), "ORD_ECInfo_ID").equals(str(request, "LastORD_ECInfo_ID"))) {
                from = i + 1;
            }
        }
        JsonArray reps = new JsonArray();
        for (JsonObject order : list.subList(from, Math.min(list.size(), from + PAGE))) {
            reps.add(orderCard(data, order));
        }
        JsonObject o = ok();
        o.add(key, reps);
        return o;
    }

    private static JsonObject orderCard(DataStore data, JsonObject order) {
        JsonObject member = data.find("members", "USR_AccountInfo_ID", str(order, "USR_AccountInfo_ID"));
        String status = str(order, "ORD_ECStatus_ID");
        JsonObject rep = new JsonObject();
        for (String key : new String[]{"ORD_ECInfo_ID", "ORDECSerialNumber", "ORG_Store_ID", "USR_AccountInfo_ID", "ORD_ECStatus_ID", "IsPay",
                "ArrivalTime", "Name", "Phone", "Gender", "Address", "Email", "TotalCash", "Note"}) {
            rep.addProperty(key, str(order, key));
        }
        rep.addProperty("PayStatus", str(order, "IsPay"));
        rep.addProperty("PayStatusName", name(PAY_STATUS, str(order, "IsPay")));
        rep.addProperty("PhotoURL", member == null ? "" : str(member, "PhotoURL"));
        rep.addProperty("MemberLevelName", member == null ? "" : str(member, "MemberLevelName"));
        rep.addProperty("ColorCode", status(status)[2]);
        rep.addProperty("StatusName", status(status)[1]);
        rep.addProperty("ORDECInfoTip", kindName(data, str(order, "ORD_DeliveryKind_ID")) + "・" + paymentName(data, str(order, "ORD_ECPaymentKind_ID")));
        rep.addProperty("ArrivalTimeTip", str(order, "ArrivalTime").isEmpty() ? "" : "期望到貨 ");
        rep.addProperty("IsChangeFinalArrivalTime", tiles(status).length > 0 ? asksArrivalTime(status, tiles(status)[0]) : "0");
        rep.addProperty("IsCanORDECMsg", "1");
        rep.add("GetORDECInfoStatusReps", statusReps(status));
        rep.add("CustomerTagReps", tags(data, str(order, "ORG_Store_ID"), str(order, "USR_AccountInfo_ID")));
        rep.add("ORDECMsgReps", messages(data, str(order, "ORD_ECInfo_ID")));
        return rep;
    }

    private static JsonObject orderDetail(DataStore data, JsonObject order) {
        String status = str(order, "ORD_ECStatus_ID");
        JsonObject rep = new JsonObject();
        for (String key : new String[]{"ORD_ECInfo_ID", "ORDECSerialNumber", "USR_AccountInfo_ID", "ORD_ECStatus_ID", "ORD_DeliveryKind_ID",
                "ORD_PickupSource_ID", "ORD_ECPaymentKind_ID", "ArrivalTime", "FinalArrivalTime", "Name", "Phone", "Gender", "Address", "Email",
                "ShippingFee", "TotalCash", "Note", "StoreNo", "LogisticsNo", "BankAccount", "ORD_ECInvoiceKind_ID", "BarCode", "TaxID",
                "InvoiceCompanyName", "InvoiceName", "InvoiceAddr", "InvoiceEmail"}) {
            rep.addProperty(key, str(order, key));
        }
        rep.addProperty("PayStatus", str(order, "IsPay"));
        JsonObject invoice = data.find("ecInvoiceKinds", "ORD_ECInvoiceKind_ID", str(order, "ORD_ECInvoiceKind_ID"));
        rep.addProperty("InvoiceKindName", invoice == null ? "" : str(invoice, "InvoiceKindName"));
        rep.addProperty("IsCanEditUserInfo", "1");

        // products by group
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        int subtotal = 0;
        for (JsonElement e : array(order, "Items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = data.find("ecProducts", "ORD_ECProduct_ID", str(line, "ORD_ECProduct_ID"));
            JsonObject group = data.find("ecProductGroups", "ORD_ECProductGroup_ID", str(line, "ORD_ECProductGroup_ID"));
            String groupId = str(line, "ORD_ECProductGroup_ID");
            JsonObject groupRep = groups.get(groupId);
            if (groupRep == null) {
                groupRep = new JsonObject();
                groupRep.addProperty("ORD_ECProductGroup_ID", groupId);
                groupRep.addProperty("ECGroupName", group == null ? "" : str(group, "ECGroupName"));
                groupRep.add("GetORDECInfoProductReps", new JsonArray());
                groups.put(groupId, groupRep);
            }
            JsonArray attaches = new JsonArray();
            StringBuilder attachText = new StringBuilder();
            for (JsonElement a : array(line, "AttachItems")) {
                JsonObject map = a.getAsJsonObject();
                JsonObject item = attachItem(data, str(map, "ORD_ECAttachItem_ID"));
                JsonObject attach = new JsonObject();
                attach.addProperty("ORD_ECInfoAttachItemMap_ID", str(map, "ORD_ECInfoAttachItemMap_ID"));
                attach.addProperty("ORD_ECAttachItemGroup_ID", str(map, "ORD_ECAttachItemGroup_ID"));
                attach.addProperty("ORD_ECAttachItem_ID", str(map, "ORD_ECAttachItem_ID"));
                attach.addProperty("ECAttachItemName", str(item, "ECAttachItemName"));
                attach.addProperty("ECAttachItemCash", str(item, "Cash"));
                attaches.add(attach);
                attachText.append(attachText.length() == 0 ? "" : "、").append(str(item, "ECAttachItemName"));
            }
            JsonObject productRep = new JsonObject();
            productRep.addProperty("ORD_ECProduct_ID", str(line, "ORD_ECProduct_ID"));
            productRep.addProperty("ORD_ECInfoItemMap_ID", str(line, "ORD_ECInfoItemMap_ID"));
            productRep.addProperty("Quantity", str(line, "Quantity"));
            productRep.addProperty("ECProductCash", str(line, "Cash"));
            productRep.addProperty("DiscountCash", str(line, "Cash")); // the unit price paid: the app shows "Quantity X DiscountCash"
            productRep.add("ImageReps", images(product, "Images"));
            productRep.addProperty("ECProductName", str(product, "ECProductName"));
            productRep.addProperty("ECProductContant", str(product, "ECProductContant"));
            productRep.addProperty("ECProductAttachContant", attachText.toString());
            productRep.add("GetORDECInfoProductAttachReps", attaches);
            groupRep.getAsJsonArray("GetORDECInfoProductReps").add(productRep);
            subtotal += number(str(line, "Cash")) * number(str(line, "Quantity"));
        }
        JsonArray groupReps = new JsonArray();
        groups.values().forEach(groupReps::add);
        rep.add("GetORDECInfoProductGroupReps", groupReps);
        rep.add("ReportReps", reports(subtotal, number(str(order, "ShippingFee"))));

        rep.addProperty("ORDECInfoUserDataTitle", "訂購人資料");
        JsonArray user = new JsonArray();
        user.add(titleValue("姓名", str(order, "Name"), false, ""));
        user.add(titleValue("電話", str(order, "Phone"), true, ""));
        if (!str(order, "Address").isEmpty()) {
            user.add(titleValue("地址", str(order, "Address"), true, "https://www.google.com/maps/search/?api=1&query=" + str(order, "Address")));
        }
        if (!str(order, "Email").isEmpty()) {
            user.add(titleValue("Email", str(order, "Email"), true, ""));
        }
        rep.add("ORDECInfoUserDatas", user);

        rep.addProperty("ORDECInfoDataTitle", "訂單資料");
        JsonArray info = new JsonArray();
        info.add(titleValue("訂單編號", str(order, "ORDECSerialNumber"), false, ""));
        info.add(titleValue("訂單狀態", status(status)[1], false, ""));
        info.add(titleValue("成立時間", str(order, "CreateDate"), false, ""));
        info.add(titleValue("付款方式", paymentName(data, str(order, "ORD_ECPaymentKind_ID")), false, ""));
        info.add(titleValue("付款狀態", name(PAY_STATUS, str(order, "IsPay")), false, ""));
        info.add(titleValue("運送方式", kindName(data, str(order, "ORD_DeliveryKind_ID")) + " " + sourceName(data, str(order, "ORD_DeliveryKind_ID"), str(order, "ORD_PickupSource_ID")), false, ""));
        if (!str(order, "LogisticsNo").isEmpty()) {
            JsonObject company = data.find("ecDeliveryCompanies", "ORD_DeliveryCompany_ID", str(order, "ORD_DeliveryCompany_ID"));
            info.add(titleValue("物流單號", (company == null ? "" : str(company, "Name") + " ") + str(order, "LogisticsNo"), false, ""));
        }
        JsonArray infoData = new JsonArray();
        for (JsonElement e : info) {
            JsonObject row = new JsonObject();
            row.addProperty("Title", str(e.getAsJsonObject(), "Title"));
            row.addProperty("Value", str(e.getAsJsonObject(), "Value"));
            infoData.add(row);
        }
        rep.add("ORDECInfoDatas", infoData);

        rep.addProperty("ORDECInfoDiscountCouponTitle", "折扣");
        rep.add("ORDECInfoDiscountCouponListReps", new JsonArray());
        rep.add("ORDECInfoDiscountPointListReps", new JsonArray());
        rep.add("ORDECInfoDiscountStampListReps", new JsonArray());
        rep.addProperty("ORDECMsgTitle", "訂單留言");
        rep.add("ORDECMsgReps", messages(data, str(order, "ORD_ECInfo_ID")));

        JsonArray menu = statusReps(status);
        rep.add("MenuReps", menu);
        // the main move on the right, cancel on the left
        String[] tiles = tiles(status);
        String right = tiles.length > 0 && !action(tiles[0])[2].isEmpty() ? tiles[0] : "";
        String left = !"0002".equals(right) && contains(tiles, "0002") ? "0002" : "";
        rep.addProperty("LeftActionCode", left);
        rep.addProperty("LeftActionCodeName", left.isEmpty() ? "" : action(left)[1]);
        rep.addProperty("LeftIsChangeFinalArrivalTime", asksArrivalTime(status, left));
        rep.addProperty("RightActionCode", right);
        rep.addProperty("RightActionCodeName", right.isEmpty() ? "" : action(right)[1]);
        rep.addProperty("RightIsChangeFinalArrivalTime", asksArrivalTime(status, right));
        return rep;
    }

    /**
     * "1" when the move asks first whether to set a new final arrival time: a received order's move
     * on to arrived, as the in-store orders ask for a final meal time when a received order is ready.
     */
    private static String asksArrivalTime(String status, String code) {
        return "2".equals(status) && "3".equals(action(code)[2]) ? "1" : "0";
    }

    private static String[] tiles(String status) {
        for (String[] row : TILES) {
            if (row[0].equals(status)) {
                String[] codes = new String[row.length - 1];
                System.arraycopy(row, 1, codes, 0, codes.length);
                return codes;
            }
        }
        return new String[0];
    }

    private static JsonArray statusReps(String status) {
        JsonArray reps = new JsonArray();
        for (String code : tiles(status)) {
            JsonObject rep = new JsonObject();
            rep.addProperty("StatusName", action(code)[1]);
            rep.addProperty("ActionCode", code);
            reps.add(rep);
        }
        return reps;
    }

    private static String[] action(String code) {
        for (String[] row : ACTIONS) {
            if (row[0].equals(code)) {
                return row;
            }
        }
        return new String[]{code, "", ""};
    }

    private static String[] status(String id) {
        for (String[] row : STATUS) {
            if (row[0].equals(id)) {
                return row;
            }
        }
        return new String[]{id, "", ""};
    }

    private static JsonObject push(DataStore data, JsonObject request, String kind) {
        JsonObject order = data.find("ecOrders", "ORD_ECInfo_ID", str(request, "ORD_ECInfo_ID"));
        if (order == null || !str(order, "ORG_Store_ID").equals(str(request, "ORG_Store_ID"))) {
            return error(NO_ORDER);
        }
        if ("SMS".equals(kind) && str(order, "Phone").isEmpty()) {
            return error("此訂單沒有手機號碼");
        }
        if ("App".equals(kind) && str(order, "USR_AccountInfo_ID").isEmpty()) {
            return error("此顧客不是會員，無法推播");
        }
        JsonObject row = new JsonObject();
        row.addProperty("Type", kind);
        row.addProperty("ORD_ECInfo_ID", str(order, "ORD_ECInfo_ID"));
        row.addProperty("Phone", str(order, "Phone"));
        row.addProperty("CreateDate", now());
        data.add("ecPushes", row);
        return ok();
    }

    private static JsonArray messages(DataStore data, String orderId) {
        List<JsonObject> msgs = data.where("ecMsgs", "ORD_ECInfo_ID", orderId);
        msgs.sort(Comparator.comparingInt((JsonObject m) -> number(str(m, "ORD_ECMsg_ID"))));
        JsonArray reps = new JsonArray();
        for (JsonObject msg : msgs) {
            JsonObject rep = new JsonObject();
            for (String key : new String[]{"ORD_ECMsg_ID", "Image", "Name", "Message", "CreateDate", "IsCanEdit"}) {
                rep.addProperty(key, str(msg, key));
            }
            reps.add(rep);
        }
        return reps;
    }

    /** Null when the order can be saved, else the app's error text. */
    private static String checkOrder(DataStore data, JsonObject request, JsonArray lines) {
        if (lines.size() == 0) {
            return NO_ITEMS;
        }
        for (JsonElement e : lines) {
            if (data.find("ecProducts", "ORD_ECProduct_ID", str(e.getAsJsonObject(), "ORD_ECProduct_ID")) == null) {
                return NO_PRODUCT;
            }
        }
        if (sourceName(data, str(request, "ORD_DeliveryKind_ID"), str(request, "ORD_PickupSource_ID")).isEmpty()) {
            return "請選擇運送方式";
        }
        if (data.find("ecPaymentKinds", "ORD_ECPaymentKind_ID", str(request, "ORD_ECPaymentKind_ID")) == null) {
            return "請選擇付款方式";
        }
        if (str(request, "Name").trim().isEmpty() || str(request, "Phone").trim().isEmpty()) {
            return "請輸入訂購人姓名及電話";
        }
        return null;
    }

    /** Writes what an add or edit call sends into the order and prices it. */
    private static void fillOrder(DataStore data, JsonObject order, JsonObject request, JsonArray lines, String attachKey) {
        for (String key : new String[]{"ORD_ECPaymentKind_ID", "ORD_DeliveryKind_ID", "ORD_PickupSource_ID", "ORD_ECPickUpStoreMap_ID", "StoreNo",
                "ArrivalTime", "FinalArrivalTime", "Name", "Phone", "Gender", "Address", "Email", "Note", "BankAccount", "ORD_ECInvoiceKind_ID",
                "BarCode", "TaxID", "InvoiceName", "InvoiceAddr", "InvoiceEmail"}) {
            if (request.has(key)) {
                order.addProperty(key, str(request, key));
            }
        }
        order.addProperty("InvoiceCompanyName", str(request, "CompanyName"));
        if (!str(request, "LogisticsNo").isEmpty()) {
            order.addProperty("LogisticsNo", str(request, "LogisticsNo"));
        }
        JsonArray items = new JsonArray();
        int subtotal = 0;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = data.find("ecProducts", "ORD_ECProduct_ID", str(line, "ORD_ECProduct_ID"));
            int unit = price(product);
            JsonArray attaches = new JsonArray();
            for (JsonElement a : array(line, attachKey)) {
                JsonObject req = a.getAsJsonObject();
                JsonObject item = attachItem(data, str(req, "ORD_ECAttachItem_ID"));
                unit += number(str(item, "Cash"));
                JsonObject map = new JsonObject();
                map.addProperty("ORD_ECInfoAttachItemMap_ID", str(req, "ORD_ECInfoAttachItemMap_ID").isEmpty() ? data.newId("") : str(req, "ORD_ECInfoAttachItemMap_ID"));
                map.addProperty("ORD_ECAttachItemGroup_ID", str(req, "ORD_ECAttachItemGroup_ID"));
                map.addProperty("ORD_ECAttachItem_ID", str(req, "ORD_ECAttachItem_ID"));
                attaches.add(map);
            }
            JsonObject item = new JsonObject();
            item.addProperty("ORD_ECInfoItemMap_ID", str(line, "ORD_ECInfoItemMap_ID").isEmpty() ? data.newId("") : str(line, "ORD_ECInfoItemMap_ID"));
            item.addProperty("ORD_ECProductGroup_ID", str(line, "ORD_ECProductGroup_ID"));
            item.addProperty("ORD_ECProduct_ID", str(line, "ORD_ECProduct_ID"));
            item.addProperty("Quantity", str(line, "Quantity"));
            item.addProperty("Cash", String.valueOf(unit));
            item.add("AttachItems", attaches);
            items.add(item);
            subtotal += unit * number(str(line, "Quantity"));
        }
        order.add("Items", items);
        int shippingFee = shippingFee(data, str(order, "ORG_Store_ID"), str(order, "ORD_DeliveryKind_ID"), str(order, "ORD_PickupSource_ID"), subtotal);
        order.addProperty("ShippingFee", String.valueOf(shippingFee));
        order.addProperty("TotalCash", String.valueOf(subtotal + shippingFee));
    }

    private static JsonArray reports(int subtotal, int shippingFee) {
        JsonArray reps = new JsonArray();
        String[][] rows = {{"商品小計", String.valueOf(subtotal)}, {"運費", String.valueOf(shippingFee)}, {"總計", String.valueOf(subtotal + shippingFee)}};
        for (String[] row : rows) {
            JsonObject rep = new JsonObject();
            rep.addProperty("Title", row[0]);
            rep.addProperty("IconTitle", "$");
            rep.addProperty("Cash", row[1]);
            reps.add(rep);
        }
        return reps;
    }

    /**
     * The fee of the store's delivery setting for that kind and source: kind 6 free; a full-amount
     * rule when the subtotal reaches it; tiers by count (4) or amount (5) when given; else the fixed
     * ProductShippingFee.
     */
    private static int shippingFee(DataStore data, String storeId, String kindId, String sourceId, int subtotal) {
        for (JsonObject row : data.where("ecDeliverySettings", "ORG_Store_ID", storeId)) {
            if (!str(row, "ORD_DeliveryKind_ID").equals(kindId) || !str(row, "ORD_PickupSource_ID").equals(sourceId)) {
                continue;
            }
            if ("6".equals(str(row, "ShippingFeeKind"))) {
                return 0;
            }
            if ("1".equals(str(row, "IsOpenFullAmount")) && subtotal >= number(str(row, "FullAmountCash"))) {
                return number(str(row, "FullAmountShippingFee"));
            }
            if ("5".equals(str(row, "ShippingFeeKind"))) {
                int fee = number(str(row, "ProductShippingFee"));
                for (JsonElement e : array(row, "FeeSettings")) {
                    if (subtotal >= number(str(e.getAsJsonObject(), "TotalCash"))) {
                        fee = number(str(e.getAsJsonObject(), "TotalShippingFee"));
                    }
                }
                return fee;
            }
            return number(str(row, "ProductShippingFee"));
        }
        return 0;
    }

    /** The tip CheckStoreFinalCalculation gives for a quantity over the product's supply or purchase limit, else "". */
    private static String limitTip(JsonObject product, int quantity) {
        for (JsonElement e : array(product, "SupplySettings")) {
            JsonObject supply = e.getAsJsonObject();
            if (!str(supply, "SupplyQTY").isEmpty() && quantity > number(str(supply, "SupplyQTY"))) {
                return "「" + str(product, "ECProductName") + "」供應量不足，剩餘 " + str(supply, "SupplyQTY") + " 件";
            }
            if (number(str(supply, "UplimitQTY")) > 0 && quantity > number(str(supply, "UplimitQTY"))) {
                return "「" + str(product, "ECProductName") + "」每筆訂單限購 " + str(supply, "UplimitQTY") + " 件";
            }
        }
        return "";
    }

    // ------------------------------------------------------------------ products

    private static List<JsonObject> groups(DataStore data, String storeId) {
        List<JsonObject> groups = data.where("ecProductGroups", "ORG_Store_ID", storeId);
        groups.sort(Comparator.comparingInt((JsonObject g) -> number(str(g, "Sorting"))));
        return groups;
    }

    private static List<JsonObject> groupProducts(DataStore data, String storeId, String groupId) {
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject product : data.where("ecProducts", "ORD_ECProductGroup_ID", groupId)) {
            if (str(product, "ORG_Store_ID").equals(storeId)) {
                products.add(product);
            }
        }
        products.sort(Comparator.comparingInt((JsonObject p) -> number(str(p, "Sorting"))));
        return products;
    }

    private static JsonObject productGroupList(DataStore data, String storeId, boolean onlyWithProducts) {
        JsonArray reps = new JsonArray();
        for (JsonObject group : groups(data, storeId)) {
            JsonObject rep = groupListRep(data, storeId, group);
            if (!onlyWithProducts || rep.getAsJsonArray("GetORDECProductListReps").size() > 0) {
                reps.add(rep);
            }
        }
        JsonObject o = ok();
        o.addProperty("CurrencyCode", currencyCode(data, storeId));
        o.add("GetORDECProductGroupListReps", reps);
        return o;
    }

    private static JsonObject groupListRep(DataStore data, String storeId, JsonObject group) {
        JsonArray products = new JsonArray();
        for (JsonObject product : groupProducts(data, storeId, str(group, "ORD_ECProductGroup_ID"))) {
            JsonObject rep = new JsonObject();
            for (String key : new String[]{"ORD_ECProductStoreMap_ID", "ORD_ECProduct_ID", "ORD_ECProductGroup_ID", "ECProductName", "ECProductContant",
                    "Cash", "SaleCash", "Sorting"}) {
                rep.addProperty(key, str(product, key));
            }
            rep.add("ImageReps", images(product, "Images"));
            products.add(rep);
        }
        JsonObject rep = new JsonObject();
        rep.addProperty("ORD_ECProductGroup_ID", str(group, "ORD_ECProductGroup_ID"));
        rep.addProperty("ECGroupName", str(group, "ECGroupName"));
        rep.addProperty("Sorting", str(group, "Sorting"));
        rep.add("GetORDECProductListReps", products);
        return rep;
    }

    /** A catalogue product of an order taken in the shop, with its add-on groups and their items. */
    private static JsonObject storeProduct(DataStore data, JsonObject product) {
        JsonObject rep = new JsonObject();
        for (String key : new String[]{"ORD_ECProductGroup_ID", "ORD_ECProduct_ID", "ORDECProductSerialNumber", "ECProductName", "ECProductContant",
                "IsOpenEC", "Cash", "SaleCash"}) {
            rep.addProperty(key, str(product, key));
        }
        rep.add("ImageReps", images(product, "Images"));
        rep.add("InfoImageReps", images(product, "InfoImages"));
        JsonArray groups = new JsonArray();
        for (JsonElement id : array(product, "AttachGroupIDs")) {
            JsonObject group = data.find("ecAttachGroups", "ORD_ECAttachItemGroup_ID", id.getAsString());
            if (group == null) {
                continue;
            }
            JsonObject groupRep = new JsonObject();
            groupRep.addProperty("ORD_ECProduct_ID", str(product, "ORD_ECProduct_ID"));
            for (String key : new String[]{"ORD_ECAttachItemGroup_ID", "ORG_Store_ID", "ECGroupName", "ECAttachItemKind", "IsRequired"}) {
                groupRep.addProperty(key, str(group, key));
            }
            JsonArray items = new JsonArray();
            for (JsonElement e : array(group, "Items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject itemRep = new JsonObject();
                itemRep.addProperty("ORD_ECAttachItemGroup_ID", str(group, "ORD_ECAttachItemGroup_ID"));
                for (String key : new String[]{"ORD_ECAttachItem_ID", "ECAttachItemName", "Cash", "IsDefault"}) {
                    itemRep.addProperty(key, str(item, key));
                }
                items.add(itemRep);
            }
            groupRep.add("StoreORDECProductAttachReps", items);
            groups.add(groupRep);
        }
        rep.add("StoreORDECProductAttachGroupReps", groups);
        return rep;
    }

    /** The sale price when one is set, else the price. */
    private static int price(JsonObject product) {
        int sale = number(str(product, "SaleCash"));
        return sale > 0 ? sale : number(str(product, "Cash"));
    }

    private static JsonObject attachItem(DataStore data, String itemId) {
        for (JsonElement g : data.list("ecAttachGroups")) {
            for (JsonElement e : array(g.getAsJsonObject(), "Items")) {
                if (str(e.getAsJsonObject(), "ORD_ECAttachItem_ID").equals(itemId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonArray images(JsonObject product, String key) {
        return product == null ? new JsonArray() : array(product, key).deepCopy();
    }

    /**
     * The photos and videos a product save sends: an id of a kept photo keeps it, Base64EncodeStr
     * adds a photo (its bytes kept and served under images/ordec/),
     * YoutubePath adds a video.
     */
    private static JsonArray savedImages(DataStore data, JsonObject product, String key, JsonArray posted) {
        JsonArray saved = new JsonArray();
        for (JsonElement e : posted) {
            JsonObject req = e.getAsJsonObject();
            JsonObject kept = null;
            for (JsonElement old : array(product, key)) {
                if (!str(req, "id").isEmpty() && str(old.getAsJsonObject(), "ORD_ECProductAppendix_ID").equals(str(req, "id"))) {
                    kept = old.getAsJsonObject();
                }
            }
            JsonObject image = new JsonObject();
            String id = kept == null ? data.newId("") : str(kept, "ORD_ECProductAppendix_ID");
            image.addProperty("ORD_ECProductAppendix_ID", id);
            if (!str(req, "YoutubePath").isEmpty()) {
                String path = str(req, "YoutubePath");
                String videoId = path.contains("v=") ? path.substring(path.indexOf("v=") + 2).split("&")[0] : path.substring(path.lastIndexOf('/') + 1);
                image.addProperty("SYS_ContentAppendixType_ID", "3");
                image.addProperty("Path", "");
                image.addProperty("YouTubePath", path);
                image.addProperty("VideoID", videoId);
                image.addProperty("YouTubePicPath", "https://img.youtube.com/vi/" + videoId + "/0.jpg");
            } else if (!str(req, "Base64EncodeStr").isEmpty()) {
                image.addProperty("SYS_ContentAppendixType_ID", "1");
                image.addProperty("Path", data.upload("images/ordec/" + id + ".jpg", str(req, "Base64EncodeStr")));
                image.addProperty("Width", "800");
                image.addProperty("Height", "800");
            } else if (kept != null) {
                image = kept.deepCopy();
            } else {
                continue;
            }
            saved.add(image);
        }
        return saved;
    }

    // ------------------------------------------------------------------ delivery

    /** The store's delivery settings by kind (only kinds that have one). */
    private static JsonArray deliveryList(DataStore data, String storeId, String settingsKey) {
        JsonArray reps = new JsonArray();
        for (JsonElement k : data.list("ecDeliveryKinds")) {
            JsonObject kind = k.getAsJsonObject();
            JsonArray settings = new JsonArray();
            for (JsonObject row : data.where("ecDeliverySettings", "ORG_Store_ID", storeId)) {
                if (str(row, "ORD_DeliveryKind_ID").equals(str(kind, "ORD_DeliveryKind_ID"))) {
                    settings.add(deliverySettingRep(data, row));
                }
            }
            if (settings.size() > 0) {
                JsonObject rep = new JsonObject();
                rep.addProperty("ORD_DeliveryKind_ID", str(kind, "ORD_DeliveryKind_ID"));
                rep.addProperty("DeliveryKindName", str(kind, "DeliveryKindName"));
                rep.addProperty("ActionKind", "");
                rep.add(settingsKey, settings);
                reps.add(rep);
            }
        }
        return reps;
    }

    private static JsonObject deliverySettingRep(DataStore data, JsonObject row) {
        JsonObject rep = new JsonObject();
        for (String key : new String[]{"ORD_ECDeliveryStoreSetting_ID", "ORD_DeliveryKind_ID", "ORD_PickupSource_ID", "PrepareDay", "PrepareDayRange",
                "IsOpenDeliveryDay", "IsDeliveryDayRequire", "DeliveryStartDate", "DeliveryEndDate", "NoDeliveryWeek", "ShippingFeeKind",
                "IsOpenFullAmount", "FullAmountCash", "FullAmountShippingFee", "ProductShippingFee", "Note"}) {
            rep.addProperty(key, str(row, key));
        }
        rep.addProperty("PickupSourceName", sourceName(data, str(row, "ORD_DeliveryKind_ID"), str(row, "ORD_PickupSource_ID")));
        rep.addProperty("ShippingFeeKindName", name(SHIPPING_FEE_KINDS, str(row, "ShippingFeeKind")));
        rep.addProperty("IsEditProductCount", "0");
        rep.add("ORDECDeliveryFeeSettingMapReps", array(row, "FeeSettings").deepCopy());
        return rep;
    }

    /**
     * DeliveryGroupReps: with chosenOnly, the store's offered delivery settings by kind, with the
     * dates they can deliver on and (for pick-up kinds) the company's stores; else every kind and
     * source there is, for the delivery-method editor.
     */
    private static JsonArray deliveryGroups(DataStore data, String storeId, boolean chosenOnly) {
        JsonArray reps = new JsonArray();
        List<JsonObject> offered = chosenOnly
                ? chosen(data, "ecDeliverySettings", "ORD_ECDeliveryStoreSetting_ID", setting(data, storeId), "DeliveryStoreSettingIDs")
                : new ArrayList<>();
        for (JsonElement k : data.list("ecDeliveryKinds")) {
            JsonObject kind = k.getAsJsonObject();
            JsonArray sources = new JsonArray();
            JsonObject first = null;
            for (JsonElement s : array(kind, "Sources")) {
                JsonObject source = s.getAsJsonObject();
                JsonObject row = null;
                for (JsonObject o : offered) {
                    if (str(o, "ORD_DeliveryKind_ID").equals(str(kind, "ORD_DeliveryKind_ID")) && str(o, "ORD_PickupSource_ID").equals(str(source, "ORD_PickupSource_ID"))) {
                        row = o;
                    }
                }
                if (chosenOnly && row == null) {
                    continue;
                }
                first = first == null ? row : first;
                JsonObject rep = new JsonObject();
                rep.addProperty("ORD_PickupSource_ID", str(source, "ORD_PickupSource_ID"));
                rep.addProperty("PickupSourceName", str(source, "PickupSourceName"));
                sources.add(rep);
            }
            if (sources.size() == 0) {
                continue;
            }
            JsonObject rep = new JsonObject();
            rep.addProperty("ORD_DeliveryKind_ID", str(kind, "ORD_DeliveryKind_ID"));
            rep.addProperty("DeliveryKindName", str(kind, "DeliveryKindName"));
            rep.addProperty("ActionKind", "");
            rep.addProperty("IsCanSetArrivalDate", str(kind, "IsCanSetArrivalDate"));
            rep.addProperty("IsOpenDeliveryDay", first == null ? "0" : str(first, "IsOpenDeliveryDay"));
            rep.addProperty("IsDeliveryDayRequire", first == null ? "0" : str(first, "IsDeliveryDayRequire"));
            rep.add("DeliveryReps", sources);
            rep.add("CanDeliveryTimes", first == null ? new JsonArray() : deliveryDays(first));
            JsonArray pickUp = new JsonArray();
            if (chosenOnly && "1".equals(str(kind, "IsPickUpStore"))) {
                JsonObject store = data.find("stores", "ORG_Store_ID", storeId);
                for (JsonObject s : data.where("stores", "ORG_Company_ID", str(store, "ORG_Company_ID"))) {
                    JsonObject map = new JsonObject();
                    map.addProperty("ORD_ECPickUpStoreMap_ID", "PS" + str(s, "ORG_Store_ID"));
                    map.addProperty("ORG_Company_ID", str(s, "ORG_Company_ID"));
                    map.addProperty("ORG_Store_ID", str(s, "ORG_Store_ID"));
                    map.addProperty("Store_ID", str(s, "ORG_Store_ID"));
                    map.addProperty("StoreName", str(s, "StoreName"));
                    map.addProperty("Address", str(s, "Address"));
                    map.addProperty("Phone", str(s, "Phone"));
                    map.addProperty("Note", "");
                    pickUp.add(map);
                }
            }
            rep.add("ECPickUpStoreMapReps", pickUp);
            reps.add(rep);
        }
        return reps;
    }

    /** Days from today + PrepareDay for PrepareDayRange days (at least 7), skipping NoDeliveryWeek (1 = Monday .. 7 = Sunday) and NoDeliveryDates. */
    private static JsonArray deliveryDays(JsonObject row) {
        JsonArray days = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, number(str(row, "PrepareDay")));
        int range = Math.max(7, number(str(row, "PrepareDayRange")));
        for (int i = 0; i < range; i++) {
            int weekday = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            String date = format.format(day.getTime());
            boolean closed = ("," + str(row, "NoDeliveryWeek") + ",").contains("," + weekday + ",");
            for (JsonElement d : array(row, "NoDeliveryDates")) {
                closed |= d.getAsString().replace('-', '/').equals(date);
            }
            if (!closed) {
                days.add(date);
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private static String kindName(DataStore data, String kindId) {
        return str(data.find("ecDeliveryKinds", "ORD_DeliveryKind_ID", kindId), "DeliveryKindName");
    }

    /** The source's name within the kind, "" when the kind does not offer it. */
    private static String sourceName(DataStore data, String kindId, String sourceId) {
        JsonObject kind = data.find("ecDeliveryKinds", "ORD_DeliveryKind_ID", kindId);
        for (JsonElement s : array(kind, "Sources")) {
            if (str(s.getAsJsonObject(), "ORD_PickupSource_ID").equals(sourceId)) {
                return str(s.getAsJsonObject(), "PickupSourceName");
            }
        }
        return "";
    }

    private static String paymentName(DataStore data, String paymentId) {
        return str(data.find("ecPaymentKinds", "ORD_ECPaymentKind_ID", paymentId), "PaymentKindName");
    }

    // ------------------------------------------------------------------ shipping-fee rules

    private static JsonObject feeRep(DataStore data, JsonObject rule) {
        JsonObject rep = new JsonObject();
        for (String key : new String[]{"ORD_ECShippingFeeSetting_ID", "ORG_Company_ID", "ORG_Store_ID", "Title", "TotalCount", "TotalCash",
                "StartDateTime", "EndDateTime", "ShippingFee", "ShippingFeeType"}) {
            rep.addProperty(key, str(rule, key));
        }
        JsonArray deliveries = new JsonArray();
        for (JsonElement id : array(rule, "DeliverySettingIDs")) {
            JsonObject row = data.find("ecDeliverySettings", "ORD_ECDeliveryStoreSetting_ID", id.getAsString());
            if (row != null) {
                JsonObject map = new JsonObject();
                map.addProperty("ORD_ECDeliveryStoreSetting_ID", id.getAsString());
                map.addProperty("ORD_ECShippingFeeSettingDeliveryMap_ID", "FD" + id.getAsString());
                map.addProperty("DeliveryKindName", kindName(data, str(row, "ORD_DeliveryKind_ID")));
                map.addProperty("PickupSourceName", sourceName(data, str(row, "ORD_DeliveryKind_ID"), str(row, "ORD_PickupSource_ID")));
                map.addProperty("IsEditProductCount", "0");
                deliveries.add(map);
            }
        }
        rep.add("ECShippingFeeSettingDeliveryMapReps", deliveries);
        JsonArray products = new JsonArray();
        for (JsonElement e : array(rule, "Products")) {
            JsonObject map = e.getAsJsonObject();
            JsonObject product = data.find("ecProducts", "ORD_ECProductStoreMap_ID", str(map, "ORD_ECProductStoreMap_ID"));
            if (product == null) {
                continue;
            }
            JsonArray images = array(product, "Images");
            JsonObject image = images.size() > 0 ? images.get(0).getAsJsonObject() : new JsonObject();
            JsonObject rep2 = new JsonObject();
            rep2.addProperty("ORD_ECShippingFeeSettingProductMap_ID", "FP" + str(map, "ORD_ECProductStoreMap_ID"));
            rep2.addProperty("ORD_ECShippingFeeSetting_ID", str(rule, "ORD_ECShippingFeeSetting_ID"));
            rep2.addProperty("ORD_ECProductStoreMap_ID", str(map, "ORD_ECProductStoreMap_ID"));
            rep2.addProperty("Qty", str(map, "Qty"));
            rep2.addProperty("ECProductName", str(product, "ECProductName"));
            rep2.addProperty("Cash", str(product, "Cash"));
            rep2.addProperty("SaleCash", str(product, "SaleCash"));
            rep2.addProperty("CurrencyCode", currencyCode(data, str(product, "ORG_Store_ID")));
            rep2.addProperty("Image", str(image, "Path"));
            rep2.addProperty("SYS_ContentAppendixType_ID", str(image, "SYS_ContentAppendixType_ID"));
            rep2.addProperty("VideoID", str(image, "VideoID"));
            rep2.addProperty("YouTubePicPath", str(image, "YouTubePicPath"));
            products.add(rep2);
        }
        rep.add("ECShippingFeeSettingProductMapReps", products);
        return rep;
    }

    // ------------------------------------------------------------------ shop options and helpers

    /** The store's shop options (created closed when the seed has none). */
    private static JsonObject setting(DataStore data, String storeId) {
        JsonObject setting = data.find("ecSettings", "ORG_Store_ID", storeId);
        if (setting == null) {
            setting = new JsonObject();
            setting.addProperty("ORG_Store_ID", storeId);
            setting.addProperty("ORD_ECSetting_ID", data.newId(""));
            setting.addProperty("IsOpenEC", "0");
            setting.addProperty("IsOpenECManage", "1");
            setting.addProperty("IsCanOrder", "1");
            setting.addProperty("ShippingFeeType", "1");
            setting.addProperty("ORD_Currency_ID", "1");
            setting.addProperty("Note", "");
            setting.add("PaymentKindIDs", new JsonArray());
            setting.add("InvoiceKindIDs", new JsonArray());
            setting.add("DeliveryStoreSettingIDs", new JsonArray());
            data.add("ecSettings", setting);
        }
        return setting;
    }

    private static String currencyCode(DataStore data, String storeId) {
        return str(data.find("ecCurrencies", "ORD_Currency_ID", str(setting(data, storeId), "ORD_Currency_ID")), "CurrencyCode");
    }

    /** The rows of collection whose idKey is listed in setting[listKey], in the collection's order. */
    private static List<JsonObject> chosen(DataStore data, String collection, String idKey, JsonObject setting, String listKey) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.list(collection)) {
            if (contains(setting, listKey, str(e.getAsJsonObject(), idKey))) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    private static boolean contains(JsonObject row, String listKey, String id) {
        for (JsonElement e : array(row, listKey)) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(String[] list, String value) {
        for (String s : list) {
            if (s.equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static void removeId(JsonObject row, String listKey, String id) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : array(row, listKey)) {
            if (!e.getAsString().equals(id)) {
                kept.add(e);
            }
        }
        if (row.has(listKey)) {
            row.add(listKey, kept);
        }
    }

    /** The non-empty values of key in the posted rows. */
    private static JsonArray ids(JsonArray posted, String key) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : posted) {
            if (!str(e.getAsJsonObject(), key).isEmpty()) {
                ids.add(str(e.getAsJsonObject(), key));
            }
        }
        return ids;
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonArray pairs(String[][] rows, String idKey, String nameKey) {
        JsonArray reps = new JsonArray();
        for (String[] row : rows) {
            JsonObject rep = new JsonObject();
            rep.addProperty(idKey, row[0]);
            rep.addProperty(nameKey, row[1]);
            reps.add(rep);
        }
        return reps;
    }

    private static String name(String[][] rows, String id) {
        for (String[] row : rows) {
            if (row[0].equals(id)) {
                return row[1];
            }
        }
        return "";
    }

    private static JsonObject titleValue(String title, String value, boolean canCopy, String searchUrl) {
        JsonObject rep = new JsonObject();
        rep.addProperty("Title", title);
        rep.addProperty("Value", value);
        rep.addProperty("IsCanCopy", canCopy ? "1" : "0");
        rep.addProperty("IsCanSearch", searchUrl.isEmpty() ? "0" : "1");
        rep.addProperty("SearchURL", searchUrl);
        return rep;
    }

    private static int number(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
