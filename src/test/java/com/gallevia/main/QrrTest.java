package com.gallevia.main;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** Base of the QRR job tests: opens a screen from its main-page tile, as the tile handler starts it. */
public abstract class QrrTest extends AppTest {

    /**
     * Logs in, taps the tile with that text on the main page and answers the screen it opens; where the tile is not
     * shown, opens the screen with the intent and extras MainPageActivity's tile handler puts.
     */
    protected String tile(String text, Class<?> screen) {
        loggedIn();
        String shown = does("tap " + text, "wait 1500");
        if (shown.contains("== " + screen.getName())) {
            return shown;
        }
        open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", text)
                .putExtra("ORG_Store_ID", "11").putExtra("ORG_Company_ID", "1"));
        return does("wait 1500");
    }
}
