package com.gallevia.main;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** Base of the LOY job tests: a main-page tile opens the job's first screen, as MainPageActivity's tile handler does. */
public abstract class LoyaltyJobTest extends AppTest {

    /**
     * Logs in and opens the tile named text (its FunctioningName in the seed): a tap on the tile where the main page
     * shows it, else the intent the tile handler starts (title, ORG_Store_ID and ORG_Company_ID of the chosen store).
     */
    protected String tile(String text, Class<? extends Activity> screen) {
        String main = loggedIn();
        if (main.contains("\"" + text + "\"")) {
            return does("tap " + text, "wait 1000");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("title", text);
        intent.putExtra("ORG_Store_ID", "11");
        intent.putExtra("ORG_Company_ID", "1");
        open(intent);
        return does("wait 1000");
    }
}
