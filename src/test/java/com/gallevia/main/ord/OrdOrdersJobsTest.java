package com.gallevia.main.ord;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import testsupport.AppTest;

/** ORD-J1..J12: in-store orders, from the main page's "點單管理" tile (seed: store 11, one order in each state today). */
public class OrdOrdersJobsTest extends AppTest {

    /** Logs in and taps the main page's OrderManage tile. */
    private String orders() {
        loggedIn();
        return does("tap 點單管理", "wait 2000");
    }

    @Test
    public void j1DayListsByStateWithCountsAndWeekStrip() {
        String screen = orders();
        assertTrue(screen, screen.contains("新訂單(1)") && screen.contains("已接單(1)") && screen.contains("已取消(1)"));
        assertTrue(screen, screen.contains("tv_week AppCompatTextView \"星期一\""));
        assertTrue(screen, screen.contains("ord_newlist_fragment_adapter_item_name AppCompatTextView \"王小明先生\""));
        screen = does("tap 已取餐(1)", "wait 1000");
        assertTrue(screen, screen.contains("ord_takelist_fragment_adapter_item_name AppCompatTextView \"張志豪先生\""));
    }

    @Test
    public void j3OrderDetailShowsItsItems() {
        orders();
        String screen = does("tap ord_newlist_fragment_adapter_item_info", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ViewORDInfoActivity"));
        assertTrue(screen, screen.contains("美式咖啡") && screen.contains("拿鐵"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetStoreORDInfo"));
    }

    @Test
    public void j4AcceptMovesTheOrderToReceived() {
        orders();
        String screen = does("tap ord_newlist_fragment_adapter_item_linearlayout");
        assertTrue(screen, screen.contains("== com.gallevia.main.ord.ORDInfoStatusListActivity") && screen.contains("取消訂單"));
        screen = does("tap 接單");
        assertTrue(screen, screen.contains("toast: 狀態變更成功"));
        screen = does("wait 1000");
        assertTrue(screen, screen.contains("新訂單(0)") && screen.contains("已接單(2)"));
        assertTrue(screen, !screen.contains("資料錯誤"));
    }
}
