/*
 * Tests the pickup-number board opened from the main page tile, both alone and linked to
 * KanbanPeer, a loopback display that records each message it receives and keeps the state it was
 * sent. Local tests key numbers on the board's keypad and read the wait and taken lists from the
 * screen dump. Linked tests first seed or inspect the peer's state under a lock on that state
 * object, then run wifiSetup to point the board at the peer's port. They then download, test the
 * link, push or key numbers, and compare the peer's state or received messages. Each peer sits in
 * try-with-resources, so it is closed even when an assertion fails.
 */
package com.gallevia.main.ord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gallevia.R;
import com.gallevia.object.ord.kanban.ORDKanBanImageModel;
import com.gallevia.object.ord.kanban.ORDKanBanRecordModel;
import com.gallevia.object.ord.kanban.ORDKanBanSettingModel;

import org.junit.Test;
import org.robolectric.annotation.Config;

import testsupport.AppTest;

/** ORD-J23..J25: the pickup-number board, from the main page's "點餐看板" tile (local records, no server call). */
public class OrdKanbanJobsTest extends AppTest {

    /** Logs in and taps the main page's ORDKanBan tile. */
    private String board() {
        loggedIn();
        // The two-second wait lets the board load its local records before the screen is returned.
        return does("tap 點餐看板", "wait 2000");
    }

    @Test
    public void j23KeyedNumberWaitsThenIsTaken() {
        String screen = board();
        // A fresh board is empty. Keying 1, 2 and OK adds 12 to the wait list, its take button
        // moves it, and it then shows under the taken tab.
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
        // C clears the typed 7, so OK has no number: the keypad dialog stays in the dump, and
        // after back the list is still empty.
        String screen = does("tap 輸入號碼", "tap 7", "tap C", "tap com_keyboard_ok");
        assertTrue(screen, screen.contains("NumKeyboardDialogFragment"));
        screen = does("back", "wait 300");
        assertTrue(screen, screen.contains("目前沒有資料"));
    }

    /** The display (stubs/kanbanpeer) on loopback, with the key both screens encrypt with and the app's tax id text. */
    private kanbanpeer.KanbanPeer display() throws Exception {
        // start() returns the peer itself, so the built and started peer goes straight to the
        // try-with-resources that owns it.
        return new kanbanpeer.KanbanPeer(kanbanpeer.KanbanPeer.DEFAULT_KEY, "12345678").start();
    }

    /** From the board's gear: Wi-Fi link to the display, its IP and port, a title and board type 2; saved. */
    private String wifiSetup(kanbanpeer.KanbanPeer display) {
        board();
        // The connect type is set to WIFI before the IP and port are typed. The port comes from
        // the running peer, so each test reaches its own display.
        does("tap ordkanban_manage_page_set_btn", "wait 1000", "tap 連線方式", "tap WIFI");
        return does("type ordkanban_setting_page_ipaddress 127.0.0.1",
                "type ordkanban_setting_page_socketport " + display.getPort(),
                "type ordkanban_setting_page_title 本日取餐", "tap kanban_type2", "tap ordkanban_setting_page_sent_btn");
    }

    @Test
    public void j24NumbersKeyedAtTheDisplayAreDownloaded() throws Exception {
        try (kanbanpeer.KanbanPeer display = display()) {
            // A number 88, dated today in yyyy/MM/dd with status 1, is put on the display before
            // the board links, so it reaches the board through the download.
            com.gallevia.object.ord.kanban.ORDKanBanRecordModel number = new com.gallevia.object.ord.kanban.ORDKanBanRecordModel();
            number.setOrdNum("88");
            number.setOrdID(System.currentTimeMillis());
            number.setOrdDate(new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()));
            number.setStatus("1");
            // Writes to the peer's state are made under the state object's own monitor, as every
            // read in these tests is.
            synchronized (display.getState()) {
                display.getState().getOrdKanBanRecordModels().add(number);
            }
            wifiSetup(display);
            does("back", "wait 500");
            // The download's first message must carry checkData 2, and the seeded 88 must then
            // show in the wait list.
            String screen = does("tap ordkanban_manage_page_download", "wait 1500");
            assertTrue(display.getReceived().toString(), display.getReceived().get(0).contains("\"checkData\":\"2\""));
            assertTrue(screen, screen.contains("ordkanban_waitlist_fragment_adapter_item_title AppCompatTextView \"88\""));
        }
    }

    @Test
    public void j24ADownloadTheDisplayRefusesLeavesTheBoardUsable() throws Exception {
        // This peer gets a tax id text other than the app's, so the display refuses the board's
        // key and the KEY error toast is expected.
        try (kanbanpeer.KanbanPeer display = new kanbanpeer.KanbanPeer(kanbanpeer.KanbanPeer.DEFAULT_KEY, "00000000").start()) {
            wifiSetup(display);
            does("back", "wait 500");
            // The two does calls are joined so the toast is caught whether it prints on the tap or
            // during the wait.
            String screen = does("tap ordkanban_manage_page_download") + does("wait 1500");
            assertTrue(screen, screen.contains("toast: KEY錯誤"));
            // the progress is gone: the keypad opens
            screen = does("tap 輸入號碼");
            assertTrue(screen, screen.contains("NumKeyboardDialogFragment"));
            // with the display off, the same
            display.close();
            // Back first closes the keypad left open above, before the second download meets the
            // closed peer.
            screen = does("back", "tap ordkanban_manage_page_download") + does("wait 1500");
            assertTrue(screen, screen.contains("toast: IP連線異常,請重啟並確認裝置連線."));
            screen = does("tap 輸入號碼");
            assertTrue(screen, screen.contains("NumKeyboardDialogFragment"));
        }
    }

    @Test
    public void j25TheDisplayIsSetUpTestedAndPushed() throws Exception {
        try (kanbanpeer.KanbanPeer display = display()) {
            String screen = wifiSetup(display);
            assertTrue(screen, screen.contains("toast: 儲存成功"));
            // the wifi mark beside the IP: the link and key test
            screen = does("tap com_edittext_btn_arrow") + does("wait 1500");
            // The peer's received messages are joined to the screen in the message, so a failed
            // link test shows both sides.
            assertTrue(display.getReceived() + screen, screen.contains("toast: 連線正常"));
            does("tap ordkanban_setting_page_push_btn", "wait 2000");
            String sent = display.getReceived().toString();
            // After the push, the peer's stored setting must hold the typed title, board type 2
            // and the logged-in store 11.
            synchronized (display.getState()) {
                com.gallevia.object.ord.kanban.ORDKanBanSettingModel setting = display.getState().getOrdKanBanSettingModel();
                assertTrue(sent, setting != null && "本日取餐".equals(setting.getKanBanTitle()) && "2".equals(setting.getKanBanType()));
                assertTrue(sent, "11".equals(setting.getOrg_Store_ID()));
            }
        }
    }

    @Test
    public void j25AKeyTheDisplayRejectsIsReported() throws Exception {
        try (kanbanpeer.KanbanPeer display = new kanbanpeer.KanbanPeer(kanbanpeer.KanbanPeer.DEFAULT_KEY, "00000000").start()) {
            wifiSetup(display);
            // Here the arrow's link test, not a download, must report the refused key.
            String screen = does("tap com_edittext_btn_arrow") + does("wait 1500");
            assertTrue(display.getReceived() + screen, screen.contains("toast: KEY錯誤"));
        }
    }

    @Test
    public void j25ADisplayThatIsOffIsReported() throws Exception {
        try (kanbanpeer.KanbanPeer display = display()) {
            wifiSetup(display);
            // The peer is closed after the settings are saved, so the link test meets no display
            // and reports the IP error.
            display.close();
            String screen = does("tap com_edittext_btn_arrow") + does("wait 1500");
            assertTrue(screen, screen.contains("toast: IP連線異常,請重啟並確認裝置連線."));
        }
    }

    /** The numbers on the display and their states, e.g. "35:1 41:2". */
    private static String board(kanbanpeer.KanbanPeer display) {
        // This static board takes a peer and differs from the no-argument board() that opens the
        // screen. A space is added only before the second and later records, so a single record 3
        // with status 1 gives "3:1" and an empty display gives an empty string.
        StringBuilder b = new StringBuilder();
        synchronized (display.getState()) {
            for (ORDKanBanRecordModel r : display.getState().getOrdKanBanRecordModels()) {
                b.append(b.length() == 0 ? "" : " ").append(r.getOrdNum()).append(':').append(r.getStatus());
            }
        }
        return b.toString();
    }

    @Test
    public void j23NumbersArePushedToTheDisplayAndTheListsFollowTheDay() throws Exception {
        try (kanbanpeer.KanbanPeer display = display()) {
            wifiSetup(display);
            // The descending sort is saved before going back to the board, which fixes the order
            // asserted below.
            does("tap ordkanban_setting_page_itemSort", "tap 由大到小", "tap ordkanban_setting_page_sent_btn", "back", "wait 500");
            // Keying 3 pushes it to the display as 3:1 with a send-success toast.
            String screen = does("tap 輸入號碼", "tap 3") + does("tap com_keyboard_ok") + does("wait 1500");
            assertEquals(display.getReceived().toString(), "3:1", board(display));
            assertTrue(screen, screen.contains("toast: 發送成功"));
            // Cancelling changes 3's status on the display to 3, and the number stays in the list.
            does("tap 取消", "wait 1500");
            assertEquals(display.getReceived().toString(), "3:3", board(display));
            does("tap 輸入號碼", "tap 5", "tap com_keyboard_ok", "wait 1000", "tap 輸入號碼", "tap 1", "tap 2", "tap com_keyboard_ok", "wait 1500");
            // every number of the day, biggest first as the sort setting says (12 before 5: numbers, not text)
            assertEquals(display.getReceived().toString(), "12:1 5:1 3:3", board(display));
            // Stepping the date back a day shows an empty list, and tapping today's M/d label
            // returns to 12. Stepping forward a day is empty again, so each list holds only its
            // own day's numbers.
            screen = does("tap ordkanban_manage_page_seltime_down_btn", "wait 500");
            assertTrue(screen, screen.contains("目前沒有資料") && !screen.contains("AppCompatTextView \"12\""));
            screen = does("tap " + new java.text.SimpleDateFormat("M/d").format(new java.util.Date()), "wait 500");
            assertTrue(screen, screen.contains("ordkanban_waitlist_fragment_adapter_item_title AppCompatTextView \"12\""));
            screen = does("tap ordkanban_manage_page_seltime_up_btn", "wait 500");
            assertTrue(screen, screen.contains("目前沒有資料") && !screen.contains("AppCompatTextView \"12\""));
        }
    }

    /** Taps an image slot (id), picks the gallery's photo through the app's picker and comes back. */
    private String pickPhoto(String slot) {
        // Takes the gallery route (album option, Camera folder, image, confirm button) and returns
        // the final screen so the caller can check the slot filled.
        does("tap " + slot, "tap 相簿", "wait 300", "tap Camera", "wait 300");
        return does("tap image", "tap bt_text", "wait 500");
    }

    @Test
    public void j25SizesSortBoardTypeImagesAndScreenSaverArePushed() throws Exception {
        try (kanbanpeer.KanbanPeer display = display()) {
            wifiSetup(display);
            does("tap ordkanban_setting_page_itemSize", "tap 24", "tap ordkanban_setting_page_itemSort", "tap 由大到小");
            // the screen saver switch, then its times and one picture
            device.current().findViewById(R.id.ordkanban_setting_ScreenSaverSetting).findViewById(R.id.com_my_select_btn_img).performClick();
            does("type ordkanban_setting_page_ScreenSaverTime 30", "type ordkanban_setting_page_ScreenSaverIntervalTime 5");
            // One screen saver picture is picked. Board type 1 then gets a logo from the image
            // slot and one board picture from the add slot.
            pickPhoto("common_select_image_add");
            // board type 1: a logo and one board picture
            does("tap 圖片看板");
            pickPhoto("ordkanban_setting_page_image");
            String screen = pickPhoto("common_select_image_add");
            assertTrue(screen, screen.contains("ordkanban_setting_page_image_del") && screen.contains("\"24\"") && screen.contains("由大到小"));
            does("tap ordkanban_setting_page_sent_btn", "tap 推送至看板", "wait 2000");
            String sent = display.getReceived().toString();
            synchronized (display.getState()) {
                ORDKanBanSettingModel setting = display.getState().getOrdKanBanSettingModel();
                assertTrue(sent, setting != null);
                // The expected string joins six values with spaces: board type, item text size,
                // sort, screen saver switch, screen saver time and interval. They must read 1 for
                // the picture board, the chosen 24, the descending sort's value 3, switch value 1,
                // and the typed 30 and 5.
                assertEquals(sent, "1 24 3 1 30 5", setting.getKanBanType() + " " + setting.getKanBanItemTextSize() + " " + setting.getKanBanItemSort()
                        + " " + setting.getKanBanScreenSaverOpen() + " " + setting.getKanBanScreenSaverTime() + " " + setting.getKanBanScreenSaverIntervalTime());
                assertEquals(sent, 1, display.getState().getOrdKanBanImageModels().size());
                assertEquals(sent, 1, display.getState().getOrdKanBanScreenSaverImageModels().size());
            }
            // The sent JSON must carry the logo path and both picture byte fields.
            assertTrue(sent, sent.contains("\"LOGOPath\"") && sent.contains("\"imageBytes\"") && sent.contains("\"screenSaverImageBytes\""));
        }
    }

    @Test
    public void j25ALogoShotWithTheCameraIsPushed() throws Exception {
        try (kanbanpeer.KanbanPeer display = display()) {
            wifiSetup(display);
            // The logo slot's camera option is taken, and the delete button showing proves an
            // image was set.
            String screen = does("tap 圖片看板", "tap ordkanban_setting_page_image") + does("tap 拍照") + does("wait 500");
            assertTrue(screen, screen.contains("ordkanban_setting_page_image_del"));
            does("tap ordkanban_setting_page_sent_btn", "tap 推送至看板", "wait 2000");
            String sent = display.getReceived().toString();
            // (?s) lets .* span line breaks in the received text. The logo path must end in the
            // app's image folder as image_ plus digits and .jpg.
            assertTrue(sent, sent.matches("(?s).*\"LOGOPath\":\"[^\"]*/GalleVia/image_\\d+\\.jpg\".*") && sent.contains("\"imageBytes\""));
        }
    }

    @Test
    public void j25APushDropsWhatOnlyTheDisplayHoldsAndMovesItsPort() throws Exception {
        try (kanbanpeer.KanbanPeer display = display()) {
            // An image known only to the display is seeded before setup. After the push the
            // display's image list is empty, so the push replaces what the display held rather
            // than adding to it.
            ORDKanBanImageModel old = new ORDKanBanImageModel();
            old.setImageUrl("/sdcard/old.jpg");
            old.setSort("1");
            synchronized (display.getState()) {
                display.getState().getOrdKanBanImageModels().add(old);
            }
            wifiSetup(display);
            // Changing the port and pushing sends 7001 in the settings, and the board's port field
            // then shows 7001.
            String screen = does("tap 更改 Port", "type ordkanban_setting_page_newsocketport 7001", "tap 推送至看板") + does("wait 2000");
            String sent = display.getReceived().toString();
            synchronized (display.getState()) {
                assertEquals(sent, 0, display.getState().getOrdKanBanImageModels().size());
            }
            assertTrue(sent, sent.contains("\"KanBanSocketPORT\":\"7001\""));
            // from now on the board is reached on the new port
            assertTrue(screen, screen.contains("com_edittext_btn_value_edit AppCompatEditText \"7001\""));
        }
    }

    /**
     * Bluetooth mode: the paired display is picked from the device list, the link comes up through Robolectric's
     * Bluetooth shadows, and the push (state check, then the diff) and then the board's numbers go over it to the display
     * (stubs/kanbanpeer).
     */
    @Test
    @Config(shadows = kanbanpeer.BluetoothKanbanLink.Shadow.class)
    public void j25ABluetoothDisplayIsPairedAndPushed() throws Exception {
        kanbanpeer.BluetoothKanbanLink.pairDisplay(); // the display the device driver pairs: 取餐螢幕 00:11:22:33:44:55
        // Resources close in reverse order, so the Bluetooth link closes before the peer it was
        // built on.
        try (kanbanpeer.KanbanPeer display = display(); kanbanpeer.BluetoothKanbanLink link = new kanbanpeer.BluetoothKanbanLink(display).start()) {
            board();
            does("tap ordkanban_manage_page_set_btn", "wait 1000", "tap ordkanban_setting_page_wifi", "wait 500");
            does("tap 00:11:22:33:44:55", "wait 1000");
            does("type ordkanban_setting_page_title 藍芽看板", "tap kanban_type2", "tap 推送至看板", "wait 2000");
            String sent = display.getReceived().toString();
            synchronized (display.getState()) {
                ORDKanBanSettingModel setting = display.getState().getOrdKanBanSettingModel();
                assertTrue(sent, setting != null);
                // The pushed setting must carry the typed title, connect type 1 and the paired
                // device's address.
                assertEquals(sent, "藍芽看板 1 00:11:22:33:44:55", setting.getKanBanTitle() + " " + setting.getKanBanConnectType() + " " + setting.getDeviceAddress());
            }
            // back on the board, a keyed number goes over the same link
            does("back", "wait 500", "tap 輸入號碼", "tap 7", "tap com_keyboard_ok", "wait 1500");
            // The same link carries the keyed 7 to the display, where it shows as 7:1.
            assertEquals(display.getReceived().toString(), "7:1", board(display));
        }
    }
}
