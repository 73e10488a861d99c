/*
 * Stand-in for the store's backend (the company's servers are not rebuilt): the endpoints of the
 * questionnaire, member-reward (v1 / v2), member-level and report jobs (QRR), in the JSON shape of
 * the app's apiModel classes.
 */
package stubserver;

import static stubserver.Endpoint.error;
import static stubserver.Endpoint.ok;
import static stubserver.Endpoint.str;
import static stubserver.Shared.balance;
import static stubserver.Shared.change;
import static stubserver.Shared.companyOf;
import static stubserver.Shared.coupons;
import static stubserver.Shared.couponsLeft;
import static stubserver.Shared.day;
import static stubserver.Shared.map;
import static stubserver.Shared.memberInfo;
import static stubserver.Shared.noAccount;
import static stubserver.Shared.now;
import static stubserver.Shared.number;
import static stubserver.Shared.page;
import static stubserver.Shared.quantity;
import static stubserver.Shared.staffName;
import static stubserver.Shared.today;
import static stubserver.Shared.transaction;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Seed collections read: questionnaires (in the GetQuestionnaire shape, plus CreateDate, Status "1"
 * live / "2" stopped, QURL; each reward map row keeps its Status), questionnaireRecords (who answered:
 * Name, Phone, Email, Birthday, Gender, Source, WriteDate and Answers [question id, answer id,
 * OtherAnswer, FUN_QuestionnaireAnswerRecord_ID]), members / pointCampaigns / stampCampaigns /
 * couponCampaigns / shopRedeemSettings / traSettings / customerTags / customerTagMaps (shared with the
 * loyalty part), noAccountPhones, memberLevels (the company's level cards, Months valid),
 * memberLevelMaps (a member's cards, shared with CoreEndpoints' GetMemberLevelMapListByAccountID, so
 * each row also keeps its ORG_Company_ID, MemberLevelName and Path: USR_MemberLevelMap_ID,
 * USR_MemberLevel_ID, Cellphone, Status "1" in use, "2" stopped, "3" cancelled; LevelKind "1"
 * automatic, "2" manual), memberLevelRecords (the level-change log), shopRedeems (store redemptions
 * for the ranking), transactions, orders, reservations, employees, functions, stores.
 * Written here: questionnaires, member balances, transactions (same row shape as the loyalty part,
 * so the transaction list and cancel see them), shopRedeems, memberLevelMaps, memberLevelRecords.
 */
final class QrrEndpoints {

    private static final String NO_MEMBER = "查無此會員";
    private static final String NO_QUESTIONNAIRE = "查無此問卷";
    private static final String NO_CAMPAIGN = "查無此活動";
    private static final String BAD_QUANTITY = "請輸入正確的數量";
    private static final String BAD_CASH = "請輸入正確的金額";
    /** The word of a question's "other" option. */
    private static final String OTHER = "其他";

    /** How often one member may take a questionnaire reward (IsOneTime). */
    private static final String[][] REWARD_TIMES = {{"0", "可重複領取"}, {"1", "限領一次"}};
    /** Questionnaire kinds: id, name, whether the store choice is shown. */
    private static final String[][] QUESTIONNAIRE_KINDS = {{"1", "一般問卷", "1"}, {"2", "消費問卷", "0"}};
    /** Level-change actions: ActionID, ActionName. */
    private static final String[][] LEVEL_ACTIONS = {{"1", "新增"}, {"2", "續卡"}, {"3", "停用"}, {"4", "恢復"}, {"5", "取消"}, {"6", "自動升等"}};
    /** Level card status: Status, StatusName. */
    private static final String[][] LEVEL_STATUS = {{"1", "使用中"}, {"2", "已停用"}, {"3", "已取消"}};
    /** Reservation status names (RES_ReserveStatus_ID), booking and waiting list. */
    private static final String[][] RES_STATUS = {
            {"1", "已預約", "候位中"}, {"2", "已入座", "已入座"}, {"3", "已完成", "已完成"}, {"4", "已取消", "已取消"},
            {"5", "未到", "未到"}, {"6", "過號", "過號"}};
    /** Functions the v2 reward screen's menu cannot open. */
    private static final String[] NOT_IN_REWARD_MENU = {"RewardManage2", "StoreORDKPIReport", "StoreORDMemberCashReport"};

    private QrrEndpoints() {
    }

    static void register(BackendServer server) {
        DataStore data = server.data();

        // ---------------------------------------------------------------- questionnaires (J1-J11)
        server.on("GetStoreQuestionnaireList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : data.list("questionnaires")) {
                JsonObject q = e.getAsJsonObject();
                if (inStore(q, str(r, "ORG_Store_ID"))) {
                    rows.add(q);
                }
            }
            rows.sort((a, b) -> {
                int c = str(b, "CreateDate").compareTo(str(a, "CreateDate"));
                return c != 0 ? c : Long.compare(number(str(b, "FUN_Questionnaire_ID")), number(str(a, "FUN_Questionnaire_ID")));
            });
            JsonArray page = new JsonArray();
            for (JsonElement q : page(rows, "FUN_Questionnaire_ID", str(r, "LastFUN_Questionnaire_ID"))) {
                page.add(listRow(q.getAsJsonObject()));
            }
            JsonObject o = ok();
            o.add("GetStoreQuestionnaireListReps", page);
            return o;
        });

        server.on("StopQuestionnaire", r -> questionnaireStatus(data, r, "2"));
        server.on("ResumeQuestionnaire", r -> questionnaireStatus(data, r, "1"));

        server.on("DelQuestionnaire", r -> {
            if (!data.remove("questionnaires", "FUN_Questionnaire_ID", str(r, "FUN_Questionnaire_ID"))) {
                return error(NO_QUESTIONNAIRE);
            }
            data.remove("questionnaireRecords", "FUN_Questionnaire_ID", str(r, "FUN_Questionnaire_ID"));
            JsonObject o = ok();
            o.addProperty("FUN_Questionnaire_ID", str(r, "FUN_Questionnaire_ID"));
            return o;
        });

        // The stores of the company (the questionnaire's store choice).
        server.on("GetStoreList", r -> {
            String companyId = str(r, "ORG_Company_ID").isEmpty() ? companyOf(data, str(r, "ORG_Store_ID")) : str(r, "ORG_Company_ID");
            JsonArray stores = new JsonArray();
            for (JsonObject store : data.where("stores", "ORG_Company_ID", companyId)) {
                JsonObject row = new JsonObject();
                row.addProperty("ORG_Store_ID", str(store, "ORG_Store_ID"));
                row.addProperty("StoreName", str(store, "StoreName"));
                stores.add(row);
            }
            JsonObject o = ok();
            o.add("GetStoreListReps", stores);
            return o;
        });

        server.on("GetQuestionnaireKindList", r -> {
            JsonArray kinds = new JsonArray();
            for (String[] k : QUESTIONNAIRE_KINDS) {
                JsonObject row = new JsonObject();
                row.addProperty("QuestionnaireKindID", k[0]);
                row.addProperty("QuestionnaireKindName", k[1]);
                row.addProperty("IsShowStore", k[2]);
                kinds.add(row);
            }
            JsonObject o = ok();
            o.add("GetQuestionnaireKindReps", kinds);
            return o;
        });

        // Point, stamp and coupon campaigns of the company, and the IsOneTime choices (also read by
        // the reservation reward campaigns).
        server.on("GetStoreRewardTypeList", r -> {
            String companyId = str(r, "ORG_Company_ID").isEmpty() ? companyOf(data, str(r, "ORG_Store_ID")) : str(r, "ORG_Company_ID");
            JsonArray types = new JsonArray();
            types.add(rewardType(data, companyId, "1", "點數", "pointCampaigns", "FUN_CustomizePoint_ID", "CustomizePointName"));
            types.add(rewardType(data, companyId, "2", "集點章", "stampCampaigns", "FUN_CustomizeStamp_ID", "CustomizeStampName"));
            types.add(rewardType(data, companyId, "3", "優惠券", "couponCampaigns", "FUN_CustomizeCoupon_ID", "CustomizeCouponName"));
            JsonArray times = new JsonArray();
            for (String[] t : REWARD_TIMES) {
                JsonObject row = new JsonObject();
                row.addProperty("Type", t[0]);
                row.addProperty("Title", t[1]);
                times.add(row);
            }
            JsonObject o = ok();
            o.add("getStoreRewardTypeListReps", types);
            o.add("getRewardTimesListReps", times);
            return o;
        });

        server.on("AddQuestionnaire", r -> {
            if (str(r, "Title").trim().isEmpty()) {
                return error("請輸入問卷標題");
            }
            if (!r.has("AddQuestionReqs") || r.getAsJsonArray("AddQuestionReqs").size() == 0) {
                return error("請新增題目");
            }
            JsonObject q = new JsonObject();
            q.addProperty("FUN_Questionnaire_ID", data.newId(""));
            q.addProperty("CreateDate", now());
            q.addProperty("Status", "1");
            q.addProperty("QURL", "https://www.example.com/questionnaire?id=" + str(q, "FUN_Questionnaire_ID"));
            basics(q, r);
            q.add("QuestionnaireQuestionReps", questions(data, q, r.getAsJsonArray("AddQuestionReqs"), "AddAnswerReqs"));
            q.add("QuestionnaireStoreMapReps", storeMaps(data, q, r.has("StoreReqs") ? r.getAsJsonArray("StoreReqs") : new JsonArray()));
            JsonArray rewards = new JsonArray();
            if (r.has("QuestionnaireRewardReqs")) {
                for (JsonElement e : r.getAsJsonArray("QuestionnaireRewardReqs")) {
                    rewards.add(rewardMap(data, null, e.getAsJsonObject()));
                }
            }
            q.add("QuestionnaireRewardMapReps", rewards);
            data.add("questionnaires", q);
            JsonObject o = ok();
            o.addProperty("FUN_Questionnaire_ID", str(q, "FUN_Questionnaire_ID"));
            return o;
        });

        server.on("GetQuestionnaire", r -> {
            JsonObject q = data.find("questionnaires", "FUN_Questionnaire_ID", str(r, "FUN_Questionnaire_ID"));
            if (q == null) {
                return error(NO_QUESTIONNAIRE);
            }
            JsonObject rep = q.deepCopy();
            for (String key : new String[]{"CreateDate", "Status", "QURL"}) {
                rep.remove(key);
            }
            for (String[] k : QUESTIONNAIRE_KINDS) {
                if (k[0].equals(str(q, "QuestionnaireKind"))) {
                    rep.addProperty("QuestionnaireKindName", k[1]);
                    rep.addProperty("IsShowStore", k[2]);
                }
            }
            boolean started = day(str(q, "StartDateTime")).compareTo(today()) <= 0;
            List<JsonObject> records = data.where("questionnaireRecords", "FUN_Questionnaire_ID", str(q, "FUN_Questionnaire_ID"));
            rep.addProperty("IsCanEdit", "1");
            rep.addProperty("IsCanEditCampaign", "1");
            rep.addProperty("IsCanEditStartDateTime", started ? "0" : "1");
            rep.addProperty("Total", String.valueOf(q.getAsJsonArray("QuestionnaireQuestionReps").size()));
            rep.addProperty("WriteCount", String.valueOf(records.size()));
            JsonArray rewards = new JsonArray();
            for (JsonElement e : q.getAsJsonArray("QuestionnaireRewardMapReps")) {
                rewards.add(rewardRow(data, e.getAsJsonObject()));
            }
            rep.add("QuestionnaireRewardMapReps", rewards);
            JsonObject o = ok();
            o.add("QuestionnaireRep", rep);
            return o;
        });

        server.on("EditQuestionnaire", r -> {
            JsonObject q = data.find("questionnaires", "FUN_Questionnaire_ID", str(r, "FUN_Questionnaire_ID"));
            if (q == null) {
                return error(NO_QUESTIONNAIRE);
            }
            if (str(r, "Title").trim().isEmpty()) {
                return error("請輸入問卷標題");
            }
            if (!r.has("EditQuestionReqs") || r.getAsJsonArray("EditQuestionReqs").size() == 0) {
                return error("請新增題目");
            }
            basics(q, r);
            q.add("QuestionnaireQuestionReps", questions(data, q, r.getAsJsonArray("EditQuestionReqs"), "EditAnswerReqs"));
            q.add("QuestionnaireStoreMapReps", storeMaps(data, q, r.has("QuestionnaireStoreMapReqs") ? r.getAsJsonArray("QuestionnaireStoreMapReqs") : new JsonArray()));
            JsonArray rewards = new JsonArray();
            if (r.has("QuestionnaireRewardMapReqs")) {
                for (JsonElement e : r.getAsJsonArray("QuestionnaireRewardMapReqs")) {
                    JsonObject req = e.getAsJsonObject();
                    rewards.add(rewardMap(data, campaign(q, str(req, "FUN_QuestionnaireCampaign_ID")), req));
                }
            }
            q.add("QuestionnaireRewardMapReps", rewards);
            JsonObject o = ok();
            o.addProperty("FUN_Questionnaire_ID", str(q, "FUN_Questionnaire_ID"));
            return o;
        });

        server.on("StopQuestionnaireCampaign", r -> campaignStatus(data, r, "2"));
        server.on("ResumeQuestionnaireCampaign", r -> campaignStatus(data, r, "1"));

        server.on("AddQuestionnaireCampaign", r -> {
            JsonObject q = data.find("questionnaires", "FUN_Questionnaire_ID", str(r, "FUN_Questionnaire_ID"));
            if (q == null) {
                return error(NO_QUESTIONNAIRE);
            }
            if (str(r, "ID").isEmpty()) {
                return error(NO_CAMPAIGN);
            }
            q.getAsJsonArray("QuestionnaireRewardMapReps").add(rewardMap(data, null, r));
            return ok();
        });

        server.on("EditQuestionnaireCampaign", r -> {
            for (JsonElement e : data.list("questionnaires")) {
                JsonObject c = campaign(e.getAsJsonObject(), str(r, "FUN_QuestionnaireCampaign_ID"));
                if (c != null) {
                    rewardMap(data, c, r);
                    return ok();
                }
            }
            return error(NO_CAMPAIGN);
        });

        // How many chose each answer of one question ("人") and how many answered it (AnswerCount); an
        // essay question has one row whose answer opens the written answers.
        server.on("GetQuestionnaireQuestionReport", r -> {
            String questionId = str(r, "FUN_QuestionnaireQuestion_ID");
            JsonObject question = null;
            JsonObject owner = null;
            for (JsonElement e : data.list("questionnaires")) {
                for (JsonElement qe : e.getAsJsonObject().getAsJsonArray("QuestionnaireQuestionReps")) {
                    if (str(qe.getAsJsonObject(), "FUN_QuestionnaireQuestion_ID").equals(questionId)) {
                        question = qe.getAsJsonObject();
                        owner = e.getAsJsonObject();
                    }
                }
            }
            if (question == null) {
                return error("查無此題目");
            }
            Set<String> who = new LinkedHashSet<>();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject record : data.where("questionnaireRecords", "FUN_Questionnaire_ID", str(owner, "FUN_Questionnaire_ID"))) {
                for (JsonElement ae : answers(record)) {
                    JsonObject a = ae.getAsJsonObject();
                    if (str(a, "FUN_QuestionnaireQuestion_ID").equals(questionId)) {
                        who.add(str(record, "FUN_QuestionnaireRecord_ID"));
                        counts.merge(str(a, "FUN_QuestionnaireAnswer_ID"), 1, Integer::sum);
                    }
                }
            }
            JsonArray rows = new JsonArray();
            if ("4".equals(str(question, "QuestionKind"))) {
                JsonObject row = new JsonObject();
                row.addProperty("FUN_QuestionnaireAnswer_ID", "");
                row.addProperty("Answer", "查看填答內容");
                row.addProperty("Total", String.valueOf(who.size()));
                row.addProperty("UNIT", "人");
                rows.add(row);
            } else {
                for (JsonElement ae : question.getAsJsonArray("QuestionnaireAnswerReps")) {
                    JsonObject answer = ae.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("FUN_QuestionnaireAnswer_ID", str(answer, "FUN_QuestionnaireAnswer_ID"));
                    row.addProperty("Answer", str(answer, "Answer"));
                    row.addProperty("Total", String.valueOf(counts.getOrDefault(str(answer, "FUN_QuestionnaireAnswer_ID"), 0)));
                    row.addProperty("UNIT", "人");
                    rows.add(row);
                }
            }
            JsonObject o = ok();
            o.addProperty("AnswerCount", String.valueOf(who.size()));
            o.add("QuestionnaireQuestionReportReps", rows);
            return o;
        });

        // The written ("other" or essay) answers of one question / answer, newest first, paged.
        server.on("GetQuestionnaireAnswerReport", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : data.list("questionnaireRecords")) {
                JsonObject record = e.getAsJsonObject();
                for (JsonElement ae : answers(record)) {
                    JsonObject a = ae.getAsJsonObject();
                    boolean sameAnswer = str(r, "FUN_QuestionnaireAnswer_ID").isEmpty()
                            || str(a, "FUN_QuestionnaireAnswer_ID").equals(str(r, "FUN_QuestionnaireAnswer_ID"));
                    if (str(a, "FUN_QuestionnaireQuestion_ID").equals(str(r, "FUN_QuestionnaireQuestion_ID")) && sameAnswer
                            && !str(a, "OtherAnswer").isEmpty()) {
                        JsonObject row = new JsonObject();
                        row.addProperty("FUN_QuestionnaireAnswerRecord_ID", str(a, "FUN_QuestionnaireAnswerRecord_ID"));
                        row.addProperty("OtherAnswer", str(a, "OtherAnswer"));
                        row.addProperty("CreateDate", str(record, "WriteDate"));
                        rows.add(row);
                    }
                }
            }
            rows.sort((a, b) -> str(b, "CreateDate").compareTo(str(a, "CreateDate")));
            JsonObject o = ok();
            o.add("QuestionnaireAnswerReportReps", page(rows, "FUN_QuestionnaireAnswerRecord_ID", str(r, "LastFUN_QuestionnaireAnswerRecord_ID")));
            return o;
        });

        // Who answered: keyword in name / phone / email, written between StartDate and EndDate.
        server.on("GetStoreQuestionnaireRecordList", r -> {
            JsonObject q = data.find("questionnaires", "FUN_Questionnaire_ID", str(r, "FUN_Questionnaire_ID"));
            if (q == null) {
                return error(NO_QUESTIONNAIRE);
            }
            String keyword = str(r, "keyword").trim();
            String from = day(str(r, "StartDate"));
            String to = day(str(r, "EndDate"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject record : data.where("questionnaireRecords", "FUN_Questionnaire_ID", str(q, "FUN_Questionnaire_ID"))) {
                String written = day(str(record, "WriteDate"));
                boolean match = keyword.isEmpty() || str(record, "Name").contains(keyword) || str(record, "Phone").contains(keyword)
                        || str(record, "Email").contains(keyword);
                if (match && (from.isEmpty() || written.compareTo(from) >= 0) && (to.isEmpty() || written.compareTo(to) <= 0)) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"FUN_QuestionnaireRecord_ID", "Source", "Name", "Phone", "Email", "Birthday", "WriteDate"}) {
                        row.addProperty(key, str(record, key));
                    }
                    row.addProperty("QuestionnaireKind", str(q, "QuestionnaireKind"));
                    row.addProperty("CreateDate", str(record, "WriteDate"));
                    row.addProperty("CompareValue", str(record, "WriteDate"));
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> str(b, "WriteDate").compareTo(str(a, "WriteDate")));
            JsonObject o = ok();
            o.add("GetStoreQuestionnaireRecordListReps", page(rows, "FUN_QuestionnaireRecord_ID", str(r, "LastFUN_QuestionnaireRecord_ID")));
            return o;
        });

        // One respondent's answers, question by question, every answer flagged IsAnswer.
        server.on("GetStoreQuestionnaireRecordInfo", r -> {
            JsonObject record = data.find("questionnaireRecords", "FUN_QuestionnaireRecord_ID", str(r, "FUN_QuestionnaireRecord_ID"));
            JsonObject q = record == null ? null : data.find("questionnaires", "FUN_Questionnaire_ID", str(record, "FUN_Questionnaire_ID"));
            if (q == null) {
                return error("查無此填答紀錄");
            }
            JsonObject rep = new JsonObject();
            for (String key : new String[]{"FUN_Questionnaire_ID", "ORG_Company_ID", "ORG_Store_ID", "Title", "QuestionnaireKind",
                    "StartDateTime", "EndDateTime", "IsOneTime", "IsWriteUserData"}) {
                rep.addProperty(key, str(q, key));
            }
            for (String key : new String[]{"Name", "Phone", "Email", "Birthday", "Gender"}) {
                rep.addProperty(key, str(record, key));
            }
            JsonArray results = new JsonArray();
            for (JsonElement qe : q.getAsJsonArray("QuestionnaireQuestionReps")) {
                JsonObject question = qe.getAsJsonObject();
                String questionId = str(question, "FUN_QuestionnaireQuestion_ID");
                JsonObject result = new JsonObject();
                for (String key : new String[]{"FUN_Questionnaire_ID", "FUN_QuestionnaireQuestion_ID", "Title", "Sorting", "QuestionKind", "IsRequired", "IsOther"}) {
                    result.addProperty(key, str(question, key));
                }
                JsonArray answerResults = new JsonArray();
                if ("4".equals(str(question, "QuestionKind"))) {
                    for (JsonElement ae : answers(record)) {
                        JsonObject a = ae.getAsJsonObject();
                        if (str(a, "FUN_QuestionnaireQuestion_ID").equals(questionId)) {
                            answerResults.add(answerResult(questionId, "", "", "1", "1", "1", str(a, "OtherAnswer")));
                        }
                    }
                } else {
                    for (JsonElement ae : question.getAsJsonArray("QuestionnaireAnswerReps")) {
                        JsonObject answer = ae.getAsJsonObject();
                        String other = "";
                        boolean chosen = false;
                        for (JsonElement re : answers(record)) {
                            JsonObject a = re.getAsJsonObject();
                            if (str(a, "FUN_QuestionnaireQuestion_ID").equals(questionId)
                                    && str(a, "FUN_QuestionnaireAnswer_ID").equals(str(answer, "FUN_QuestionnaireAnswer_ID"))) {
                                chosen = true;
                                other = str(a, "OtherAnswer");
                            }
                        }
                        answerResults.add(answerResult(questionId, str(answer, "FUN_QuestionnaireAnswer_ID"), str(answer, "Answer"),
                                str(answer, "Sorting"), str(answer, "IsOther"), chosen ? "1" : "0", other));
                    }
                }
                result.add("QuestionnaireAnswerResultReps", answerResults);
                results.add(result);
            }
            rep.add("QuestionnaireQuestionResultReps", results);
            JsonObject o = ok();
            o.add("GetStoreQuestionnaireRecordInfoRep", rep);
            return o;
        });

        // ---------------------------------------------------------------- member rewards v1 (J12-J14)
        server.on("GetAccountInfoByPhone", r -> {
            JsonObject member = lookUp(data, r);
            if (member == null) {
                return error(NO_MEMBER);
            }
            JsonObject o = account(data, r, member, false);
            o.addProperty("TRA_QRCode_ID", qrCodeId(r, member));
            return o;
        });

        server.on("AddReward", r -> {
            JsonObject member = owner(data, r);
            if (member == null) {
                return error(NO_MEMBER);
            }
            JsonArray rewards = r.has("RewardReqs") ? r.getAsJsonArray("RewardReqs") : new JsonArray();
            if (rewards.size() == 0) {
                return error("請選擇獎勵");
            }
            String problem = checkRewards(data, member, rewards, new JsonArray());
            if (problem != null) {
                return error(problem);
            }
            JsonArray rows = giveRewards(data, r, member, rewards, new JsonArray());
            JsonObject o = memberInfo(data, member);
            o.addProperty("TransactionCashSum", cash(member));
            o.add("RewardRecordReps", rows);
            return o;
        });

        server.on("AddCashV2", r -> addCash(data, r, "ActionType", false));

        // ---------------------------------------------------------------- member rewards v2 (J15-J19)
        server.on("GetAccountInfoByPhoneV2", r -> {
            JsonObject member = lookUpV2(data, r);
            if (member == null) {
                return error(NO_MEMBER);
            }
            JsonObject o = account(data, r, member, true);
            o.addProperty("TRA_QRCode_ID", qrCodeId(r, member));
            return o;
        });

        server.on("AddRewardV2", r -> {
            JsonObject member = ownerV2(data, r);
            if (member == null) {
                return error(NO_MEMBER);
            }
            JsonArray rewards = r.has("RewardReqs") ? r.getAsJsonArray("RewardReqs") : new JsonArray();
            JsonArray redeems = r.has("ShopRedeemSetting_ID_Array") ? r.getAsJsonArray("ShopRedeemSetting_ID_Array") : new JsonArray();
            if (rewards.size() == 0 && redeems.size() == 0) {
                return error("請選擇獎勵");
            }
            String problem = checkRewards(data, member, rewards, redeems);
            if (problem != null) {
                return error(problem);
            }
            JsonArray rows = giveRewards(data, r, member, rewards, redeems);
            JsonObject o = ok();
            o.add("RewardRecordReps", rows);
            JsonObject rep = account(data, r, member, true);
            rep.addProperty("TRA_QRCode_ID", str(r, "TRA_QRCode_ID"));
            o.add("GetAccountInfoByPhoneV2Rep", rep);
            return o;
        });

        server.on("AddCashRewardV2", r -> addCash(data, r, "CheckTipType", true));

        server.on("GetEmployeePermissionsByRewardV2", r -> {
            JsonObject employee = data.find("employees", "USR_EmployeeInfo_ID", str(r, "USR_EmployeeInfo_ID"));
            if (employee == null) {
                return error("查無此員工");
            }
            JsonArray permissions = new JsonArray();
            for (JsonElement function : data.list("functions")) {
                String code = str(function.getAsJsonObject(), "FunctioningCode");
                boolean inMenu = true;
                for (String left : NOT_IN_REWARD_MENU) {
                    inMenu &= !left.equals(code);
                }
                if (inMenu && employee.getAsJsonArray("FunctioningCodes").contains(function.getAsJsonObject().get("FunctioningCode"))) {
                    permissions.add(function.deepCopy());
                }
            }
            JsonObject o = ok();
            o.add("EmployeePermissionsReps", permissions);
            return o;
        });

        // ---------------------------------------------------------------- member levels (J20-J24)
        server.on("GetStoreUserMemberLevel", r -> {
            JsonObject member = data.find("members", "Cellphone", str(r, "CellPhone"));
            if (member == null) {
                return error(NO_MEMBER);
            }
            JsonObject o = ok();
            o.addProperty("UserName", str(member, "UserName"));
            o.addProperty("Cellphone", str(member, "Cellphone"));
            o.addProperty("Gender", str(member, "Gender"));
            o.addProperty("Address", str(member, "Address"));
            o.addProperty("Birthday", str(member, "Birthday"));
            JsonArray cards = new JsonArray();
            for (JsonObject map : data.where("memberLevelMaps", "Cellphone", str(member, "Cellphone"))) {
                if (!"3".equals(str(map, "Status"))) {
                    JsonObject level = data.find("memberLevels", "USR_MemberLevel_ID", str(map, "USR_MemberLevel_ID"));
                    boolean inUse = "1".equals(str(map, "Status"));
                    JsonObject card = new JsonObject();
                    card.addProperty("USR_MemberLevelMap_ID", str(map, "USR_MemberLevelMap_ID"));
                    card.addProperty("USR_MemberLevel_ID", str(map, "USR_MemberLevel_ID"));
                    card.addProperty("StartDate", str(map, "StartDate"));
                    card.addProperty("EndDate", str(map, "EndDate"));
                    card.addProperty("MemberLevelName", str(level, "MemberLevelName") + (inUse ? "" : "（已停用）"));
                    card.addProperty("Content", str(level, "Content"));
                    card.addProperty("Path", str(level, "Path"));
                    card.addProperty("IsCanRenew", inUse ? "1" : "0");
                    card.addProperty("IsCanStop", inUse ? "1" : "0");
                    card.addProperty("IsCanCancel", "1");
                    cards.add(card);
                }
            }
            JsonArray levels = new JsonArray();
            for (JsonObject level : data.where("memberLevels", "ORG_Company_ID", companyOf(data, str(r, "ORG_Store_ID")))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"USR_MemberLevel_ID", "MemberLevelName", "Content", "Path", "EffectiveTimeTip"}) {
                    row.addProperty(key, str(level, key));
                }
                levels.add(row);
            }
            o.add("MemberLevelReps", cards);
            o.add("StoreMemberLevelReps", levels);
            o.addProperty("MemberLevelTip", cards.size() == 0 ? "此會員尚無等級卡" : "");
            return o;
        });

        // A new card from today, or the member's card of that level renewed from its end date.
        server.on("AddStoreUserMemberLevel", r -> {
            JsonObject member = data.find("members", "Cellphone", str(r, "CellPhone"));
            if (member == null) {
                return error(NO_MEMBER);
            }
            JsonObject level = data.find("memberLevels", "USR_MemberLevel_ID", str(r, "USR_MemberLevel_ID"));
            if (level == null) {
                return error("請選擇會員等級");
            }
            int months = quantity(str(level, "Months"));
            JsonObject map = null;
            for (JsonObject m : data.where("memberLevelMaps", "Cellphone", str(member, "Cellphone"))) {
                if ("1".equals(str(m, "Status")) && str(m, "USR_MemberLevel_ID").equals(str(level, "USR_MemberLevel_ID"))) {
                    map = m;
                }
            }
            String action;
            if (map != null) {
                String from = str(map, "EndDate").compareTo(today()) > 0 ? str(map, "EndDate") : today();
                map.addProperty("EndDate", addMonths(from, months));
                action = "2";
            } else {
                map = data.add("memberLevelMaps", new JsonObject());
                map.addProperty("USR_MemberLevelMap_ID", data.newId(""));
                map.addProperty("USR_AccountInfo_ID", str(member, "USR_AccountInfo_ID"));
                map.addProperty("Cellphone", str(member, "Cellphone"));
                map.addProperty("ORG_Store_ID", str(r, "ORG_Store_ID"));
                map.addProperty("USR_MemberLevel_ID", str(level, "USR_MemberLevel_ID"));
                map.addProperty("ORG_Company_ID", str(level, "ORG_Company_ID"));
                map.addProperty("MemberLevelName", str(level, "MemberLevelName"));
                map.addProperty("Path", str(level, "Path"));
                map.addProperty("LevelKind", "2");
                map.addProperty("Status", "1");
                map.addProperty("StartDate", today());
                map.addProperty("EndDate", addMonths(today(), months));
                action = "1";
            }
            levelRecord(data, r, map, action);
            member.addProperty("MemberLevelName", str(level, "MemberLevelName"));
            return ok();
        });

        server.on("StopStoreUserMemberLevel", r -> levelStatus(data, r, "1", "2", "3"));
        server.on("ResumeStoreUserMemberLevel", r -> levelStatus(data, r, "2", "1", "4"));
        server.on("CancelStoreUserMemberLevel", r -> levelStatus(data, r, null, "3", "5"));

        // A member's cards of one kind (LevelKind "1" automatic, "2" manual), newest first, paged.
        server.on("GetMemberLevelRecordList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject map : data.where("memberLevelMaps", "Cellphone", str(r, "CellPhone"))) {
                if (str(map, "LevelKind").equals(str(r, "LevelKind"))) {
                    JsonObject level = data.find("memberLevels", "USR_MemberLevel_ID", str(map, "USR_MemberLevel_ID"));
                    JsonObject row = new JsonObject();
                    row.addProperty("FUN_MemberLevelRecord_ID", str(map, "FUN_MemberLevelRecord_ID"));
                    row.addProperty("USR_MemberLevelMap_ID", str(map, "USR_MemberLevelMap_ID"));
                    row.addProperty("USR_MemberLevel_ID", str(map, "USR_MemberLevel_ID"));
                    row.addProperty("MemberLevelName", str(level, "MemberLevelName"));
                    row.addProperty("StartDate", str(map, "StartDate"));
                    row.addProperty("EndDate", str(map, "EndDate"));
                    row.addProperty("StatusName", name(LEVEL_STATUS, str(map, "Status")));
                    row.addProperty("IsCanStop", "1".equals(str(map, "Status")) ? "1" : "0");
                    row.addProperty("IsCanResume", "2".equals(str(map, "Status")) ? "1" : "0");
                    row.addProperty("LastUpdateDate", str(map, "LastUpdateDate").isEmpty() ? str(map, "StartDate") : str(map, "LastUpdateDate"));
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> Long.compare(number(str(b, "FUN_MemberLevelRecord_ID")), number(str(a, "FUN_MemberLevelRecord_ID"))));
            JsonObject o = ok();
            o.add("GetMemberLevelRecordListReps", page(rows, "FUN_MemberLevelRecord_ID", str(r, "LastItemCompareValue")));
            return o;
        });

        // The store's level-change log with filters, newest first, paged.
        server.on("GetStoreUserMemberLevelRecordList", r -> {
            String from = day(str(r, "StartDate"));
            String to = day(str(r, "EndDate"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject record : data.where("memberLevelRecords", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
                String created = day(str(record, "CreateDate"));
                if ((str(r, "CellPhone").isEmpty() || str(record, "Cellphone").contains(str(r, "CellPhone")))
                        && (str(r, "ActionID").isEmpty() || str(record, "ActionID").equals(str(r, "ActionID")))
                        && (from.isEmpty() || created.compareTo(from) >= 0) && (to.isEmpty() || created.compareTo(to) <= 0)) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"FUN_MemberLevelRecord_ID", "ActionName", "Cellphone", "CreateDate", "StartDate", "EndDate",
                            "MemberLevelName", "StoreUserName"}) {
                        row.addProperty(key, str(record, key));
                    }
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> Long.compare(number(str(b, "FUN_MemberLevelRecord_ID")), number(str(a, "FUN_MemberLevelRecord_ID"))));
            JsonObject o = ok();
            o.add("GetStoreUserMemberLevelRecordListReps", page(rows, "FUN_MemberLevelRecord_ID", str(r, "LastFUN_MemberLevelRecord_ID")));
            return o;
        });

        server.on("StoreMemberLevelRecordUpgradeStatus", r -> {
            JsonArray rows = new JsonArray();
            for (String[] a : LEVEL_ACTIONS) {
                JsonObject row = new JsonObject();
                row.addProperty("ActionID", a[0]);
                row.addProperty("ActionName", a[1]);
                rows.add(row);
            }
            JsonObject o = ok();
            o.add("StoreMemberLevelRecordUpgradeStatusReps", rows);
            return o;
        });

        // ---------------------------------------------------------------- reports (J25-J33)
        server.on("TRAStoreStatisticsReport", r -> {
            String[] range = range(r);
            JsonArray rows = new JsonArray();
            for (JsonObject store : data.where("stores", "ORG_Company_ID", companyOf(data, str(r, "ORG_Store_ID")))) {
                Map<String, Set<String>> visits = new LinkedHashMap<>();
                int totalCash = 0;
                for (JsonObject t : transactionsIn(data, str(store, "ORG_Store_ID"), range)) {
                    if (!str(t, "USR_AccountInfo_ID").isEmpty()) {
                        visits.computeIfAbsent(str(t, "USR_AccountInfo_ID"), k -> new LinkedHashSet<>()).add(str(t, "GroupTransaction_ID"));
                    }
                    if ("4".equals(str(t, "TRA_TransactionActionKind_ID"))) {
                        totalCash += quantity(str(t, "Cash"));
                    }
                }
                int members = visits.size();
                int twice = 0;
                for (Set<String> groups : visits.values()) {
                    twice += groups.size() >= 2 ? 1 : 0;
                }
                JsonObject row = new JsonObject();
                row.addProperty("Title", str(store, "StoreName") + " " + range[0] + "~" + range[1]);
                row.addProperty("MembersLebel", "消費會員數");
                row.addProperty("Members", String.valueOf(members));
                row.addProperty("TwoSpentMembersLebel", "消費兩次以上會員數");
                row.addProperty("TwoSpentMembers", String.valueOf(twice));
                row.addProperty("RepeatCustomerRateLebel", "回客率");
                row.addProperty("RepeatCustomerRate", (members == 0 ? 0 : twice * 100 / members) + "%");
                row.addProperty("TotalCashLebel", "儲值總額");
                row.addProperty("TotalCash", String.valueOf(totalCash));
                row.addProperty("AverageCashLebel", "平均儲值");
                row.addProperty("AverageCash", String.valueOf(members == 0 ? 0 : totalCash / members));
                rows.add(row);
            }
            JsonObject o = ok();
            o.add("TRAStoreStatisticsReportReps", rows);
            return o;
        });

        server.on("TRAStoreKPIReport", r -> {
            String[] range = range(r);
            String[] before = previous(range);
            String storeId = str(r, "ORG_Store_ID");
            JsonArray rows = new JsonArray();
            rows.add(kpi("發放點數", "1", traSum(data, storeId, range, "1", false), traSum(data, storeId, before, "1", false), range));
            rows.add(kpi("發放集點章", "1", traSum(data, storeId, range, "2", false), traSum(data, storeId, before, "2", false), range));
            rows.add(kpi("發放優惠券", "2", traSum(data, storeId, range, "3", false), traSum(data, storeId, before, "3", false), range));
            rows.add(kpi("核銷優惠券", "2", traSum(data, storeId, range, "7", false), traSum(data, storeId, before, "7", false), range));
            rows.add(kpi("儲值金額", "3", traSum(data, storeId, range, "4", true), traSum(data, storeId, before, "4", true), range));
            rows.add(kpi("交易筆數", "3", groups(data, storeId, range), groups(data, storeId, before), range));
            JsonObject o = ok();
            o.add("TRAStoreKPIReportReps", rows);
            return o;
        });

        server.on("TRAStoreORDKPIReport", r -> {
            String[] range = range(r);
            String[] before = previous(range);
            String storeId = str(r, "ORG_Store_ID");
            JsonArray rows = new JsonArray();
            rows.add(kpi("訂單數", "1", orderSum(data, storeId, range, false, false), orderSum(data, storeId, before, false, false), range));
            rows.add(kpi("會員訂單數", "2", orderSum(data, storeId, range, false, true), orderSum(data, storeId, before, false, true), range));
            rows.add(kpi("營業額", "3", orderSum(data, storeId, range, true, false), orderSum(data, storeId, before, true, false), range));
            JsonObject o = ok();
            o.add("TRAStoreORDKPIReportReps", rows);
            return o;
        });

        server.on("TRAStoreMemberCashReport", r -> {
            String storeId = str(r, "ORG_Store_ID");
            List<String[]> points = chartPoints(r);
            JsonArray rows = new JsonArray();
            rows.add(chart("儲值金額", "#00AFC3", "儲值", points, p -> traSum(data, storeId, p, "4", true)));
            rows.add(chart("回收金額", "#F47575", "回收", points, p -> traSum(data, storeId, p, "8", true)));
            rows.add(chart("領取人數", "#4CAF50", "人數", points, p -> cashTakers(data, storeId, p)));
            JsonObject o = ok();
            o.addProperty("Title", str(data.find("stores", "ORG_Store_ID", storeId), "StoreName"));
            o.add("TRAStoreMemberCashReportReps", rows);
            return o;
        });

        server.on("TRAStoreORDMemberCashReport", r -> {
            String storeId = str(r, "ORG_Store_ID");
            List<String[]> points = chartPoints(r);
            JsonArray rows = new JsonArray();
            rows.add(chart("營業額", "#00AFC3", "營業額", points, p -> orderSum(data, storeId, p, true, false)));
            rows.add(chart("訂單數", "#F47575", "訂單數", points, p -> orderSum(data, storeId, p, false, false)));
            rows.add(chart("會員訂單數", "#4CAF50", "會員訂單", points, p -> orderSum(data, storeId, p, false, true)));
            JsonObject o = ok();
            o.addProperty("Title", str(data.find("stores", "ORG_Store_ID", storeId), "StoreName"));
            o.add("TRAStoreORDMemberCashReportReps", rows);
            return o;
        });

        server.on("RESReserveStatusStatisticsReport", r -> {
            JsonObject o = ok();
            o.add("RESReserveStatusStatisticsReportReps", resReport(data, r, "1", "ReserveStatusReps"));
            return o;
        });

        server.on("RESWaitingStatusStatisticsReport", r -> {
            JsonObject o = ok();
            o.add("RESWaitingStatusStatisticsReportReps", resReport(data, r, "2", "WaitingStatusReps"));
            return o;
        });

        // Coupons by how often they were used in the store, most first, paged.
        server.on("TRACouponRedeemRanking", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject t : data.where("transactions", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
                if ("7".equals(str(t, "TRA_TransactionActionKind_ID"))) {
                    JsonObject coupon = data.find("couponCampaigns", "CustomizeCouponName", str(t, "CustomizenName"));
                    if (coupon != null) {
                        counts.merge(str(coupon, "FUN_CustomizeCoupon_ID"), quantity(str(t, "TraQuantity")), Integer::sum);
                    }
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("FUN_CustomizeCoupon_ID", c.getKey());
                row.addProperty("CustomizeCouponName", str(data.find("couponCampaigns", "FUN_CustomizeCoupon_ID", c.getKey()), "CustomizeCouponName"));
                row.addProperty("CouponCount", String.valueOf(c.getValue()));
                rows.add(row);
            }
            rank(rows, "CouponCount");
            JsonObject o = ok();
            o.add("TRACouponRedeemRankingReps", page(rows, "FUN_CustomizeCoupon_ID", str(r, "LastFUN_CustomizeCoupon_ID")));
            return o;
        });

        // Store redemption items by how often they were redeemed in the store, most first, paged.
        server.on("TRAShopRedeemRanking", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject redeem : data.where("shopRedeems", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
                counts.merge(str(redeem, "FUN_ShopRedeemSetting_ID"), quantity(str(redeem, "Qty")), Integer::sum);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                JsonObject setting = data.find("shopRedeemSettings", "FUN_ShopRedeemSetting_ID", c.getKey());
                JsonObject coupon = data.find("couponCampaigns", "FUN_CustomizeCoupon_ID", str(setting, "FUN_CustomizeCoupon_ID"));
                JsonObject row = new JsonObject();
                row.addProperty("FUN_ShopRedeemSetting_ID", c.getKey());
                row.addProperty("FUN_CustomizeCoupon_ID", str(setting, "FUN_CustomizeCoupon_ID"));
                row.addProperty("CustomizeCouponName", str(coupon, "CustomizeCouponName"));
                row.addProperty("FUN_Product_ID", str(setting, "FUN_Product_ID"));
                row.addProperty("ProductName", str(setting, "ProductName"));
                row.addProperty("RedeemRule", str(setting, "Content"));
                row.addProperty("CouponCount", coupon == null ? "0" : String.valueOf(c.getValue()));
                row.addProperty("ProductCount", str(setting, "ProductName").isEmpty() ? "0" : String.valueOf(c.getValue()));
                row.addProperty("Count", c.getValue());
                rows.add(row);
            }
            rank(rows, "Count");
            for (JsonObject row : rows) {
                row.remove("Count");
            }
            JsonObject o = ok();
            o.add("TRAShopRedeemRankingReps", page(rows, "FUN_ShopRedeemSetting_ID", str(r, "LastFUN_ShopRedeemSetting_ID")));
            return o;
        });
    }

    // ==================================================================== questionnaires

    /** The questionnaire belongs to the store itself or lists it among its stores. */
    private static boolean inStore(JsonObject q, String storeId) {
        if (str(q, "ORG_Store_ID").equals(storeId)) {
            return true;
        }
        for (JsonElement e : q.getAsJsonArray("QuestionnaireStoreMapReps")) {
            if (str(e.getAsJsonObject(), "ORG_Store_ID").equals(storeId)) {
                return true;
            }
        }
        return false;
    }

    /** One row of the questionnaire list, its buttons following Status and the end date. */
    private static JsonObject listRow(JsonObject q) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"FUN_Questionnaire_ID", "CreateDate", "StartDateTime", "EndDateTime", "IsOneTime", "ORG_Company_ID",
                "ORG_Store_ID", "QuestionnaireKind", "Title", "QURL"}) {
            row.addProperty(key, str(q, key));
        }
        boolean ended = !day(str(q, "EndDateTime")).isEmpty() && day(str(q, "EndDateTime")).compareTo(today()) < 0;
        boolean stopped = "2".equals(str(q, "Status"));
        row.addProperty("IsCanEdit", "1");
        row.addProperty("IsCanStop", !stopped && !ended ? "1" : "0");
        row.addProperty("IsCanResume", stopped && !ended ? "1" : "0");
        row.addProperty("IsShowQRCode", !stopped && !ended ? "1" : "0");
        row.addProperty("StopTip", ended ? "問卷已結束" : stopped ? "問卷已停止" : "");
        return row;
    }

    private static JsonObject questionnaireStatus(DataStore data, JsonObject r, String status) {
        JsonObject q = data.find("questionnaires", "FUN_Questionnaire_ID", str(r, "FUN_Questionnaire_ID"));
        if (q == null) {
            return error(NO_QUESTIONNAIRE);
        }
        q.addProperty("Status", status);
        JsonObject row = listRow(q);
        JsonObject o = ok();
        for (String key : new String[]{"FUN_Questionnaire_ID", "EndDateTime", "IsCanStop", "IsCanResume", "StopTip"}) {
            o.addProperty(key, str(row, key));
        }
        return o;
    }

    private static void basics(JsonObject q, JsonObject r) {
        for (String key : new String[]{"ORG_Company_ID", "ORG_Store_ID", "Title", "QuestionnaireKind", "StartDateTime", "EndDateTime", "IsOneTime",
                "IsWriteUserData"}) {
            q.addProperty(key, str(r, key));
        }
    }

    /** The questions as sent (AddQuestionReqs / EditQuestionReqs), keeping given ids and making new ones. */
    private static JsonArray questions(DataStore data, JsonObject q, JsonArray reqs, String answersKey) {
        JsonArray questions = new JsonArray();
        for (JsonElement e : reqs) {
            JsonObject req = e.getAsJsonObject();
            JsonObject question = new JsonObject();
            String questionId = str(req, "FUN_QuestionnaireQuestion_ID").isEmpty() ? data.newId("") : str(req, "FUN_QuestionnaireQuestion_ID");
            question.addProperty("FUN_QuestionnaireQuestion_ID", questionId);
            question.addProperty("FUN_Questionnaire_ID", str(q, "FUN_Questionnaire_ID"));
            for (String key : new String[]{"Title", "Sorting", "QuestionKind", "IsRequired", "IsOther"}) {
                question.addProperty(key, str(req, key));
            }
            JsonArray answers = new JsonArray();
            if (req.has(answersKey)) {
                for (JsonElement ae : req.getAsJsonArray(answersKey)) {
                    JsonObject a = ae.getAsJsonObject();
                    JsonObject answer = new JsonObject();
                    answer.addProperty("FUN_QuestionnaireAnswer_ID", str(a, "FUN_QuestionnaireAnswer_ID").isEmpty() ? data.newId("") : str(a, "FUN_QuestionnaireAnswer_ID"));
                    answer.addProperty("FUN_QuestionnaireQuestion_ID", questionId);
                    // The app sends the "other" option with no Answer; it is named as the seed names it.
                    answer.addProperty("Answer", str(a, "Answer").isEmpty() && "1".equals(str(a, "IsOther")) ? OTHER : str(a, "Answer"));
                    answer.addProperty("Sorting", str(a, "Sorting"));
                    answer.addProperty("IsOther", str(a, "IsOther").isEmpty() ? "0" : str(a, "IsOther"));
                    answers.add(answer);
                }
            }
            question.add("QuestionnaireAnswerReps", answers);
            questions.add(question);
        }
        return questions;
    }

    private static JsonArray storeMaps(DataStore data, JsonObject q, JsonArray reqs) {
        JsonArray maps = new JsonArray();
        for (JsonElement e : reqs) {
            JsonObject req = e.getAsJsonObject();
            JsonObject map = new JsonObject();
            map.addProperty("FUN_QuestionnaireStoreMap_ID", str(req, "FUN_QuestionnaireStoreMap_ID").isEmpty() ? data.newId("") : str(req, "FUN_QuestionnaireStoreMap_ID"));
            map.addProperty("FUN_Questionnaire_ID", str(q, "FUN_Questionnaire_ID"));
            map.addProperty("ORG_Store_ID", str(req, "ORG_Store_ID"));
            map.addProperty("StoreName", str(data.find("stores", "ORG_Store_ID", str(req, "ORG_Store_ID")), "StoreName"));
            maps.add(map);
        }
        return maps;
    }

    /** A reward campaign from the sent fields (Campaign* keys); into the given row, or a new one. */
    private static JsonObject rewardMap(DataStore data, JsonObject row, JsonObject req) {
        if (row == null) {
            row = new JsonObject();
            row.addProperty("FUN_QuestionnaireCampaign_ID", data.newId(""));
            row.addProperty("FUN_QuestionnaireRewardMap_ID", data.newId(""));
            row.addProperty("Status", "1");
            row.addProperty("UsedQuantity", "0");
        }
        row.addProperty("Title", str(req, "CampaignTitle"));
        row.addProperty("Content", str(req, "CampaignContent"));
        row.addProperty("StartDateTime", campaignTime(str(req, "CampaignStartDateTime"), "00:00"));
        row.addProperty("EndDateTime", campaignTime(str(req, "CampaignEndDateTime"), "23:59"));
        for (String key : new String[]{"IsOneTime", "CampaignTimes", "RewardKind", "ID", "Quantity", "UpLimitQuantity"}) {
            row.addProperty(key, str(req, key));
        }
        return row;
    }

    /** A stored reward campaign as GetQuestionnaire lists it. */
    private static JsonObject rewardRow(DataStore data, JsonObject campaign) {
        JsonObject row = campaign.deepCopy();
        row.remove("Status");
        boolean live = "1".equals(str(campaign, "Status"));
        row.addProperty("IsCanStop", live ? "1" : "0");
        row.addProperty("IsCanResume", live ? "0" : "1");
        row.addProperty("IsCanEdit", "1");
        row.addProperty("CustomizeName", rewardName(data, str(campaign, "RewardKind"), str(campaign, "ID")));
        row.addProperty("TipContant", "已發放 " + str(campaign, "UsedQuantity") + " / " + str(campaign, "UpLimitQuantity") + (live ? "" : "（已停止）"));
        return row;
    }

    private static JsonObject campaign(JsonObject q, String campaignId) {
        for (JsonElement e : q.getAsJsonArray("QuestionnaireRewardMapReps")) {
            if (!campaignId.isEmpty() && str(e.getAsJsonObject(), "FUN_QuestionnaireCampaign_ID").equals(campaignId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject campaignStatus(DataStore data, JsonObject r, String status) {
        JsonObject q = data.find("questionnaires", "FUN_Questionnaire_ID", str(r, "FUN_Questionnaire_ID"));
        JsonObject c = q == null ? null : campaign(q, str(r, "FUN_QuestionnaireCampaign_ID"));
        if (c == null) {
            return error(NO_CAMPAIGN);
        }
        c.addProperty("Status", status);
        return ok();
    }

    private static JsonObject rewardType(DataStore data, String companyId, String kind, String title, String collection, String idKey, String nameKey) {
        JsonArray items = new JsonArray();
        for (JsonObject campaign : data.where(collection, "ORG_Company_ID", companyId)) {
            JsonObject item = new JsonObject();
            item.addProperty("ID", str(campaign, idKey));
            item.addProperty("Name", str(campaign, nameKey));
            items.add(item);
        }
        JsonObject type = new JsonObject();
        type.addProperty("Kind", kind);
        type.addProperty("Title", title);
        type.add("GetStoreRewardItemListReps", items);
        return type;
    }

    private static String rewardName(DataStore data, String kind, String id) {
        switch (kind) {
            case "1":
                return str(data.find("pointCampaigns", "FUN_CustomizePoint_ID", id), "CustomizePointName");
            case "2":
                return str(data.find("stampCampaigns", "FUN_CustomizeStamp_ID", id), "CustomizeStampName");
            case "3":
                return str(data.find("couponCampaigns", "FUN_CustomizeCoupon_ID", id), "CustomizeCouponName");
            default:
                return "";
        }
    }

    private static JsonArray answers(JsonObject record) {
        return record.has("Answers") ? record.getAsJsonArray("Answers") : new JsonArray();
    }

    private static JsonObject answerResult(String questionId, String answerId, String answer, String sorting, String isOther, String isAnswer,
                                           String otherAnswer) {
        JsonObject row = new JsonObject();
        row.addProperty("FUN_QuestionnaireQuestion_ID", questionId);
        row.addProperty("FUN_QuestionnaireAnswer_ID", answerId);
        row.addProperty("Answer", answer);
        row.addProperty("Sorting", sorting);
        row.addProperty("IsOther", isOther);
        row.addProperty("IsAnswer", isAnswer);
        row.addProperty("OtherAnswer", otherAnswer);
        return row;
    }

    // ==================================================================== member rewards

    /** v1 look-up: the QR code's member, else the phone's. */
    private static JsonObject lookUp(DataStore data, JsonObject r) {
        if (!str(r, "QRCode").isEmpty()) {
            return data.find("members", "QRCode", str(r, "QRCode"));
        }
        return str(r, "Phone").isEmpty() ? null : data.find("members", "Cellphone", str(r, "Phone"));
    }

    /** v2 look-up: as v1, and a well-formed phone with no account gets the balances kept for the number. */
    private static JsonObject lookUpV2(DataStore data, JsonObject r) {
        JsonObject member = lookUp(data, r);
        if (member == null && str(r, "QRCode").isEmpty() && str(r, "Phone").matches("09\\d{8}")) {
            member = noAccount(data, str(r, "Phone"));
        }
        return member;
    }

    /** The member an add call is for: by account id, else by phone. */
    private static JsonObject owner(DataStore data, JsonObject r) {
        if (!str(r, "USR_UserAccountInfo_ID").isEmpty()) {
            return data.find("members", "USR_AccountInfo_ID", str(r, "USR_UserAccountInfo_ID"));
        }
        return str(r, "Cellphone").isEmpty() ? null : data.find("members", "Cellphone", str(r, "Cellphone"));
    }

    private static JsonObject ownerV2(DataStore data, JsonObject r) {
        JsonObject member = owner(data, r);
        if (member == null && str(r, "USR_UserAccountInfo_ID").isEmpty() && str(r, "Cellphone").matches("09\\d{8}")) {
            member = noAccount(data, str(r, "Cellphone"));
        }
        return member;
    }

    private static String qrCodeId(JsonObject r, JsonObject member) {
        return str(r, "QRCode").isEmpty() ? "" : "QRT" + str(member, "USR_AccountInfo_ID");
    }

    /** The member page (v1 GetAccountInfoByPhone / v2 GetAccountInfoByPhoneV2): balances, records and what can be given. */
    private static JsonObject account(DataStore data, JsonObject r, JsonObject member, boolean v2) {
        String companyId = companyOf(data, str(r, "ORG_Store_ID"));
        JsonObject o = memberInfo(data, member);
        o.addProperty("USR_UserAccountInfo_ID", str(member, "USR_AccountInfo_ID"));
        o.addProperty("TransactionCashSum", cash(member));
        JsonArray pointRecords = new JsonArray();
        JsonArray stampRecords = new JsonArray();
        JsonArray couponRecords = new JsonArray();
        JsonArray pointRewards = new JsonArray();
        JsonArray stampRewards = new JsonArray();
        JsonArray couponRewards = new JsonArray();
        for (JsonObject c : data.where("pointCampaigns", "ORG_Company_ID", companyId)) {
            String id = str(c, "FUN_CustomizePoint_ID");
            if (map(member, "Points").has(id)) {
                pointRecords.add(record(c, "FUN_CustomizePoint_ID", "CustomizePointName", "CustomizePointContent", balance(member, "Points", id), false));
            }
            pointRewards.add(reward("1", id, str(c, "CustomizePointName"), str(c, "CustomizePointContent"), "", c));
        }
        for (JsonObject c : data.where("stampCampaigns", "ORG_Company_ID", companyId)) {
            String id = str(c, "FUN_CustomizeStamp_ID");
            if (map(member, "Stamps").has(id)) {
                stampRecords.add(record(c, "FUN_CustomizeStamp_ID", "CustomizeStampName", "CustomizeStampContent", balance(member, "Stamps", id), true));
            }
            stampRewards.add(reward("2", id, str(c, "CustomizeStampName"), str(c, "CustomizeStampContent"), "", c));
        }
        for (JsonObject c : data.where("couponCampaigns", "ORG_Company_ID", companyId)) {
            String id = str(c, "FUN_CustomizeCoupon_ID");
            if (couponsLeft(member, id) > 0) {
                JsonObject row = record(c, "FUN_CustomizeCoupon_ID", "CustomizeCouponName", "CustomizeCouponContent", couponsLeft(member, id), false);
                row.addProperty("Image", str(c, "SmallPicturePath"));
                couponRecords.add(row);
            }
            couponRewards.add(reward("3", id, str(c, "CustomizeCouponName"), str(c, "CustomizeCouponContent"), str(c, "SmallPicturePath"), c));
        }
        o.add("PointRecordReps", pointRecords);
        o.add("StampRecordReps", stampRecords);
        o.add("CouponRecordReps", couponRecords);
        o.add("PointRewardReps", pointRewards);
        o.add("StampRewardReps", stampRewards);
        o.add("CouponRewardReps", couponRewards);
        if (v2) {
            boolean registered = !str(member, "USR_AccountInfo_ID").isEmpty();
            JsonArray redeems = new JsonArray();
            for (JsonObject s : data.where("shopRedeemSettings", "ORG_Company_ID", companyId)) {
                JsonObject row = s.deepCopy();
                row.remove("ORG_Company_ID");
                row.addProperty("CustomizePointName", str(data.find("pointCampaigns", "FUN_CustomizePoint_ID", str(s, "FUN_CustomizePoint_ID")), "CustomizePointName"));
                row.addProperty("CustomizeStampName", str(data.find("stampCampaigns", "FUN_CustomizeStamp_ID", str(s, "FUN_CustomizeStamp_ID")), "CustomizeStampName"));
                JsonObject coupon = data.find("couponCampaigns", "FUN_CustomizeCoupon_ID", str(s, "FUN_CustomizeCoupon_ID"));
                row.addProperty("CustomizeCouponName", str(coupon, "CustomizeCouponName"));
                row.addProperty("CustomizeCouponContent", str(coupon, "CustomizeCouponContent"));
                row.addProperty("CouponCompanyName", str(data.find("companies", "ORG_Company_ID", companyId), "CompanyName"));
                redeems.add(row);
            }
            JsonArray tags = new JsonArray();
            for (JsonObject m : data.where("customerTagMaps", "USR_AccountInfo_ID", str(member, "USR_AccountInfo_ID"))) {
                JsonObject tag = data.find("customerTags", "FUN_CustomerTag_ID", str(m, "FUN_CustomerTag_ID"));
                if (registered && tag != null && str(m, "ORG_Store_ID").equals(str(r, "ORG_Store_ID"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("FUN_CustomerTag_ID", str(tag, "FUN_CustomerTag_ID"));
                    row.addProperty("TagName", str(tag, "TagName"));
                    tags.add(row);
                }
            }
            o.add("RewardV2ShopRedeemReps", redeems);
            o.add("CustomerTagReps", tags);
            o.addProperty("IsValidate", registered ? "1" : "0");
            o.addProperty("IsShowCustomerTag", registered ? "1" : "0");
            o.addProperty("IsShowMemberRecord", "1");
            o.addProperty("IsShowMemberLevelIcon", registered ? "1" : "0");
        }
        return o;
    }

    private static JsonObject record(JsonObject c, String idKey, String nameKey, String contentKey, int left, boolean image) {
        JsonObject row = new JsonObject();
        row.addProperty(idKey, str(c, idKey));
        row.addProperty(nameKey, str(c, nameKey));
        row.addProperty(contentKey, str(c, contentKey));
        row.addProperty("RemainingQuantity", String.valueOf(left));
        row.addProperty("StartDate", str(c, "StartDate"));
        row.addProperty("EndDate", str(c, "EndDate"));
        if (image) {
            row.addProperty("Image", "");
        }
        row.addProperty("TipContent", left > 0 ? "" : "已無可扣除數量");
        row.addProperty("IsCanUse", left > 0 ? "1" : "0");
        return row;
    }

    private static JsonObject reward(String kind, String id, String name, String content, String image, JsonObject c) {
        JsonObject row = new JsonObject();
        row.addProperty("kind", kind);
        row.addProperty("id", id);
        row.addProperty("Name", name);
        row.addProperty("Content", content);
        row.addProperty("Image", image);
        row.addProperty("isCanAdd", "1");
        row.addProperty("isCanReduce", "1");
        row.addProperty("DateTipContent", "有效期限 " + str(c, "StartDate") + " ~ " + str(c, "EndDate"));
        return row;
    }

    /** Why the rewards / redemptions cannot all be done, or null; checked before anything changes. */
    private static String checkRewards(DataStore data, JsonObject member, JsonArray rewards, JsonArray redeems) {
        Map<String, Integer> need = new LinkedHashMap<>();
        for (JsonElement e : rewards) {
            JsonObject req = e.getAsJsonObject();
            int qty = quantity(str(req, "Qty"));
            if (qty <= 0) {
                return BAD_QUANTITY;
            }
            if (rewardName(data, str(req, "kind"), str(req, "id")).isEmpty()) {
                return NO_CAMPAIGN;
            }
            if ("0".equals(str(req, "isAdd"))) {
                need.merge(str(req, "kind") + ":" + str(req, "id"), qty, Integer::sum);
            }
        }
        for (JsonElement e : redeems) {
            JsonObject setting = data.find("shopRedeemSettings", "FUN_ShopRedeemSetting_ID", str(e.getAsJsonObject(), "ID"));
            int qty = quantity(str(e.getAsJsonObject(), "Qty"));
            if (setting == null) {
                return "查無此兌換項目";
            }
            if (qty <= 0) {
                return BAD_QUANTITY;
            }
            if (!str(setting, "FUN_CustomizePoint_ID").isEmpty()) {
                need.merge("1:" + str(setting, "FUN_CustomizePoint_ID"), qty * quantity(str(setting, "PointQuantity")), Integer::sum);
            }
            if (!str(setting, "FUN_CustomizeStamp_ID").isEmpty()) {
                need.merge("2:" + str(setting, "FUN_CustomizeStamp_ID"), qty * quantity(str(setting, "StampQuantity")), Integer::sum);
            }
        }
        for (Map.Entry<String, Integer> n : need.entrySet()) {
            String kind = n.getKey().substring(0, 1);
            String id = n.getKey().substring(2);
            int have = "1".equals(kind) ? balance(member, "Points", id) : "2".equals(kind) ? balance(member, "Stamps", id) : couponsLeft(member, id);
            if (have < n.getValue()) {
                return "1".equals(kind) ? "點數不足" : "2".equals(kind) ? "集點章數量不足" : "優惠券數量不足";
            }
        }
        return null;
    }

    /** Gives / takes every reward and does every redemption, one transaction group; the result rows. */
    private static JsonArray giveRewards(DataStore data, JsonObject r, JsonObject member, JsonArray rewards, JsonArray redeems) {
        String group = data.newId("G");
        JsonArray rows = new JsonArray();
        for (JsonElement e : rewards) {
            JsonObject req = e.getAsJsonObject();
            String kind = str(req, "kind");
            String id = str(req, "id");
            int qty = quantity(str(req, "Qty"));
            boolean add = !"0".equals(str(req, "isAdd"));
            String name = rewardName(data, kind, id);
            JsonObject campaign = campaignOf(data, kind, id);
            int left;
            String ref = id;
            if ("1".equals(kind)) {
                left = change(member, "Points", id, add ? qty : -qty);
            } else if ("2".equals(kind)) {
                left = change(member, "Stamps", id, add ? qty : -qty);
            } else {
                if (add) {
                    JsonObject map = new JsonObject();
                    map.addProperty("FUN_UserCouponMap_ID", data.newId(""));
                    map.addProperty("FUN_CustomizeCoupon_ID", id);
                    map.addProperty("RemainingQuantity", String.valueOf(qty));
                    map.addProperty("CreateDate", now());
                    coupons(member).add(map);
                    ref = str(map, "FUN_UserCouponMap_ID");
                } else {
                    ref = useCoupons(member, id, qty);
                }
                left = couponsLeft(member, id);
            }
            String op = add ? kind : String.valueOf(Integer.parseInt(kind) + 4);
            transaction(data, r, member, group, op, name, campaign, ref, qty, "0");
            rows.add(resultRow(data, r, name, campaign, (add ? "發放 " : "扣除 ") + qty, left, qty));
        }
        for (JsonElement e : redeems) {
            JsonObject setting = data.find("shopRedeemSettings", "FUN_ShopRedeemSetting_ID", str(e.getAsJsonObject(), "ID"));
            int qty = quantity(str(e.getAsJsonObject(), "Qty"));
            String pointId = str(setting, "FUN_CustomizePoint_ID");
            if (!pointId.isEmpty()) {
                JsonObject campaign = data.find("pointCampaigns", "FUN_CustomizePoint_ID", pointId);
                int cost = qty * quantity(str(setting, "PointQuantity"));
                int left = change(member, "Points", pointId, -cost);
                transaction(data, r, member, group, "5", str(campaign, "CustomizePointName"), campaign, pointId, cost, "0");
                rows.add(resultRow(data, r, str(campaign, "CustomizePointName"), campaign, "扣除點數 " + cost, left, cost));
            }
            String stampId = str(setting, "FUN_CustomizeStamp_ID");
            if (!stampId.isEmpty()) {
                JsonObject campaign = data.find("stampCampaigns", "FUN_CustomizeStamp_ID", stampId);
                int cost = qty * quantity(str(setting, "StampQuantity"));
                int left = change(member, "Stamps", stampId, -cost);
                transaction(data, r, member, group, "6", str(campaign, "CustomizeStampName"), campaign, stampId, cost, "0");
                rows.add(resultRow(data, r, str(campaign, "CustomizeStampName"), campaign, "扣除集點章 " + cost, left, cost));
            }
            JsonObject coupon = data.find("couponCampaigns", "FUN_CustomizeCoupon_ID", str(setting, "FUN_CustomizeCoupon_ID"));
            if (coupon != null) {
                JsonObject map = new JsonObject();
                map.addProperty("FUN_UserCouponMap_ID", data.newId(""));
                map.addProperty("FUN_CustomizeCoupon_ID", str(coupon, "FUN_CustomizeCoupon_ID"));
                map.addProperty("RemainingQuantity", String.valueOf(qty));
                map.addProperty("CreateDate", now());
                coupons(member).add(map);
                transaction(data, r, member, group, "3", str(coupon, "CustomizeCouponName"), coupon, str(map, "FUN_UserCouponMap_ID"), qty, "0");
                rows.add(resultRow(data, r, str(coupon, "CustomizeCouponName"), coupon, "兌換 " + qty, couponsLeft(member, str(coupon, "FUN_CustomizeCoupon_ID")), qty));
            } else if (!str(setting, "ProductName").isEmpty()) {
                rows.add(resultRow(data, r, str(setting, "ProductName"), setting, "兌換 " + qty, 0, qty));
            }
            JsonObject log = data.add("shopRedeems", new JsonObject());
            log.addProperty("ORG_Store_ID", str(r, "ORG_Store_ID"));
            log.addProperty("FUN_ShopRedeemSetting_ID", str(setting, "FUN_ShopRedeemSetting_ID"));
            log.addProperty("Qty", String.valueOf(qty));
            log.addProperty("CreateDate", now());
        }
        return rows;
    }

    private static JsonObject resultRow(DataStore data, JsonObject r, String name, JsonObject campaign, String action, int left, int qty) {
        JsonObject row = new JsonObject();
        row.addProperty("RemainingName", name);
        row.addProperty("StartDate", str(campaign, "StartDate"));
        row.addProperty("EndDate", str(campaign, "EndDate"));
        row.addProperty("StoreUserName", staffName(data, r));
        row.addProperty("ActionType", action);
        row.addProperty("RemainingQuantity", String.valueOf(left));
        row.addProperty("TraQuantity", String.valueOf(qty));
        return row;
    }

    /**
     * Stored cash (v1 AddCashV2 with ActionType, v2 AddCashRewardV2 with CheckTipType): "1" answers the
     * confirm text only, "2" gives the cash.
     */
    private static JsonObject addCash(DataStore data, JsonObject r, String stepKey, boolean v2) {
        JsonObject member = v2 ? ownerV2(data, r) : owner(data, r);
        if (member == null) {
            return error(NO_MEMBER);
        }
        int cash = quantity(str(r, "Cash"));
        if (cash <= 0) {
            return error(BAD_CASH);
        }
        JsonObject setting = data.find("traSettings", "ORG_Store_ID", str(r, "ORG_Store_ID"));
        String limit = str(setting, "TraUpLimitCash");
        if (limit.matches("\\d+") && Integer.parseInt(limit) > 0 && cash > Integer.parseInt(limit)) {
            return error("超過單筆交易金額上限 " + limit + " 元");
        }
        JsonArray rows = new JsonArray();
        String tip = "";
        if (!"2".equals(str(r, stepKey))) {
            String who = (str(member, "Cellphone") + " " + str(member, "UserName")).trim();
            tip = "確定發放儲值金 " + cash + " 元給 " + who + "？";
        } else {
            int left = quantity(cash(member)) + cash;
            member.addProperty("Cash", String.valueOf(left));
            transaction(data, r, member, data.newId("G"), "4", "現金回饋", null, "", cash, String.valueOf(cash));
            JsonObject row = new JsonObject();
            row.addProperty("RemainingName", "現金回饋");
            row.addProperty("StartDate", "");
            row.addProperty("EndDate", "");
            row.addProperty("StoreUserName", staffName(data, r));
            row.addProperty("ActionType", "發放 " + cash);
            row.addProperty("RemainingQuantity", String.valueOf(left));
            row.addProperty("Cash", String.valueOf(cash));
            rows.add(row);
        }
        JsonObject o;
        if (v2) {
            o = ok();
            JsonObject rep = account(data, r, member, true);
            rep.addProperty("TRA_QRCode_ID", str(r, "TRA_QRCode_ID"));
            o.add("GetAccountInfoByPhoneV2Rep", rep);
        } else {
            o = memberInfo(data, member);
            o.addProperty("TransactionCashSum", cash(member));
        }
        o.addProperty("CheckTipContent", tip);
        o.add("AddCashReps", rows);
        return o;
    }

    /** Takes qty from the member's coupons of one campaign, oldest first; the first coupon map used. */
    private static String useCoupons(JsonObject member, String couponId, int qty) {
        String first = "";
        for (JsonElement e : coupons(member)) {
            JsonObject map = e.getAsJsonObject();
            if (qty > 0 && str(map, "FUN_CustomizeCoupon_ID").equals(couponId)) {
                int have = quantity(str(map, "RemainingQuantity"));
                int use = Math.min(have, qty);
                if (use > 0) {
                    map.addProperty("RemainingQuantity", String.valueOf(have - use));
                    qty -= use;
                    first = first.isEmpty() ? str(map, "FUN_UserCouponMap_ID") : first;
                }
            }
        }
        return first;
    }

    private static JsonObject campaignOf(DataStore data, String kind, String id) {
        switch (kind) {
            case "1":
                return data.find("pointCampaigns", "FUN_CustomizePoint_ID", id);
            case "2":
                return data.find("stampCampaigns", "FUN_CustomizeStamp_ID", id);
            default:
                return data.find("couponCampaigns", "FUN_CustomizeCoupon_ID", id);
        }
    }

    private static String cash(JsonObject member) {
        return String.valueOf(quantity(str(member, "Cash")));
    }

    // ==================================================================== member levels

    /** Stop (from "1"), resume (from "2") or cancel (from any) one card, logged as action. */
    private static JsonObject levelStatus(DataStore data, JsonObject r, String from, String to, String action) {
        JsonObject map = data.find("memberLevelMaps", "USR_MemberLevelMap_ID", str(r, "USR_MemberLevelMap_ID"));
        if (map == null) {
            return error("查無此會員等級卡");
        }
        if ((from != null && !from.equals(str(map, "Status"))) || "3".equals(str(map, "Status"))) {
            return error("會員等級卡狀態已變更，請重新整理");
        }
        map.addProperty("Status", to);
        map.addProperty("LastUpdateDate", now());
        levelRecord(data, r, map, action);
        return ok();
    }

    private static void levelRecord(DataStore data, JsonObject r, JsonObject map, String action) {
        JsonObject level = data.find("memberLevels", "USR_MemberLevel_ID", str(map, "USR_MemberLevel_ID"));
        JsonObject record = data.add("memberLevelRecords", new JsonObject());
        record.addProperty("FUN_MemberLevelRecord_ID", data.newId(""));
        record.addProperty("USR_MemberLevelMap_ID", str(map, "USR_MemberLevelMap_ID"));
        record.addProperty("ORG_Store_ID", str(r, "ORG_Store_ID"));
        record.addProperty("Cellphone", str(map, "Cellphone"));
        record.addProperty("MemberLevelName", str(level, "MemberLevelName"));
        record.addProperty("StartDate", str(map, "StartDate"));
        record.addProperty("EndDate", str(map, "EndDate"));
        record.addProperty("ActionID", action);
        record.addProperty("ActionName", name(LEVEL_ACTIONS, action));
        record.addProperty("StoreUserName", staffName(data, r));
        record.addProperty("CreateDate", now());
        map.addProperty("FUN_MemberLevelRecord_ID", str(record, "FUN_MemberLevelRecord_ID"));
    }

    // ==================================================================== reports

    /** The report's days [from, to] (yyyy/MM/dd): Type "1" today, "2" yesterday, "3" this week, "4" this month, "5" SYear/SMonth to EYear/EMonth. */
    private static String[] range(JsonObject r) {
        Calendar c = Calendar.getInstance();
        String today = format(c);
        switch (str(r, "Type")) {
            case "2":
                c.add(Calendar.DAY_OF_MONTH, -1);
                return new String[]{format(c), format(c)};
            case "3":
                c.add(Calendar.DAY_OF_MONTH, -6);
                return new String[]{format(c), today};
            case "4":
                c.set(Calendar.DAY_OF_MONTH, 1);
                return new String[]{format(c), today};
            case "5": {
                Calendar from = Calendar.getInstance();
                from.clear();
                from.set(quantity(str(r, "SYear")), Math.max(1, quantity(str(r, "SMonth"))) - 1, 1);
                Calendar to = Calendar.getInstance();
                to.clear();
                to.set(quantity(str(r, "EYear")), Math.max(1, quantity(str(r, "EMonth"))) - 1, 1);
                to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH));
                return new String[]{format(from), format(to)};
            }
            default:
                return new String[]{today, today};
        }
    }

    /** The same number of days just before the range (the KPI comparison). */
    private static String[] previous(String[] range) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
            long days = (f.parse(range[1]).getTime() - f.parse(range[0]).getTime()) / 86400000L + 1;
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(range[0]));
            c.add(Calendar.DAY_OF_MONTH, -1);
            String to = format(c);
            c.add(Calendar.DAY_OF_MONTH, (int) -(days - 1));
            return new String[]{format(c), to};
        } catch (ParseException e) {
            return range;
        }
    }

    /**
     * The chart's points, each a [from, to] range: Type "1" today by hour (0-23, as "yyyy/MM/dd HH"), "2" the
     * last 7 days, "3" this month by day, "4" this year by month, "5" the year SYear by month.
     */
    private static List<String[]> chartPoints(JsonObject r) {
        List<String[]> points = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        switch (str(r, "Type")) {
            case "2":
                c.add(Calendar.DAY_OF_MONTH, -6);
                for (int i = 0; i < 7; i++) {
                    points.add(new String[]{format(c), format(c)});
                    c.add(Calendar.DAY_OF_MONTH, 1);
                }
                break;
            case "3": {
                int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                c.set(Calendar.DAY_OF_MONTH, 1);
                for (int i = 0; i < days; i++) {
                    points.add(new String[]{format(c), format(c)});
                    c.add(Calendar.DAY_OF_MONTH, 1);
                }
                break;
            }
            case "4":
            case "5": {
                int year = "5".equals(str(r, "Type")) && quantity(str(r, "SYear")) > 0 ? quantity(str(r, "SYear")) : c.get(Calendar.YEAR);
                for (int m = 0; m < 12; m++) {
                    Calendar from = Calendar.getInstance();
                    from.clear();
                    from.set(year, m, 1);
                    Calendar to = (Calendar) from.clone();
                    to.set(Calendar.DAY_OF_MONTH, to.getActualMaximum(Calendar.DAY_OF_MONTH));
                    points.add(new String[]{format(from), format(to)});
                }
                break;
            }
            default:
                for (int h = 0; h < 24; h++) {
                    String hour = format(c) + String.format(" %02d", h);
                    points.add(new String[]{hour, hour});
                }
        }
        return points;
    }

    private interface Measure {
        int of(String[] range);
    }

    private static JsonObject chart(String chartName, String color, String lineName, List<String[]> points, Measure measure) {
        JsonArray values = new JsonArray();
        for (String[] p : points) {
            JsonObject point = new JsonObject();
            point.addProperty("Y", String.valueOf(measure.of(p)));
            values.add(point);
        }
        JsonObject line = new JsonObject();
        line.addProperty("LineName", lineName);
        line.addProperty("LineColor", color);
        line.add("LineDataReps", values);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject row = new JsonObject();
        row.addProperty("ChartKind", "1");
        row.addProperty("ChartName", chartName);
        row.add("ChartDataReps", lines);
        return row;
    }

    /** Whether a date-time text falls in the range; a range end may be a day or a day plus hour. */
    private static boolean within(String dateTime, String[] range) {
        String d = dateTime.replace('-', '/').trim();
        String key = d.length() >= range[0].length() ? d.substring(0, range[0].length()) : d;
        return !d.isEmpty() && key.compareTo(range[0]) >= 0 && key.compareTo(range[1]) <= 0;
    }

    private static List<JsonObject> transactionsIn(DataStore data, String storeId, String[] range) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : data.where("transactions", "ORG_Store_ID", storeId)) {
            if (within(str(t, "CreateDate"), range) && !"0".equals(str(t, "IsCanCancel"))) {
                rows.add(t);
            }
        }
        return rows;
    }

    /** Sum of quantity (or cash) of one RewardOperation kind in the range. */
    private static int traSum(DataStore data, String storeId, String[] range, String kind, boolean cash) {
        int sum = 0;
        for (JsonObject t : transactionsIn(data, storeId, range)) {
            if (kind.equals(str(t, "TRA_TransactionActionKind_ID"))) {
                sum += quantity(str(t, cash ? "Cash" : "TraQuantity"));
            }
        }
        return sum;
    }

    private static int groups(DataStore data, String storeId, String[] range) {
        Set<String> groups = new LinkedHashSet<>();
        for (JsonObject t : transactionsIn(data, storeId, range)) {
            groups.add(str(t, "GroupTransaction_ID"));
        }
        return groups.size();
    }

    private static int cashTakers(DataStore data, String storeId, String[] range) {
        Set<String> who = new LinkedHashSet<>();
        for (JsonObject t : transactionsIn(data, storeId, range)) {
            if ("4".equals(str(t, "TRA_TransactionActionKind_ID"))) {
                who.add(str(t, "USR_AccountInfo_ID") + "/" + str(t, "Cellphone"));
            }
        }
        return who.size();
    }

    /** Orders of the store (not cancelled) in the range: their count, members' count, or cash total. */
    private static int orderSum(DataStore data, String storeId, String[] range, boolean cash, boolean membersOnly) {
        int sum = 0;
        for (JsonObject order : data.where("orders", "ORG_Store_ID", storeId)) {
            if (within(str(order, "MealTime"), range) && !"5".equals(str(order, "ORD_Status_ID"))
                    && (!membersOnly || !str(order, "USR_AccountInfo_ID").isEmpty())) {
                sum += cash ? quantity(str(order, "TotalCash")) : 1;
            }
        }
        return sum;
    }

    private static JsonObject kpi(String title, String icon, int now, int before, String[] range) {
        JsonObject row = new JsonObject();
        row.addProperty("Title", title);
        row.addProperty("IconType", icon);
        row.addProperty("DateTimeTitle", range[0] + "~" + range[1]);
        row.addProperty("MainQty", String.valueOf(now));
        row.addProperty("SubTitle", "前期");
        row.addProperty("SubQty", String.valueOf(before));
        row.addProperty("SubStatus", now > before ? "1" : now < before ? "2" : "0");
        return row;
    }

    /** Bookings (ReserveType "1") or waiting entries ("2") of the range: persons and groups per status. */
    private static JsonArray resReport(DataStore data, JsonObject r, String type, String listKey) {
        String[] range = range(r);
        Map<String, int[]> byStatus = new LinkedHashMap<>();
        for (String[] s : RES_STATUS) {
            byStatus.put(s[0], new int[2]);
        }
        for (JsonObject res : data.where("reservations", "ORG_Store_ID", str(r, "ORG_Store_ID"))) {
            if (type.equals(str(res, "ReserveType")) && within(str(res, "ReserveDate"), range) && byStatus.containsKey(str(res, "RES_ReserveStatus_ID"))) {
                int[] sums = byStatus.get(str(res, "RES_ReserveStatus_ID"));
                sums[0] += quantity(str(res, "Adults")) + quantity(str(res, "Children"));
                sums[1]++;
            }
        }
        JsonArray groups = new JsonArray();
        String[] titles = {"人數", "組數"};
        for (int g = 0; g < 2; g++) {
            JsonArray rows = new JsonArray();
            for (String[] s : RES_STATUS) {
                JsonObject row = new JsonObject();
                row.addProperty("StatusName", "1".equals(type) ? s[1] : s[2]);
                row.addProperty("Persons", String.valueOf(byStatus.get(s[0])[g]));
                rows.add(row);
            }
            JsonObject group = new JsonObject();
            group.addProperty("Title", titles[g] + " " + range[0] + "~" + range[1]);
            group.add(listKey, rows);
            groups.add(group);
        }
        return groups;
    }

    /** Sorts by the count key, most first, and numbers the rows (Ranking). */
    private static void rank(List<JsonObject> rows, String countKey) {
        rows.sort((a, b) -> Integer.compare(quantity(str(b, countKey)), quantity(str(a, countKey))));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("Ranking", String.valueOf(i + 1));
        }
    }

    // ==================================================================== common

    private static String name(String[][] table, String id) {
        return name(table, id, 1);
    }

    private static String name(String[][] table, String id, int column) {
        for (String[] row : table) {
            if (row[0].equals(id)) {
                return row[column];
            }
        }
        return "";
    }

    /** A campaign's date and time as the reward editor reads them (yyyy-MM-dd HH:mm); a date alone gets the given time. */
    private static String campaignTime(String date, String time) {
        String d = date.trim();
        if (d.isEmpty()) {
            return d;
        }
        return day(d).replace('/', '-') + " " + (d.length() >= 16 ? d.substring(11, 16) : time);
    }

    private static String addMonths(String day, int months) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy/MM/dd").parse(day));
            c.add(Calendar.MONTH, months);
            return format(c);
        } catch (ParseException e) {
            return day;
        }
    }

    private static String format(Calendar c) {
        return new SimpleDateFormat("yyyy/MM/dd").format(c.getTime());
    }
}
