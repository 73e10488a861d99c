/*
 * Exercises coupon redemption, store redemption, lottery draws, the transaction list, e-coupons,
 * the cash limit setting, test scan and the resending of failed sends. Checks run against screen
 * dumps, the call log and, in j26, the local table of failed sends. server.on replaces one
 * endpoint's answer for a single test, either by throwing so the app sees a failed request, or by
 * returning an Endpoint result built in the test. drawOne is shared by the lottery tests, so each
 * begins from a fresh draw of one winner. Call counts are checked wherever the number of requests
 * matters, such as reloads and resends.
 */
package com.gallevia.main;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gallevia.dbOrmLite.dbDAO.TimeOutRecordDAO;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Endpoint;

/**
 * LOY-J13..J26: redeem coupons, store redemptions, lottery, transactions, e-coupons, the cash limit, test scan and the
 * resending of failed transactions.
 */
public class LoyaltyRedeemJobsTest extends AppTest {

    @Test
    public void j13RedeemsAMembersCouponByScan() {
        tile("掃描核銷優惠券");
        // The scan loads the member's coupon list, and item_add picks one coupon before the enter
        // button sends the redemption.
        String screen = does("scan QR1001", "wait 1000", "tap write_off_coupon_adapter_item_add",
                "tap write_off_coupon_page_enter_btn", "wait 500", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.WriteOffCouponRecordActivity"));
        assertTrue(screen, screen.contains("\"王小明\"") && screen.contains("\"折價50元\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("RedeemCouponV2"));
    }

    @Test
    public void j14RedeemsCouponsByPhone() {
        tile("手機核銷優惠券");
        // For the phone flow the number is typed first, and the send on the keyboard page then
        // loads that member's coupons.
        keys("0922333444");
        String screen = does("tap write_off_coupon_by_phone_keyboard_page_sent_btn", "wait 1000",
                "tap write_off_coupon_adapter_item_add", "tap write_off_coupon_by_phone_page_enter_btn",
                "wait 500", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.WriteOffCouponByPhoneRecordActivity"));
        // The record shows the redeemed quantity with a minus sign, "- 1", for the single coupon
        // added.
        assertTrue(screen, screen.contains("\"陳美玲\"") && screen.contains("\"買一送一\"") && screen.contains("\"- 1\""));
    }

    @Test
    public void j15StoreRedeemsAnItemAgainstTheMembersPoints() {
        tile("手機按鍵核銷現金回饋");
        keys("0912345678");
        // After the phone send, the list shows the items this member can redeem. The next step
        // adds one of them and confirms.
        String screen = does("tap storephone_redeem_by_phonekeyboard_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("\"買一送一\"") && screen.contains("\"美式咖啡\""));
        screen = does("tap storephone_redeem_adapter_item_add", "tap store_phone_redeem_page_enter_btn", "wait 500", "tap 確定",
                "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.StorePhoneRedeemRecordActivity"));
        assertTrue(screen, screen.contains("\"110\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("AddStorePhoneRedeem"));
    }

    /**
     * Opens the lottery tile, chooses one draw round from the list, types 1 for the number of
     * winners, sends, and returns the dump after a wait.
     */
    private String drawOne() {
        tile("抽獎");
        return does("tap lottery_page_tratimes", "tap 1次", "type lottery_page_persons 1", "tap lottery_page_sent_btn",
                "wait 1000");
    }

    @Test
    public void j16DrawsWinnersAmongTheStoresTransactions() {
        String screen = drawOne();
        assertTrue(screen, screen.contains("== com.gallevia.main.lottery.LotteryListActivity"));
        assertTrue(screen, screen.contains("lottery_list_adapter_item_name"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("LotteryUserByTransaction"));
    }

    @Test
    public void j17ReopensTheSavedWinnerList() {
        String drawn = drawOne();
        // Cuts the winner's quoted text out of the first list row: first everything from the row's
        // id onward, then from the first quote to the end of that line. For example, the line
        // lottery_list_adapter_item_name AppCompatTextView "A" leaves "A". If there is no row, no
        // quote or no newline, indexOf gives -1 and substring throws, so the test errors instead
        // of failing an assertion.
        String winner = drawn.substring(drawn.indexOf("lottery_list_adapter_item_name"));
        winner = winner.substring(winner.indexOf('"'), winner.indexOf('\n'));
        String screen = does("tap lottery_list_page_save_btn");
        assertTrue(screen, screen.contains("toast: 抽獎名單儲存成功"));
        // Back returns to the lottery page, and its record button reopens the saved list.
        screen = does("back", "tap lottery_page_record_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.lottery.LotteryListActivity") && screen.contains(winner));
        // Only one draw request was made, so the reopened list came from the save and not from a
        // second draw.
        assertEquals(1, server.getCalls().stream().filter("LotteryUserByTransaction"::equals).count());
    }

    @Test
    public void j18GivesAPrizeToOneWinner() {
        drawOne();
        // The add button on a winner's row offers a choice of prize. Choosing points opens a point
        // page that is filled and sent like j3.
        String screen = does("tap lottery_list_adapter_item_add_btn", "tap 發放點數", "wait 1000",
                "tap add_point_by_lottery_page_select_btn", "tap 消費集點", "tap 5", "tap add_point_by_lottery_page_sent_btn",
                "wait 500", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.record.AddPointByLotteryRecordActivity"));
        assertTrue(screen, screen.contains("\"消費集點\"") && screen.contains("\"發放\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("AddPointNoCampaignByPhoneLottery"));
        // Closing the prize record returns to the winner list, not to the main page.
        screen = does("tap add_point_by_lottery_record_page_close_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.lottery.LotteryListActivity"));
    }

    @Test
    public void j19BrowsesAndCancelsATransaction() {
        String screen = tile("交易記錄");
        assertTrue(screen, screen.contains("\"現金回饋\"") && screen.contains("\"林店長\""));
        // Each row has its own cancel button. The confirm question below must appear before
        // anything is sent.
        screen = does("tap operation_record_v2_adapter_item_cancel");
        assertTrue(screen, screen.contains("確定取消此筆交易嗎？"));
        screen = does("tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("已取消"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("CancelTransactionV2"));
    }

    @Test
    public void aTransactionListThatFailedToLoadIsPulledAgain() {
        // Every TransactionRecordV2 request throws in this test, so the load when the tile opens
        // fails.
        server.on("TransactionRecordV2", r -> {
            throw new IllegalStateException("down");
        });
        tile("交易記錄");
        does("swipe operation_record_page_ptr_frame down", "wait 1000");
        // One request comes from opening the tile and one from the pull-down, so exactly 2 shows
        // that the failed load still allows a refresh.
        assertEquals(2, server.getCalls().stream().filter("TransactionRecordV2"::equals).count());
    }

    @Test
    public void j20UsesUpAnECoupon() {
        tile("確認電子券並核銷");
        // The e-coupon code is scanned on the hand page, then sent and confirmed.
        String screen = does("scan EC0000000001", "tap write_off_ecoupon_hand_page_sent_btn", "wait 500", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.ecoupon.WriteOffECouponRecordActivity"));
        assertTrue(screen, screen.contains("\"王小明\"") && screen.contains("\"咖啡電子券\""));
    }

    @Test
    public void j21UndoesAnECouponRedemption() {
        tile("確認電子券並取消核銷");
        // The undo uses a different code from j20. After the success message is dismissed, the
        // flow returns to the cancel scan screen, ready for another code.
        String screen = does("scan EC0000000003", "tap write_off_cancel_ecoupon_hand_page_sent_btn", "wait 500", "tap 確定", "wait 1000");
        assertTrue(screen, screen.contains("電子票券取消核銷成功"));
        screen = does("tap 確定");
        assertTrue(screen, screen.contains("== com.gallevia.main.ecoupon.WriteOffCancelECouponScanActivity"));
    }

    @Test
    public void j22BrowsesECouponTransactions() {
        String screen = tile("電子券交易管理");
        assertTrue(screen, screen.contains("\"ETRA1\"") && screen.contains("\"咖啡電子券\"") && screen.contains("\"S0003\""));
        // the seed's one row may not be cancelled (IsCanCancel "0"): its status says so
        assertTrue(screen, screen.contains("核銷 (電子券) 不可取消交易"));
    }

    @Test
    public void j23ShowsECouponTotalsPerStore() {
        String screen = tile("電子券核銷總數報表");
        assertTrue(screen, screen.contains("== com.gallevia.main.ecoupon.ECouponSumReportActivity"));
        assertTrue(screen, screen.contains("\"咖啡電子券\"") && screen.contains("\"購買金額\""));
    }

    @Test
    public void j24SetsTheStoresCashUpperLimit() {
        String screen = tile("交易設定");
        // The field opens on the server's value of 1000, and no empty-amount warning shows.
        assertTrue(screen, screen.contains("tra_setting_page_trauplimitcash_edit AppCompatEditText \"1000\"") && !screen.contains("金額不可空白"));
        // The success toast may be listed in the dump after the send tap or in the dump after the
        // wait, so both dumps are joined before matching.
        String sent = does("type tra_setting_page_trauplimitcash_edit 2500", "tap tra_setting_page_sent_btn");
        screen = does("wait 1000");
        assertTrue(sent + screen, (sent + screen).contains("toast: 設定成功"));
        assertTrue(screen, screen.contains("tra_setting_page_trauplimitcash_edit AppCompatEditText \"2500\""));
        // GetORGStoreTraSetting runs once when the screen opens and once more after saving, and
        // the field then reads 2500.
        assertEquals(2, server.getCalls().stream().filter("GetORGStoreTraSetting"::equals).count());
        assertTrue(server.getCalls().toString(), server.getCalls().contains("ModifyORGStoreTraSetting"));
    }

    @Test
    public void j25TestScanShowsTheScannedText() {
        // Test scan is a main-page button, not a tile, so this test starts from loggedIn().
        loggedIn();
        does("tap main_page_scan_btn");
        String screen = does("scan HELLO-123");
        assertTrue(screen, screen.contains("== com.gallevia.main.scan.ScanActivity"));
        // The scanned text is echoed back unchanged as a toast.
        assertTrue(screen, screen.contains("toast: HELLO-123"));
    }

    @Test
    public void j26ResendsAFailedTransactionOnTheNextTileTap() {
        // Every AddStamp request throws in this test, so the send below fails.
        server.on("AddStamp", r -> {
            throw new IllegalStateException("down");
        });
        tile("掃碼發集點章");
        String screen = does("tap add_stamp_page_select_btn", "tap 咖啡集章", "tap 3", "tap add_stamp_page_sent_btn",
                "scan QR1001", "wait 500", "tap 確定", "wait 1000");
        // The record screen still opens, but it marks the send as not finished.
        assertTrue(screen, screen.contains("未完成"));
        // The failed send is kept locally as exactly one time-out row.
        assertEquals(1, TimeOutRecordDAO.queryTimeOutRecordModel(RuntimeEnvironment.getApplication()).size());
        screen = does("tap add_stamp_record_page_home_btn", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.MainPageActivity"));
        // Tapping another tile resends the stored row through AddAppTimeOutRecord, after which the
        // local table is empty.
        does("tap 掃碼發點", "wait 1000");
        assertTrue(server.getCalls().toString(), server.getCalls().contains("AddAppTimeOutRecord"));
        assertEquals(0, TimeOutRecordDAO.queryTimeOutRecordModel(RuntimeEnvironment.getApplication()).size());
    }

    @Test
    public void theServersErrorTextIsShown() {
        // Endpoint.error builds a failure answer carrying this message, which the app must show
        // verbatim.
        server.on("RedeemCouponListByPhone", r -> Endpoint.error("查無此會員"));
        tile("手機核銷優惠券");
        keys("0900000000");
        String screen = does("tap write_off_coupon_by_phone_keyboard_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("\"查無此會員\""));
    }

    @Test
    public void aLotteryNeedsTheNumberOfPersons() {
        tile("抽獎");
        // Sending with the persons field left empty is refused, and the app stays on the lottery
        // page.
        String screen = does("tap lottery_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 請輸入抽獎人數"));
        assertTrue(screen, screen.contains("== com.gallevia.main.lottery.LotteryActivity"));
    }

    @Test
    public void anEmptyCashLimitIsNotSent() {
        tile("交易設定");
        // The trailing space leaves the typed value empty, so the field is cleared before sending.
        String screen = does("type tra_setting_page_trauplimitcash_edit ", "tap tra_setting_page_sent_btn");
        assertTrue(screen, screen.contains("toast: 請輸入單筆消費上限金額"));
        // The refusal must happen before any request, so the modify call never appears.
        assertTrue(server.getCalls().toString(), !server.getCalls().contains("ModifyORGStoreTraSetting"));
    }

    @Test
    public void eCouponTilesAreBlockedWhileTheServerReportsMaintenance() {
        server.on("CheckECouponMaintenance", r -> {
            // Starts from a plain success answer and adds IsMaintenance "1" to report maintenance.
            JsonObject o = Endpoint.ok();
            o.addProperty("IsMaintenance", "1");
            return o;
        });
        String screen = tile("確認電子券並核銷");
        // The tap is blocked: the app stays on the main page and shows the maintenance message.
        assertTrue(screen, screen.contains("== com.gallevia.main.MainPageActivity") && screen.contains("電子票券功能維護中"));
    }
}
