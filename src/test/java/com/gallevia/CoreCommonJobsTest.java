package com.gallevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import stubserver.Endpoint;
import testsupport.AppTest;

/** CORE-J18..J25: the common screens other areas open (tags, details, devices, time-out records, images, photos). */
public class CoreCommonJobsTest extends AppTest {

    /** Logs in, opens the 集點管理2 tile and finds the member by phone; answers the member screen. */
    private String member(String phone) {
        loggedIn();
        does("tap 集點管理2", "wait 1500", "tap rewardmanage2_page_search_text");
        for (char digit : phone.toCharArray()) {
            does("tap com_keyboard_" + digit);
        }
        return does("tap rewardmanage2_page_keyboard_enter", "wait 2000");
    }

    @Test
    public void j18TagsACustomerAndReturnsToTheRefreshedMember() {
        String screen = member("0912345678");
        System.out.println("MEMBER\n" + screen);
        screen = does("tap reward_tags_adapter_item_date", "wait 1000");
        System.out.println("TAGS\n" + screen);
        screen = does("tap 素食", "tap common_customertaglist_page_continute_btn", "wait 2000");
        System.out.println("BACK\n" + screen);
    }

    @Test
    public void j19ShowsTheDetailOfAReward() {
        member("0912345678");
        String screen = does("tap rewardmanage2reward_data_adapter_item_info", "wait 1000");
        System.out.println("INFO\n" + screen);
    }
}
