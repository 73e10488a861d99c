package com.gallevia.main.ord;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import testsupport.AppTest;

/** ORD-J23..J25: the pickup-number board, from the main page's "點餐看板" tile (local records, no server call). */
public class OrdKanbanJobsTest extends AppTest {

    /** Logs in and taps the main page's ORDKanBan tile. */
    private String board() {
        loggedIn();
        return does("tap 點餐看板", "wait 2000");
    }

    @Test
    public void j23KeyedNumberWaitsThenIsTaken() {
        String screen = board();
        assertTrue(screen, screen.contains("目前沒有資料"));
        screen = does("tap 輸入號碼", "tap 1", "tap 2", "tap com_keyboard_ok", "wait 500");
        assertTrue(screen, screen.contains("ordkanban_waitlist_fragment_adapter_item_title AppCompatTextView \"12\""));
        does("tap ordkanban_waitlist_fragment_adapter_item_takebtn", "wait 500");
        screen = does("tap 已取餐", "wait 500");
        assertTrue(screen, screen.contains("ordkanban_takelist_fragment_adapter_item_title AppCompatTextView \"12\""));
    }

    @Test
    public void j23KeypadOkWithNoNumberAddsNothing() {
        board();
        String screen = does("tap 輸入號碼", "tap 7", "tap C", "tap com_keyboard_ok");
        assertTrue(screen, screen.contains("NumKeyboardDialogFragment"));
        screen = does("back", "wait 300");
        assertTrue(screen, screen.contains("目前沒有資料"));
    }
}
