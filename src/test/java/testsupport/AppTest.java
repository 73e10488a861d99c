/*
 * Gives each Robolectric test a fresh backend server and a Driver, and captures everything the
 * driver prints in one buffer. The helpers send command lines to the driver and return what it
 * printed since the buffer was last read, so every answer is the printout of one or more screens.
 * switchOn must run before any helper, because the driver's quiet check reads the server's call
 * count through the field set there. After each test, both are stopped and the app's static
 * singletons and the default EventBus are cleared by reflection, so the next test starts as a
 * fresh install.
 */
package testsupport;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubdevice.Driver;
import stubserver.BackendServer;

/**
 * Base of the job tests: a fresh backend stand-in (from its seed) and a device for each test, driven as a person does
 * (stubdevice.Driver's commands); each step answers the screen it leaves, as the driver prints it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected BackendServer server;
    protected Driver device;
    /**
     * Everything the driver prints lands here. The helpers empty it before or after a step, so a
     * returned string holds only the printout of that step.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Before
    public void switchOn() throws Exception {
        server = new BackendServer().start();
        // The property is set before the Driver exists and before the app launches, so code that
        // reads it at startup sees this test's server. It is process-wide, and the next test's
        // switchOn overwrites it.
        System.setProperty("gallevia.apiurl", server.getBaseUrl() + "GetAPIURL");
        // The lambda reads the server field on every call. The driver compares this count while it
        // decides that the app has gone quiet, for example after launch in its settle step.
        device = new Driver(new PrintStream(printed, true, "UTF-8"), () -> server.getCalls().size());
    }

    @After
    public void switchOff() {
        device.stop();
        server.stop();
    }

    /**
     * A new device for each test: the app's singletons (the open databases with the stored login and language, the app
     * state, the activity stack) outlive a test in this JVM, so they are dropped here as a fresh install would have none.
     */
    @After
    public void forgetTheApp() throws Exception {
        // Each named class must declare a static field named instance. A missing class or field
        // throws here and fails the test in this @After.
        for (String name : new String[] {"app.config.AppState", "app.config.AppExitHelper", "app.state.ChatStateManager",
                "app.core.stack.TimeOutRecordChecker",
                "com.gallevia.dbOrmLite.databaseHelper.GalleViaDatabaseHelper",
                "com.gallevia.dbOrmLite.databaseHelper.GalleViaLotteryDatabaseHelper",
                "com.gallevia.dbOrmLite.databaseHelper.GalleViaTimeOutRecordDatabaseHelper",
                "com.gallevia.dbOrmLite.databaseHelper.JOYOKanBanDatabaseHelper",
                "com.gallevia.dbOrmLite.databaseHelper.ImageModelDatabaseHelper"}) {
            java.lang.reflect.Field instance = Class.forName(name).getDeclaredField("instance");
            instance.setAccessible(true);
            // The target is null because the field is static, and the new value is null too. The
            // old singleton is only dropped; nothing here closes it.
            instance.set(null, null);
        }
        // screens left on greenrobot's default EventBus (a static) by an earlier test would answer this test's events
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Opens the app from the launcher; answers the first screen. */
    protected String startApp() {
        device.start(null);
        // The buffer is not reset first. Right after switchOn it is empty, so the answer holds
        // only the launch's printout.
        return screen();
    }

    /** Runs the commands in turn; answers the screen after the last one. */
    protected String does(String... commands) {
        for (String command : commands) {
            // Reset before each command, so only the last command's printout is left for screen().
            // The printouts of earlier commands in the same call are thrown away.
            printed.reset();
            device.exec(command);
        }
        return screen();
    }

    /** Starts the app and logs in as the seed's staff account (every function permitted); answers the main page. */
    protected String loggedIn() {
        startApp();
        // The 3000 ms wait lets the login request answer and the next screen open before the main
        // page is printed.
        return does("type login_by_store_page_account_edit store01", "type login_by_store_page_pwd_edit 1234",
                "tap login_by_store_page_sent_btn", "wait 3000");
    }

    /**
     * Logs in and taps the main page's tile named text (its FunctioningName in the seed; the tap waits for it to show);
     * answers the screen it opens.
     */
    protected String tile(String text) {
        loggedIn();
        return does("tap " + text, "wait 1500");
    }

    /**
     * Enters a number on the keypad shown as a person does, a key at a time (com_keyboard_0..9); the keypad's display
     * (com_keyboard_num_text) is no text box to type into. Answers the screen after the last key.
     */
    protected String keys(String digits) {
        String shown = "";
        for (char digit : digits.toCharArray()) {
            // Only the printout after the last key is kept. With an empty digits string, no key is
            // tapped and the answer is "".
            shown = does("tap com_keyboard_" + digit);
        }
        return shown;
    }

    /** Checks that the screen shown is the given activity; answers the screen. */
    protected static String onScreen(Class<?> activity, String screen) {
        // The driver heads each printout with "== " and the top activity's class name. The whole
        // screen text becomes the failure message, so a failed check shows what was on screen.
        org.junit.Assert.assertTrue(screen, screen.contains("== " + activity.getName()));
        return screen;
    }

    /** Lets the app run until the screen shows that text (at most 15 s, as a person would wait); answers that screen. */
    protected String until(String text) {
        String shown = does("wait 200");
        // The first wait is followed by at most 75 more, so there are 76 waits of 200 ms, about 15
        // s. When the text never shows, the last screen is still returned, so the caller must
        // check it.
        for (int i = 0; i < 75 && !shown.contains(text); i++) {
            shown = does("wait 200");
        }
        return shown;
    }

    /** Runs the commands; answers every screen they printed (a toast shows on the screen of the step it came in). */
    protected String steps(String... commands) {
        // Unlike does, which resets the buffer before every command, each command here goes
        // through its own does call. Every step's printout is therefore kept, in order.
        StringBuilder all = new StringBuilder();
        for (String command : commands) {
            all.append(does(command));
        }
        return all.toString();
    }

    /** Opens a screen as another screen or a notification would, on the running app. */
    protected String open(Intent intent) {
        // Reset first, so the answer holds only what this launch printed and nothing left over
        // from earlier steps.
        printed.reset();
        device.start(intent);
        return screen();
    }

    private String screen() {
        // Decoded as UTF-8, matching the PrintStream handed to the driver, then emptied so the
        // next read starts clean.
        String text = new String(printed.toByteArray(), StandardCharsets.UTF_8);
        printed.reset();
        return text;
    }
}
