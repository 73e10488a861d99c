package com.gallevia.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.gallevia.main.questionnaire.QuestionnaireManageActivity;

/** QRR-J1 to J11: the store's questionnaires, from the main page's "問卷管理" tile. */
public class QuestionnaireJobsTest extends QrrTest {

    private String list() {
        return tile("問卷管理", QuestionnaireManageActivity.class);
    }

    @Test
    public void j1ListsTheStoresQuestionnaires() {
        String screen = list();
        assertTrue(screen, screen.contains("\"用餐滿意度調查\"") && screen.contains("\"新品試吃意見\""));
        assertTrue(screen, screen.contains("\"問卷已停止\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetStoreQuestionnaireList"));
    }

    @Test
    public void j2StopsALiveQuestionnaire() {
        list();
        String screen = does("tap questionnaire_manage_adapter_item_stop", "tap 確定", "wait 1000");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("StopQuestionnaire"));
        assertFalse(screen, screen.contains("questionnaire_manage_adapter_item_stop"));
        assertFalse(screen, screen.contains("\"QRCode\""));
    }

    @Test
    public void j2ResumesAStoppedQuestionnaire() {
        list();
        String screen = does("tap questionnaire_manage_adapter_item_resume", "tap 確定", "wait 1000");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("ResumeQuestionnaire"));
        assertFalse(screen, screen.contains("questionnaire_manage_adapter_item_resume"));
    }

    @Test
    public void j3DeletesAQuestionnaire() {
        list();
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
        assertTrue(screen, screen.contains("qrcode_questionnaire_page_head_text AppCompatTextView \"用餐滿意度調查\""));
    }

    @Test
    public void j5CreatesAQuestionnaire() {
        list();
        does("tap questionnaire_manage_page_add_btn", "wait 1500", "type com_q_edittext_btn_value_edit 外帶意見",
                "tap 適用門市", "tap 信義店", "tap common_checkbox_list_dialog_fragment_right_text",
                "tap add_questionnaire_page_edit_btn", "wait 1000", "tap add_question_page_add_q_btn", "tap 簡答題",
                "type com_q_edittext_btn_value_edit 還想吃什麼？", "tap add_question_page_over_btn");
        String screen = does("tap 確定", "wait 2000");
        assertTrue(screen, screen.contains("== com.gallevia.main.questionnaire.ViewQuestionnaireActivity"));
        assertTrue(screen, screen.contains("\"外帶意見\""));
        screen = does("back", "wait 1000");
        assertTrue(screen, screen.contains("questionnaire_manage_adapter_item_title AppCompatTextView \"外帶意見\""));
    }

    @Test
    public void j5AsksForAStoreAndAQuestion() {
        list();
        String screen = does("tap questionnaire_manage_page_add_btn", "wait 1500",
                "type com_q_edittext_btn_value_edit 外帶意見", "tap add_questionnaire_page_edit_btn");
        assertTrue(screen, screen.contains("-- toast: 請選擇適用門市"));
        screen = does("tap 適用門市", "tap 信義店", "tap common_checkbox_list_dialog_fragment_right_text",
                "tap add_questionnaire_page_edit_btn", "wait 1000", "tap add_question_page_over_btn");
        assertTrue(screen, screen.contains("== com.gallevia.main.questionnaire.AddQuestionActivity"));
        assertTrue(screen, screen.contains("-- toast: "));
        assertFalse(server.getCalls().toString(), server.getCalls().contains("AddQuestionnaire"));
    }

    @Test
    public void j6ViewsOneQuestionnaire() {
        list();
        String screen = does("tap 用餐滿意度調查", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.questionnaire.ViewQuestionnaireActivity"));
        assertTrue(screen, screen.contains("\"一般問卷\"") && screen.contains("\"2099/12/31\""));
        screen = does("tap 適用門市");
        assertTrue(screen, screen.contains("-- dialog") && screen.contains("\"信義店\""));
    }
}
