package com.gallevia.main.reserve;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** RES-J1..J14: the day's reservations and waiting list, booking, walk-ins, status, reminders, seating, messages, tables. */
public class ReserveDayJobsTest extends ReserveScreens {

    private String reserveManage() {
        return function("叫號管理", ReserveManage2Activity.class);
    }

    @Test
    public void theDayShowsBookingsAndWaitingEntriesWithCounts() {
        String screen = reserveManage();
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ReserveManage2Activity"));
        assertTrue(screen, screen.contains("\"訂位(2)\"") && screen.contains("\"候位(2)\""));
        assertTrue(screen, screen.contains("\"王小明先生\"") && screen.contains("\"張志豪先生\""));
        assertTrue(screen, screen.contains("\"需要一張兒童椅\""));
        assertTrue(screen, screen.contains("\"陳美玲小姐\"") && screen.contains("\"李大同先生\""));
        assertTrue(server.getCalls().toString(), server.getCalls().containsAll(java.util.Arrays.asList(
                "GetReserveCount", "GetReserveDates", "UpdateAllReserveAlert", "GetReserveInfoList", "GetWaitingInfoList")));
    }

    @Test
    public void theNextDayHasNoBookings() {
        reserveManage();
        String screen = does("tap reserve_setting_page_seltime_down_btn", "wait 1500");
        assertTrue(screen, screen.contains("\"訂位(0)\"") && screen.contains("\"候位(0)\""));
        assertTrue(screen, !screen.contains("王小明"));
    }

    @Test
    public void aBookingsStatusChangesFromTheServersTiles() {
        reserveManage();
        String tiles = does("tap 王小明先生", "wait 500");
        assertTrue(tiles, tiles.contains("== com.gallevia.main.reserve.ReserveInfoStatusListActivity"));
        assertTrue(tiles, tiles.contains("\"入座\"") && tiles.contains("\"取消\"") && tiles.contains("\"未到\""));
        String screen = steps("tap 未到", "wait 1500");
        assertTrue(screen, screen.contains("-- toast: 狀態變更成功"));
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ReserveManage2Activity"));
        assertTrue(screen, screen.contains("reserve_list_fragment_adapter_body_item_status AppCompatTextView \"未到\""));
    }

    @Test
    public void callTheCustomerOpensTheDialer() {
        reserveManage();
        String screen = does("tap 王小明先生", "wait 500", "tap 撥打電話");
        assertTrue(screen, screen.contains("(leaves the app: Intent { act=android.intent.action.DIAL"));
    }

    @Test
    public void anSmsReminderIsSent() {
        reserveManage();
        String screen = steps("tap 王小明先生", "wait 500", "tap 簡訊提醒", "wait 1500");
        assertTrue(screen, screen.contains("-- toast: 成功"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("PushReserveSMS"));
        assertTrue("1".equals(stubserver.Endpoint.str(server.data().find("reservations", "RES_ReserveInfo_ID", "1"),
                "IsSentReserveSMSByStore")));
    }

    @Test
    public void anAppPushReminderIsSent() {
        reserveManage();
        String screen = steps("tap 王小明先生", "wait 500", "tap 推播提醒", "wait 1500");
        assertTrue(screen, screen.contains("-- toast: 成功"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("PushReserveNotification"));
    }

    @Test
    public void aPushReminderToAGuestWithoutAccountShowsTheServersError() {
        reserveManage();
        does("tap 候位(2)", "wait 1000");
        String screen = steps("tap 李大同先生", "wait 500", "tap 推播提醒", "wait 1500");
        assertTrue(screen, screen.contains("此顧客不是會員，無法推播通知"));
    }

    @Test
    public void theGuestIsSeatedAtATable() {
        reserveManage();
        String tables = does("tap 王小明先生", "wait 500", "tap 入座", "wait 1500");
        assertTrue(tables, tables.contains("== com.gallevia.main.reserve.SelectReserveInfoSeatActivity"));
        String screen = steps("tap A1(2人)", "tap select_reserve_info_seat_page_sent_btn", "wait 1500");
        assertTrue(screen, screen.contains("-- toast: 入座成功"));
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ReserveManage2Activity"));
        assertTrue(("," + stubserver.Endpoint.str(server.data().find("reservations", "RES_ReserveInfo_ID", "1"),
                "RES_StoreTable_IDs") + ",").contains(",1,"));
        assertTrue("2".equals(stubserver.Endpoint.str(server.data().find("tables", "RES_StoreTable_ID", "1"), "Status")));
    }

    @Test
    public void aStaffMessageIsWrittenOnABooking() {
        reserveManage();
        does("tap 王小明先生", "wait 500", "tap 留言", "wait 1000", "type reserve_info_message_page_msg_edit 請準備蛋糕");
        String screen = steps("tap reserve_info_message_page_sent_btn", "wait 1500");
        assertTrue(screen, screen.contains("-- toast: 留言成功"));
        assertTrue(screen, screen.contains("\"請準備蛋糕\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("AddStoreReserveMsg"));
    }

    @Test
    public void theCustomersProfileShowsTheirBookingHistory() {
        reserveManage();
        String screen = does("tap 王小明先生", "wait 500", "tap 顧客資料", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ReserveAccountInfoActivity"));
        assertTrue(screen, screen.contains("reserve_account_info_page_memberlevelname AppCompatTextView \"金卡會員\""));
        assertTrue(screen, screen.contains("reserve_note_view_title_text AppCompatTextView \"") && screen.contains("\"靠窗\""));
        assertTrue(screen, !screen.contains("!! the app failed"));
    }

    @Test
    public void aTablesStatusChangesOnTheBoard() {
        reserveManage();
        does("tap 王小明先生", "wait 500", "tap 入座", "wait 1500", "tap A1(2人)", "tap select_reserve_info_seat_page_sent_btn",
                "wait 1500");
        String board = does("tap reserve_setting_page_viewtable_btn", "wait 1500");
        assertTrue(board, board.contains("== com.gallevia.main.reserve.ViewTableStatusActivity") && board.contains("A1(2人)"));
        String list = does("tap view_table_status_adapter_table_item_edit", "wait 1000");
        assertTrue(list, list.contains("== com.gallevia.main.reserve.TableStatusListActivity") && list.contains("\"清潔中\""));
        String screen = steps("tap 清潔中", "wait 1500");
        assertTrue(screen, screen.contains("-- toast: 狀態變更成功"));
        assertTrue(screen, screen.contains("== com.gallevia.main.reserve.ViewTableStatusActivity"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("ChangeStoreTableStatus"));
    }
}
