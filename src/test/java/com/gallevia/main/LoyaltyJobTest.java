package com.gallevia.main;

import testsupport.AppTest;

/** Base of the LOY job tests: each job starts from its main-page tile. */
public abstract class LoyaltyJobTest extends AppTest {

    /**
     * Logs in, waits (as a person does) until the main page shows the tile named text (its FunctioningName in the seed),
     * and taps it; answers the screen it opens.
     */
    protected String tile(String text) {
        String main = loggedIn();
        for (int i = 0; i < 10 && !main.contains("\"" + text + "\""); i++) {
            main = does("wait 500");
        }
        return does("tap " + text, "wait 1000");
    }
}
