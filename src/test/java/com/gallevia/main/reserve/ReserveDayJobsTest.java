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
}
