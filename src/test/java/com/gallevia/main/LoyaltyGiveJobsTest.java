/*
 * Drives the app's screens for giving and taking back stamps, points, coupons and cash through
 * AppTest's scripted steps, then checks the screen dump and the stub server's call log. Each test
 * opens a main-page tile and picks an item and a quantity on the keypad. It then scans a member
 * code, or types a phone number with keys() before sending. does() returns the dump taken after
 * its last step. A dump names the current activity after "== ", quotes view texts and lists toasts
 * after "toast: ", and the assertions match against that text. The last three tests cover sends
 * that are refused before anything reaches the server.
 */
package com.gallevia.main;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** LOY-J1..J12: give and take back stamps, points, coupons and cash rewards, by scan and by phone. */
public class LoyaltyGiveJobsTest extends AppTest {

    @Test
    public void j1GivesStampsByScan() {
        tile("掃碼發集點章");
        // The keypad tap "3" sets the quantity, and the first 確定 confirms the send. The dump is
        // taken only after the last wait, so it shows the record screen and not the confirm
        // dialog.
        String screen = does("tap add_stamp_page_select_btn", "tap 咖啡集章", "tap 3", "tap add_stamp_page_sent_btn",
                "scan QR1001", "wait 500", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.AddStampRecordActivity"));
        // Read together with j2 and j11, the asserted counts fit one starting count of 5 for this
        // member: 5 + 3 = 8 here, 5 + 2 = 7 by phone, and 5 - 2 = 3 when stamps are taken back.
        assertTrue(screen, screen.contains("\"王小明\"") && screen.contains("\"咖啡集章\"") && screen.contains("\"8\""));
        // getCalls() holds endpoint names, and this checks only that AddStamp was called at least
        // once, not how often.
        assertTrue(server.getCalls().toString(), server.getCalls().contains("AddStamp"));
    }

    @Test
    public void j2GivesStampsByPhone() {
        tile("手機發集點章");
        // The phone keyboard page opens only after this send tap, so the number is entered with
        // keys() between two does() calls and posted by that page's own send button.
        does("tap add_stamp_by_phone_page_select_btn", "tap 咖啡集章", "tap 2", "tap add_stamp_by_phone_page_sent_btn");
        keys("0912345678");
        String screen = does("tap add_stamp_by_phone_keyboard_page_sent_btn", "wait 500", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.AddStampByPhoneRecordActivity"));
        assertTrue(screen, screen.contains("\"王小明\"") && screen.contains("\"7\""));
        // Giving by phone reaches a different endpoint name than giving by scan, so this check
        // tells the two flows apart.
        assertTrue(server.getCalls().toString(), server.getCalls().contains("AddStampNoCampaignByPhone"));
    }

    @Test
    public void j3GivesPointsByScan() {
        tile("掃碼發點");
        String screen = does("tap add_point_page_select_btn", "tap 消費集點", "tap 5", "tap add_point_page_sent_btn",
                "scan QR1001", "wait 500", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.AddPointRecordActivity"));
        // Only the campaign name and the resulting value are matched. The keypad "5" on its own is
        // not checked anywhere on this screen.
        assertTrue(screen, screen.contains("\"消費集點\"") && screen.contains("\"125\""));
    }

    @Test
    public void j4GivesPointsByPhone() {
        tile("手機發點");
        does("tap add_point_by_phone_page_select_btn", "tap 消費集點", "tap 2", "tap add_point_by_phone_page_sent_btn");
        keys("0922333444");
        String screen = does("tap add_point_by_phone_keyboard_page_sent_btn", "wait 500", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.AddPointByPhoneRecordActivity"));
        assertTrue(screen, screen.contains("\"陳美玲\"") && screen.contains("\"32\""));
    }

    @Test
    public void j5GivesACouponByScan() {
        tile("掃碼發優惠券");
        String screen = does("tap add_coupon_page_select_btn", "tap 折價50元", "tap 1", "tap add_coupon_page_sent_btn",
                "scan QR1001", "wait 500", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.AddCouponRecordActivity"));
        assertTrue(screen, screen.contains("\"折價50元\"") && screen.contains("\"3\""));
    }

    @Test
    public void j6GivesACouponByPhone() {
        tile("手機發優惠券");
        does("tap add_coupon_by_phone_page_select_btn", "tap 買一送一", "tap 2", "tap add_coupon_by_phone_page_sent_btn");
        keys("0912345678");
        String screen = does("tap add_coupon_by_phone_keyboard_page_sent_btn", "wait 500", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.AddCouponByPhoneRecordActivity"));
        assertTrue(screen, screen.contains("\"買一送一\"") && screen.contains("\"4\""));
    }

    @Test
    public void j7GivesACouponToAPhoneWithNoAccount() {
        tile("無會員手機發優惠券");
        // This number belongs to no member account, so the flow goes through the no-account pages
        // with their own select, send and keyboard ids.
        does("tap add_coupon_nocampaign_byphone_noaccount_page_select_btn", "tap 折價50元", "tap 1",
                "tap add_coupon_nocampaign_byphone_noaccount_page_sent_btn");
        keys("0987654321");
        String screen = does("tap add_coupon_nocampaign_byphone_noaccount_keyboard_page_sent_btn", "wait 500", "tap 確定",
                "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.AddCouponNoCampaignByPhoneNoAccountRecordActivity"));
        // Only the coupon name and the quantity 1 are matched, because the record carries no
        // member to check.
        assertTrue(screen, screen.contains("\"折價50元\"") && screen.contains("\"1\""));
    }

    @Test
    public void j8GivesACashRewardByScanAfterTheServersConfirm() {
        tile("掃描發放現金回饋");
        // Cash needs no item to pick: the keys 2 and 0 type the amount 20, which appears again in
        // the confirm question below.
        String screen = does("tap 2", "tap 0", "tap add_feedback_page_sent_btn", "scan QR1001", "wait 500", "tap 確定", "wait 1000");
        // The first sequence stops at this question, which names the amount, the phone and the
        // member. No record screen is shown yet.
        assertTrue(screen, screen.contains("確定發放現金回饋 20 元給 0912345678 王小明？"));
        screen = does("tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.AddFeedbackRecordActivity"));
        // Read with j9, the asserted totals fit a starting balance of 350: 350 + 20 = 370 here and
        // 350 + 30 = 380 by phone. The "no transactions" text must be absent, so the record screen
        // lists at least one row.
        assertTrue(screen, screen.contains("\"370\"") && !screen.contains("目前沒有交易紀錄"));
        // Counting with equals instead of contains requires exactly two AddCash calls across the
        // two confirms, not one.
        assertEquals(2, server.getCalls().stream().filter("AddCash"::equals).count());
    }

    @Test
    public void j9GivesACashRewardByPhone() {
        tile("手機發現金回饋");
        // Keys 3 and 0 give an amount of 30.
        does("tap 3", "tap 0", "tap add_feedback_by_phone_page_sent_btn");
        keys("0912345678");
        // The 確定 right after the phone send answers the confirm step, and the second 確定 closes the
        // result dialog.
        String screen = does("tap add_feedback_by_phone_keyboard_page_sent_btn", "tap 確定", "wait 1000", "wait 500",
                "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.AddFeedbackByPhoneRecordActivity"));
        assertTrue(screen, screen.contains("\"王小明\"") && screen.contains("\"380\""));
    }

    @Test
    public void j10GivesACashRewardToAPhoneWithNoAccount() {
        tile("無會員發現金回饋");
        // This tile opens directly on the phone keyboard, so the number comes first and the amount
        // 40 is typed on the following page.
        keys("0987654321");
        String screen = does("tap add_feedback_by_phone_keyboard_no_account_page_sent_btn", "tap 4", "tap 0",
                "tap add_feedback_by_phone_no_account_page_sent_btn", "wait 500", "tap 確定", "wait 1000", "wait 500", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.AddFeedbackByPhoneRecordNoAccountActivity"));
        assertTrue(screen, screen.contains("\"40\""));
    }

    @Test
    public void j11TakesStampsBackByScan() {
        tile("掃碼扣除集點章");
        String screen = does("tap minus_stamp_page_select_btn", "tap 咖啡集章", "tap 2", "tap minus_stamp_page_sent_btn",
                "scan QR1001", "wait 500", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.MinusStampRecordActivity"));
        // A take-back record labels its quantity as "扣除 2", and "3" is the count left after it
        // (see the arithmetic under j1).
        assertTrue(screen, screen.contains("\"扣除 2\"") && screen.contains("\"3\""));
    }

    @Test
    public void j12TakesStampsBackByPhone() {
        tile("手機扣除集點章");
        does("tap minus_stamp_by_phone_page_select_btn", "tap 咖啡集章", "tap 1", "tap minus_stamp_by_phone_page_sent_btn");
        keys("0922333444");
        String screen = does("tap minus_stamp_by_phone_keyboard_page_sent_btn", "wait 500", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.MinusStampByPhoneRecordActivity"));
        assertTrue(screen, screen.contains("\"陳美玲\"") && screen.contains("\"扣除 1\"") && screen.contains("\"8\""));
    }

    @Test
    public void anUnknownMemberGetsTheServersErrorOnTheScanScreen() {
        tile("掃碼發集點章");
        // The server rejects QR9999. The flow stays on the scan screen and shows the server's
        // message as a view text instead of opening a record.
        String screen = does("tap add_stamp_page_select_btn", "tap 咖啡集章", "tap 3", "tap add_stamp_page_sent_btn",
                "scan QR9999", "wait 500", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.add.AddStampScanActivity"));
        assertTrue(screen, screen.contains("\"查無此會員\""));
    }

    @Test
    public void sendingNeedsAChosenStampAndAQuantity() {
        tile("掃碼發集點章");
        // No stamp is chosen yet, so quantity 3 alone is refused with a toast before anything is
        // sent.
        String screen = does("tap 3", "tap add_stamp_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 請選擇印章"));
        // With a stamp now chosen, tapping com_keyboard_c before sending brings the quantity
        // refusal, and the page stays on AddStampActivity.
        screen = does("tap add_stamp_page_select_btn", "tap 咖啡集章", "tap com_keyboard_c", "tap add_stamp_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 請輸入數量") && screen.contains("== com.gallevia.main.add.AddStampActivity"));
    }

    @Test
    public void aPhoneLeftEmptyIsAskedFor() {
        tile("手機發集點章");
        // The type step cannot fill this view and reports that in the dump. No keys() call
        // follows, so the phone stays empty.
        String screen = does("tap add_stamp_by_phone_page_select_btn", "tap 咖啡集章", "tap 2",
                "tap add_stamp_by_phone_page_sent_btn", "type com_keyboard_num_text 0912345678");
        assertTrue(screen, screen.contains("(no field com_keyboard_num_text: it is no text field)")); // its keys fill it
        screen = does("tap add_stamp_by_phone_keyboard_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 請輸入手機號碼"));
    }
}
