/*
 * Checks member levels and one report against the stub server: looking up a member's level cards
 * by phone, opening, stopping, cancelling, adding, stopping and resuming entries of the level
 * history, and the coupon redeem ranking after one redemption. cardsOf() opens the level tile,
 * types the phone on the keypad and waits for the card list. Level tests then work on the card
 * 金卡會員 of member 0912345678 and check the server's call list for the matching request.
 */
package com.gallevia.main;

import testsupport.AppTest;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.gallevia.main.memberlevel.MemberLevelManageActivity;
import com.gallevia.main.report.CouponRedeemRankingReportActivity;

/** QRR-J20 to J23: a member's level cards, typed on the page's phone keypad; QRR-J32: the coupon redeem ranking. */
public class LevelCardJobsTest extends AppTest {

    private String cardsOf(String phone) {
        // onScreen() opens the tile's screen, and the test expects MemberLevelManageActivity.
        onScreen(MemberLevelManageActivity.class, tile("會員等級管理"));
        does("tap memberlevel_manage_page_phone_text");
        for (char digit : phone.toCharArray()) {
            does("tap com_keyboard_" + digit);
        }
        does("tap memberlevel_manage_page_keyboard_enter");
        // until() waits for the first value row of the card list, so callers receive a screen that
        // already holds the member's data.
        return until("memberlevel_manage_adapter_item_value_text AppCompatTextView \"");
    }

    @Test
    public void j20ShowsAMembersLevelCards() {
        String screen = cardsOf("0912345678");
        assertTrue(screen, screen.contains("memberlevel_manage_adapter_item_value_text AppCompatTextView \"王小明\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetStoreUserMemberLevel"));
        screen = does("tap 金卡會員", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.memberlevel.ViewMemberLevelActivity"));
        assertTrue(screen, screen.contains("\"金卡會員\""));
    }

    @Test
    public void j32RanksTheCouponsRedeemedInTheStore() {
        // A coupon is redeemed first, by scanning QR1001, adding the coupon and confirming, so
        // that the ranking has one redemption to count.
        onScreen(com.gallevia.main.writeoff.WriteOffScanActivity.class, tile("掃描核銷優惠券"));
        does("scan QR1001", "wait 1000", "tap write_off_coupon_adapter_item_add", "tap write_off_coupon_page_enter_btn",
                "wait 500", "tap 確定", "wait 1000", "back", "back", "wait 500");
        String screen = does("tap 優惠券核銷回饋排行", "wait 1500");
        assertTrue(screen, screen.contains("== " + CouponRedeemRankingReportActivity.class.getName()));
        assertTrue(screen, screen.contains("coupon_stamp_fragment_adapter_item_name AppCompatTextView \"折價50元\""));
        // The single redemption made above gives the coupon a count of 1.
        assertTrue(screen, screen.contains("coupon_stamp_fragment_adapter_item_count AppCompatTextView \"1\""));
    }

    @Test
    public void j22StopsALevelCard() {
        cardsOf("0912345678");
        does("tap 金卡會員", "wait 500", "tap view_memberlevel_page_stop", "tap 確定");
        // Waiting for a dialog makes sure that the stop request has been answered before the call
        // list is checked.
        until("-- dialog");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("StopStoreUserMemberLevel"));
    }

    @Test
    public void j22CancelsALevelCard() {
        cardsOf("0912345678");
        does("tap 金卡會員", "wait 500", "tap view_memberlevel_page_cancel", "tap 確定");
        // The cancel is complete when the success dialog shows.
        String screen = until("\"成功\"");
        assertTrue(screen, screen.contains("common_alert_dialog_fragment_contant AppCompatTextView \"成功\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("CancelStoreUserMemberLevel"));
    }

    @Test
    public void j21GivesAMemberALevelCard() {
        cardsOf("0912345678");
        // The level title row opens the add-card screen, where the current level is 一般會員.
        String screen = does("tap memberlevel_manage_adapter_memberleveltitle_item_value_text", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.memberlevel.AddMemberLevelActivity"));
        assertTrue(screen, screen.contains("\"一般會員\""));
        // Changing the level from 一般會員 to 銀卡會員 and sending asks for a confirmation that names the
        // new level.
        screen = does("tap 一般會員", "tap 銀卡會員", "tap add_memberlevel_page_sent_btn");
        assertTrue(screen, screen.contains("銀卡會員"));
        does("tap 確定");
        screen = until("\"成功\"");
        assertTrue(screen, screen.contains("common_alert_dialog_fragment_contant AppCompatTextView \"成功\""));
        // Dismissing the success dialog returns to the level management screen.
        screen = does("tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.memberlevel.MemberLevelManageActivity"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("AddStoreUserMemberLevel"));
    }

    @Test
    public void j23StopsAnEntryOfTheLevelHistory() {
        cardsOf("0912345678");
        String screen = does("tap memberlevel_manage_adapter_memberleveltitle_item_record_text", "wait 1500");
        // The history has a tab for automatic upgrades.
        assertTrue(screen, screen.contains("tv_tab_title AppCompatTextView \"自動升等\""));
        assertTrue(screen, screen.contains("memberlevel_record_adapter_item_text AppCompatTextView \"金卡會員\"")
                && screen.contains("\"使用中\""));
        // The automatic upgrade tab has no entries, so the stop is made on the manual tab.
        assertTrue(does("tap 自動升等", "wait 1000").contains("no_data_layout_text AppCompatTextView \"目前沒有資料\""));
        does("tap 手動發卡", "wait 500", "tap memberlevel_record_adapter_item_stop", "tap 確定");
        does("wait 1000");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("StopStoreUserMemberLevel"));
    }

    @Test
    public void j23ResumesAStoppedEntryOfTheLevelHistory() {
        cardsOf("0912345678");
        // The first entry is stopped before it can be resumed; each step waits for its success
        // dialog before the next tap.
        does("tap memberlevel_manage_adapter_memberleveltitle_item_record_text", "wait 1500",
                "tap memberlevel_record_adapter_item_stop", "tap 確定");
        until("\"成功\"");
        does("tap 確定", "wait 1500", "tap memberlevel_record_adapter_item_resume", "tap 確定");
        until("\"成功\"");
        String screen = does("tap 確定", "wait 1500");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("ResumeStoreUserMemberLevel"));
        // After the resume the entry reads 使用中 again.
        assertTrue(screen, screen.contains("\"使用中\""));
    }
}
