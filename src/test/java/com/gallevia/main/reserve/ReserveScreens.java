package com.gallevia.main.reserve;

import testsupport.AppTest;

/** Steps the RES job tests share: opening a function from the main page, and reading every screen of several steps. */
abstract class ReserveScreens extends AppTest {

    /** Logs in and taps the main page's function tile, as a person opens it; answers that screen. */
    protected String function(String tile) {
        loggedIn();
        return does("tap " + tile, "wait 1500");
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
