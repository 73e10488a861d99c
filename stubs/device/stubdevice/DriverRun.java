/*
 * Device driver entry (the host's part, not the app): starts the backend stand-in, points the app's GetAPIURL request at
 * it (system property gallevia.apiurl), and runs the line driver inside Robolectric's sandbox, where the app is created
 * from the manifest (LocationApplication) as Android would. Beside them stands the store's pickup-number display
 * (stubs/kanbanpeer), for the session's length: one KanbanPeer on loopback for the board's Wi-Fi mode (its address and
 * port printed at start), and the same peer paired on the device's Bluetooth adapter (BluetoothKanbanLink) for its
 * Bluetooth mode. Commands come from the file named by -Ddriver.script (or main's first argument), else from standard
 * input. Named so that surefire does not pick it up as a test.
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import kanbanpeer.BluetoothKanbanLink;
import kanbanpeer.KanbanPeer;
import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp", shadows = BluetoothKanbanLink.Shadow.class)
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
        // the display takes the key the app's screens send: the app's tax id text, encrypted
        String taxId = RuntimeEnvironment.getApplication().getString(com.gallevia.R.string.JOYOTAXID);
        try (KanbanPeer display = new KanbanPeer(KanbanPeer.DEFAULT_KEY, taxId).start(Long.MAX_VALUE);
                BluetoothKanbanLink link = new BluetoothKanbanLink(display).start()) {
            BluetoothKanbanLink.pairDisplay();
            System.out.println("kanban display stand-in at 127.0.0.1 port " + display.getPort() + " (Wi-Fi), paired over"
                    + " Bluetooth as " + BluetoothKanbanLink.DISPLAY_NAME + " " + BluetoothKanbanLink.DISPLAY_ADDRESS);
            new Driver(System.out, () -> server.getCalls().size())
                    .run(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        }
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
