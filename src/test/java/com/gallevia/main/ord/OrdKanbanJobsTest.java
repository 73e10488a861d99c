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

    /** The display (stubs/kanbanpeer) on loopback, with the key both screens encrypt with and the app's tax id text. */
    private kanbanpeer.KanbanPeer display() throws Exception {
        return new kanbanpeer.KanbanPeer(kanbanpeer.KanbanPeer.DEFAULT_KEY, "12345678").start();
    }

    /** From the board's gear: Wi-Fi link to the display, its IP and port, a title and board type 2; saved. */
    private String wifiSetup(kanbanpeer.KanbanPeer display) {
        board();
        does("tap ordkanban_manage_page_set_btn", "wait 1000", "tap 連線方式", "tap WIFI");
        return does("type ordkanban_setting_page_ipaddress 127.0.0.1",
                "type ordkanban_setting_page_socketport " + display.getPort(),
                "type ordkanban_setting_page_title 本日取餐", "tap kanban_type2", "tap ordkanban_setting_page_sent_btn");
    }

    @Test
    public void j24NumbersKeyedAtTheDisplayAreDownloaded() throws Exception {
        try (kanbanpeer.KanbanPeer display = display()) {
            com.gallevia.object.ord.kanban.ORDKanBanRecordModel number = new com.gallevia.object.ord.kanban.ORDKanBanRecordModel();
            number.setOrdNum("88");
            number.setOrdID(System.currentTimeMillis());
            number.setOrdDate(new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()));
            number.setStatus("1");
            synchronized (display.getState()) {
                display.getState().getOrdKanBanRecordModels().add(number);
            }
            wifiSetup(display);
            does("back", "wait 500");
            String screen = does("tap ordkanban_manage_page_download", "wait 1500");
            assertTrue(display.getReceived().toString(), display.getReceived().get(0).contains("\"checkData\":\"2\""));
            assertTrue(screen, screen.contains("ordkanban_waitlist_fragment_adapter_item_title AppCompatTextView \"88\""));
        }
    }

    @Test
    public void j25TheDisplayIsSetUpTestedAndPushed() throws Exception {
        try (kanbanpeer.KanbanPeer display = display()) {
            String screen = wifiSetup(display);
            assertTrue(screen, screen.contains("toast: 儲存成功"));
            // the wifi mark beside the IP: the link and key test
            screen = does("tap com_edittext_btn_arrow") + does("wait 1500");
            assertTrue(display.getReceived() + screen, screen.contains("toast: 連線正常"));
            does("tap ordkanban_setting_page_push_btn", "wait 2000");
            String sent = display.getReceived().toString();
            synchronized (display.getState()) {
                com.gallevia.object.ord.kanban.ORDKanBanSettingModel setting = display.getState().getOrdKanBanSettingModel();
                assertTrue(sent, setting != null && "本日取餐".equals(setting.getKanBanTitle()) && "2".equals(setting.getKanBanType()));
            }
        }
    }

    @Test
    public void j25AKeyTheDisplayRejectsIsReported() throws Exception {
        try (kanbanpeer.KanbanPeer display = new kanbanpeer.KanbanPeer(kanbanpeer.KanbanPeer.DEFAULT_KEY, "00000000").start()) {
            wifiSetup(display);
            String screen = does("tap com_edittext_btn_arrow") + does("wait 1500");
            assertTrue(display.getReceived() + screen, screen.contains("toast: KEY錯誤"));
        }
    }
}
