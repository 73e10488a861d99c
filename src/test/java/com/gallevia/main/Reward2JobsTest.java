/*
 * Drives the v2 member rewards page through the AppTest harness. Each test opens the page from its
 * main tile and keys a phone on the page's keypad through v2Member. It then taps further controls
 * and checks the returned screen dump and the server call names recorded. Screen checks match dump
 * lines made of view id, widget class and quoted text, and pass the whole dump as the failure
 * message. Call checks go by name, and some count calls to prove a request went exactly once or
 * not at all. Two tests read real view sizes from the current activity instead, one under a large
 * xhdpi qualifier.
 */
package com.gallevia.main;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.gallevia.main.reward2.RewardManage2Activity;

/** QRR-J15 to J19: member rewards v2 ("集點管理2" tile), the member typed on the page's phone keypad. */
public class Reward2JobsTest extends AppTest {

    /**
     * Opens the v2 page, focuses the search field and taps one keypad key per character of phone,
     * so "09" becomes com_keyboard_0 then com_keyboard_9, and then presses enter. The text handed
     * to until stops at the opening quote of the name line, so it matches whatever name the lookup
     * fills in.
     */
    private String v2Member(String phone) {
        onScreen(RewardManage2Activity.class, tile("集點管理2"));
        does("tap rewardmanage2_page_search_text");
        for (char digit : phone.toCharArray()) {
            does("tap com_keyboard_" + digit);
        }
        does("tap rewardmanage2_page_keyboard_enter");
        return until("rewardmanage2_page_person_name AppCompatTextView \"");
    }

    @Test
    public void j15FindsAMemberOnTheKeypad() {
        String screen = v2Member("0912345678");
        assertTrue(screen, screen.contains("rewardmanage2_page_person_name AppCompatTextView \"王小明\""));
        assertTrue(screen, screen.contains("rewardmanage2_page_person_level AppCompatTextView \"金卡會員\""));
        assertTrue(screen, screen.contains("rewardmanage2_page_person_cash AppCompatTextView \"350\""));
        assertTrue(screen, screen.contains("tv_tab_title AppCompatTextView \"商品兌換\"") && screen.contains("\"常客\""));
        // The lookup must reach the server as GetAccountInfoByPhoneV2, and the call list doubles
        // as the failure message.
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetAccountInfoByPhoneV2"));
    }

    @Test
    public void j15EnterWithNoPhoneAsksForOne() {
        onScreen(RewardManage2Activity.class, tile("集點管理2"));
        // Enter is pressed on an empty field, so an alert dialog must show and no lookup call may
        // go out.
        String screen = does("tap rewardmanage2_page_search_text", "tap rewardmanage2_page_keyboard_enter");
        assertTrue(screen, screen.contains("-- dialog com.gallevia.dialog.CommonAlertDialogFragment"));
        assertFalse(server.getCalls().toString(), server.getCalls().contains("GetAccountInfoByPhoneV2"));
    }

    @Test
    public void j16QueuesAShopRedemptionAndSendsIt() {
        v2Member("0912345678");
        // The wait lets the tab's reward list load before the cell is tapped; the tap queues a
        // record costing 10 points.
        String screen = does("tap 商品兌換", "wait 500", "tap 買一送一");
        assertTrue(screen, screen.contains("rewardmanage2record_data_adapter_item_contant AppCompatTextView \"消費集點 x 10\""));
        does("tap rewardmanage2_page_add_reward_btn", "tap 確定");
        // Confirming sends the queue, and until is held to the completed section header. The
        // balance of 110 is the seeded 120 (shown by the v1 search) less the 10 deducted. The
        // filter counts AddRewardV2 calls, so a second send fails the test.
        screen = until("rewardmanage2record_title_adapter_item_text AppCompatTextView \"已完成\"");
        assertTrue(screen, screen.contains("rewardmanagerecord_record_adapter_item_status AppCompatTextView \"扣除點數 10\""));
        assertTrue(screen, screen.contains("rewardmanage2_page_person_point AppCompatTextView \"110\""));
        assertEquals(server.getCalls().toString(), 1, server.getCalls().stream().filter("AddRewardV2"::equals).count());
    }

    @Test
    public void j16ARecordLeftAtZeroIsNotSent() {
        v2Member("0912345678");
        // The record is queued without raising its quantity, so it stays at 0. Pressing add then
        // shows the no-redeemable-reward message, and AddRewardV2 is never called.
        String screen = does("tap 消費集點", "tap rewardmanage2_page_add_reward_btn");
        assertTrue(screen, screen.contains("rewardmanage2record_data_adapter_item_qty AppCompatTextView \"0\""));
        assertTrue(screen, screen.contains("此會員目前沒有可兌換的獎勵"));
        assertFalse(server.getCalls().toString(), server.getCalls().contains("AddRewardV2"));
    }

    @Test
    public void j17AddsStoredCashOnTheKeypad() {
        v2Member("0912345678");
        String screen = does("tap rewardmanage2_page_add_cash_btn");
        // The 5 key being on screen proves the cash keypad opened before any digit is typed.
        assertTrue(screen, screen.contains("com_keyboard_5 AppCompatButton \"5\""));
        // Keys 5 then 0 give an amount of 50; until then waits for a dialog line in the dump.
        does("tap com_keyboard_5", "tap com_keyboard_0", "tap addcashkeyboard_dialogfragment_keyboard_enter");
        until("-- dialog");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("AddCashRewardV2"));
    }

    @Test
    public void j18OpensTheMembersLevels() {
        v2Member("0912345678");
        // Tapping the level text must start the member-level list activity; the wait gives the new
        // activity time to show.
        String screen = does("tap rewardmanage2_page_person_level", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.Common.CommonMemberLevelListActivity"));
    }

    @Test
    public void j19LaunchesAFunctionFromTheMenu() {
        String screen = onScreen(RewardManage2Activity.class, tile("集點管理2"));
        // The news item carries the red dot (a news alert in the seed); the transactions item none.
        assertTrue(screen, java.util.regex.Pattern.compile("item_doc [^\n]*\n[^\n]*\"最新消息\"").matcher(screen).find());
        // Each [^\n]* keeps a match within two adjacent lines, so a marker further up cannot pair
        // with the transactions label.
        assertFalse(screen, java.util.regex.Pattern.compile("item_doc [^\n]*\n[^\n]*\"交易記錄\"").matcher(screen).find());
        // Opening transactions must start the V2 operation record activity and fetch the
        // employee's reward permissions.
        screen = does("tap 交易記錄", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.V2.OperationRecordV2Activity"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetEmployeePermissionsByRewardV2"));
    }

    @Test
    public void j16TheRewardCellsAreSquareTiles() {
        v2Member("0912345678");
        String screen = does("tap 商品兌換", "wait 500");
        assertTrue(screen, screen.contains("rewardmanage2reward_data_adapter_item_noimage_text AppCompatTextView \"買一送一\""));
        // The tile is read from the live activity after the tab loads. Its width must equal its
        // height, and four times its width must exceed the display width. On a 1080 px display,
        // for example, the tile must be over 270 px wide.
        android.view.View tile = device.current().findViewById(com.gallevia.R.id.rewardmanage2reward_data_adapter_item_noimagelayout);
        int screenWidth = device.current().getResources().getDisplayMetrics().widthPixels;
        assertEquals(tile.getWidth() + "x" + tile.getHeight(), tile.getWidth(), tile.getHeight());
        assertTrue(tile.getWidth() + " of " + screenWidth, tile.getWidth() * 4 > screenWidth);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "+large-xhdpi")
    public void j15OnALargeScreenTheMemberTextShrinks() {
        v2Member("0912345678");
        android.widget.TextView name = device.current().findViewById(com.gallevia.R.id.rewardmanage2_page_person_name);
        // Under xhdpi, 14 sp converts to 28 px at the default font scale; the member name's text
        // size must come out below that plain size.
        float plain = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 14, name.getResources().getDisplayMetrics());
        assertTrue(name.getTextSize() + " px against " + plain, name.getTextSize() < plain);
    }
}
