/*
 * Scripts the main page and what hangs off it against the stub server: the store statistics and
 * tiles, the ad pager, the drawer's store switch, the tip banner, the quick scan, the settings
 * list with its links, network reload, language, company switch and logout, then the news tile,
 * push notifications, server errors on the permissions and a member's levels. settings() and
 * network() are shared steps: the first logs in and opens the settings list, the second changes
 * the emulated network and broadcasts the change. Tests check the screen text returned by each
 * step and the names the server records in its call list.
 */
package com.gallevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.Endpoint;
import testsupport.AppTest;

/** CORE-J4..J16: the main page, its tiles, drawer, banner and scan, the settings, news and push. */
public class CoreJobsTest extends AppTest {

    /** Opens the drawer and the settings list from the main page. */
    private String settings() {
        // Both taps go through the drawer, so the settings screen is opened the way a user reaches
        // it and the drawer's state carries into later steps.
        loggedIn();
        return does("tap main_page_drawer_btn", "wait 500", "tap left_drawer_setting", "wait 1000");
    }

    @Test
    public void mainPageShowsTheStoreStatisticsAndOneTilePerPermission() {
        // loggedIn() returns the main page's text, which lists the store title, statistics and one
        // tile per permission.
        String screen = loggedIn();
        assertTrue(screen, screen.contains("common_title_textview AppCompatTextView \"示範咖啡(信義店)\""));
        // Store 11 shows 5 points in its statistics; the store switch test below checks that this
        // figure is replaced.
        assertTrue(screen, screen.contains("main_page_data_adapter_item_point AppCompatTextView \"點數 5\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetEmployeePermissions"));
        screen = does("tap 掃碼發點", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.add.AddPointActivity"));
    }

    @Test
    public void theAdOpensItsPageAndCountsTheClick() {
        loggedIn();
        // Tapping the ad must open the web view and record a click on the server.
        String screen = does("tap ad_layout_pager", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.WebViewActivity"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("AddAdvertisingClickRecord"));
    }

    @Test
    public void aTileFarDownTheGridOpensItsFunction() {
        loggedIn();
        // The tile sits far down the grid, so it must be reachable by its text even when it starts
        // off screen; only the package of the opened screen is checked.
        String screen = does("tap 問卷管理", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.questionnaire."));
    }

    @Test
    public void drawerSwitchesTheStore() {
        loggedIn();
        String screen = does("tap main_page_drawer_btn", "wait 500", "tap 公益店", "wait 2000");
        assertTrue(screen, screen.contains("\"示範咖啡(公益店)\""));
        // store 12 has no transactions: its counts read 0, not store 11's
        assertTrue(screen, screen.contains("main_page_data_adapter_item_point AppCompatTextView \"點數 0\""));
        assertFalse(screen, screen.contains("\"點數 5\""));
    }

    @Test
    public void tipBannerOpensItsLinkAndCloses() {
        loggedIn();
        String screen = does("tap main_page_banner_text");
        // The banner link leaves the app through a chooser intent instead of opening an in-app
        // screen.
        assertTrue(screen, screen.contains("(leaves the app: Intent { act=android.intent.action.CHOOSER"));
        screen = does("tap main_page_banner_close_img");
        // After closing, the banner's text view is gone from the screen.
        assertFalse(screen, screen.contains("main_page_banner_text"));
    }

    @Test
    public void quickScanShowsTheScannedText() {
        loggedIn();
        String screen = does("tap main_page_scan_btn", "wait 500", "scan HELLO123");
        assertTrue(screen, screen.contains("== com.gallevia.main.scan.ScanActivity"));
        assertTrue(screen, screen.contains("-- toast: HELLO123"));
    }

    @Test
    public void settingsListTheServersLinksAndOpensThemInTheWebView() {
        String screen = settings();
        assertTrue(screen, screen.contains("== com.gallevia.main.main.SettingActivity"));
        // The settings list must contain the company switch, logout and version entries.
        assertTrue(screen, screen.contains("\"切換公司\"") && screen.contains("\"登出\"") && screen.contains("\"1.0\""));
        screen = does("tap 使用說明", "wait 500");
        assertTrue(screen, screen.contains("== com.gallevia.main.WebViewActivity"));
    }

    @Test
    public void settingsReloadOnceWhenTheNetworkComesBack() {
        settings();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so that it can be restored after the simulated outage.
        NetworkInfo online = manager.getActiveNetworkInfo();
        // A null active network stands for the device going offline; this broadcast must not cause
        // a reload.
        network(manager, null);
        String screen = network(manager, online);
        // GetSettingURL is called exactly twice: once when settings opened and once when the
        // network came back.
        assertEquals(server.getCalls().toString(), 2, Collections.frequency(server.getCalls(), "GetSettingURL"));
        // Splitting with a limit of -1 keeps trailing empty parts, so the number of parts minus
        // one counts the link's occurrences: one occurrence splits into 2 parts, giving 1. This
        // proves the reload replaced the list instead of appending a second copy.
        assertEquals(screen, 1, screen.split("\"使用說明\"", -1).length - 1);
    }

    /** The device's network goes (null) or comes back, and the device tells the apps; answers the screen. */
    private String network(ConnectivityManager manager, NetworkInfo active) {
        // The shadow sets what the manager reports before the broadcast, so receivers that check
        // the network on the broadcast see the new state.
        Shadows.shadowOf(manager).setActiveNetworkInfo(active);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The wait gives the app time to react to the broadcast before the screen is captured.
        return does("wait 1000");
    }

    @Test
    public void languageSwitchesToSimplifiedChinese() {
        settings();
        // After the language is confirmed the app returns to the main page.
        String screen = does("tap 語言設定", "tap 简体中文", "tap select_language_page_enter_btn", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.MainPageActivity"));
        // the drawer is still open, as it was left
        screen = does("tap left_drawer_setting", "wait 500");
        assertTrue(screen, screen.contains("\"语言设定\""));
    }

    @Test
    public void changeCompanyPicksACompanyAndReturnsToTheMainPage() {
        settings();
        String screen = does("tap 切換公司", "wait 1000");
        assertTrue(screen, screen.contains("\"選擇公司\""));
        // Picking a company logs in again through AuthLoginByStore and relaunches the main page.
        screen = does("tap 示範咖啡", "wait 2000");
        assertTrue(screen, screen.contains("== com.gallevia.main.MainPageActivity"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("AuthLoginByStore"));
        // the relaunched page's drawer still names its settings row
        screen = does("tap main_page_drawer_btn", "wait 500");
        assertTrue(screen, screen.contains("left_drawer_setting AppCompatTextView \"設定\""));
    }

    @Test
    public void logoutAsksThenReturnsToTheLogin() {
        settings();
        String screen = does("tap 登出");
        assertTrue(screen, screen.contains("確定要登出嗎？"));
        // The dialog's right button confirms; the app must call Logout and go back to the store
        // login screen.
        screen = does("tap common_alert_dialog_fragment_right_text", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.main.LoginByStoreActivity"));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("Logout"));
    }

    @Test
    public void newsTileListsTheStoresNewsAndMarksThemRead() {
        loggedIn();
        String screen = does("tap 最新消息", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.manage.NewsActivity"));
        assertTrue(screen, screen.contains("\"系統維護通知\""));
        // Opening the news list marks the store's news as read on the server through
        // UpdateNewsAppAlertWithStore.
        assertTrue(server.getCalls().toString(), server.getCalls().contains("UpdateNewsAppAlertWithStore"));
    }

    @Test
    public void pushNotificationOpensItsScreenWhenTapped() {
        loggedIn();
        // The push step delivers a News message for company 1 and store 11; the notification shows
        // the title and the message joined by " | ".
        String screen = does("push functioncode=News title=店家公告 message=今天公休 id=1 mode=0 companyID=1 storeID=11");
        assertTrue(screen, screen.contains("-- notification: 店家公告 | 今天公休"));
        // Tapping the notification by its message opens the news screen.
        screen = does("tap 今天公休", "wait 1500");
        assertTrue(screen, screen.contains("== com.gallevia.main.manage.NewsActivity"));
    }

    @Test
    public void aServerErrorOnThePermissionsIsShown() {
        server.on("GetEmployeePermissions", r -> Endpoint.error("查無此員工"));
        String screen = loggedIn();
        assertTrue(screen, screen.contains("查無此員工"));
        // When the permissions request fails, the error is shown and no tile is drawn.
        assertFalse(screen, screen.contains("main_page_action_adapter_item_text"));
    }

    @Test
    public void liveStatusZeroAsksToLogInAgain() {
        // The reply succeeds but carries LiveStatus 0, which must send the user back to login.
        server.on("GetEmployeePermissions", r -> {
            JsonObject o = Endpoint.ok();
            o.addProperty("LiveStatus", 0);
            return o;
        });
        String screen = loggedIn();
        // Either of two re-login messages is accepted.
        assertTrue(screen, screen.contains("登入資訊已失效，請重新登入") || screen.contains("登入逾時，請重新登入"));
    }

    @Test
    public void aMembersLevelsOpenFromTheRewardScreen() {
        loggedIn();
        does("tap 集點管理2", "wait 1500", "tap rewardmanage2_page_search_text");
        // The phone is typed digit by digit on the on-screen keypad, as in the member lookup.
        for (char digit : "0912345678".toCharArray()) {
            does("tap com_keyboard_" + digit);
        }
        does("tap rewardmanage2_page_keyboard_enter", "wait 2000");
        String screen = does("tap rewardmanage2_page_person_level", "wait 1000");
        assertTrue(screen, screen.contains("== com.gallevia.main.Common.CommonMemberLevelListActivity"));
        // The level list shows the member's card name and its validity period.
        assertTrue(screen, screen.contains("\"金卡會員\"") && screen.contains("\"2024/01/01 ~ 2099/12/31\""));
        assertTrue(server.getCalls().toString(), server.getCalls().contains("GetMemberLevelMapListByAccountID"));
    }
}
