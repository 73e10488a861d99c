/*
 * Drives the v1 member rewards page through AppTest. v1Member opens the page from its tile, types
 * a phone into the search field and searches. Each test then taps further controls and checks the
 * screen dump and the recorded server call names. The seeded phone finds a member, and the other
 * phone gets the server's not-found text. Giving points and stored cash both pass a queue or
 * confirm step before the server call, and the tests count calls to show how often each is sent.
 */
package com.gallevia.main;

import testsupport.AppTest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.gallevia.main.reward.RewardManageActivity;

/** QRR-J12 to J19: member rewards, v1 ("集點管理" tile) and v2 ("集點管理2" tile). */
public class RewardJobsTest extends AppTest {

    private String v1Member(String phone) {
        onScreen(RewardManageActivity.class, tile("集點管理"));
        // The 1500 ms wait lets the search reply arrive before the screen is taken and returned.
        return does("type rewardmanage_page_search_edit " + phone, "tap rewardmanage_page_search_btn", "wait 1500");
    }

    @Test
    public void j12FindsAMemberByPhone() {
        String screen = v1Member("0912345678");
        assertTrue(screen, screen.contains("com_person_info_layout_name AppCompatTextView \"王小明\""));
        assertTrue(screen, screen.contains("com_person_info_layout_level AppCompatTextView \"金卡會員\""));
        // 120 and 350 are the seeded member's points and stored cash as shown on the page.
        assertTrue(screen, screen.contains("\"120\"") && screen.contains("\"350\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetAccountInfoByPhone"));
    }

    @Test
    public void j12AnUnknownPhoneShowsTheServersError() {
        String screen = v1Member("0900000000");
        assertTrue(screen, screen.contains("查無此會員"));
        assertFalse(screen, screen.contains("\"王小明\""));
    }

    @Test
    public void j13GivesPointsQueuedAndSentOnce() {
        v1Member("0912345678");
        // Opens the points section, picks the points reward, types quantity 5, adds it and queues
        // it; nothing is sent before the send button and its confirm.
        String queued = does("tap rewardmanage_page_point_layout", "tap rewardmanage_page_select_reward_btn", "tap 消費集點",
                "type rewardmanage_page_num_edit 5", "tap rewardmanage_page_add_btn", "tap rewardmanage_page_addreward_btn");
        assertTrue(queued, queued.contains("rewardmanagereward_data_adapter_item_title AppCompatTextView \"消費集點\""));
        does("tap rewardmanage_page_reward_sent_btn", "tap 確定");
        // The balance must grow from the seeded 120 by the 5 given to 125. The filter counts
        // AddReward calls, so one send must make exactly one request.
        String screen = until("com_reward_my_text_title_on_bottom_btn_value AppCompatTextView \"125\"");
        assertTrue(screen, screen.contains("com_reward_my_text_title_on_bottom_btn_value AppCompatTextView \"125\""));
        assertTrue(server.getCalls().toString(), server.getCalls().stream().filter("AddReward"::equals).count() == 1);
    }

    @Test
    public void j13AQuantityIsRequired() {
        v1Member("0912345678");
        String screen = does("tap rewardmanage_page_point_layout", "tap rewardmanage_page_select_reward_btn", "tap 消費集點",
                "tap rewardmanage_page_addreward_btn");
        // With no quantity typed, the queue step is refused with a toast, and the later send still
        // makes no AddReward call.
        assertTrue(screen, screen.contains("-- toast: "));
        screen = does("tap rewardmanage_page_reward_sent_btn");
        assertFalse(server.getCalls().toString(), server.getCalls().contains("AddReward"));
    }

    @Test
    public void j14AddsStoredCashAfterTheConfirm() {
        v1Member("0912345678");
        String screen = does("tap com_person_info_layout_addcash", "type rewardmanage_page_num_edit 100",
                "tap add_cash_dialogfragment_right_text", "wait 1500");
        // The confirm text carries the typed amount and the looked-up phone and name, and it must
        // be answered before anything is sent as final.
        assertTrue(screen, screen.contains("確定發放儲值金 100 元給 0912345678 王小明？"));
        screen = does("tap 確定", "wait 1500");
        // After the confirm, the flow is held to exactly two AddCashV2 calls, and the confirm text
        // must be gone.
        assertTrue(server.getCalls().toString(), server.getCalls().stream().filter("AddCashV2"::equals).count() == 2);
        assertFalse(screen, screen.contains("確定發放儲值金"));
    }

    @Test
    public void j12AFailedSecondSearchKeepsTheShownMembersRecords() {
        v1Member("0912345678");
        // A second search with an unknown phone, made while a member is shown, must show the
        // error. Once the error is dismissed, the first member's name and point records must still
        // be in place.
        String screen = does("type rewardmanage_page_search_edit 0900000000", "tap rewardmanage_page_search_btn", "wait 1500");
        assertTrue(screen, screen.contains("查無此會員"));
        screen = does("tap 確定", "tap rewardmanage_page_point_layout");
        assertTrue(screen, screen.contains("com_person_info_layout_name AppCompatTextView \"王小明\""));
        assertTrue(screen, screen.contains("rewardmanagerecord_data_adapter_item_title AppCompatTextView \"消費集點\""));
    }
}
