/*
 * Drives the scan flow end to end: a test signs in, drains the first-visit walkthrough, points the
 * camera at a generated QR image, lets MyCaptureActivity decode it, and hands the scanner's result
 * back to the screen that asked for it. home, scan and open must run in that order, and each
 * leaves the caller's queue of started screens empty for the next step. The one piece of shared
 * state is the image path set on CameraStandIn, which the @After method clears. The tests check
 * which screen or dialog each kind of code leads to, and what that screen then shows or changes on
 * the server.
 */
package com.velrorix.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.MaterialSearchBean;
import com.velrorix.net.APIInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import devices.CameraStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a code from a home screen through the camera's stand-in, and what the code opens. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * The camera image is static and would otherwise carry over to the next test, so a test that
     * never calls scan could still find a picture from an earlier one.
     */
    @After
    public void noPicture() {
        CameraStandIn.setImage(null);
    }

    /** Signs in, opens the home screen the login opens and returns it. */
    static Activity home(String account, String password) throws Exception {
        // The server is started before the sign-in, since LoginTest.signIn logs in against it.
        Backend.start();
        LoginActivity login = LoginTest.signIn(account, password);
        Intent home = shadowOf(login).getNextStartedActivity();
        // The home screen's class is read from the intent the login started rather than fixed,
        // because the keeper and the requester land on different home screens.
        Activity activity = Robolectric.buildActivity(
                Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class), home).setup().get();
        // This wait comes before the queue is drained, so screens the home screen starts while it
        // loads are emptied too and are not later taken for the screen that scan or open expects.
        Backend.settle(1500);
        // The first visit shows the walkthrough; a user leaves it before scanning.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // A screen started for a result is recorded in both Robolectric queues, so each pass
            // takes it from the for-result queue as well to keep the two queues in step.
            shadowOf(activity).getNextStartedActivityForResult();
        }
        return activity;
    }

    /** The camera sees a QR code of this text; the scanner started by caller decodes it and hands it back. */
    static void scan(Activity caller, int button, String text) throws Exception {
        // The 240×240 matrix is copied one module per pixel: set modules black, the rest white, so
        // a 240-pixel image holds the whole code with no scaling.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The file is removed when the JVM exits; only its path is passed on, and the scanner
        // reads the picture from it.
        File file = File.createTempFile("code", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        CameraStandIn.setImage(file.getPath());
        caller.findViewById(button).performClick();
        // The scan button starts the scanner for a result; its intent is taken from the for-result
        // queue and the same entry is then popped from the plain queue, so open sees only the
        // screen the result leads to.
        Intent capture = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).getNextStartedActivity();
        assertEquals(MyCaptureActivity.class.getName(), capture.getComponent().getClassName());
        MyCaptureActivity scanner = Robolectric.buildActivity(MyCaptureActivity.class, capture).setup().get();
        // Setup alone runs the decode: a scanner that is already finishing has found the code and
        // set its result.
        assertTrue("the scanner finds the code", scanner.isFinishing());
        // Passing the scanner's own result code and intent back calls the caller's
        // onActivityResult just as the system would; the wait then lets the lookup of the code
        // finish.
        shadowOf(caller).receiveResult(capture, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Backend.settle(1500);
    }

    /**
     * Takes the next screen the caller started, asserts it is the expected class, builds it with
     * that intent and drains its walkthrough the same way home does, so one call chains onto the
     * next, as in scan, then open(main, …), then open(cell, …).
     */
    static <T extends Activity> T open(Activity caller, Class<T> screen) {
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " opens", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        Backend.settle(1500);
        // The first visit shows the walkthrough; a user leaves it before scanning.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            shadowOf(activity).getNextStartedActivityForResult();
        }
        return activity;
    }

    @Test
    public void cellCodeShowsTheBottlesInThatCell() throws Exception {
        Activity main = home("requester", "Req@12345");
        scan(main, R.id.bt_drawer_main_scan, "A-01");
        SheleveActivity cell = open(main, SheleveActivity.class);
        ListView list = cell.findViewById(R.id.lv_compound_wiki_info);
        // The seed keeps two ethanol bottles in stock in cell A-01.
        assertEquals(2, list.getAdapter().getCount());
        // Clicking the first row opens that bottle's detail, which is expected to be NF00000001.
        list.getAdapter().getView(0, null, list).performClick();
        BottleDetailActivity detail = open(cell, BottleDetailActivity.class);
        assertEquals("NF00000001", ((TextView) detail.findViewById(R.id.tv_reagent_code)).getText().toString());
    }

    @Test
    public void bottleBarcodeOnWarehouseHomeShowsItsDetail() throws Exception {
        // The keeper's home screen has its own scan button, R.id.scan, where the requester's home
        // uses the drawer's scan button.
        Activity home = home("keeper", "Kee@12345");
        scan(home, R.id.scan, "NF00000003");
        BottleDetailActivity detail = open(home, BottleDetailActivity.class);
        assertEquals("NF00000003", ((TextView) detail.findViewById(R.id.tv_reagent_code)).getText().toString());
        assertEquals("Acetone", ((TextView) detail.findViewById(R.id.tv_reagent_name)).getText().toString());
        assertEquals("Central Store", ((TextView) detail.findViewById(R.id.tv_reagent_warehouse)).getText().toString());
        // The compound page shows how many of its bottles are in stock (NF00000003, NF00000007, NF00001202).
        assertEquals("3", ((TextView) detail.findViewById(R.id.tv_compound_count)).getText().toString());
        detail.findViewById(R.id.regtabrequest).performClick();
        // The request tab loads its list, and the shorter wait is enough for it.
        Backend.settle(300);
        ListView requests = detail.findViewById(R.id.lv_apply_list);
        assertEquals(1, requests.getAdapter().getCount());
    }

    @Test
    public void unknownCodeIsReported() throws Exception {
        Activity main = home("requester", "Req@12345");
        scan(main, R.id.bt_drawer_main_scan, "ZZ-404");
        // An unknown code opens no screen; the dialog is read from ShadowAlertDialog, since
        // nothing lands in the started-screen queue.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("a dialog tells the code is unknown", dialog);
        assertTrue(dialog.isShowing());
        assertEquals("No bottle or storage cell has the code ZZ-404", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void bottleRequestHistoryListsItsRequests() throws Exception {
        // The detail's history screen is built directly, with no scan: a StockBean carrying only
        // the barcode is passed as the "stockBean" extra, and the list must then hold the one
        // request on record for NF00000008.
        Backend.start();
        LoginTest.signIn("requester", "Req@12345");
        MaterialSearchBean.RowsBean.StockBean stock = new MaterialSearchBean.RowsBean.StockBean();
        stock.setBarcode("NF00000008");
        Intent intent = new Intent().putExtra("stockBean", stock);
        CollectHistoryActivity history = Robolectric.buildActivity(CollectHistoryActivity.class, intent).setup().get();
        Backend.settle(1500);
        androidx.recyclerview.widget.RecyclerView list = history.findViewById(R.id.mRecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void bottleAddedFromItsDetailIsInTheRequestersCar() throws Exception {
        Activity main = home("requester", "Req@12345");
        scan(main, R.id.bt_drawer_main_scan, "NF00000002");
        // A bottle the requester may request: the hint's confirm button opens its detail.
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ethanol (NF00000002) is in stock at Central Store, A-01.", shadowOf(hint).getMessage().toString());
        // The car count is read straight from the API before and after, so the test does not
        // depend on how many entries the seed puts in the car.
        int before = APIInterface.getCimsInterface().getApplyCarCount().execute().body().getResponse();
        // The confirm button opens the detail; the title bar's right-hand action on that screen
        // adds the bottle to the car, shows a toast and closes the screen.
        hint.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.settle(300);
        BottleDetailActivity detail = open(main, BottleDetailActivity.class);
        detail.findViewById(R.id.ll_titlebar_right_root).performClick();
        Backend.settle(1500);
        assertEquals("Added to the request car", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        int after = APIInterface.getCimsInterface().getApplyCarCount().execute().body().getResponse();
        assertEquals(before + 1, after);
    }
}
