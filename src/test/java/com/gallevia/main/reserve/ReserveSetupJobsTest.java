/*
 * Drives the store's reservation and waiting-list settings screens, the table and area setup, the
 * day-off pages and the reservation reward campaigns. Each test checks screen text, the stub
 * server's recorded calls, and rows the app wrote to server.data(). The helper methods open the
 * settings tiles; campaigns opens the reservation settings first, because the campaign list is
 * reached from there. Save steps come last in each flow, so what the server records is the sum of
 * the earlier edits.
 */
package com.gallevia.main.reserve;

import testsupport.AppTest;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** RES-J15..J27: reservation and waiting-list settings, the waiting QR code, reservation reward campaigns. */
public class ReserveSetupJobsTest extends AppTest {

    private String reserveSetting() {
        return tile("取號台設定");
    }

    private String waitingSetting() {
        return tile("候位設定");
    }

    /**
     * The campaign list is reached only from inside the reservation settings screen, so that
     * screen is opened first.
     */
    private String campaigns() {
        reserveSetting();
        return does("tap 訂位活動", "wait 1500");
    }

    @Test
    public void theReservationRulesAreSaved() {
        String screen = reserveSetting();
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ReserveSettingV2Activity"));
        assertTrue(screen, screen.contains("\"開放預訂天數\"") && screen.contains("\"14天\""));
        // Saving without edits must still send SetReserveSetting and show the success toast.
        String saved = steps("tap reserve_setting_page_sent_btn", "wait 1500");
        assertTrue(saved, saved.contains("-- toast: 設定成功"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetReserveSetting"));
    }

    @Test
    public void theWaitingListRulesAreSaved() {
        String screen = waitingSetting();
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.waitingSetting.WaitingSettingActivity"));
        assertTrue(screen, screen.contains("\"11:00 ~ 14:00\"") && screen.contains("\"17:00 ~ 21:00\""));
        String saved = steps("tap waiting_setting_page_sent_btn", "wait 1500");
        assertTrue(saved, saved.contains("-- toast: 設定成功"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("ModifyWaitingSetting"));
    }

    @Test
    public void aWaitingSlotIsMovedAndOneOverlappingTheNextIsRefused() {
        waitingSetting();
        // Moving the first slot's start to 12 must be accepted. The slot then reads 12:00 ~ 14:00
        // with no format error.
        String screen = steps("tap 11:00 ~ 14:00", "pick select_open_time_page_shour 12", "tap 確定");
        assertTrue(screen, screen.contains("\"12:00 ~ 14:00\"") && !screen.contains("時間格式錯誤"));
        // Ending at 18 would overlap the next slot, which starts at 17:00. The edit is refused
        // with a toast, and the picker screen stays open.
        screen = steps("tap 12:00 ~ 14:00", "pick select_open_time_page_ehour 18", "tap 確定");
        assertTrue(screen, screen.contains("toast: 結束時間須大於開始時間") && !screen.contains("時間格式錯誤"));
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.waitingSetting.SelectWaitingOpenTimeActivity"));
    }

    @Test
    public void theWaitingListQrCodeIsShown() {
        waitingSetting();
        String screen = does("tap 候位 QR Code", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.questionnaire.QRCodeQuestionnaireActivity"));
        assertTrue(screen, screen.contains("qrcode_questionnaire_page_head_text AppCompatTextView \"候位 QR Code\""));
    }

    @Test
    public void theCampaignsAreListed() {
        String screen = campaigns();
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.welvirix.WelviRixManageActivity"));
        assertTrue(screen, screen.contains("\"訂位送優惠券\"") && screen.contains("\"訂位送點數\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetStoreWelviRixList"));
    }

    @Test
    public void aRunningCampaignIsStopped() {
        campaigns();
        // A confirmation must appear before anything is sent. StopWelviRix is expected only after
        // 確定 is tapped.
        String ask = does("tap reserve_campaign_manage_adapter_item_stop");
        assertTrue(ask, ask.contains("確定停止此訂位活動嗎？"));
        does("tap 確定", "wait 1500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("StopWelviRix"));
        // The points campaign is the one stopped: its stored IsStopped becomes "1".
        assertTrue("1".equals(stubserver.Endpoint.str(server.data().find("welvirix", "Title", "訂位送點數"), "IsStopped")));
    }

    @Test
    public void aCampaignIsDeleted() {
        campaigns();
        String ask = does("tap reserve_campaign_manage_adapter_item_del");
        assertTrue(ask, ask.contains("確定刪除此訂位活動嗎？"));
        String screen = does("tap 確定", "wait 1500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("DelWelviRix"));
        // After deletion the coupon campaign is gone from the list, while the points campaign
        // remains.
        assertTrue(screen, !screen.contains("\"訂位送優惠券\"") && screen.contains("\"訂位送點數\""));
    }

    @Test
    public void aCampaignIsViewed() {
        campaigns();
        String screen = does("tap 訂位送點數", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.welvirix.ViewWelviRixActivity"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetWelviRix"));
    }

    @Test
    public void aCampaignIsCreated() {
        campaigns();
        // A campaign needs a title and at least one reward. The reward is added on its own page
        // with value 20 and confirmed before the campaign is submitted.
        does("tap welvirix_manage_page_add_btn", "wait 1500", "type com_q_edittext_btn_value_edit 週年訂位禮", "tap 新增獎勵",
                "wait 1500", "type com_q_edittext_btn_value_edit 20", "tap add_welvirix_reward_page_sent_btn", "wait 1000");
        String ask = does("tap add_welvirix_page_sent_btn");
        assertTrue(ask, ask.contains("確定發送此訂位活動嗎？"));
        String screen = does("tap 確定", "wait 1500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("AddWelviRix"));
        assertTrue(server.data().find("welvirix", "Title", "週年訂位禮") != null);
        // After creation the app moves straight to the view screen of the saved campaign.
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.welvirix.ViewWelviRixActivity"));
    }

    @Test
    public void aCampaignIsEdited() {
        campaigns();
        // Only the title is replaced. The edit must be stored under the new title and return to
        // the view screen.
        does("tap 訂位送點數", "wait 1500", "tap view_welvirix_page_edit_btn", "wait 1500",
                "type com_q_edittext_btn_value_edit 訂位送雙倍點數");
        String ask = does("tap edit_welvirix_page_edit_btn");
        assertTrue(ask, ask.contains("確定發送此訂位活動嗎？"));
        String screen = does("tap 確定", "wait 1500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("EditWelviRix"));
        assertTrue(server.data().find("welvirix", "Title", "訂位送雙倍點數") != null);
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.welvirix.ViewWelviRixActivity"));
    }

    @Test
    public void aPeriodsBookableTablesAreChosen() {
        reserveSetting();
        String tables = does("tap 11:00~12:00", "wait 1500");
        assertTrue(tables, tables.contains("== com.gallevia.main.reserve.SelectReserveTableActivity") && tables.contains("\"B1\""));
        // Table B1 is ticked for the 11:00~12:00 period. Returning must land back on the settings
        // screen before saving.
        String back = does("tap B1", "tap select_reserve_table_page_sent_btn", "wait 1000");
        assertTrue(back, back.contains("== com.gallevia.main.reserve.ReserveSettingV2Activity"));
        steps("tap reserve_setting_page_sent_btn", "wait 1500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetStoreTableAreaList")
                && server.getCalls().contains("SetReserveSetting"));
        // The stored settings text must hold this period with RES_StoreTable_IDs "3", the ID the
        // fixture gives B1. The check depends on the field order StartTime, EndTime,
        // RES_StoreTable_IDs in the stored JSON.
        assertTrue(server.data().find("reserveSettings", "ORG_Store_ID", "11").toString(),
                server.data().find("reserveSettings", "ORG_Store_ID", "11").toString().contains("\"StartTime\":\"11:00\",\"EndTime\":\"12:00\",\"RES_StoreTable_IDs\":\"3\""));
    }

    @Test
    public void aReservationDayOffIsSet() {
        reserveSetting();
        // Day 20 on the calendar is chosen as the day off and saved with nothing else changed.
        does("tap 公休日設定", "wait 1500", "tap 20", "wait 500");
        String screen = steps("tap reserve_closedatesetting_page_sent_btn", "wait 1500");
        assertTrue(screen, screen.contains("common_alert_dialog_fragment_contant AppCompatTextView \"成功\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("ModifyReserveSpecialDateSetting"));
        // After saving, store 11 must have exactly two special-date rows.
        assertTrue(server.data().where("reserveSpecialDates", "ORG_Store_ID", "11").size() == 2);
    }

    @Test
    public void anOpeningRangeNeedsItsStartTime() {
        reserveSetting();
        // A blank opening range is added and left empty. Saving must then fail in the app with a
        // toast and send no request.
        does("tap 公休日設定", "wait 1500", "tap 20", "tap reserve_closedatesetting_page_add_btn");
        String screen = steps("tap reserve_closedatesetting_page_sent_btn", "wait 500");
        assertTrue(screen, screen.contains("-- toast: "));
        assertTrue(server.getCalls().toString(), !server.getCalls().contains("ModifyReserveSpecialDateSetting"));
    }

    @Test
    public void aTableAreaIsAdded() {
        reserveSetting();
        does("tap reserve_setting_page_settable_btn", "wait 1500", "tap 新增區域", "wait 1000",
                "type add_store_tablearea_page_name_edit 三樓");
        // The new area appears in the area list at once, but the server learns of it only when
        // that list is saved.
        String areas = does("tap add_store_tablearea_page_sent_btn", "wait 1000");
        assertTrue(areas, areas.contains("== com.gallevia.main.reserve.StoreTableSettingActivity") && areas.contains("\"三樓\""));
        steps("tap storetable_setting_page_sent_btn", "wait 1500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("SetStoreTableArea"));
        assertTrue(server.data().find("tableAreas", "AreaName", "三樓") != null);
    }

    @Test
    public void aTableAreaNeedsAName() {
        reserveSetting();
        does("tap reserve_setting_page_settable_btn", "wait 1500", "tap 新增區域", "wait 1000");
        // Submitting with no name must raise a toast and keep the add-area screen open.
        String screen = steps("tap add_store_tablearea_page_sent_btn", "wait 300");
        assertTrue(screen, screen.contains("-- toast: ") && screen.contains("== com.gallevia.main.reserve.AddStoreTableAreaActivity"));
    }

    @Test
    public void aWaitingListDayOffIsSet() {
        waitingSetting();
        does("tap 公休日設定", "wait 1500", "tap 20", "wait 500");
        String screen = steps("tap waiting_closedatesetting_page_sent_btn", "wait 1500");
        assertTrue(screen, screen.contains("common_alert_dialog_fragment_contant AppCompatTextView \"成功\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("ModifyWaitingSpecialDateSetting"));
        // The waiting-list day off follows the same rule as the reservation one: exactly two rows
        // for store 11 after the save.
        assertTrue(server.data().where("waitingSpecialDates", "ORG_Store_ID", "11").size() == 2);
    }

    @Test
    public void aSwitchNotYetSavedAsksBeforeLeaving() {
        reserveSetting();
        // Toggling a switch is enough to count as an unsaved change.
        does("tap com_st_select_btn_img");
        String screen = does("back");
        // Going back must ask for confirmation and leave the settings screen in place until it is
        // answered.
        assertTrue(screen, screen.contains("設定尚未儲存，確定離開嗎？") && screen.contains("== com.gallevia.main.reserve.ReserveSettingV2Activity"));
    }

    @Test
    public void anOpeningRangeEndsRightWhereTheNextOneStarts() {
        reserveSetting();
        // Three ranges are added. The first and third are set before the middle one, so the middle
        // range is checked against neighbours on both sides.
        does("tap 公休日設定", "wait 1500", "tap 20", "tap reserve_closedatesetting_page_add_btn",
                "tap reserve_closedatesetting_page_add_btn", "tap reserve_closedatesetting_page_add_btn",
                "tap 時段1", "wait 500", "pick select_open_time_page_shour 09", "pick select_open_time_page_ehour 10", "tap 確定",
                "tap 時段3", "wait 500", "pick select_open_time_page_shour 18", "pick select_open_time_page_smin 30",
                "pick select_open_time_page_ehour 20", "tap 確定", "tap 時段2", "wait 500",
                "pick select_open_time_page_shour 18", "pick select_open_time_page_smin 00",
                "pick select_open_time_page_ehour 18", "pick select_open_time_page_emin 30");
        String screen = steps("tap 確定", "wait 500");
        // A range ending at 18:30 next to one starting at 18:30 is accepted. Touching ends do not
        // count as overlap, so both ranges are kept.
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ReserveCloseDateSettingActivity")
                && screen.contains("\"18:00 ~ 18:30\"") && screen.contains("\"18:30 ~ 20:00\""));
    }

    @Test
    public void leavingUnsavedWaitingRulesAsksFirst() {
        waitingSetting();
        // Changing a slot's end hour and confirming it marks the settings as changed, so leaving
        // must ask first.
        does("tap 17:00 ~ 21:00", "pick select_open_time_page_ehour 22", "tap 確定", "wait 500");
        String ask = does("back");
        assertTrue(ask, ask.contains("設定尚未儲存，確定離開嗎？"));
        assertTrue(ask, ask.contains("== com.gallevia.main.reserve.waitingSetting.WaitingSettingActivity"));
    }

    @Test
    public void aBlankWaitingRangeBetweenBlankOnesOpensItsPicker() {
        waitingSetting();
        does("tap 公休日設定", "wait 1500", "tap 20", "tap waiting_closedatesetting_page_add_btn",
                "tap waiting_closedatesetting_page_add_btn", "tap waiting_closedatesetting_page_add_btn");
        // Three blank ranges exist. Opening the middle one must not crash, even with no times on
        // either side, and must reach the picker.
        String screen = steps("tap 時段2", "wait 500");
        assertTrue(screen, !screen.contains("!! the app failed"));
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.waitingSetting.SelectWaitingSpecialOpenTimeActivity"));
    }
}
