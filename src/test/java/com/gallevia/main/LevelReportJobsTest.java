/*
 * Drives the member-level change list and the report screens, each opened from its main-page tile,
 * and checks the screen text that comes back along with the calls the test server received. Most
 * tests only open a screen with onScreen and match rows built from seeded data. The failure tests
 * first register a server.on handler so that one endpoint answers with an error. They then check
 * that the message shows and that no rows remain which should be gone. Assertions match lines of
 * the form view-id, widget class and quoted text, so a renamed id or changed widget breaks them
 * even when the text still shows.
 */
package com.gallevia.main;

import testsupport.AppTest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Endpoint;

import com.gallevia.main.memberlevel.MemberLevelRecordActivity;
import com.gallevia.main.report.ReserveStatusStatisticsReportActivity;
import com.gallevia.main.report.ShopRedeemRankingReportActivity;
import com.gallevia.main.report.StoreORDKPIReportActivity;
import com.gallevia.main.report.StoreORDMemberCashReportActivity;
import com.gallevia.main.report.StoreStatisticsReportActivity;
import com.gallevia.main.report.TRAStoreKPIReportActivity;
import com.gallevia.main.report.TRAStoreMemberCashReportActivity;
import com.gallevia.main.report.WaitingStatusStatisticsReportActivity;

/** QRR-J24 to J33: the store-wide level-change records and the reports, each from its main-page tile. */
public class LevelReportJobsTest extends AppTest {

    @Test
    public void j24ListsTheStoresLevelChanges() {
        // The screen string that comes back is matched by substring, so each check pins one view
        // id, its widget class and its exact quoted text.
        String screen = onScreen(MemberLevelRecordActivity.class, tile("會員等級異動記錄"));
        assertTrue(screen, screen.contains("getstore_usermemberlevelrecord_adapter_item_memberlevelname AppCompatTextView \"金卡會員\""));
        assertTrue(screen, screen.contains("\"0912345678\"") && screen.contains("\"自動升等\""));
        // the second row's button (0912345678, 金卡會員) opens that member's levels
        screen = does("tap getstore_usermemberlevelrecord_adapter_item_cancel_image 2", "wait 1500");
        // A line starting with "==" names the activity in front, so this proves the tap navigated
        // instead of only finding matching text.
        assertTrue(screen, screen.contains("== com.gallevia.main.memberlevel.MemberLevelManageActivity"));
        assertTrue(screen, screen.contains("memberlevel_manage_adapter_item_value_text AppCompatTextView \"王小明\""));
    }

    @Test
    public void j24AFailedNextPageDropsItsLoadingRow() {
        // Any request carrying a last-record id, which is how the next page is asked for, gets the
        // error; the first page has an empty id and is answered normally.
        server.on("GetStoreUserMemberLevelRecordList", r -> {
            if (!Endpoint.str(r, "LastFUN_MemberLevelRecord_ID").isEmpty()) return Endpoint.error("系統忙碌中");
            JsonArray rows = new JsonArray();
            // Twenty rows with ids counting down from 20 to 1 give the list enough to scroll; e.g.
            // i = 1 gives id "1" and phone "09123456" + 11 = "0912345611", the last row checked
            // below.
            for (int i = 20; i > 0; i--) {
                JsonObject row = new JsonObject();
                row.addProperty("FUN_MemberLevelRecord_ID", "" + i);
                row.addProperty("Cellphone", "09123456" + (10 + i));
                rows.add(row);
            }
            JsonObject o = Endpoint.ok();
            o.add("GetStoreUserMemberLevelRecordListReps", rows);
            return o;
        });
        onScreen(MemberLevelRecordActivity.class, tile("會員等級異動記錄"));
        // Two upward swipes reach the end of the list, which makes the next-page request that the
        // handler fails.
        String screen = does("swipe memberlevelrecord_page_recyclerview up", "swipe memberlevelrecord_page_recyclerview up", "wait 1000");
        // Both the error text and the last first-page row must show: a failed next page keeps the
        // rows already loaded.
        assertTrue(screen, screen.contains("系統忙碌中") && screen.contains("\"0912345611\""));
        // No progressBar in the screen means the loading row added at the end for the pending page
        // was taken out again after the failure.
        assertFalse(screen, screen.contains("progressBar"));
    }

    @Test
    public void j25ShowsMemberCountStatistics() {
        String screen = onScreen(StoreStatisticsReportActivity.class, tile("會員數報表"));
        // The rate and the stored-value total come from the seeded store data; a change to the
        // seed changes these expected numbers.
        assertTrue(screen, screen.contains("\"回客率\"") && screen.contains("\"33%\""));
        assertTrue(screen, screen.contains("\"儲值總額\"") && screen.contains("\"700\""));
    }

    @Test
    public void j26ShowsTheStoreKpi() {
        String screen = onScreen(TRAStoreKPIReportActivity.class, tile("店舖KPI排行報表"));
        assertTrue(screen, screen.contains("tra_store_kpi_report_adapter_item_title AppCompatTextView \"儲值金額\""));
        assertTrue(screen, screen.contains("tra_store_kpi_report_adapter_item_mainqty AppCompatTextView \"700\""));
    }

    @Test
    public void j27ShowsTheStoreKpiForOrdering() {
        String screen = onScreen(StoreORDKPIReportActivity.class, tile("店舖KPI排行報表(點餐)"));
        assertTrue(screen, screen.contains("tra_store_kpi_report_adapter_item_title AppCompatTextView \"營業額\""));
        assertTrue(screen, screen.contains("tra_store_kpi_report_adapter_item_mainqty AppCompatTextView \"460\""));
    }

    @Test
    public void j28ShowsMemberCashCharts() {
        String screen = onScreen(TRAStoreMemberCashReportActivity.class, tile("會員現金報表"));
        assertTrue(screen, screen.contains("== com.gallevia.main.report.TRAStoreMemberCashReportActivity"));
        // This report is checked only by its activity being in front and by its
        // TRAStoreMemberCashReport call being made, not by any value it draws.
        assertTrue(server.getCalls().toString(), server.getCalls().contains("TRAStoreMemberCashReport"));
    }

    @Test
    public void j29ShowsMemberCashChartsForOrdering() {
        String screen = onScreen(StoreORDMemberCashReportActivity.class, tile("會員現金報表(點餐)"));
        assertTrue(screen, screen.contains("tra_store_member_cash_report_adapter_linechart_title AppCompatTextView \"營業額\""));
        assertTrue(screen, screen.contains("tra_store_member_cash_report_adapter_linechart_chart1 LineChart"));
    }

    @Test
    public void j30ShowsReservationStatusStatistics() {
        String screen = onScreen(ReserveStatusStatisticsReportActivity.class, tile("取號狀態統計報表"));
        assertTrue(screen, screen.contains("com_my_select_btn_title_text AppCompatTextView \"已預約\""));
        assertTrue(screen, screen.contains("com_my_select_btn_value_text AppCompatTextView \"7\""));
    }

    @Test
    public void j31ShowsWaitingListStatusStatistics() {
        String screen = onScreen(WaitingStatusStatisticsReportActivity.class, tile("候位訂單統計報表"));
        assertTrue(screen, screen.contains("com_my_select_btn_title_text AppCompatTextView \"候位中\""));
        assertTrue(screen, screen.contains("com_my_select_btn_value_text AppCompatTextView \"6\""));
    }

    @Test
    public void j33RanksTheStoresRedemptions() {
        String screen = onScreen(ShopRedeemRankingReportActivity.class, tile("店家核銷回饋排行"));
        assertTrue(screen, screen.contains("shop_redeem_ranking_report_adapter_item_name AppCompatTextView \"買一送一\""));
        assertTrue(screen, screen.contains("shop_redeem_ranking_report_adapter_item_count AppCompatTextView \"3\""));
    }

    @Test
    public void j30AFailedPeriodLeavesNoRowsOfTheOneBefore() {
        onScreen(ReserveStatusStatisticsReportActivity.class, tile("取號狀態統計報表"));
        // The handler is set after the first load, so the default period loads normally and only
        // the switch to the week period fails.
        server.on("RESReserveStatusStatisticsReport", r -> Endpoint.error("系統忙碌中"));
        String screen = does("tap reserve_status_statistics_report_page_week", "wait 1500");
        assertTrue(screen, screen.contains("系統忙碌中"));
        // No select-button rows at all after the failure: the previous period's rows must be
        // cleared, not left next to the error.
        assertFalse(screen, screen.contains("com_my_select_btn_title_text"));
    }

    @Test
    public void j31AFailedPeriodLeavesNoRowsOfTheOneBefore() {
        onScreen(WaitingStatusStatisticsReportActivity.class, tile("候位訂單統計報表"));
        // Same order as the reservation case: the first load succeeds and only the week period's
        // request fails.
        server.on("RESWaitingStatusStatisticsReport", r -> Endpoint.error("系統忙碌中"));
        String screen = does("tap waiting_status_statistics_report_page_week", "wait 1500");
        assertTrue(screen, screen.contains("系統忙碌中"));
        assertFalse(screen, screen.contains("com_my_select_btn_title_text"));
    }
}
