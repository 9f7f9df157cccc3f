/*
 * Checks what returning and scrapping refuse, using ReturnsTest's open, save and bottle helpers.
 * Each test signs in as the user the rule concerns, tries the action through its screen, then
 * reads the bottle from the server to show the refusal left it unchanged, or in the last test that
 * only the first scrap went through.
 */
package com.velrorix.app;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.velrorix.app.ReturnsTest.bottle;
import static com.velrorix.app.ReturnsTest.open;
import static com.velrorix.app.ReturnsTest.save;
import static org.junit.Assert.assertEquals;

/** What returning and scrapping refuse: no reason, a bottle someone else holds, a bottle already scrapped. */
@RunWith(RobolectricTestRunner.class)
public class ReturnRulesTest {

    static ScrapActivity scrapScreen(String barcode) {
        // The "code" extra names the bottle to scrap and "home" is set to true.
        return open(ScrapActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScrapActivity.class)
                .putExtra("code", barcode).putExtra("home", true));
    }

    @Test
    public void aScrapNeedsAChosenReason() throws Exception {
        Backend.start();
        LoginTest.signIn("keeper", "Kee@12345");
        ScrapActivity scrap = scrapScreen("NF00000003");
        // Saving without a chosen reason is refused by toast, and the bottle's state stays 0.
        save(scrap);
        assertEquals(scrap.getString(R.string.breaker_reason_write), ShadowToast.getTextOfLatestToast());
        assertEquals(0, bottle("NF00000003").getState());
    }

    @Test
    public void onlyTheHolderReturnsABottle() throws Exception {
        Backend.start();
        LoginTest.signIn("teacher", "Tea@12345");
        // The intent is built as for a bottle held under request LY2412020001, but the signed-in
        // teacher does not hold it, so the return is refused and the state stays 300.
        SelfReturnStockActivity form = open(SelfReturnStockActivity.class, UnattendedReturnTest.held(
                SelfReturnStockActivity.class, "NF00001401", "LY2412020001", "Acetone", "C-01"));
        save(form);
        assertEquals("Request LY2412020001 is not a bottle you hold", ShadowToast.getTextOfLatestToast());
        assertEquals(300, bottle("NF00001401").getState());
    }

    @Test
    public void aScrappedBottleIsNotFoundToScrapAgain() throws Exception {
        Backend.start();
        LoginTest.signIn("keeper", "Kee@12345");
        ScrapActivity scrap = scrapScreen("NF00000003");
        // Opens the reason list; ScrapTest.pick then chooses its first entry.
        scrap.findViewById(R.id.scrapreson).performClick();
        Backend.settle(300);
        ScrapTest.pick(scrap, 0);
        save(scrap);
        // After the first scrap the server reports state 900 for the bottle.
        assertEquals(900, bottle("NF00000003").getState());

        scrap = scrapScreen("NF00000003");
        // Opened again for the same bottle, the screen shows no name, and saving is refused with
        // the ScrapActivity1 message.
        assertEquals("", ((TextView) scrap.findViewById(R.id.srcapename)).getText().toString());
        scrap.findViewById(R.id.scrapreson).performClick();
        Backend.settle(300);
        ScrapTest.pick(scrap, 0);
        save(scrap);
        assertEquals(scrap.getString(R.string.ScrapActivity1), ShadowToast.getTextOfLatestToast());
    }
}
