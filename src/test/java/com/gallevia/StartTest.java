/*
 * Checks the app's start and staff login against the stub server: the start requests and their
 * order, the update dialog when the server reports a newer version, a successful login to the main
 * page and a wrong password. startApp() stops at the login screen, and loggedIn() goes on to the
 * main page.
 */
package com.gallevia;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import testsupport.AppTest;

/** CORE-J1 and J2: the start chain, then the staff login. */
public class StartTest extends AppTest {
    @Test
    public void startRunsTheChainAndAsksForALogin() {
        String screen = startApp();
        assertTrue(screen, screen.contains("== com.gallevia.main.main.LoginByStoreActivity"));
        // Only the first three calls are compared, in order, so any later calls do not affect this
        // check.
        assertTrue(server.getCalls().toString(),
                server.getCalls().subList(0, 3).toString().equals("[GetAPIURL, AppDeviceInfoSetting, GetAPPVersion]"));
    }

    /** The seed's version equals the app's (1) in the test above; here it is higher: the update dialog, no login. */
    @Test
    public void aHigherVersionOnTheServerAsksForTheUpdate() {
        // Changing the seeded app object before startApp() means the version check reads 1.0.1,
        // which is higher than the app's 1.
        server.data().object("app").addProperty("AppVersion", "1.0.1");
        server.data().object("app").addProperty("Message", "請更新至最新版本");
        String screen = startApp();
        assertTrue(screen, screen.contains("common_alert_dialog_fragment_contant AppCompatTextView \"請更新至最新版本\""));
        assertTrue(screen, screen.contains("== com.gallevia.MainActivity") && !screen.contains("LoginByStoreActivity"));
    }

    @Test
    public void staffLogsInToTheMainPage() {
        String screen = loggedIn();
        assertTrue(screen, screen.contains("== com.gallevia.main.MainPageActivity"));
    }

    @Test
    public void aWrongPasswordShowsTheServersError() {
        startApp();
        // The password 9999 is refused by the server, whose message must be shown while the login
        // screen stays open.
        String screen = does("type login_by_store_page_account_edit store01", "type login_by_store_page_pwd_edit 9999",
                "tap login_by_store_page_sent_btn", "wait 1000");
        assertTrue(screen, screen.contains("帳號或密碼錯誤"));
        assertTrue(screen, screen.contains("LoginByStoreActivity"));
    }
}
