/*
 * Stand-in for the store's backend (the company's servers are not rebuilt): the endpoints of the
 * reservation jobs (RES: the day's bookings and waiting list, booking and walk-ins, status, reminders,
 * seating, staff messages, the customer's profile and tags, the table board; the reservation and
 * waiting-list settings, special dates, table areas, reservation reward campaigns "WelviRix"), in the
 * JSON shape of the app's apiModel classes.
 */
package stubserver;

import static stubserver.Endpoint.error;
import static stubserver.Endpoint.ok;
import static stubserver.Endpoint.str;
import static stubserver.Shared.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Seed collections read: reservations (one row per booking, ReserveType "1", or waiting entry, "2";
 * ReserveDate yyyy/MM/dd, times HH:mm, RES_ReserveStatus_ID as in STATUS), reserveMsgs, tableAreas,
 * tables, reserveSettings (one per store: the rules, the weekly service times "Days", the tables
 * chosen per period "PeriodTables", the waiting-list switch and slots "WaitingDays"),
 * reserveSpecialDates / waitingSpecialDates, customerTags / customerTagMaps (also used by the tag
 * screens of CORE, ORD and EC), welvirix, members (by Cellphone), stores, accounts (staff name on
 * messages), point/stamp/couponCampaigns (reward names; RewardKind 1/2/3). Written here: all of
 * those except members, stores, accounts and the campaigns. A booking row keeps UpdateTime
 * (yyyy/MM/dd HH:mm:ss) for the update lists and CreateTime for the waiting countdown; a table row
 * keeps Status (TABLE_STATUS), SeatTime and RES_ReserveInfo_ID while a party sits there.
 */
final class ReserveEndpoints {

    private static final int PAGE = 10;
    private static final int WAIT_MINUTES_PER_PARTY = 10;
    private static final String NO_RESERVE = "查無此訂位資料";
    private static final String NO_TABLE = "查無此桌位";
    private static final String NO_CAMPAIGN = "查無此活動";

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final DateTimeFormatter ISO_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("MM/dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

    /** Booking status: id, name for a booking, name for a waiting entry, colour. */
    private static final String[][] STATUS = {
            {"1", "已預約", "候位中", "#00AFC3"}, {"2", "已入座", "已入座", "#4CAF50"}, {"3", "已完成", "已完成", "#999999"},
            {"4", "已取消", "已取消", "#FF0000"}, {"5", "未到", "未到", "#FF9800"}, {"6", "過號", "過號", "#FF9800"}};
    /** Table status: code, name, colour. */
    private static final String[][] TABLE_STATUS = {{"1", "空桌", "#4CAF50"}, {"2", "使用中", "#FF0000"}, {"3", "清潔中", "#FF9800"}};

    private ReserveEndpoints() {
    }

    static void register(BackendServer server) {
        DataStore data = server.data();

        // ---- the day's lists (J1, J2) ----
        server.on("GetReserveCount", r -> {
            String date = date(str(r, "SelDateTime"));
            JsonObject o = ok();
            o.addProperty("ServerDate", LocalDate.now().format(DATE));
            o.addProperty("ReserveCount", String.valueOf(day(data, str(r, "ORG_Store_ID"), date, "1").size()));
            o.addProperty("WaitCount", String.valueOf(day(data, str(r, "ORG_Store_ID"), date, "2").size()));
            return o;
        });
        server.on("GetReserveDates", r -> {
            JsonArray dates = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject row : data.where("reservations", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
                String d = LocalDate.parse(date(str(row, "ReserveDate")), DATE).format(ISO_DATE);
                if ("1".equals(str(row, "ReserveType")) && !"4".equals(str(row, "RES_ReserveStatus_ID")) && !seen.contains(d)) {
                    seen.add(d);
                    JsonObject rep = new JsonObject();
                    rep.addProperty("ReserveDate", d);
                    dates.add(rep);
                }
            }
            JsonObject o = ok();
            o.add("GetReserveDatesReps", dates);
            return o;
        });
        server.on("UpdateAllReserveAlert", r -> {
            for (JsonElement e : data.list("reservations")) {
                e.getAsJsonObject().addProperty("IsAlert", "0");
            }
            return ok();
        });
        server.on("GetReserveInfoList", r -> {
            List<JsonObject> rows = day(data, str(r, "ORG_Store_ID"), date(str(r, "SelDateTime")), "1");
            JsonArray reps = new JsonArray();
            for (JsonObject row : page(rows, str(r, "LastRES_ReserveInfo_ID"))) {
                reps.add(rep(data, row));
            }
            JsonObject o = ok();
            o.addProperty("ListDateTime", LocalDateTime.now().format(STAMP));
            o.add("GetReserveInfoListReps", reps);
            return o;
        });
        server.on("GetReserveInfoUpdateList", r -> updates(data, r, "1", "GetReserveInfoUpdateListReps"));
        server.on("GetWaitingInfoList", r -> {
            List<JsonObject> rows = day(data, str(r, "ORG_Store_ID"), date(str(r, "SelDateTime")), "2");
            JsonArray reps = new JsonArray();
            for (JsonObject row : page(rows, str(r, "LastInfoID"))) {
                reps.add(rep(data, row));
            }
            JsonObject o = ok();
            o.addProperty("ListDateTime", LocalDateTime.now().format(STAMP));
            o.add("GetWaitingInfoListReps", reps);
            return o;
        });
        server.on("GetWaitingInfoUpdateList", r -> updates(data, r, "2", "GetWaitingInfoUpdateListReps"));

        // ---- booking (J3, J11) and walk-ins (J4, J10) ----
        server.on("GetCanReserveDate", r -> {
            JsonObject setting = setting(data, str(r, "ORG_Store_ID"));
            LocalDate first = LocalDate.now().plusDays(number(str(setting, "AheadDays")));
            JsonArray days = new JsonArray();
            for (int i = 0; i < Math.max(1, number(str(setting, "ReserveDays"))); i++) {
                LocalDate d = first.plusDays(i);
                List<String[]> ranges = openRanges(data, setting, str(r, "ORG_Store_ID"), d, "reserveSpecialDates", "SpecialReserveDate");
                JsonObject rep = new JsonObject();
                rep.addProperty("Day", String.valueOf(d.getDayOfWeek().getValue()));
                rep.addProperty("IsDayOff", ranges.isEmpty() ? "1" : "0");
                rep.addProperty("StartDate", d.format(DATE));
                rep.addProperty("StartDateLabel", d.format(LABEL));
                JsonArray times = new JsonArray();
                for (String[] range : ranges) {
                    JsonObject t = new JsonObject();
                    t.addProperty("StartTime", range[0]);
                    t.addProperty("EndTime", range[1]);
                    times.add(t);
                }
                rep.add("GetCanReservePeriodTimeReps", times);
                days.add(rep);
            }
            JsonObject o = ok();
            o.add("GetCanReserveDateReps", days);
            return o;
        });
        server.on("GetStoreCanReserveStatus", r -> canReserve(data, r));
        server.on("StoreAddReserve", r -> {
            String check = checkGuest(r);
            if (check != null) {
                return error(check);
            }
            String storeId = str(r, "ORG_Store_ID");
            String type = "2".equals(str(r, "ReserveType")) ? "2" : "1";
            JsonObject row = new JsonObject();
            row.addProperty("RES_ReserveInfo_ID", data.newId("R"));
            row.addProperty("ORG_Store_ID", storeId);
            row.addProperty("ReserveType", type);
            row.addProperty("RES_ReserveStatus_ID", "1");
            String today = LocalDate.now().format(DATE);
            String date = "2".equals(type) || str(r, "ReserveDate").isEmpty() ? today : date(str(r, "ReserveDate"));
            int sameDay = 0;
            for (JsonObject other : data.where("reservations", "ORG_Store_ID", storeId)) {
                if (type.equals(str(other, "ReserveType")) && date.equals(date(str(other, "ReserveDate")))) {
                    sameDay++;
                }
            }
            row.addProperty("ReserveNumber", String.format("%03d", sameDay + 1));
            row.addProperty("Sorting", String.valueOf(sameDay + 1));
            row.addProperty("ReserveDate", date);
            row.addProperty("ReserveStartTime", "2".equals(type) ? LocalTime.now().format(TIME) : str(r, "ReserveStartTime"));
            row.addProperty("CreateTime", LocalDateTime.now().format(STAMP));
            row.addProperty("IsAlert", "0");
            fill(data, row, r);
            data.add("reservations", row);
            JsonObject o = ok();
            answer(data, row, o, "RES_StoreTable_IDs", "RES_ReserveStatus_ID");
            return o;
        });
        server.on("StoreEditReserve", r -> {
            JsonObject row = data.find("reservations", "RES_ReserveInfo_ID", str(r, "RES_ReserveInfo_ID"));
            if (row == null) {
                return error(NO_RESERVE);
            }
            String check = checkGuest(r);
            if (check != null) {
                return error(check);
            }
            if (!str(r, "ReserveDate").isEmpty()) {
                row.addProperty("ReserveDate", date(str(r, "ReserveDate")));
            }
            if (!str(r, "ReserveStartTime").isEmpty()) {
                row.addProperty("ReserveStartTime", str(r, "ReserveStartTime"));
            }
            fill(data, row, r);
            JsonObject o = ok();
            answer(data, row, o, "RES_StoreTable_ID", "RES_ReserveStatus_IDs");
            return o;
        });

        // ---- status, reminders, seating (J5 - J9) ----
        server.on("ChangeReserveInfoStatus", r -> {
            JsonObject row = data.find("reservations", "RES_ReserveInfo_ID", str(r, "RES_ReserveInfo_ID"));
            if (row == null) {
                return error(NO_RESERVE);
            }
            String code = str(r, "StatusCode");
            if (status(code) == null) {
                return error("無此狀態");
            }
            row.addProperty("RES_ReserveStatus_ID", code);
            if (!"2".equals(code)) {
                freeTables(data, str(row, "RES_ReserveInfo_ID"));
            }
            touch(row);
            return ok();
        });
        server.on("PushReserveSMS", r -> {
            JsonObject row = data.find("reservations", "RES_ReserveInfo_ID", str(r, "RES_ReserveInfo_ID"));
            if (row == null) {
                return error(NO_RESERVE);
            }
            if (str(row, "Phone").isEmpty()) {
                return error("此顧客沒有手機號碼");
            }
            row.addProperty("IsSentReserveSMSByStore", "1");
            touch(row);
            return ok();
        });
        server.on("PushReserveNotification", r -> {
            JsonObject row = data.find("reservations", "RES_ReserveInfo_ID", str(r, "RES_ReserveInfo_ID"));
            if (row == null) {
                return error(NO_RESERVE);
            }
            if (str(row, "USR_AccountInfo_ID").isEmpty()) {
                return error("此顧客不是會員，無法推播通知");
            }
            return ok();
        });
        server.on("SetReserveInfoSeat", r -> {
            JsonObject row = data.find("reservations", "RES_ReserveInfo_ID", str(r, "RES_ReserveInfo_ID"));
            if (row == null) {
                return error(NO_RESERVE);
            }
            if (str(r, "RES_StoreTable_IDs").isEmpty()) {
                return error("請選擇桌位");
            }
            freeTables(data, str(row, "RES_ReserveInfo_ID"));
            for (String id : str(r, "RES_StoreTable_IDs").split(",")) {
                JsonObject table = data.find("tables", "RES_StoreTable_ID", id);
                if (table == null) {
                    return error(NO_TABLE);
                }
                table.addProperty("Status", "2");
                table.addProperty("SeatTime", LocalDateTime.now().format(STAMP));
                table.addProperty("RES_ReserveInfo_ID", str(row, "RES_ReserveInfo_ID"));
            }
            row.addProperty("RES_StoreTable_IDs", str(r, "RES_StoreTable_IDs"));
            row.addProperty("RES_ReserveStatus_ID", "2");
            row.addProperty("StartTime", LocalTime.now().format(TIME));
            touch(row);
            return ok();
        });

        // ---- staff messages (J12) ----
        server.on("AddStoreReserveMsg", r -> {
            JsonObject row = data.find("reservations", "RES_ReserveInfo_ID", str(r, "RES_ReserveInfo_ID"));
            if (row == null) {
                return error(NO_RESERVE);
            }
            if (str(r, "Message").trim().isEmpty()) {
                return error("請輸入訊息內容");
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("RES_ReserveMsg_ID", data.newId("M"));
            msg.addProperty("RES_ReserveInfo_ID", str(row, "RES_ReserveInfo_ID"));
            msg.addProperty("Name", str(data.find("accounts", "USR_AccountInfo_ID", str(r, "USR_AccountInfo_ID")), "UserName"));
            msg.addProperty("Message", str(r, "Message"));
            msg.addProperty("CreateDate", LocalDateTime.now().format(STAMP));
            data.add("reserveMsgs", msg);
            touch(row);
            JsonObject o = ok();
            o.add("ReserveMsgReps", msgs(data, str(row, "RES_ReserveInfo_ID")));
            return o;
        });
        server.on("EditStoreReserveMsg", r -> {
            JsonObject msg = data.find("reserveMsgs", "RES_ReserveMsg_ID", str(r, "RES_ReserveMsg_ID"));
            if (msg == null || !str(msg, "RES_ReserveInfo_ID").equals(str(r, "RES_ReserveInfo_ID"))) {
                return error("查無此訊息");
            }
            if (str(r, "Message").trim().isEmpty()) {
                return error("請輸入訊息內容");
            }
            msg.addProperty("Message", str(r, "Message"));
            touch(data.find("reservations", "RES_ReserveInfo_ID", str(r, "RES_ReserveInfo_ID")));
            JsonObject o = ok();
            o.addProperty("RES_ReserveInfo_ID", str(r, "RES_ReserveInfo_ID"));
            o.add("ReserveMsgReps", msgs(data, str(r, "RES_ReserveInfo_ID")));
            return o;
        });

        // ---- the customer's profile and tags (J13; the tag screens of CORE, ORD, EC too) ----
        server.on("GetReserveAccountInfo", r -> {
            JsonObject row = data.find("reservations", "RES_ReserveInfo_ID", str(r, "RES_ReserveInfo_ID"));
            if (row == null) {
                return error(NO_RESERVE);
            }
            JsonObject member = member(data, str(row, "Phone"));
            JsonObject o = ok();
            for (String key : new String[]{"Phone", "Name", "Gender", "ReserveNumber", "Adults", "Children"}) {
                o.addProperty(key, str(row, key));
            }
            o.addProperty("CreateDate", str(row, "CreateTime").isEmpty() ? str(row, "ReserveDate") : str(row, "CreateTime"));
            o.addProperty("MemberLevelName", str(member, "MemberLevelName"));
            o.addProperty("UserAccountInfo_ID", str(row, "USR_AccountInfo_ID"));
            o.add("TableLists", tableNames(data, str(row, "RES_StoreTable_IDs")));
            o.add("CustomerTagReps", tags(data, str(row, "ORG_Store_ID"), str(row, "USR_AccountInfo_ID")));
            List<JsonObject> history = new ArrayList<>();
            for (JsonObject other : data.where("reservations", "ORG_Store_ID", str(row, "ORG_Store_ID"))) {
                if (str(other, "Phone").equals(str(row, "Phone"))) {
                    history.add(other);
                }
            }
            history.sort(Comparator.comparing((JsonObject h) -> date(str(h, "ReserveDate")) + " " + str(h, "ReserveStartTime")).reversed());
            JsonArray notes = new JsonArray();
            for (JsonObject h : history) {
                JsonObject note = new JsonObject();
                for (String key : new String[]{"RES_ReserveInfo_ID", "Adults", "Children", "Note"}) {
                    note.addProperty(key, str(h, key));
                }
                note.addProperty("ReserveStartTime", date(str(h, "ReserveDate")) + " " + str(h, "ReserveStartTime"));
                note.addProperty("ReserveTypeName", "1".equals(str(h, "ReserveType")) ? "訂位" : "候位");
                note.addProperty("IsCanReserveMsg", "1");
                note.addProperty("IsSentReserveSMS", str(h, "IsSentReserveSMS").isEmpty() ? "0" : str(h, "IsSentReserveSMS"));
                note.addProperty("IsSentReserveSMSByStore", str(h, "IsSentReserveSMSByStore").isEmpty() ? "0" : str(h, "IsSentReserveSMSByStore"));
                note.add("ReserveMsgReps", msgs(data, str(h, "RES_ReserveInfo_ID")));
                notes.add(note);
            }
            o.add("NoteJsonDataReps", notes);
            return o;
        });
        server.on("GetStoreCustomerTagList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject tag : data.where("customerTags", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
                list.add(tagRep(tag));
            }
            JsonObject o = ok();
            o.add("GetStoreCustomerTagListReps", list);
            return o;
        });
        server.on("SetCustomerTagMap", r -> {
            String storeId = str(r, "ORG_Store_ID");
            String accountId = str(r, "UserAccountInfo_ID");
            if (accountId.isEmpty()) {
                return error("此顧客不是會員，無法設定標籤");
            }
            JsonArray ids = r.has("FUNCustomerTagIDs") ? r.getAsJsonArray("FUNCustomerTagIDs") : new JsonArray();
            for (JsonElement id : ids) {
                JsonObject tag = data.find("customerTags", "FUN_CustomerTag_ID", id.getAsString());
                if (tag == null || !str(tag, "ORG_Store_ID").equals(storeId)) {
                    return error("查無此標籤");
                }
            }
            for (JsonObject map : data.where("customerTagMaps", "USR_AccountInfo_ID", accountId)) {
                if (str(map, "ORG_Store_ID").equals(storeId)) {
                    data.list("customerTagMaps").remove(map);
                }
            }
            for (JsonElement id : ids) {
                JsonObject map = new JsonObject();
                map.addProperty("ORG_Store_ID", storeId);
                map.addProperty("USR_AccountInfo_ID", accountId);
                map.addProperty("FUN_CustomerTag_ID", id.getAsString());
                data.add("customerTagMaps", map);
            }
            for (JsonObject row : data.where("reservations", "USR_AccountInfo_ID", accountId)) {
                touch(row);
            }
            return ok();
        });

        // ---- the table board (J14) ----
        server.on("GetStoreTableStatusList", r -> {
            JsonArray areas = new JsonArray();
            for (JsonObject area : areas(data, str(r, "ORG_Store_ID"))) {
                JsonObject rep = new JsonObject();
                for (String key : new String[]{"RES_StoreTableArea_ID", "ORG_Store_ID", "AreaName", "Sorting"}) {
                    rep.addProperty(key, str(area, key));
                }
                JsonArray tables = new JsonArray();
                for (JsonObject table : tables(data, str(area, "RES_StoreTableArea_ID"), false)) {
                    tables.add(tableStatus(data, table));
                }
                rep.add("GetStoreTableStatusListReps", tables);
                areas.add(rep);
            }
            JsonObject o = ok();
            o.add("GetStoreTableAreaStatusListReps", areas);
            return o;
        });
        server.on("ChangeStoreTableStatus", r -> {
            JsonObject table = data.find("tables", "RES_StoreTable_ID", str(r, "RES_StoreTable_ID"));
            if (table == null) {
                return error(NO_TABLE);
            }
            String code = str(r, "StatusCode");
            if (tableStatusRow(code) == null) {
                return error("無此狀態");
            }
            table.addProperty("Status", code);
            if ("1".equals(code)) {
                table.remove("SeatTime");
                table.remove("RES_ReserveInfo_ID");
            } else if (str(table, "SeatTime").isEmpty()) {
                table.addProperty("SeatTime", LocalDateTime.now().format(STAMP));
            }
            return ok();
        });

        // ---- reservation rules (J15, J16) ----
        server.on("GetReserveSettingV2", r -> {
            JsonObject setting = setting(data, str(r, "ORG_Store_ID"));
            JsonObject o = ok();
            for (String key : new String[]{"RES_ReserveSetting_ID", "ORG_Company_ID", "ORG_Store_ID", "ReserveDays", "AheadDays", "ReserveTime",
                    "MealTime", "ExtensionTime", "AheadTime", "MaxPersons", "PersonKind", "IsOpen", "IsOpenEdit", "IsOpenPersons",
                    "ReserveDayTimes", "IsRejectBlackList", "MaxReserveDays", "MaxAheadDays", "MaxMealTime", "MaxReserveTime",
                    "MaxExtensionTime", "MaxAheadTime", "MaxMaxPersons", "MaxReserveDayTimes"}) {
                o.addProperty(key, str(setting, key));
            }
            o.add("GetStoreReserveSettingTableTimeReps", tableTimes(data, setting, number(str(setting, "ReserveTime"))));
            return o;
        });
        server.on("GetStoreReserveSettingTableTime", r -> {
            JsonObject setting = setting(data, str(r, "ORG_Store_ID"));
            JsonObject o = ok();
            o.add("GetStoreReserveSettingTableTimeReps", tableTimes(data, setting, number(str(r, "ReserveTime"))));
            return o;
        });
        server.on("SetReserveSetting", r -> {
            JsonObject setting = setting(data, str(r, "ORG_Store_ID"));
            if (number(str(r, "ReserveDays")) <= 0) {
                return error("請設定可訂天數");
            }
            for (String key : new String[]{"ReserveDays", "AheadDays", "ReserveTime", "MealTime", "ExtensionTime", "AheadTime", "MaxPersons",
                    "PersonKind", "IsOpen", "IsOpenEdit", "IsOpenPersons", "ReserveDayTimes", "IsRejectBlackList"}) {
                setting.addProperty(key, str(r, key));
            }
            JsonArray kept = new JsonArray();
            JsonArray groups = r.has("SetReservePeriodTableSettingGroupReqs") ? r.getAsJsonArray("SetReservePeriodTableSettingGroupReqs") : new JsonArray();
            for (JsonElement g : groups) {
                JsonObject group = g.getAsJsonObject();
                JsonArray reqs = group.has("SetReservePeriodTableSettingReqs") ? group.getAsJsonArray("SetReservePeriodTableSettingReqs") : new JsonArray();
                for (JsonElement e : reqs) {
                    JsonObject req = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("RES_ReservePeriodTableSetting_ID", str(req, "RES_ReservePeriodTableSetting_ID").isEmpty() ? data.newId("P") : str(req, "RES_ReservePeriodTableSetting_ID"));
                    row.addProperty("Day", str(group, "Day"));
                    row.addProperty("StartTime", str(req, "StartTime"));
                    row.addProperty("EndTime", str(req, "EndTime"));
                    row.addProperty("RES_StoreTable_IDs", str(req, "RES_StoreTable_IDs"));
                    kept.add(row);
                }
            }
            for (JsonElement e : periodTables(setting)) {
                JsonObject old = e.getAsJsonObject();
                if (periodTable(kept, str(old, "Day"), str(old, "StartTime"), str(old, "EndTime")) == null) {
                    kept.add(old);
                }
            }
            setting.add("PeriodTables", kept);
            return ok();
        });
        server.on("GetStoreTableAreaList", r -> {
            boolean bookable = "1".equals(str(r, "IsReserve"));
            JsonArray areas = new JsonArray();
            for (JsonObject area : areas(data, str(r, "ORG_Store_ID"))) {
                JsonObject rep = new JsonObject();
                for (String key : new String[]{"RES_StoreTableArea_ID", "ORG_Store_ID", "AreaName", "Sorting"}) {
                    rep.addProperty(key, str(area, key));
                }
                JsonArray tables = new JsonArray();
                for (JsonObject table : tables(data, str(area, "RES_StoreTableArea_ID"), bookable)) {
                    JsonObject t = new JsonObject();
                    for (String key : new String[]{"RES_StoreTable_ID", "ORG_Store_ID", "RES_StoreTableArea_ID", "TableName", "Seats", "IsReserve", "Sorting"}) {
                        t.addProperty(key, str(table, key));
                    }
                    tables.add(t);
                }
                rep.add("GetStoreTableListReps", tables);
                areas.add(rep);
            }
            JsonObject o = ok();
            o.add("GetStoreTableAreaListReps", areas);
            return o;
        });

        // ---- table areas and tables (J18) ----
        server.on("SetStoreTableArea", r -> {
            String storeId = str(r, "ORG_Store_ID");
            JsonArray reqs = r.has("StoreTableAreaReqs") ? r.getAsJsonArray("StoreTableAreaReqs") : new JsonArray();
            for (JsonElement e : reqs) {
                JsonObject area = e.getAsJsonObject();
                if (str(area, "AreaName").trim().isEmpty()) {
                    return error("請輸入區域名稱");
                }
                JsonArray tables = area.has("StoreTableReqs") ? area.getAsJsonArray("StoreTableReqs") : new JsonArray();
                for (JsonElement t : tables) {
                    if (str(t.getAsJsonObject(), "TableName").trim().isEmpty()) {
                        return error("請輸入桌位名稱");
                    }
                    if (number(str(t.getAsJsonObject(), "Seats")) <= 0) {
                        return error("請輸入座位數");
                    }
                }
            }
            List<String> areaIds = new ArrayList<>();
            for (JsonObject area : data.where("tableAreas", "ORG_Store_ID", storeId)) {
                areaIds.add(str(area, "RES_StoreTableArea_ID"));
            }
            Map<String, JsonObject> oldTables = new LinkedHashMap<>();
            for (JsonObject table : data.where("tables", "ORG_Store_ID", storeId)) {
                oldTables.put(str(table, "RES_StoreTable_ID"), table);
                data.list("tables").remove(table);
            }
            for (String id : areaIds) {
                data.remove("tableAreas", "RES_StoreTableArea_ID", id);
            }
            for (JsonElement e : reqs) {
                JsonObject req = e.getAsJsonObject();
                JsonObject area = new JsonObject();
                String areaId = str(req, "RES_StoreTableArea_ID").isEmpty() ? data.newId("TA") : str(req, "RES_StoreTableArea_ID");
                area.addProperty("RES_StoreTableArea_ID", areaId);
                area.addProperty("ORG_Store_ID", storeId);
                area.addProperty("AreaName", str(req, "AreaName"));
                area.addProperty("Sorting", str(req, "Sorting"));
                data.add("tableAreas", area);
                JsonArray tables = req.has("StoreTableReqs") ? req.getAsJsonArray("StoreTableReqs") : new JsonArray();
                for (JsonElement t : tables) {
                    JsonObject tr = t.getAsJsonObject();
                    JsonObject old = oldTables.get(str(tr, "RES_StoreTable_ID"));
                    JsonObject table = old != null ? old : new JsonObject();
                    table.addProperty("RES_StoreTable_ID", old != null ? str(tr, "RES_StoreTable_ID") : data.newId("T"));
                    table.addProperty("ORG_Store_ID", storeId);
                    table.addProperty("RES_StoreTableArea_ID", areaId);
                    table.addProperty("TableName", str(tr, "TableName"));
                    table.addProperty("Seats", str(tr, "Seats"));
                    table.addProperty("IsReserve", "1".equals(str(tr, "IsReserve")) ? "1" : "0");
                    table.addProperty("Sorting", str(tr, "Sorting"));
                    data.add("tables", table);
                }
            }
            return ok();
        });

        // ---- special dates (J17, J20) ----
        server.on("GetReserveSpecialDateSettingList", r -> specialDates(data, r, "reserveSpecialDates", "SpecialReserveDate",
                "ReserveOpenTimeSettingReps", "GetReserveSpecialDateSettingListReps"));
        server.on("ModifyReserveSpecialDateSetting", r -> modifySpecialDates(data, r, "reserveSpecialDates", "SpecialReserveDate",
                "SpecialReserveDateReqs", "ReserveOpenTimeSettingReqs"));
        server.on("GetWaitingSpecialDateSettingList", r -> specialDates(data, r, "waitingSpecialDates", "SpecialWaitingDate",
                "WaitingOpenTimeSettingReps", "GetWaitingSpecialDateSettingListReps"));
        server.on("ModifyWaitingSpecialDateSetting", r -> modifySpecialDates(data, r, "waitingSpecialDates", "SpecialWaitingDate",
                "SpecialWaitingDateReqs", "WaitingOpenTimeSettingReqs"));

        // ---- waiting-list rules (J19, J21) ----
        server.on("GetWaitingSetting", r -> {
            JsonObject setting = setting(data, str(r, "ORG_Store_ID"));
            JsonObject o = ok();
            for (String key : new String[]{"RES_ReserveSetting_ID", "ORG_Company_ID", "ORG_Store_ID", "IsOpenWaiting", "WaitingURL"}) {
                o.addProperty(key, str(setting, key));
            }
            o.addProperty("MaxCount", String.valueOf(MAX_SLOTS));
            JsonArray days = new JsonArray();
            for (JsonElement e : waitingDays(setting)) {
                JsonObject day = e.getAsJsonObject();
                JsonObject rep = new JsonObject();
                rep.addProperty("Day", str(day, "Day"));
                rep.addProperty("IsDayOff", str(day, "IsDayOff"));
                rep.add("WaitingTimeSettingReps", day.has("Times") ? day.getAsJsonArray("Times").deepCopy() : new JsonArray());
                days.add(rep);
            }
            o.add("WaitingDaySettingReps", days);
            return o;
        });
        server.on("ModifyWaitingSetting", r -> {
            JsonObject setting = setting(data, str(r, "ORG_Store_ID"));
            JsonArray reqs = r.has("WaitingDaySettingReqs") ? r.getAsJsonArray("WaitingDaySettingReqs") : new JsonArray();
            for (JsonElement e : reqs) {
                JsonArray times = e.getAsJsonObject().has("WaitingTimeSettingReqs") ? e.getAsJsonObject().getAsJsonArray("WaitingTimeSettingReqs") : new JsonArray();
                for (JsonElement t : times) {
                    String start = str(t.getAsJsonObject(), "StartTime");
                    String end = str(t.getAsJsonObject(), "EndTime");
                    if (start.isEmpty() || end.isEmpty()) {
                        return error("請設定時段");
                    }
                    if (end.compareTo(start) <= 0) {
                        return error("結束時間需晚於開始時間");
                    }
                }
            }
            setting.addProperty("IsOpenWaiting", "1".equals(str(r, "IsOpenWaiting")) ? "1" : "0");
            for (JsonElement e : reqs) {
                JsonObject req = e.getAsJsonObject();
                for (JsonElement d : waitingDays(setting)) {
                    JsonObject day = d.getAsJsonObject();
                    if (!str(day, "Day").equals(str(req, "Day"))) {
                        continue;
                    }
                    JsonArray times = new JsonArray();
                    JsonArray reqTimes = req.has("WaitingTimeSettingReqs") ? req.getAsJsonArray("WaitingTimeSettingReqs") : new JsonArray();
                    int sorting = 0;
                    for (JsonElement t : reqTimes) {
                        JsonObject time = new JsonObject();
                        String id = str(t.getAsJsonObject(), "RES_WaitingTimeSetting_ID");
                        time.addProperty("RES_WaitingTimeSetting_ID", id.isEmpty() ? data.newId("WT") : id);
                        time.addProperty("StartTime", str(t.getAsJsonObject(), "StartTime"));
                        time.addProperty("EndTime", str(t.getAsJsonObject(), "EndTime"));
                        time.addProperty("Sorting", String.valueOf(++sorting));
                        times.add(time);
                    }
                    day.add("Times", times);
                }
            }
            return ok();
        });

        // ---- reservation reward campaigns (J22 - J27) ----
        server.on("GetStoreWelviRixList", r -> {
            List<JsonObject> rows = data.where("welvirix", "ORG_Store_ID", str(r, "ORG_Store_ID"));
            rows.sort(Comparator.comparing((JsonObject w) -> str(w, "CreateDate")).thenComparing(w -> str(w, "RES_WelviRix_ID")).reversed());
            JsonArray reps = new JsonArray();
            for (JsonObject row : after(rows, "RES_WelviRix_ID", str(r, "LastRES_WelviRix_ID"))) {
                JsonObject rep = new JsonObject();
                for (String key : new String[]{"RES_WelviRix_ID", "ORG_Company_ID", "ORG_Store_ID", "Title", "StartDateTime", "EndDateTime", "IsOneTime", "CreateDate"}) {
                    rep.addProperty(key, str(row, key));
                }
                rep.addProperty("IsCanEdit", canEdit(row) ? "1" : "0");
                rep.addProperty("IsCanStop", canStop(row) ? "1" : "0");
                reps.add(rep);
            }
            JsonObject o = ok();
            o.add("GetStoreWelviRixListReps", reps);
            return o;
        });
        server.on("GetWelviRix", r -> {
            JsonObject row = data.find("welvirix", "RES_WelviRix_ID", str(r, "RES_WelviRix_ID"));
            if (row == null) {
                return error(NO_CAMPAIGN);
            }
            JsonObject rep = new JsonObject();
            for (String key : new String[]{"RES_WelviRix_ID", "ORG_Company_ID", "ORG_Store_ID", "Title", "StartDateTime", "EndDateTime", "IsOneTime"}) {
                rep.addProperty(key, str(row, key));
            }
            JsonArray stores = new JsonArray();
            for (JsonElement e : row.getAsJsonArray("Stores")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                s.addProperty("RES_WelviRix_ID", str(row, "RES_WelviRix_ID"));
                s.addProperty("StoreName", str(data.find("stores", "ORG_Store_ID", str(s, "ORG_Store_ID")), "StoreName"));
                stores.add(s);
            }
            rep.add("WelviRixStoreMapReps", stores);
            JsonArray rewards = new JsonArray();
            for (JsonElement e : row.getAsJsonArray("Rewards")) {
                JsonObject w = e.getAsJsonObject().deepCopy();
                w.addProperty("CustomizeName", rewardName(data, str(w, "RewardKind"), str(w, "ID")));
                if (str(w, "UsedQuantity").isEmpty()) {
                    w.addProperty("UsedQuantity", "0");
                }
                rewards.add(w);
            }
            rep.add("WelviRixRewardMapReps", rewards);
            JsonObject o = ok();
            o.add("WelviRixRep", rep);
            return o;
        });
        server.on("AddWelviRix", r -> {
            String check = checkCampaign(data, r, "StoreReqs", "WelviRixRewardObjReqs");
            if (check != null) {
                return error(check);
            }
            JsonObject row = new JsonObject();
            row.addProperty("RES_WelviRix_ID", data.newId("W"));
            row.addProperty("ORG_Company_ID", str(r, "ORG_Company_ID"));
            row.addProperty("ORG_Store_ID", str(r, "ORG_Store_ID"));
            row.addProperty("CreateDate", LocalDateTime.now().format(STAMP));
            campaign(data, row, r, "StoreReqs", "WelviRixRewardObjReqs");
            data.add("welvirix", row);
            JsonObject o = ok();
            o.addProperty("RES_WelviRix_ID", str(row, "RES_WelviRix_ID"));
            return o;
        });
        server.on("EditWelviRix", r -> {
            JsonObject row = data.find("welvirix", "RES_WelviRix_ID", str(r, "RES_WelviRix_ID"));
            if (row == null) {
                return error(NO_CAMPAIGN);
            }
            if (!canEdit(row)) {
                return error("活動已結束，無法編輯");
            }
            String check = checkCampaign(data, r, "WelviRixStoreMapReqs", "WelviRixRewardMapReqs");
            if (check != null) {
                return error(check);
            }
            campaign(data, row, r, "WelviRixStoreMapReqs", "WelviRixRewardMapReqs");
            return ok();
        });
        server.on("StopWelviRix", r -> {
            JsonObject row = data.find("welvirix", "RES_WelviRix_ID", str(r, "RES_WelviRix_ID"));
            if (row == null) {
                return error(NO_CAMPAIGN);
            }
            if (!canStop(row)) {
                return error("活動未進行中，無法停止");
            }
            row.addProperty("EndDateTime", LocalDate.now().format(DATE));
            row.addProperty("IsStopped", "1");
            JsonObject o = ok();
            o.addProperty("RES_WelviRix_ID", str(row, "RES_WelviRix_ID"));
            o.addProperty("EndDateTime", str(row, "EndDateTime"));
            o.addProperty("IsCanStop", "0");
            return o;
        });
        server.on("DelWelviRix", r -> {
            if (!data.remove("welvirix", "RES_WelviRix_ID", str(r, "RES_WelviRix_ID"))) {
                return error(NO_CAMPAIGN);
            }
            return ok();
        });
    }

    /** Open-time slots a special date or a waiting day may hold. */
    private static final int MAX_SLOTS = 5;

    // ------------------------------------------------------------------ bookings

    /** The store's rows of one type on one date (yyyy/MM/dd), in list order: bookings by start time, waiting entries by number. */
    private static List<JsonObject> day(DataStore data, String storeId, String date, String type) {
        if (date.isEmpty()) {
            date = LocalDate.now().format(DATE); // no date sent: the server's today (the app's first count asks so)
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : data.where("reservations", "ORG_Store_ID", storeId)) {
            if (type.equals(str(row, "ReserveType")) && date.equals(date(str(row, "ReserveDate")))) {
                rows.add(row);
            }
        }
        if ("1".equals(type)) {
            rows.sort(Comparator.comparing((JsonObject row) -> str(row, "ReserveStartTime")).thenComparing(row -> number(str(row, "Sorting"))));
        } else {
            rows.sort(Comparator.comparing((JsonObject row) -> number(str(row, "Sorting"))));
        }
        return rows;
    }

    /** The rows of the store's date updated at or after ListDateTime (all of them when it is empty). */
    private static JsonObject updates(DataStore data, JsonObject r, String type, String listKey) {
        String since = str(r, "ListDateTime");
        JsonArray reps = new JsonArray();
        for (JsonObject row : day(data, str(r, "ORG_Store_ID"), date(str(r, "SelDateTime")), type)) {
            if (since.isEmpty() || str(row, "UpdateTime").compareTo(since) >= 0) {
                reps.add(rep(data, row));
            }
        }
        JsonObject o = ok();
        o.addProperty("ListDateTime", LocalDateTime.now().format(STAMP));
        o.add(listKey, reps);
        return o;
    }

    /** PAGE rows after the row whose id is lastId (from the start when it is empty). */
    private static List<JsonObject> page(List<JsonObject> rows, String lastId) {
        return after(rows, "RES_ReserveInfo_ID", lastId);
    }

    private static List<JsonObject> after(List<JsonObject> rows, String idKey, String lastId) {
        int from = 0;
        for (int i = 0; i < rows.size(); i++) {
            if (!lastId.isEmpty() && str(rows.get(i), idKey).equals(lastId)) {
                from = i + 1;
            }
        }
        if (!lastId.isEmpty() && from == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
    }

    /** One booking or waiting entry as the list, update-list, add and edit answers show it. */
    private static JsonObject rep(DataStore data, JsonObject row) {
        JsonObject rep = new JsonObject();
        for (String key : new String[]{"RES_ReserveInfo_ID", "ReserveNumber", "ORG_Store_ID", "USR_AccountInfo_ID", "RES_StoreTable_IDs",
                "ReserveDate", "ReserveType", "RES_ReserveStatus_ID", "ReserveStartTime", "ReserveEndTime", "StartTime", "EndTime", "Adults",
                "Children", "Name", "Phone", "Gender", "Year", "Month", "Day", "Note", "IsSendSMS"}) {
            rep.addProperty(key, str(row, key));
        }
        rep.addProperty("CreateDate", str(row, "CreateTime"));
        rep.addProperty("ReserveDate", date(str(row, "ReserveDate")));
        boolean waiting = "2".equals(str(row, "ReserveType"));
        String[] status = status(str(row, "RES_ReserveStatus_ID"));
        rep.addProperty("StatusName", status == null ? "" : waiting ? status[2] : status[1]);
        rep.addProperty("ColorCode", status == null ? "" : status[3]);
        rep.addProperty("DelayColor", "#FF0000");
        JsonObject member = member(data, str(row, "Phone"));
        rep.addProperty("PhotoURL", str(member, "PhotoURL"));
        rep.addProperty("MemberLevelName", str(member, "MemberLevelName"));
        rep.addProperty("IsCanReserveMsg", "1");
        rep.addProperty("IsSentReserveSMS", str(row, "IsSentReserveSMS").isEmpty() ? "0" : str(row, "IsSentReserveSMS"));
        rep.addProperty("IsSentReserveSMSByStore", str(row, "IsSentReserveSMSByStore").isEmpty() ? "0" : str(row, "IsSentReserveSMSByStore"));
        rep.addProperty("sorting", str(row, "Sorting"));
        rep.addProperty("InfoID", str(row, "RES_ReserveInfo_ID"));
        rep.add("TableLists", tableNames(data, str(row, "RES_StoreTable_IDs")));
        rep.add("GetReserveInfoStatusListReps", statusTiles(row));
        rep.add("CustomerTagReps", tags(data, str(row, "ORG_Store_ID"), str(row, "USR_AccountInfo_ID")));
        rep.add("ReserveMsgReps", msgs(data, str(row, "RES_ReserveInfo_ID")));
        waitTime(data, row, rep);
        return rep;
    }

    /**
     * WaitSecondTime: for an open booking the seconds until its start (negative when late), for an
     * open waiting entry WAIT_MINUTES_PER_PARTY per open party ahead less the time already waited;
     * "" for closed rows. WaitTimeTip / ReserveInfoTip / MinuteTimeTip say the same in words.
     */
    private static void waitTime(DataStore data, JsonObject row, JsonObject rep) {
        String wait = "";
        String tip = "";
        if ("1".equals(str(row, "RES_ReserveStatus_ID"))) {
            if ("2".equals(str(row, "ReserveType"))) {
                int ahead = 0;
                for (JsonObject other : day(data, str(row, "ORG_Store_ID"), date(str(row, "ReserveDate")), "2")) {
                    if (number(str(other, "Sorting")) < number(str(row, "Sorting")) && "1".equals(str(other, "RES_ReserveStatus_ID"))) {
                        ahead++;
                    }
                }
                long waited = 0;
                if (!str(row, "CreateTime").isEmpty()) {
                    waited = java.time.Duration.between(LocalDateTime.parse(str(row, "CreateTime"), STAMP), LocalDateTime.now()).getSeconds();
                }
                wait = String.valueOf(ahead * WAIT_MINUTES_PER_PARTY * 60L - waited);
                tip = "前面還有" + ahead + "組";
            } else {
                try {
                    LocalDateTime start = LocalDateTime.of(LocalDate.parse(date(str(row, "ReserveDate")), DATE), LocalTime.parse(str(row, "ReserveStartTime"), TIME));
                    wait = String.valueOf(java.time.Duration.between(LocalDateTime.now(), start).getSeconds());
                } catch (RuntimeException e) {
                    wait = "";
                }
                tip = str(row, "ReserveStartTime") + " 到店";
            }
        }
        rep.addProperty("WaitSecondTime", wait);
        rep.addProperty("WaitTimeTip", tip);
        rep.addProperty("ReserveInfoTip", tip);
        rep.addProperty("MinuteTimeTip", tip);
    }

    /** The tiles of ReserveInfoStatusListActivity: the actions, then the statuses the entry can move to. */
    private static JsonArray statusTiles(JsonObject row) {
        boolean waiting = "2".equals(str(row, "ReserveType"));
        String status = str(row, "RES_ReserveStatus_ID");
        List<String[]> tiles = new ArrayList<>();
        tiles.add(new String[]{"1001", "顧客資料"});
        tiles.add(new String[]{"1002", "撥打電話"});
        if ("1".equals(status)) {
            tiles.add(waiting ? new String[]{"1003", "修改候位"} : new String[]{"1004", "修改訂位"});
            tiles.add(new String[]{"1005", "簡訊提醒"});
            tiles.add(new String[]{"1006", "推播提醒"});
            tiles.add(new String[]{"1007", "入座"});
            tiles.add(new String[]{"1012", "留言"});
            tiles.add(new String[]{"4", "取消"});
            tiles.add(waiting ? new String[]{"6", "過號"} : new String[]{"5", "未到"});
        } else if ("2".equals(status)) {
            tiles.add(new String[]{"1007", "換桌"});
            tiles.add(new String[]{"1012", "留言"});
            tiles.add(new String[]{"3", "完成離席"});
        } else {
            tiles.add(new String[]{"1012", "留言"});
            tiles.add(new String[]{"1", waiting ? "恢復候位" : "恢復訂位"});
        }
        JsonArray list = new JsonArray();
        for (String[] tile : tiles) {
            JsonObject t = new JsonObject();
            t.addProperty("StatusCode", tile[0]);
            t.addProperty("StatusName", tile[1]);
            list.add(t);
        }
        return list;
    }

    private static String[] status(String id) {
        for (String[] s : STATUS) {
            if (s[0].equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** The party fields that add and edit take from the request; the member found by phone links the row. */
    private static void fill(DataStore data, JsonObject row, JsonObject r) {
        for (String key : new String[]{"ReserveEndTime", "StartTime", "EndTime", "Adults", "Children", "Name", "Phone", "Gender", "Note", "IsSendSMS"}) {
            row.addProperty(key, str(r, key));
        }
        row.addProperty("Year", str(r, "BYear"));
        row.addProperty("Month", str(r, "BMonth"));
        row.addProperty("Day", str(r, "BDay"));
        if (!str(r, "RES_StoreTable_IDs").isEmpty() || !row.has("RES_StoreTable_IDs")) {
            row.addProperty("RES_StoreTable_IDs", str(r, "RES_StoreTable_IDs"));
        }
        if (str(row, "ReserveEndTime").isEmpty() && "1".equals(str(row, "ReserveType"))) {
            int meal = number(str(setting(data, str(row, "ORG_Store_ID")), "MealTime"));
            try {
                row.addProperty("ReserveEndTime", LocalTime.parse(str(row, "ReserveStartTime"), TIME).plusMinutes(meal > 0 ? meal : 90).format(TIME));
            } catch (RuntimeException e) {
                row.addProperty("ReserveEndTime", "");
            }
        }
        row.addProperty("USR_AccountInfo_ID", str(member(data, str(r, "Phone")), "USR_AccountInfo_ID"));
        touch(row);
    }

    /** The add / edit answer: the row with the model's two keys that differ between the models. */
    private static void answer(DataStore data, JsonObject row, JsonObject o, String tableKey, String statusKey) {
        JsonObject rep = rep(data, row);
        for (String key : rep.keySet()) {
            o.add(key, rep.get(key));
        }
        o.addProperty(tableKey, str(row, "RES_StoreTable_IDs"));
        o.addProperty(statusKey, str(row, "RES_ReserveStatus_ID"));
    }

    /** The name and phone checks of the booking forms; null when they pass. */
    private static String checkGuest(JsonObject r) {
        if (str(r, "Name").trim().isEmpty()) {
            return "請輸入姓名";
        }
        if (!str(r, "Phone").isEmpty() && !str(r, "Phone").matches("09\\d{8}")) {
            return "手機號碼格式錯誤";
        }
        if (number(str(r, "Adults")) + number(str(r, "Children")) <= 0) {
            return "請選擇人數";
        }
        return null;
    }

    private static JsonObject canReserve(DataStore data, JsonObject r) {
        String storeId = str(r, "ORG_Store_ID");
        JsonObject setting = setting(data, storeId);
        int persons = number(str(r, "Persons"));
        JsonObject o = ok();
        o.addProperty("IsCanClick", "0");
        o.addProperty("SuggestTime", "");
        o.add("StoreTableReps", new JsonArray());
        LocalDate date;
        LocalTime time;
        try {
            date = LocalDate.parse(date(str(r, "ReserveDate")), DATE);
            time = LocalTime.parse(str(r, "ReserveStartTime"), TIME);
        } catch (RuntimeException e) {
            o.addProperty("Tip", "請選擇日期與時間");
            return o;
        }
        List<String[]> ranges = openRanges(data, setting, storeId, date, "reserveSpecialDates", "SpecialReserveDate");
        if (ranges.isEmpty()) {
            o.addProperty("Tip", "公休日不開放訂位");
            return o;
        }
        boolean open = false;
        for (String[] range : ranges) {
            if (time.format(TIME).compareTo(range[0]) >= 0 && time.format(TIME).compareTo(range[1]) < 0) {
                open = true;
            }
        }
        if (!open) {
            o.addProperty("Tip", "非營業時段");
            o.addProperty("SuggestTime", ranges.get(0)[0]);
            return o;
        }
        int max = number(str(setting, "MaxPersons"));
        if (max > 0 && persons > max) {
            o.addProperty("Tip", "超過線上允許最大人數" + max + "人");
            return o;
        }
        int meal = number(str(setting, "MealTime")) > 0 ? number(str(setting, "MealTime")) : 90;
        Map<Integer, Integer> free = new TreeMap<>();
        for (JsonObject table : data.where("tables", "ORG_Store_ID", storeId)) {
            if (!"1".equals(str(table, "IsReserve")) || number(str(table, "Seats")) < persons) {
                continue;
            }
            boolean busy = false;
            for (JsonObject other : day(data, storeId, date.format(DATE), "1")) {
                if (("," + str(other, "RES_StoreTable_IDs") + ",").contains("," + str(table, "RES_StoreTable_ID") + ",")
                        && ("1".equals(str(other, "RES_ReserveStatus_ID")) || "2".equals(str(other, "RES_ReserveStatus_ID")))) {
                    try {
                        LocalTime s = LocalTime.parse(str(other, "ReserveStartTime"), TIME);
                        busy |= time.isBefore(s.plusMinutes(meal)) && s.isBefore(time.plusMinutes(meal));
                    } catch (RuntimeException e) {
                        busy = true;
                    }
                }
            }
            if (!busy) {
                free.merge(number(str(table, "Seats")), 1, Integer::sum);
            }
        }
        JsonArray reps = new JsonArray();
        for (Map.Entry<Integer, Integer> e : free.entrySet()) {
            JsonObject rep = new JsonObject();
            rep.addProperty("Name", e.getKey() + "人桌");
            rep.addProperty("Num", String.valueOf(e.getValue()));
            reps.add(rep);
        }
        o.add("StoreTableReps", reps);
        if (free.isEmpty()) {
            o.addProperty("Tip", "該時段已無空桌");
            return o;
        }
        o.addProperty("IsCanClick", "1");
        o.addProperty("Tip", "可預約");
        return o;
    }

    private static void touch(JsonObject row) {
        if (row != null) {
            row.addProperty("UpdateTime", LocalDateTime.now().format(STAMP));
        }
    }

    private static JsonArray msgs(DataStore data, String reserveId) {
        JsonArray list = new JsonArray();
        List<JsonObject> rows = data.where("reserveMsgs", "RES_ReserveInfo_ID", reserveId);
        rows.sort(Comparator.comparing((JsonObject m) -> str(m, "CreateDate")).reversed());
        for (JsonObject m : rows) {
            JsonObject rep = new JsonObject();
            for (String key : new String[]{"RES_ReserveMsg_ID", "Name", "Message", "CreateDate"}) {
                rep.addProperty(key, str(m, key));
            }
            rep.addProperty("Image", "");
            rep.addProperty("IsCanEdit", "1");
            list.add(rep);
        }
        return list;
    }

    private static JsonObject member(DataStore data, String phone) {
        return phone.isEmpty() ? null : data.find("members", "Cellphone", phone);
    }

    private static JsonObject tagRep(JsonObject tag) {
        JsonObject rep = new JsonObject();
        rep.addProperty("FUN_CustomerTag_ID", str(tag, "FUN_CustomerTag_ID"));
        rep.addProperty("TagName", str(tag, "TagName"));
        return rep;
    }

    // ------------------------------------------------------------------ tables

    private static List<JsonObject> areas(DataStore data, String storeId) {
        List<JsonObject> areas = data.where("tableAreas", "ORG_Store_ID", storeId);
        areas.sort(Comparator.comparing((JsonObject a) -> number(str(a, "Sorting"))));
        return areas;
    }

    private static List<JsonObject> tables(DataStore data, String areaId, boolean bookableOnly) {
        List<JsonObject> tables = new ArrayList<>();
        for (JsonObject table : data.where("tables", "RES_StoreTableArea_ID", areaId)) {
            if (!bookableOnly || "1".equals(str(table, "IsReserve"))) {
                tables.add(table);
            }
        }
        tables.sort(Comparator.comparing((JsonObject t) -> number(str(t, "Sorting"))));
        return tables;
    }

    /** "Area Table" for each id of a comma list. */
    private static JsonArray tableNames(DataStore data, String ids) {
        JsonArray names = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject table = id.isEmpty() ? null : data.find("tables", "RES_StoreTable_ID", id);
            if (table != null) {
                JsonObject area = data.find("tableAreas", "RES_StoreTableArea_ID", str(table, "RES_StoreTableArea_ID"));
                names.add((str(area, "AreaName") + " " + str(table, "TableName")).trim());
            }
        }
        return names;
    }

    private static String[] tableStatusRow(String code) {
        for (String[] s : TABLE_STATUS) {
            if (s[0].equals(code)) {
                return s;
            }
        }
        return null;
    }

    private static JsonObject tableStatus(DataStore data, JsonObject table) {
        JsonObject rep = new JsonObject();
        for (String key : new String[]{"RES_StoreTable_ID", "TableName", "Seats"}) {
            rep.addProperty(key, str(table, key));
        }
        // reserved: a booking of today, still waiting for its guests, holds the table
        String reserved = "0";
        String today = LocalDate.now().format(DATE);
        for (JsonObject booking : data.where("reservations", "ORG_Store_ID", str(table, "ORG_Store_ID"))) {
            if ("1".equals(str(booking, "ReserveType")) && "1".equals(str(booking, "RES_ReserveStatus_ID"))
                    && today.equals(date(str(booking, "ReserveDate")))
                    && ("," + str(booking, "RES_StoreTable_IDs") + ",").contains("," + str(table, "RES_StoreTable_ID") + ",")) {
                reserved = "1";
            }
        }
        rep.addProperty("IsReserve", reserved);
        String code = str(table, "Status").isEmpty() ? "1" : str(table, "Status");
        String[] status = tableStatusRow(code);
        rep.addProperty("RES_ReserveStatus_ID", code);
        rep.addProperty("StatusName", status[1]);
        rep.addProperty("ColorCode", status[2]);
        long seconds = 0;
        if (!"1".equals(code) && !str(table, "SeatTime").isEmpty()) {
            LocalDateTime seat = LocalDateTime.parse(str(table, "SeatTime"), STAMP);
            seconds = Math.max(1, java.time.Duration.between(seat, LocalDateTime.now()).getSeconds());
            rep.addProperty("StartTime", seat.format(TIME));
        } else {
            rep.addProperty("StartTime", "");
        }
        rep.addProperty("EndTime", "");
        rep.addProperty("TotalSecondTime", String.valueOf(seconds));
        rep.addProperty("TotalTime", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        JsonObject party = data.find("reservations", "RES_ReserveInfo_ID", str(table, "RES_ReserveInfo_ID"));
        rep.addProperty("Adults", str(party, "Adults"));
        rep.addProperty("Children", str(party, "Children"));
        rep.addProperty("Name", str(party, "Name"));
        JsonArray tiles = new JsonArray();
        JsonObject info = new JsonObject();
        info.addProperty("StatusCode", "Info");
        info.addProperty("StatusName", status[1]);
        tiles.add(info);
        for (String[] s : TABLE_STATUS) {
            if (!s[0].equals(code)) {
                JsonObject t = new JsonObject();
                t.addProperty("StatusCode", s[0]);
                t.addProperty("StatusName", s[1]);
                tiles.add(t);
            }
        }
        rep.add("GetTableStatusListReps", tiles);
        return rep;
    }

    /** Frees the tables a party sat at. */
    private static void freeTables(DataStore data, String reserveId) {
        for (JsonObject table : data.where("tables", "RES_ReserveInfo_ID", reserveId)) {
            table.addProperty("Status", "1");
            table.remove("SeatTime");
            table.remove("RES_ReserveInfo_ID");
        }
    }

    // ------------------------------------------------------------------ settings

    /** The store's setting row (a default one is made for a store the seed does not name). */
    private static JsonObject setting(DataStore data, String storeId) {
        JsonObject setting = data.find("reserveSettings", "ORG_Store_ID", storeId);
        if (setting == null) {
            setting = data.add("reserveSettings", new JsonObject());
            setting.addProperty("ORG_Store_ID", storeId);
            setting.addProperty("RES_ReserveSetting_ID", data.newId("S"));
            setting.addProperty("ORG_Company_ID", str(data.find("stores", "ORG_Store_ID", storeId), "ORG_Company_ID"));
            String[][] defaults = {{"ReserveDays", "14"}, {"AheadDays", "0"}, {"ReserveTime", "60"}, {"MealTime", "90"}, {"ExtensionTime", "0"},
                    {"AheadTime", "0"}, {"MaxPersons", ""}, {"PersonKind", "1"}, {"IsOpen", "0"}, {"IsOpenEdit", "0"}, {"IsOpenPersons", "0"},
                    {"ReserveDayTimes", ""}, {"IsRejectBlackList", "0"}, {"IsOpenWaiting", "0"}, {"WaitingURL", ""}};
            for (String[] d : defaults) {
                setting.addProperty(d[0], d[1]);
            }
        }
        String[][] limits = {{"MaxReserveDays", "30"}, {"MaxAheadDays", "30"}, {"MaxMealTime", "240"}, {"MaxReserveTime", "240"},
                {"MaxExtensionTime", "120"}, {"MaxAheadTime", "240"}, {"MaxMaxPersons", "30"}, {"MaxReserveDayTimes", "10"}};
        for (String[] l : limits) {
            if (!setting.has(l[0])) {
                setting.addProperty(l[0], l[1]);
            }
        }
        if (!setting.has("Days")) {
            JsonArray days = new JsonArray();
            for (int d = 1; d <= 7; d++) {
                JsonObject day = new JsonObject();
                day.addProperty("Day", String.valueOf(d));
                day.addProperty("IsDayOff", "0");
                day.addProperty("PeriodKind", "1");
                day.addProperty("FirstServiceStartTime", "11:00");
                day.addProperty("FirstServiceEndTime", "14:00");
                day.addProperty("SecondServiceStartTime", "17:00");
                day.addProperty("SecondServiceEndTime", "21:00");
                days.add(day);
            }
            setting.add("Days", days);
        }
        return setting;
    }

    private static JsonArray periodTables(JsonObject setting) {
        if (!setting.has("PeriodTables")) {
            setting.add("PeriodTables", new JsonArray());
        }
        return setting.getAsJsonArray("PeriodTables");
    }

    private static JsonObject periodTable(JsonArray rows, String day, String start, String end) {
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, "Day").equals(day) && str(row, "StartTime").equals(start) && str(row, "EndTime").equals(end)) {
                return row;
            }
        }
        return null;
    }

    private static JsonArray waitingDays(JsonObject setting) {
        if (!setting.has("WaitingDays")) {
            JsonArray days = new JsonArray();
            for (int d = 1; d <= 7; d++) {
                JsonObject day = new JsonObject();
                day.addProperty("Day", String.valueOf(d));
                day.addProperty("IsDayOff", "0");
                day.add("Times", new JsonArray());
                days.add(day);
            }
            setting.add("WaitingDays", days);
        }
        return setting.getAsJsonArray("WaitingDays");
    }

    /** The week's days, each with its service times cut into periods of slot minutes, each period with its chosen tables. */
    private static JsonArray tableTimes(DataStore data, JsonObject setting, int slot) {
        if (slot <= 0) {
            slot = 60;
        }
        JsonArray days = new JsonArray();
        for (JsonElement e : setting.getAsJsonArray("Days")) {
            JsonObject day = e.getAsJsonObject();
            JsonObject rep = new JsonObject();
            for (String key : new String[]{"Day", "PeriodKind", "FirstServiceStartTime", "FirstServiceEndTime", "SecondServiceStartTime",
                    "SecondServiceEndTime", "IsDayOff"}) {
                rep.addProperty(key, str(day, key));
            }
            JsonArray periods = new JsonArray();
            if (!"1".equals(str(day, "IsDayOff"))) {
                for (String[] range : new String[][]{{str(day, "FirstServiceStartTime"), str(day, "FirstServiceEndTime")},
                        {str(day, "SecondServiceStartTime"), str(day, "SecondServiceEndTime")}}) {
                    if (range[0].isEmpty() || range[1].isEmpty()) {
                        continue;
                    }
                    LocalTime end = LocalTime.parse(range[1], TIME);
                    for (LocalTime t = LocalTime.parse(range[0], TIME); t.isBefore(end); t = t.plusMinutes(slot)) {
                        LocalTime to = t.plusMinutes(slot).isAfter(end) || t.plusMinutes(slot).isBefore(t) ? end : t.plusMinutes(slot);
                        JsonObject period = new JsonObject();
                        JsonObject saved = periodTable(periodTables(setting), str(day, "Day"), t.format(TIME), to.format(TIME));
                        period.addProperty("RES_ReservePeriodTableSetting_ID", str(saved, "RES_ReservePeriodTableSetting_ID"));
                        period.addProperty("RES_StoreTable_IDs", str(saved, "RES_StoreTable_IDs"));
                        period.addProperty("StartDate", t.format(TIME));
                        period.addProperty("EndDate", to.format(TIME));
                        JsonArray tables = new JsonArray();
                        for (String id : str(saved, "RES_StoreTable_IDs").split(",")) {
                            JsonObject table = id.isEmpty() ? null : data.find("tables", "RES_StoreTable_ID", id);
                            if (table != null) {
                                JsonObject tr = new JsonObject();
                                tr.addProperty("RES_StoreTable_ID", id);
                                tr.addProperty("Seats", str(table, "Seats"));
                                tr.addProperty("TableName", str(table, "TableName"));
                                tables.add(tr);
                            }
                        }
                        period.add("GetStoreReserveSettingTableReps", tables);
                        periods.add(period);
                        if (!to.isAfter(t)) {
                            break;
                        }
                    }
                }
            }
            rep.add("GetStoreReserveSettingTimeReps", periods);
            days.add(rep);
        }
        return days;
    }

    /** The open ranges of one date: a special date's slots when the date is set (none = day off), else the weekday's service times. */
    private static List<String[]> openRanges(DataStore data, JsonObject setting, String storeId, LocalDate date, String collection, String dateKey) {
        List<String[]> ranges = new ArrayList<>();
        for (JsonObject special : data.where(collection, "ORG_Store_ID", storeId)) {
            if (str(special, dateKey).equals(date.format(ISO_DATE))) {
                for (JsonElement e : special.getAsJsonArray("Times")) {
                    ranges.add(new String[]{str(e.getAsJsonObject(), "StartTime"), str(e.getAsJsonObject(), "EndTime")});
                }
                return ranges;
            }
        }
        for (JsonElement e : setting.getAsJsonArray("Days")) {
            JsonObject day = e.getAsJsonObject();
            if (str(day, "Day").equals(String.valueOf(date.getDayOfWeek().getValue())) && !"1".equals(str(day, "IsDayOff"))) {
                if (!str(day, "FirstServiceStartTime").isEmpty()) {
                    ranges.add(new String[]{str(day, "FirstServiceStartTime"), str(day, "FirstServiceEndTime")});
                }
                if (!str(day, "SecondServiceStartTime").isEmpty()) {
                    ranges.add(new String[]{str(day, "SecondServiceStartTime"), str(day, "SecondServiceEndTime")});
                }
            }
        }
        return ranges;
    }

    private static JsonObject specialDates(DataStore data, JsonObject r, String collection, String dateKey, String timesKey, String listKey) {
        List<JsonObject> rows = data.where(collection, "ORG_Store_ID", str(r, "ORG_Store_ID"));
        rows.sort(Comparator.comparing((JsonObject s) -> str(s, dateKey)));
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject rep = new JsonObject();
            rep.addProperty(dateKey, str(row, dateKey));
            rep.add(timesKey, row.getAsJsonArray("Times").deepCopy());
            list.add(rep);
        }
        JsonObject o = ok();
        o.addProperty("MaxCount", String.valueOf(MAX_SLOTS));
        o.add(listKey, list);
        return o;
    }

    /** The dates sent replace the store's special dates; each keeps its slots in order (none = day off). */
    private static JsonObject modifySpecialDates(DataStore data, JsonObject r, String collection, String dateKey, String listKey, String timesKey) {
        String storeId = str(r, "ORG_Store_ID");
        JsonArray reqs = r.has(listKey) ? r.getAsJsonArray(listKey) : new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : reqs) {
            JsonObject req = e.getAsJsonObject();
            LocalDate date;
            try {
                date = LocalDate.parse(date(str(req, dateKey)), DATE);
            } catch (RuntimeException ex) {
                return error("日期格式錯誤");
            }
            JsonArray times = new JsonArray();
            JsonArray reqTimes = req.has(timesKey) ? req.getAsJsonArray(timesKey) : new JsonArray();
            if (reqTimes.size() > MAX_SLOTS) {
                return error("時段最多" + MAX_SLOTS + "個");
            }
            int sorting = 0;
            for (JsonElement t : reqTimes) {
                String start = str(t.getAsJsonObject(), "StartTime");
                String end = str(t.getAsJsonObject(), "EndTime");
                if (start.isEmpty() || end.isEmpty()) {
                    return error(date.format(DATE) + " 請設定時段");
                }
                if (end.compareTo(start) <= 0) {
                    return error(date.format(DATE) + " 結束時間需晚於開始時間");
                }
                JsonObject time = new JsonObject();
                time.addProperty("StartTime", start);
                time.addProperty("EndTime", end);
                time.addProperty("Sorting", String.valueOf(++sorting));
                times.add(time);
            }
            JsonObject row = new JsonObject();
            row.addProperty("ORG_Store_ID", storeId);
            row.addProperty(dateKey, date.format(ISO_DATE));
            row.add("Times", times);
            rows.add(row);
        }
        for (JsonObject old : data.where(collection, "ORG_Store_ID", storeId)) {
            data.list(collection).remove(old);
        }
        for (JsonObject row : rows) {
            data.add(collection, row);
        }
        return ok();
    }

    // ------------------------------------------------------------------ campaigns

    private static boolean canEdit(JsonObject row) {
        return !"1".equals(str(row, "IsStopped")) && str(row, "EndDateTime").compareTo(LocalDate.now().format(DATE)) >= 0;
    }

    private static boolean canStop(JsonObject row) {
        String today = LocalDate.now().format(DATE);
        return canEdit(row) && str(row, "StartDateTime").compareTo(today) <= 0;
    }

    private static String checkCampaign(DataStore data, JsonObject r, String storesKey, String rewardsKey) {
        if (str(r, "Title").trim().isEmpty()) {
            return "請輸入活動名稱";
        }
        if (str(r, "StartDateTime").isEmpty() || str(r, "EndDateTime").isEmpty()) {
            return "請設定活動期間";
        }
        if (date(str(r, "EndDateTime")).compareTo(date(str(r, "StartDateTime"))) < 0) {
            return "結束日期需晚於開始日期";
        }
        if (!r.has(storesKey) || r.getAsJsonArray(storesKey).size() == 0) {
            return "請選擇適用門市";
        }
        if (!r.has(rewardsKey) || r.getAsJsonArray(rewardsKey).size() == 0) {
            return "請設定活動獎勵";
        }
        for (JsonElement e : r.getAsJsonArray(rewardsKey)) {
            JsonObject reward = e.getAsJsonObject();
            if (str(reward, "RewardKind").isEmpty() || str(reward, "ID").isEmpty()) {
                return "請選擇獎勵項目";
            }
            if (number(str(reward, "Quantity")) <= 0) {
                return "請輸入獎勵數量";
            }
        }
        return null;
    }

    /** Title, dates, one-time, stores and rewards from an add or edit request; the old map ids are kept where sent. */
    private static void campaign(DataStore data, JsonObject row, JsonObject r, String storesKey, String rewardsKey) {
        for (String key : new String[]{"Title", "StartDateTime", "EndDateTime", "IsOneTime"}) {
            row.addProperty(key, "StartDateTime".equals(key) || "EndDateTime".equals(key) ? date(str(r, key)) : str(r, key));
        }
        JsonArray stores = new JsonArray();
        for (JsonElement e : r.getAsJsonArray(storesKey)) {
            JsonObject s = new JsonObject();
            String id = str(e.getAsJsonObject(), "RES_WelviRixStoreMap_ID");
            s.addProperty("RES_WelviRixStoreMap_ID", id.isEmpty() ? data.newId("WS") : id);
            s.addProperty("ORG_Store_ID", str(e.getAsJsonObject(), "ORG_Store_ID"));
            stores.add(s);
        }
        row.add("Stores", stores);
        JsonArray oldRewards = row.has("Rewards") ? row.getAsJsonArray("Rewards") : new JsonArray();
        JsonArray rewards = new JsonArray();
        for (JsonElement e : r.getAsJsonArray(rewardsKey)) {
            JsonObject req = e.getAsJsonObject();
            String id = str(req, "RES_WelviRixRewardMap_ID");
            String used = "0";
            for (JsonElement o : oldRewards) {
                if (!id.isEmpty() && id.equals(str(o.getAsJsonObject(), "RES_WelviRixRewardMap_ID"))) {
                    used = str(o.getAsJsonObject(), "UsedQuantity");
                }
            }
            JsonObject w = new JsonObject();
            w.addProperty("RES_WelviRixRewardMap_ID", id.isEmpty() ? data.newId("WR") : id);
            for (String key : new String[]{"RewardKind", "ID", "Quantity", "UpLimitQuantity"}) {
                w.addProperty(key, str(req, key));
            }
            w.addProperty("UsedQuantity", used.isEmpty() ? "0" : used);
            rewards.add(w);
        }
        row.add("Rewards", rewards);
    }

    /** RewardKind "1" point, "2" stamp, "3" coupon campaign (the kinds of GetStoreRewardTypeList); "" when not found. */
    private static String rewardName(DataStore data, String kind, String id) {
        String[][] kinds = {{"1", "pointCampaigns", "FUN_CustomizePoint_ID", "CustomizePointName"},
                {"2", "stampCampaigns", "FUN_CustomizeStamp_ID", "CustomizeStampName"},
                {"3", "couponCampaigns", "FUN_CustomizeCoupon_ID", "CustomizeCouponName"}};
        for (String[] k : kinds) {
            if (k[0].equals(kind)) {
                return str(data.find(k[1], k[2], id), k[3]);
            }
        }
        return "";
    }

    // ------------------------------------------------------------------ values

    /** A date as yyyy/MM/dd, from yyyy/MM/dd, yyyy-MM-dd or either with a time after it; as it is otherwise. */
    private static String date(String value) {
        String d = value.trim();
        if (d.length() >= 10 && d.substring(0, 10).matches("\\d{4}[/-]\\d{2}[/-]\\d{2}")) {
            return d.substring(0, 10).replace('-', '/');
        }
        return d;
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
