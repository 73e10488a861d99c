/*
 * Device driver entry (the host's part, not the app): starts the backend stand-in, points the app's GetAPIURL request at
 * it (system property gallevia.apiurl), and runs the line driver inside Robolectric's sandbox, where the app is created
 * from the manifest (LocationApplication) as Android would. Commands come from the file named by -Ddriver.script (or
 * main's first argument), else from standard input. Named so that surefire does not pick it up as a test.
 */
package stubdevice;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DriverRun {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer().start();
        System.setProperty("gallevia.apiurl", server.getBaseUrl() + "GetAPIURL");
        System.out.println("backend stand-in at " + server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        String script = System.getProperty("driver.script");
        InputStream in = script == null || script.isEmpty() ? System.in : new FileInputStream(script);
        new Driver(System.out, () -> server.getCalls().size())
                .run(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
    }

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("driver.script", args[0]);
        }
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = JUnitCore.runClasses(DriverRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
