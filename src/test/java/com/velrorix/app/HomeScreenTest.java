package com.velrorix.app;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The approver's home screen loads what the server holds for that user when it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void approverHomeListsTheirMessages() throws Exception {
        Backend.start();
        LoginActivity login = LoginTest.signIn("teacher", "Tea@12345");
        Intent home = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        Backend.settle(2000);
        ListView messages = main.findViewById(R.id.lv_compound_wiki_info);
        // The seed holds three messages for the approver (two requests, one purchase to approve).
        assertEquals(3, messages.getAdapter().getCount());
    }
}
