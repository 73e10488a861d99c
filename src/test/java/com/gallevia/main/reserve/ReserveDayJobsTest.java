package com.gallevia.main.reserve;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** RES-J1..J14: the day's reservations and waiting list, booking, walk-ins, status, reminders, seating, messages, tables. */
public class ReserveDayJobsTest extends AppTest {

    /** Logs in and opens the main page's function tile, as MainPageActivity starts it; answers that screen. */
    protected String function(String tile, Class<?> screen) {
        String main = loggedIn();
        if (main.contains("\"" + tile + "\"")) {
            return does("tap " + tile, "wait 1500");
        }
        // Until the main page shows its tiles: the tile handler's intent and extras (MainPageActivity).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("title", tile);
        intent.putExtra("ORG_Store_ID", "11");
        intent.putExtra("ORG_Company_ID", "1");
        open(intent);
        return does("wait 1500");
    }

    /** Runs the commands; answers every screen they printed (a toast shows on the screen of the step it came in). */
    protected String steps(String... commands) {
        StringBuilder all = new StringBuilder();
        for (String command : commands) {
            all.append(does(command));
        }
        return all.toString();
    }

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
        assertTrue("1".equals(stubserver.Endpoint.str(server.data().find("reservations", "RES_ReserveInfo_ID", "1"),
                "RES_StoreTable_IDs")));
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
}
