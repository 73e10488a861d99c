/*
 * Exercises the questionnaire screens from the main page's questionnaire tile: listing, stopping,
 * resuming and deleting, the QR code, creating and editing, reward campaigns, answer statistics
 * and the respondent list. Most tests enter through list, or through viewFirst, which opens the
 * first seeded questionnaire's view screen. Each test then chains taps, typing and date picks
 * through does and reads the resulting screen text. Checks combine that text with the names of
 * calls recorded by the server and, in one case, with a record updated in the server's data.
 */
package com.gallevia.main;

import testsupport.AppTest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.gallevia.main.questionnaire.QuestionnaireManageActivity;

/**
 * QRR-J1 to J11: the store's questionnaires, from the main page's "問卷管理" tile.
 */
public class QuestionnaireJobsTest extends AppTest {

    /**
     * Opens the list from its tile and returns the screen; the seed holds two questionnaires, one
     * of them shown as stopped.
     */
    private String list() {
        return onScreen(QuestionnaireManageActivity.class, tile("問卷管理"));
    }

    @Test
    public void j1ListsTheStoresQuestionnaires() {
        String screen = list();
        assertTrue(screen, screen.contains("\"用餐滿意度調查\"") && screen.contains("\"新品試吃意見\""));
        assertTrue(screen, screen.contains("\"問卷已停止\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetStoreQuestionnaireList"));
        // Counts the list calls made so far, so the pull-down below can be shown to have made at
        // least one more.
        long loads = server.getCalls().stream().filter("GetStoreQuestionnaireList"::equals).count();
        screen = does("swipe questionnaire_manage_page_recyclerview down", "wait 1500");
        assertTrue(server.getCalls().toString(),
                server.getCalls().stream().filter("GetStoreQuestionnaireList"::equals).count() > loads);
        assertTrue(screen, screen.contains("\"用餐滿意度調查\"") && screen.contains("\"新品試吃意見\""));
    }

    @Test
    public void j2StopsALiveQuestionnaire() {
        list();
        // Taps the first stop button and accepts the confirm dialog before the list is read again.
        String screen = does("tap questionnaire_manage_adapter_item_stop", "tap 確定", "wait 1000");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("StopQuestionnaire"));
        // After the stop, neither a stop button nor the QRCode entry may remain anywhere in the
        // list.
        assertFalse(screen, screen.contains("questionnaire_manage_adapter_item_stop"));
        assertFalse(screen, screen.contains("\"QRCode\""));
    }

    @Test
    public void j2ResumesAStoppedQuestionnaire() {
        list();
        // The resume button belongs to the stopped questionnaire; once resumed, no resume button
        // may remain.
        String screen = does("tap questionnaire_manage_adapter_item_resume", "tap 確定", "wait 1000");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("ResumeQuestionnaire"));
        assertFalse(screen, screen.contains("questionnaire_manage_adapter_item_resume"));
    }

    @Test
    public void j2AResumeSentAgainAfterTheDevicesKeyIsRenewedIsAResume() {
        list();
        // An AtomicInteger is used because the handler lambda can only capture an effectively
        // final local, while the count must change inside it and be read afterwards.
        java.util.concurrent.atomic.AtomicInteger resumes = new java.util.concurrent.atomic.AtomicInteger();
        server.on("ResumeQuestionnaire", r -> {
            com.google.gson.JsonObject o = stubserver.Endpoint.ok();
            // The first call answers ok but with LiveStatus 2; only the second marks questionnaire
            // 2 live in the server data and returns the live flags (can stop, cannot resume).
            if (resumes.getAndIncrement() == 0) {
                o.addProperty("LiveStatus", 2); // renew the device's key, then send the call again
                return o;
            }
            server.data().find("questionnaires", "FUN_Questionnaire_ID", "2").addProperty("Status", "1");
            o.addProperty("FUN_Questionnaire_ID", "2");
            o.addProperty("IsCanStop", "1");
            o.addProperty("IsCanResume", "0");
            return o;
        });
        String screen = does("tap questionnaire_manage_adapter_item_resume", "tap 確定", "wait 1500");
        // Two resume calls and no stop call: the resend after LiveStatus 2 must repeat the resume
        // and must not turn into the opposite action.
        assertFalse(server.getCalls().toString(), server.getCalls().contains("StopQuestionnaire"));
        assertTrue(server.getCalls().toString(), resumes.get() == 2);
        assertFalse(screen, screen.contains("questionnaire_manage_adapter_item_resume"));
    }

    @Test
    public void j3DeletesAQuestionnaire() {
        list();
        // The delete must remove only the second seeded questionnaire; the first stays listed.
        String screen = does("tap questionnaire_manage_adapter_item_del", "tap 確定", "wait 1000");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("DelQuestionnaire"));
        assertFalse(screen, screen.contains("新品試吃意見"));
        assertTrue(screen, screen.contains("用餐滿意度調查"));
    }

    @Test
    public void j4ShowsTheQrCode() {
        list();
        String screen = does("tap QRCode", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.questionnaire.QRCodeQuestionnaireActivity"));
        // The QR screen's header carries the questionnaire's title, which ties the code to the
        // tapped row.
        assertTrue(screen, screen.contains("qrcode_questionnaire_page_head_text AppCompatTextView \"用餐滿意度調查\""));
    }

    @Test
    public void j5CreatesAQuestionnaire() {
        list();
        // Fills the new-questionnaire form: the title, a start and an end date each picked and
        // confirmed, the member-data switch and one store from the checkbox dialog. It then adds
        // one single-choice question that has an "other" option and one typed option, and finishes
        // the question page.
        does("tap questionnaire_manage_page_add_btn", "wait 1500", "type com_q_edittext_btn_value_edit 外帶意見",
                "tap 開始日期", "date datePicker 2030/01/01", "tap 確定", "tap 結束日期", "date datePicker 2030/12/31",
                "tap 確定", "tap com_q_select_btn_img 2", // the second switch: ask for the member's data
                "tap 適用門市", "tap 信義店", "tap common_checkbox_list_dialog_fragment_right_text",
                "tap add_questionnaire_page_edit_btn", "wait 1000", "tap add_question_page_add_q_btn", "tap 單選題",
                "type com_q_edittext_btn_value_edit 最常點什麼？", "tap com_q_select_btn_img 2", // with an "other" option
                "tap 新增選項", "type com_my_edittext_swipe_btn_value_edit 咖啡", "tap add_question_page_over_btn");
        // The final confirm submits the questionnaire; the app then opens the view screen of the
        // one just created.
        String screen = does("tap 確定", "wait 2000");
        assertTrue(screen, screen.contains("== com.gallevia.main.questionnaire.ViewQuestionnaireActivity"));
        assertTrue(screen, screen.contains("\"外帶意見\"") && screen.contains("\"2030/01/01\"")
                && screen.contains("\"2030/12/31\""));
        // Matches two adjacent lines joined by a newline and two spaces, so the "yes" value must
        // sit directly under the member-data title and not just anywhere on the screen.
        assertTrue(screen, screen.contains("\"填寫會員資料\"\n  view_questionnaire_adapter_item_value_text AppCompatTextView \"是\""));
        screen = does("tap view_questionnaire_page_view_btn", "wait 1500");
        // The "other" option switched on while creating must come back as a row titled 其他 among
        // the question's options.
        assertTrue(screen, screen.contains("view_question_contant_adapter_item_title_text AppCompatTextView \"其他\""));
        // Two backs return to the list, which must now show the new title.
        screen = does("back", "back", "wait 1000");
        assertTrue(screen, screen.contains("questionnaire_manage_adapter_item_title AppCompatTextView \"外帶意見\""));
    }

    @Test
    public void j5KeepsTheAnswerTypedWhenAnotherQuestionIsDeleted() {
        list();
        // Two single-choice questions are added; only the second gets an option with typed text,
        // and tapping the first question's text makes its delete button appear.
        does("tap questionnaire_manage_page_add_btn", "wait 1500", "type com_q_edittext_btn_value_edit 外帶意見",
                "tap 適用門市", "tap 信義店", "tap common_checkbox_list_dialog_fragment_right_text",
                "tap add_questionnaire_page_edit_btn", "wait 1000", "tap add_question_page_add_q_btn", "tap 單選題",
                "tap edit_question_adapter_item_text", // the selected question shows its delete
                "tap add_question_page_add_q_btn", "tap 單選題", "tap 新增選項",
                "type com_my_edittext_swipe_btn_value_edit 咖啡");
        // Deleting the first question re-renders the question list while the other question's text
        // is still in its field.
        String screen = does("tap edit_question_adapter_item_del_text", "tap 確定");
        // The typed option text must still show in its field after the other question is gone.
        assertTrue(screen, screen.contains("com_my_edittext_swipe_btn_value_edit AppCompatEditText \"咖啡\""));
    }

    @Test
    public void j5AsksForAStoreAndAQuestion() {
        list();
        String screen = does("tap questionnaire_manage_page_add_btn", "wait 1500",
                "type com_q_edittext_btn_value_edit 外帶意見", "tap add_questionnaire_page_edit_btn");
        // Saving without a store stops on the form with this toast.
        assertTrue(screen, screen.contains("-- toast: 請選擇適用門市"));
        screen = does("tap 適用門市", "tap 信義店", "tap common_checkbox_list_dialog_fragment_right_text",
                "tap add_questionnaire_page_edit_btn", "wait 1000", "tap add_question_page_over_btn");
        assertTrue(screen, screen.contains("== com.gallevia.main.questionnaire.AddQuestionActivity"));
        // Any toast counts here; its text is not pinned, only that the question page refuses to
        // finish without a question.
        assertTrue(screen, screen.contains("-- toast: "));
        // Neither refused step may reach AddQuestionnaire.
        assertFalse(server.getCalls().toString(), server.getCalls().contains("AddQuestionnaire"));
    }

    @Test
    public void j6ViewsOneQuestionnaire() {
        list();
        String screen = does("tap 用餐滿意度調查", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.questionnaire.ViewQuestionnaireActivity"));
        // The type label and the far end date come from the seeded first questionnaire.
        assertTrue(screen, screen.contains("\"一般問卷\"") && screen.contains("\"2099/12/31\""));
        screen = does("tap 適用門市");
        // Tapping the stores row opens a dialog that lists the seeded store.
        assertTrue(screen, screen.contains("-- dialog") && screen.contains("\"信義店\""));
    }

    /**
     * Opens the list and then the first seeded questionnaire, returning its view screen; the tests
     * below start from there.
     */
    private String viewFirst() {
        list();
        return does("tap 用餐滿意度調查", "wait 1500");
    }

    @Test
    public void j7StopsAndResumesOneRewardCampaign() {
        viewFirst();
        // Stops the first reward campaign; its issued line gains a stopped suffix, the 2 of 100
        // coming from the seed, and loses it again after the resume.
        String screen = does("tap view_questionnaire_adapter_reward_item_campaignstop_text", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("\"已發放 2 / 100（已停止）\""));
        screen = does("tap view_questionnaire_adapter_reward_item_campaigresume_text", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("\"已發放 2 / 100\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("StopQuestionnaireCampaign")
                && server.getCalls().contains("ResumeQuestionnaireCampaign"));
    }

    @Test
    public void j8AddsARewardCampaignToALiveQuestionnaire() {
        viewFirst();
        // Adds a reward of quantity 50 with start and end dates and a once-per-person limit, sends
        // it, then swipes the view list so the new reward row is on screen.
        String screen = does("tap 新增獎勵", "wait 1500", "type com_q_edittext_btn_value_edit 50",
                "tap 活動開始時間", "date datePicker 2030/01/01", "tap 確定", "tap 活動結束時間", "date datePicker 2030/12/31",
                "tap 確定", "tap 每人限領一次", "tap 限領一次", "tap edit_questionnaire_reward_page_sent_btn", "wait 1500",
                "swipe view_questionnaire_page_recyclerview up");
        assertTrue(screen, screen.contains("== com.gallevia.main.questionnaire.ViewQuestionnaireActivity"));
        assertTrue(screen, screen.contains("\"咖啡集章\"") && screen.contains("\"已發放 0 / 50\""));
        // The regex allows any separator within each date and any text after the start date, and
        // requires only that the range runs from 2030-01-01 to 2030-12-31.
        assertTrue(screen, java.util.regex.Pattern.compile("\"2030.01.01[^\"]*~ 2030.12.31").matcher(screen).find());
        assertTrue(server.getCalls().toString(), server.getCalls().contains("AddQuestionnaireCampaign"));
    }

    @Test
    public void j8AnExistingRewardsDateOpensOnItselfAndIsChanged() {
        viewFirst();
        // Opens the seeded point reward and its start-date picker.
        String screen = does("tap 填問卷送點數", "wait 1000", "tap edit_questionnaire_reward_page_campaignstartdate");
        // The picker's header year is 2024, the year of the reward's own start date, not the
        // current year.
        assertTrue(screen, screen.contains("date_picker_header_year AppCompatTextView \"2024\""));
        screen = does("date datePicker 2024/02/01", "tap 確定");
        // The new date shows in dash form followed by a time, and no time-format error appears.
        assertTrue(screen, screen.contains("\"2024-02-01 ") && !screen.contains("時間格式錯誤"));
        does("tap edit_questionnaire_reward_page_sent_btn", "wait 1500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("EditQuestionnaireCampaign"));
    }

    @Test
    public void j9EditsAQuestionnaire() {
        viewFirst();
        // Changes only the title and confirms; the app returns to the view screen with the new
        // title.
        String screen = does("tap view_questionnaire_page_edit_btn", "wait 1500",
                "type com_q_edittext_btn_value_edit 用餐滿意度調查（新）", "tap edit_questionnaire_page_edit_btn", "tap 確定",
                "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.questionnaire.ViewQuestionnaireActivity"));
        assertTrue(screen, screen.contains("\"用餐滿意度調查（新）\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("EditQuestionnaire"));
    }

    @Test
    public void j10ShowsAnswerStatisticsAndOtherAnswers() {
        viewFirst();
        String screen = does("tap view_questionnaire_page_view_btn", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.questionnaire.ViewQuestionActivity"));
        // "1 人" is the respondent count of a single option.
        assertTrue(screen, screen.contains("\"非常滿意\"") && screen.contains("\"1 人\""));
        // two respondents answered it; the last option is the "other" one with its word
        assertTrue(screen, screen.contains("\"填答人數\"\n  view_question_contant_adapter_item_value_text AppCompatTextView \"2\""));
        assertTrue(screen, screen.contains("view_question_contant_adapter_item_title_text AppCompatTextView \"其他\""));
        // The arrow on the "other" option leads to the free-text answers given for it.
        screen = does("tap view_question_contant_adapter_item_arrow", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.questionnaire.ViewOtherAnswerActivity"));
        assertTrue(screen, screen.contains("\"份量可以再多一點\""));
        // Back from the free-text answers, a left swipe moves to the next question, then the third
        // tab is tapped and its screen is read.
        screen = does("back", "swipe view_question_page_recyclerview left", "tap edit_question_adapter_item_text 3", "wait 1500");
        assertTrue(screen, screen.contains("\"其他建議\"") && screen.contains("\"查看填答內容\""));
    }

    @Test
    public void j11ListsRespondentsFiltersAndShowsOnesAnswers() {
        viewFirst();
        String screen = does("tap view_questionnaire_page_viewlist_btn", "wait 1500");
        assertTrue(screen, screen.contains("\"王小明\"") && screen.contains("\"陳美玲\""));
        // Filters the respondents to June 2024 through the search page's start and end pickers.
        screen = does("tap view_questionrecordlist_page_add_btn", "wait 500",
                "tap view_questionrecordlistsearch_page_startdate_btn", "date datePicker 2024/06/01", "tap 確定",
                "tap view_questionrecordlistsearch_page_enddate_btn", "date datePicker 2024/06/30", "tap 確定",
                "tap view_questionrecordlistsearch_page_sent_btn", "wait 1500");
        // Only the respondent whose answer falls in that range remains.
        assertTrue(screen, screen.contains("\"陳美玲\"") && !screen.contains("王小明"));
        screen = does("tap 陳美玲", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.questionnaire.ViewQuestionUserInfoActivity"));
        assertTrue(screen, screen.contains("\"您對餐點滿意嗎？\""));
        // The fourth question is a gender radio; "[x]" marks the checked button.
        screen = does("tap edit_question_adapter_item_text 4", "wait 500");
        assertTrue(screen, screen.contains("view_question_bgradio_adapter_item_radiobtn_girl AppCompatRadioButton \"女\" [x]"));
    }

    @Test
    public void j11PagesOnFromTheQuestionTapped() {
        viewFirst();
        does("tap view_questionnaire_page_viewlist_btn", "wait 1500", "tap 陳美玲", "wait 1500");
        // Starting from the third question, the right button pages to the fourth, so it shows the
        // same checked radio as above.
        String screen = does("tap edit_question_adapter_item_text 3", "tap view_questionuserinfo_page_right_btn", "wait 500");
        assertTrue(screen, screen.contains("view_question_bgradio_adapter_item_radiobtn_girl AppCompatRadioButton \"女\" [x]"));
    }
}
