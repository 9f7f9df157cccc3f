/*
 * Checks search, favourites, messages and the approver's reports against the StubServer's seed,
 * with fresh data before every test. Each test signs in through LoginTest and then builds each
 * screen itself with open. It passes either a new intent or the one the previous screen recorded,
 * and open waits for the screen's first requests. Results move between screens as intent extras
 * such as keyword, molfile and code, so those extras are checked before the next screen opens. The
 * structure test calls the web page's native bridge by reflection.
 */
package com.velrorix.app;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.velrorix.bean.MessageBean;
import com.velrorix.ui.CustomWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The compound library, favourites, messages and reports against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CompoundsTest {

    /** Acetone's carbonyl group, C=O, as the structure page hands it over. */
    private static final String CARBONYL = "C=O\n  test\n\n  2  1  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 C   0  0  0  0  0  0  0  0  0  0  0  0\n"
            + "    1.0000    0.0000    0.0000 O   0  0  0  0  0  0  0  0  0  0  0  0\n"
            + "  1  2  2  0\nM  END";

    @Before
    public void pointAppAtServer() throws Exception {
        // This runs before every test, so each test starts from the seed data again.
        Backend.start();
    }

    /** Signs in through the login screen; the home screen it starts is not followed here. */
    private static void signIn(String account, String password) throws Exception {
        LoginActivity login = LoginTest.signIn(account, password);
        // Only checks that login moved on; the recorded intent is popped but not built.
        assertNotNull(shadowOf(login).getNextStartedActivity());
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Every screen opened this way gets 1500 ms of settle for the requests it sends on start.
        Backend.settle(1500);
        return activity;
    }

    @Test
    public void nameSearchListsMatchesAndOpensTheDetail() throws Exception {
        signIn("requester", "Req@12345");
        CompoundWikiActivity2 wiki = open(CompoundWikiActivity2.class, new Intent());
        Backend.type(wiki, R.id.et_compound_wiki_keyword, "acet");
        wiki.findViewById(R.id.bt_compound_wiki_search).performClick();
        // The search button only forwards the keyword; the search itself runs on the list screen,
        // which is built from this intent.
        Intent results = shadowOf(wiki).getNextStartedActivity();
        assertEquals("acet", results.getStringExtra("keyword"));

        CompoundWikiSearchListActivity list = open(CompoundWikiSearchListActivity.class, results);
        ListView rows = list.findViewById(R.id.lv_compound_wiki_info);
        assertEquals("Acetone only", 1, rows.getAdapter().getCount());
        // performItemClick goes through the list's item listener, which starts the detail screen.
        shadowOf(rows).performItemClick(0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(CompoundDetailActivity.class.getName(), detail.getComponent().getClassName());

        CompoundDetailActivity compound = open(CompoundDetailActivity.class, detail);
        assertEquals("67-64-1", ((TextView) compound.findViewById(R.id.tv_cas_num)).getText().toString());
    }

    @Test
    public void searchRulesEmptyKeywordAndNoMatch() throws Exception {
        signIn("requester", "Req@12345");
        CompoundWikiActivity2 wiki = open(CompoundWikiActivity2.class, new Intent());
        // With the keyword field left empty, the tap shows the input_empty toast and starts
        // nothing.
        wiki.findViewById(R.id.bt_compound_wiki_search).performClick();
        assertEquals(wiki.getString(R.string.input_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(wiki).getNextStartedActivity());

        // Opened directly with a keyword that matches nothing, the list stays empty and a toast
        // reports it.
        CompoundWikiSearchListActivity list = open(CompoundWikiSearchListActivity.class,
                new Intent().putExtra("keyword", "unobtainium"));
        assertEquals(0, ((ListView) list.findViewById(R.id.lv_compound_wiki_info)).getAdapter().getCount());
        assertEquals(list.getString(R.string.CompoundWikiSearchListActivity2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void structureFromThePageFindsTheCompoundsHoldingIt() throws Exception {
        signIn("requester", "Req@12345");
        ModEditSearchActivity editor = open(ModEditSearchActivity.class, new Intent());
        CustomWebView page = editor.findViewById(R.id.wv_mol_edit);
        // The page reaches native code through a JavaScript interface registered under this name,
        // and the shadow hands back the Java object so the test can call send as the page would.
        Object nativeSide = shadowOf(page).getJavascriptInterface("__jsBridgeNative");
        Method send = nativeSide.getClass().getMethod("send", String.class, String.class, String.class);
        // setAccessible lets the call through even when the object's class is not public.
        send.setAccessible(true);
        // The action submitFromWeb carries the molfile the way the structure page's submit sends
        // it; the third argument is left empty.
        send.invoke(nativeSide, "submitFromWeb", CARBONYL, "");
        Backend.settle(100);
        Intent results = shadowOf(editor).getNextStartedActivity();
        // The molfile reaches the result screen unchanged as the molfile extra.
        assertEquals(CARBONYL, results.getStringExtra("molfile"));

        CompoundWikiSearchListActivity list = open(CompoundWikiSearchListActivity.class, results);
        ListView rows = list.findViewById(R.id.lv_compound_wiki_info);
        assertEquals("only acetone holds C=O", 1, rows.getAdapter().getCount());
    }

    @Test
    public void aMaterialFoundForARequestIsAddedToFavouritesAndRemoved() throws Exception {
        ReagentRequestActivity screen = ReagentRequestTest.search("toluene");
        ListView found = screen.findViewById(R.id.lv_request);
        // getChildAt needs rows that are laid out, so this click reaches a real row of the list
        // and not a freshly built view.
        found.getChildAt(0).findViewById(R.id.bt_fav).performClick();
        Backend.settle(1500);
        Favorite1Activity favourites = open(Favorite1Activity.class, new Intent());
        assertEquals("toluene joins ethanol", 2, ((ListView) favourites.findViewById(R.id.lv_request)).getAdapter().getCount());

        // A second tap on the same button takes the material back out of favourites.
        found.getChildAt(0).findViewById(R.id.bt_fav).performClick();
        Backend.settle(1500);
        // A new favourites screen is opened so the list is read from the server again.
        favourites = open(Favorite1Activity.class, new Intent());
        assertEquals(1, ((ListView) favourites.findViewById(R.id.lv_request)).getAdapter().getCount());
    }

    @Test
    public void openingAMessageMarksItReadAndOpensItsTarget() throws Exception {
        signIn("requester", "Req@12345");
        MessageActivity messages = open(MessageActivity.class, new Intent());
        ListView rows = messages.findViewById(R.id.lv_compound_wiki_info);
        // The seed holds three messages for the requester.
        assertEquals(3, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(0);
        // The click marks the message read on the server and also opens the request it names.
        Backend.settle(1000);
        Intent target = shadowOf(messages).getNextStartedActivity();
        assertEquals(MyRequestDetailActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("LY2505040001", target.getStringExtra("code"));

        // The server keeps it read when the list is opened again.
        MessageActivity again = open(MessageActivity.class, new Intent());
        ListView reloaded = again.findViewById(R.id.lv_compound_wiki_info);
        assertEquals(1, ((MessageBean.RowsBean) reloaded.getAdapter().getItem(0)).getMessageStatus());

        // A message already read opens its target all the same and stays read.
        shadowOf(reloaded).performItemClick(2);
        Backend.settle(1000);
        Intent purchase = shadowOf(again).getNextStartedActivity();
        assertEquals(ShoppingApporveFinishedActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals("CG2504280001", purchase.getStringExtra("code"));
        assertEquals(1, ((MessageBean.RowsBean) reloaded.getAdapter().getItem(2)).getMessageStatus());
    }

    @Test
    public void approverStatisticsAndUsageAreComputedFromTheData() throws Exception {
        signIn("teacher", "Tea@12345");
        Report1Activity report = open(Report1Activity.class, new Intent());
        TextView reagents = report.findViewById(R.id.tv_left_content);
        // The report screen fills tv_left_content with the stock figure, and the check only needs
        // its text to start with that number.
        assertNotNull(reagents);
        // Eleven chemical bottles are in stock in the seed.
        assertTrue(reagents.getText().toString(), reagents.getText().toString().startsWith("11"));

        UseageReportActivity usage = open(UseageReportActivity.class, new Intent());
        androidx.viewpager.widget.ViewPager pager = usage.findViewById(R.id.vertical_viewpager);
        PagerAdapter pages = pager.getAdapter();
        assertNotNull("the usage pages are built from the server's figures", pages);
        // Pages 0-3, the chemical-reagent stock page, last month's requests by requester, by
        // project and by lab, the projects' shares and the closing page.
        assertEquals(10, pages.getCount());
        // Without a smooth scroll the pager creates page 5 at once, and the settle lets its chart
        // be built.
        pager.setCurrentItem(5, false);
        Backend.settle(500);
        lecho.lib.hellocharts.view.ColumnChartView byRequester = null;
        // More than one loaded page can hold a column chart, and the loop keeps the last fragment
        // in the list that has one.
        for (androidx.fragment.app.Fragment page : usage.getSupportFragmentManager().getFragments()) {
            if (page.getView() != null && page.getView().findViewById(R.id.ccv_column_chart) != null) {
                byRequester = page.getView().findViewById(R.id.ccv_column_chart);
            }
        }
        // The requester's requests of last month (seeded 22 and 40 days back; which fall in it
        // depends on the day).
        lecho.lib.hellocharts.model.ColumnChartData chart = byRequester.getColumnChartData();
        // Requester names are shortened on the axis, so the first label is the cut-down name.
        assertEquals("Lena ...", new String(chart.getAxisXBottom().getValues().get(0).getLabelAsChars()));
        // With requests 22 and 40 days back, at least one falls in last month on any day: on the
        // 10th the 22-day one does, and on the 25th the 40-day one does.
        assertTrue(chart.getColumns().get(0).getValues().get(0).getValue() >= 1);
    }
}
