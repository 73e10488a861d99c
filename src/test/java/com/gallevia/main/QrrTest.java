package com.gallevia.main;

import static org.junit.Assert.assertTrue;

import testsupport.AppTest;

/** Base of the QRR job tests: opens a screen from its main-page tile, as a person does. */
public abstract class QrrTest extends AppTest {

    /** Logs in, taps the tile with that text on the main page, checks that it opened that screen, and answers it. */
    protected String tile(String text, Class<?> screen) {
        loggedIn();
        String shown = does("tap " + text, "wait 1500");
        assertTrue(shown, shown.contains("== " + screen.getName()));
        return shown;
    }

    /** Lets the app run until the screen shows that text (at most 15 s, as a person would wait); answers that screen. */
    protected String until(String text) {
        String shown = does("wait 200");
        for (int i = 0; i < 75 && !shown.contains(text); i++) {
            shown = does("wait 200");
        }
        return shown;
    }
}
