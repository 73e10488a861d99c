package com.gallevia.main;

import testsupport.AppTest;

/** Base of the LOY job tests: each job starts from its main-page tile. */
public abstract class LoyaltyJobTest extends AppTest {

    /** Logs in and taps the main-page tile named text (its FunctioningName in the seed); answers the screen it opens. */
    protected String tile(String text) {
        loggedIn();
        return does("tap " + text, "wait 1000");
    }
}
