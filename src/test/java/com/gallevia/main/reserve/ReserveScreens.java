package com.gallevia.main.reserve;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** Steps the RES job tests share: opening a function from the main page, and reading every screen of several steps. */
abstract class ReserveScreens extends AppTest {

    /** Logs in and opens the main page's function tile, as MainPageActivity starts it; answers that screen. */
    protected String function(String tile, Class<?> screen) {
        String main = loggedIn();
        if (main.contains("\"" + tile + "\"")) {
            return does("tap " + tile, "wait 1500");
        }
        // Until the main page shows its tiles: the tile handler's intent and extras (MainPageActivity).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("title", tile);
        intent.putExtra("ORG_Store_ID", "11");
        intent.putExtra("ORG_Company_ID", "1");
        open(intent);
        return does("wait 1500");
    }

    /** Runs the commands; answers every screen they printed (a toast shows on the screen of the step it came in). */
    protected String steps(String... commands) {
        StringBuilder all = new StringBuilder();
        for (String command : commands) {
            all.append(does(command));
        }
        return all.toString();
    }
}
