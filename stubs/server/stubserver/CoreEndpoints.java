/*
 * Stand-in for the store's backend (the company's servers are not rebuilt): the endpoints of the
 * program start, login, main page and settings (CORE jobs), in the JSON shape of the app's apiModel.
 */
package stubserver;

import static stubserver.Endpoint.error;
import static stubserver.Endpoint.ok;
import static stubserver.Endpoint.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Seed collections used: app (AppVersion, the version the store's app should have; IsMaintain, Message,
 * DownloadURL, ECouponIsMaintenance), accounts (staff logins; one with LoginDeviceID is signed in on that device),
 * companies, employees (one per account and company: its stores and FunctioningCodes), functions,
 * stores (with Banner), advertising, settingUrls, news, memberLevelMaps (a customer's
 * levels per company, in the GetMemberLevelMapListByAccountIDRep shape); transactions, reservations / orders /
 * ecOrders for the statistics rows and the red-dot counts (rows with IsAlert "1" are not yet seen). Written here:
 * devices, timeOutRecords, news IsAlert, accounts LoginDeviceID, advertising ClickCount.
 */
final class CoreEndpoints {

    private static final String WRONG_LOGIN = "帳號或密碼錯誤";
    private static final String MULTI_LOGIN = "此帳號已在其他裝置登入，是否改由此裝置登入？";

    private static final String[] DOMAINS = {"Domain", "CTBCDomain", "QuestionnaireDomain", "ReserveDomain", "ORDDomain", "ORDECDomain"};
    private static final int NEWS_PAGE = 10;

    private CoreEndpoints() {
    }

    static void register(BackendServer server) {
        DataStore data = server.data();

        server.on("GetAPIURL", r -> {
            JsonObject o = ok();
            for (String domain : DOMAINS) {
                o.addProperty(domain, server.getBaseUrl());
            }
            return o;
        });

        server.on("AppDeviceInfoSetting", r -> {
            JsonObject device = data.find("devices", "USR_AppDeviceInfo_ID", str(r, "USR_AppDeviceInfo_ID"));
            if (device == null) {
                device = data.add("devices", new JsonObject());
                device.addProperty("USR_AppDeviceInfo_ID", data.newId("D"));
                device.addProperty("ApiKey", data.newId("KEY"));
            }
            device.addProperty("DeviceID", str(r, "DeviceID"));
            device.addProperty("Type", str(r, "Type"));
            JsonObject o = ok();
            o.addProperty("USR_AppDeviceInfo_ID", str(device, "USR_AppDeviceInfo_ID"));
            o.addProperty("ApiKey", str(device, "ApiKey"));
            o.addProperty("IsClean", "0");
            return o;
        });

        // An update is needed when the seed's AppVersion is above the one the app posts; maintenance as the seed says.
        server.on("GetAPPVersion", r -> {
            JsonObject app = data.object("app");
            JsonObject o = ok();
            o.addProperty("IsNeedToUpdateAPPVersion", compareVersions(str(app, "AppVersion"), str(r, "AppVersion")) > 0 ? "1" : "0");
            for (String key : new String[]{"IsMaintain", "Message", "DownloadURL"}) {
                o.addProperty(key, str(app, key));
            }
            return o;
        });

        server.on("CheckMultiLogin", r -> {
            if (account(data, r) == null) {
                return error(WRONG_LOGIN);
            }
            // Signed in elsewhere: the account's LoginDeviceID is another device than the caller's.
            JsonObject account = account(data, r);
            boolean elsewhere = !str(account, "LoginDeviceID").isEmpty() && !str(account, "LoginDeviceID").equals(str(r, "DeviceID"));
            JsonObject o = ok();
            o.addProperty("IsMultiLogin", elsewhere ? "1" : "0");
            o.addProperty("PrintMsg", elsewhere ? MULTI_LOGIN : "");
            return o;
        });

        server.on("AuthLoginByStore", r -> {
            JsonObject account = account(data, r);
            if (account == null) {
                return error(WRONG_LOGIN);
            }
            JsonArray companies = new JsonArray();
            for (JsonObject employee : data.where("employees", "USR_AccountInfo_ID", str(account, "USR_AccountInfo_ID"))) {
                JsonObject company = data.find("companies", "ORG_Company_ID", str(employee, "ORG_Company_ID"));
                JsonObject row = new JsonObject();
                row.addProperty("ORG_Company_ID", str(company, "ORG_Company_ID"));
                row.addProperty("CompanyName", str(company, "CompanyName"));
                row.addProperty("CompanyNumber", str(company, "CompanyNumber"));
                row.addProperty("USR_EmployeeInfo_ID", str(employee, "USR_EmployeeInfo_ID"));
                companies.add(row);
            }
            JsonObject o = ok();
            o.addProperty("USR_AccountInfo_ID", str(account, "USR_AccountInfo_ID"));
            o.addProperty("USR_MemberInfo_ID", str(account, "USR_MemberInfo_ID"));
            o.add("AccountCompanyListReps", companies);
            return o;
        });

        server.on("Login", r -> {
            JsonObject account = account(data, r);
            if (account == null) {
                return error(WRONG_LOGIN);
            }
            JsonObject company = data.find("companies", "CompanyNumber", str(r, "CompanyNumber"));
            JsonObject employee = null;
            for (JsonObject e : data.where("employees", "USR_AccountInfo_ID", str(account, "USR_AccountInfo_ID"))) {
                if (company != null && str(e, "ORG_Company_ID").equals(str(company, "ORG_Company_ID"))) {
                    employee = e;
                }
            }
            if (employee == null) {
                return error("查無此公司編號");
            }
            // Accounts that keep a LoginDeviceID are now signed in on the caller's device.
            if (account.has("LoginDeviceID")) {
                account.addProperty("LoginDeviceID", str(r, "DeviceID"));
            }
            String user = "USR_AccountInfo_ID=" + str(account, "USR_AccountInfo_ID") + "&USR_EmployeeInfo_ID=" + str(employee, "USR_EmployeeInfo_ID");
            JsonObject o = ok();
            o.addProperty("EncodeUserData", Base64.getUrlEncoder().encodeToString(user.getBytes(StandardCharsets.UTF_8)));
            o.addProperty("USR_AccountInfo_ID", str(account, "USR_AccountInfo_ID"));
            o.addProperty("USR_MemberInfo_ID", str(account, "USR_MemberInfo_ID"));
            o.addProperty("USR_EmployeeInfo_ID", str(employee, "USR_EmployeeInfo_ID"));
            return o;
        });

        server.on("Logout", r -> {
            JsonObject account = data.find("accounts", "USR_AccountInfo_ID", str(r, "USR_AccountInfo_ID"));
            if (account != null && account.has("LoginDeviceID")) {
                account.addProperty("LoginDeviceID", "");
            }
            return ok();
        });

        // The company's ads for one display page ("7" is the main page).
        server.on("GetAdvertising", r -> {
            String companyId = str(data.find("companies", "CompanyNumber", str(r, "CompanyNumber")), "ORG_Company_ID");
            JsonArray ads = new JsonArray();
            for (JsonObject ad : data.where("advertising", "FUN_AdDisplayPage_ID", str(r, "FUN_AdDisplayPage_ID"))) {
                if (str(ad, "ORG_Company_ID").equals(companyId)) {
                    ads.add(ad.deepCopy());
                }
            }
            JsonObject o = ok();
            o.add("AdvertisingReps", ads);
            return o;
        });

        // A tap on a main-page ad is counted on the ad's row.
        server.on("AddAdvertisingClickRecord", r -> {
            JsonObject ad = data.find("advertising", "FUN_Advertising_ID", str(r, "FUN_Advertising_ID"));
            if (ad == null) {
                return error("查無此廣告");
            }
            ad.addProperty("ClickCount", ad.has("ClickCount") ? ad.get("ClickCount").getAsInt() + 1 : 1);
            return ok();
        });

        server.on("GetMemberInfo", r -> {
            JsonObject account = data.find("accounts", "USR_AccountInfo_ID", str(r, "USR_AccountInfo_ID"));
            if (account == null) {
                return error("查無此帳號");
            }
            JsonObject o = ok();
            for (String key : account.keySet()) {
                if (!key.equals("UserPWD")) {
                    o.add(key, account.get(key));
                }
            }
            return o;
        });

        server.on("GetEmployeeStoreList", r -> {
            JsonObject employee = data.find("employees", "USR_EmployeeInfo_ID", str(r, "USR_EmployeeInfo_ID"));
            if (employee == null) {
                return error("查無此員工");
            }
            JsonArray stores = new JsonArray();
            for (JsonElement id : employee.getAsJsonArray("ORG_Store_IDs")) {
                JsonObject store = data.find("stores", "ORG_Store_ID", id.getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("ORG_Store_ID", str(store, "ORG_Store_ID"));
                row.addProperty("ORG_Company_ID", str(store, "ORG_Company_ID"));
                row.addProperty("StoreName", str(store, "StoreName"));
                row.addProperty("CompanyName", str(data.find("companies", "ORG_Company_ID", str(store, "ORG_Company_ID")), "CompanyName"));
                stores.add(row);
            }
            JsonObject o = ok();
            o.add("EmployeeStoreListReps", stores);
            return o;
        });

        server.on("GetEmployeePermissions", r -> {
            JsonObject employee = data.find("employees", "USR_EmployeeInfo_ID", str(r, "USR_EmployeeInfo_ID"));
            if (employee == null) {
                return error("查無此員工");
            }
            JsonArray permissions = new JsonArray();
            for (JsonElement function : data.list("functions")) {
                if (employee.getAsJsonArray("FunctioningCodes").contains(function.getAsJsonObject().get("FunctioningCode"))) {
                    permissions.add(function.deepCopy());
                }
            }
            JsonObject o = ok();
            o.add("EmployeePermissionsReps", permissions);
            return o;
        });

        server.on("StoreStatisticsInfor", r -> {
            JsonObject store = data.find("stores", "ORG_Store_ID", str(r, "ORG_Store_ID"));
            if (store == null) {
                return error("查無此門市");
            }
            JsonObject o = ok();
            o.add("StoreStatisticsInforReps", statistics(data, str(store, "ORG_Store_ID")));
            return o;
        });

        server.on("CheckStoreAppMainBanner", r -> {
            JsonObject store = data.find("stores", "ORG_Store_ID", str(r, "ORG_Store_ID"));
            if (store == null) {
                return error("查無此門市");
            }
            JsonObject o = ok();
            JsonObject banner = store.getAsJsonObject("Banner");
            for (String key : banner.keySet()) {
                o.add(key, banner.get(key));
            }
            return o;
        });

        server.on("GetStoreRedDotCount", r -> {
            String storeId = str(r, "ORG_Store_ID");
            JsonObject o = ok();
            o.addProperty("NewsCount", String.valueOf(data.where("news", "IsAlert", "1").size()));
            o.addProperty("ReserveCount", String.valueOf(alerts(data, "reservations", storeId)));
            o.addProperty("ORDCount", String.valueOf(alerts(data, "orders", storeId)));
            o.addProperty("ORDECCount", String.valueOf(alerts(data, "ecOrders", storeId)));
            return o;
        });

        server.on("CheckECouponMaintenance", r -> {
            JsonObject o = ok();
            o.addProperty("IsMaintenance", str(data.object("app"), "ECouponIsMaintenance"));
            return o;
        });

        server.on("GetSettingURL", r -> {
            JsonObject o = ok();
            o.add("SettingURLReps", data.list("settingUrls").deepCopy());
            return o;
        });

        // Newest first, NEWS_PAGE rows after the row LastFUN_News_ID (the app's paging cursor).
        server.on("NewsList", r -> {
            List<JsonObject> news = new ArrayList<>();
            for (JsonElement e : data.list("news")) {
                news.add(e.getAsJsonObject());
            }
            news.sort((a, b) -> str(b, "CreateDate").compareTo(str(a, "CreateDate")));
            int from = 0;
            for (int i = 0; i < news.size(); i++) {
                if (!str(r, "LastFUN_News_ID").isEmpty() && str(news.get(i), "FUN_News_ID").equals(str(r, "LastFUN_News_ID"))) {
                    from = i + 1;
                }
            }
            JsonArray page = new JsonArray();
            for (JsonObject row : news.subList(from, Math.min(news.size(), from + NEWS_PAGE))) {
                page.add(row.deepCopy());
            }
            JsonObject o = ok();
            o.add("NewsListReps", page);
            return o;
        });

        // The news list was seen: the News tile's red dot goes out.
        server.on("UpdateNewsAppAlertWithStore", r -> {
            for (JsonElement e : data.list("news")) {
                e.getAsJsonObject().addProperty("IsAlert", "0");
            }
            return ok();
        });

        // The member levels one customer (USR_UserAccountInfo_ID) holds in the company.
        server.on("GetMemberLevelMapListByAccountID", r -> {
            String customerId = str(r, "USR_UserAccountInfo_ID");
            if (data.find("members", "USR_AccountInfo_ID", customerId) == null) {
                return error("查無此會員");
            }
            JsonArray levels = new JsonArray();
            for (JsonObject level : data.where("memberLevelMaps", "USR_AccountInfo_ID", customerId)) {
                if (str(level, "ORG_Company_ID").equals(str(r, "ORG_Company_ID"))) {
                    levels.add(level.deepCopy());
                }
            }
            JsonObject o = ok();
            o.add("GetMemberLevelMapListByAccountIDReps", levels);
            return o;
        });

        server.on("AddAppTimeOutRecord", r -> {
            for (JsonElement record : r.getAsJsonArray("AppTimeOutRecordArray")) {
                data.add("timeOutRecords", record.getAsJsonObject());
            }
            return ok();
        });
    }

    /** The staff account whose MultiAccount and UserPWD match, or null. */
    private static JsonObject account(DataStore data, JsonObject request) {
        JsonObject account = data.find("accounts", "UserAccount", str(request, "MultiAccount"));
        return account != null && str(account, "UserPWD").equals(str(request, "UserPWD")) ? account : null;
    }

    /**
     * The main page's rows, Type 1 to 6 (titled 集點, 優惠券, 集章, 回饋金, 訂位, 訂單): each row takes the members
     * behind the store's records of its title (the point, coupon, stamp and cash gives, the bookings, the orders
     * in the store and in the online shop) and sums the points, coupons and stamps the store gave them (transactions
     * of kinds 1, 3 and 2 not cancelled).
     */
    private static JsonArray statistics(DataStore data, String storeId) {
        String[] gives = {"1", "3", "2", "4"};
        String[] quantities = {"PointQuantity", "CouponQuantity", "StampQuantity"};
        List<JsonObject> transactions = new ArrayList<>();
        for (JsonObject t : data.where("transactions", "ORG_Store_ID", storeId)) {
            if (!"已取消".equals(str(t, "CancelTip"))) {
                transactions.add(t);
            }
        }
        JsonArray rows = new JsonArray();
        for (int type = 1; type <= 6; type++) {
            List<String> members = new ArrayList<>();
            List<JsonObject> records = type == 5 ? data.where("reservations", "ORG_Store_ID", storeId) : new ArrayList<>();
            if (type == 6) {
                records.addAll(data.where("orders", "ORG_Store_ID", storeId));
                records.addAll(data.where("ecOrders", "ORG_Store_ID", storeId));
            }
            for (JsonObject t : type <= 4 ? transactions : records) {
                if (type > 4 || str(t, "TRA_TransactionActionKind_ID").equals(gives[type - 1])) {
                    members.add(str(t, "USR_AccountInfo_ID"));
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("Type", String.valueOf(type));
            for (int i = 0; i < quantities.length; i++) {
                int sum = 0;
                for (JsonObject t : transactions) {
                    if (str(t, "TRA_TransactionActionKind_ID").equals(gives[i]) && members.contains(str(t, "USR_AccountInfo_ID"))
                            && !str(t, "USR_AccountInfo_ID").isEmpty()) {
                        sum += Integer.parseInt(str(t, "TraQuantity"));
                    }
                }
                row.addProperty(quantities[i], String.valueOf(sum));
            }
            rows.add(row);
        }
        return rows;
    }

    /** Compares dotted version numbers part by part as numbers ("1.10" above "1.9"); a missing part counts as 0. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(i < x.length ? number(x[i]) : 0, i < y.length ? number(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    private static int alerts(DataStore data, String collection, String storeId) {
        int count = 0;
        for (JsonObject row : data.where(collection, "ORG_Store_ID", storeId)) {
            if (str(row, "IsAlert").equals("1")) {
                count++;
            }
        }
        return count;
    }
}
