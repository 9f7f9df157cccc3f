/*
 * Robolectric tests drive two bottle-scrap screens end to end: start the backend, sign in, open
 * the screen for a bottle, give a reason and a photo, submit, then check the toast and the
 * bottle's stored state. takePhoto writes a red JPEG and hands its path to CameraStandIn. It then
 * runs the picture picker and the cropper, feeding each one's result back into the screen. pick
 * clicks a row in whatever list dialog the screen's fragments show.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.activity.SelectPictureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import devices.CameraStandIn;
import zuo.biao.library.ui.CutPictureActivity;

import static com.velrorix.app.ReturnsTest.bottle;
import static com.velrorix.app.ReturnsTest.next;
import static com.velrorix.app.ReturnsTest.open;
import static com.velrorix.app.ReturnsTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scrapping a bottle with a reason and a photo taken with the camera. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrapTest {

    /** The camera sees a red card; the screen's photo button takes it, and the picture is cropped. */
    static void takePhoto(Activity screen) throws Exception {
        // A 64x48 bitmap filled red is saved as a JPEG at quality 90 into a temp file, so the file
        // exists before CameraStandIn gets its path.
        Bitmap card = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.RED);
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            card.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CameraStandIn.setImage(file.getPath());
        // The intent the screen started is reused in receiveResult below, so Robolectric can match
        // the result to the request the screen made.
        Intent pick = next(screen, SelectPictureActivity.class);
        // setup() runs the picker through create, start and resume; the next line clicks the first
        // child of the content root's first child, so it depends on that layout order.
        SelectPictureActivity picker = Robolectric.buildActivity(SelectPictureActivity.class, pick).setup().get();
        ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // After taking the picker's result, the screen is expected to start the cropper, whose
        // result is passed back without any click.
        Intent cut = next(screen, CutPictureActivity.class);
        CutPictureActivity cutter = Robolectric.buildActivity(CutPictureActivity.class, cut).setup().get();
        shadowOf(screen).receiveResult(cut, shadowOf(cutter).getResultCode(), shadowOf(cutter).getResultIntent());
        // Backend.settle is given 1000 here, before the caller checks the photo's effect on the
        // screen.
        Backend.settle(1000);
    }

    /** Picks the item at position in the list dialog (StringItemDialog) the screen shows. */
    static void pick(FragmentActivity screen, int position) {
        // Fragments are searched in manager order, and the first whose view holds
        // recyclerView_content is used.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped.
            View list = f.getView() == null ? null : f.getView().findViewById(R.id.recyclerView_content);
            if (list != null) {
                // The list is measured at exactly 800 wide and up to 1200 tall, then laid out, so
                // that RecyclerView creates view holders. A position whose row falls outside that
                // height has no holder, and the click on the next line then throws.
                list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 800, list.getMeasuredHeight());
                ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
                Backend.settle(300);
                return;
            }
        }
        // This is reached only when no fragment shows the list.
        throw new AssertionError("no list dialog is shown");
    }

    @Test
    public void keeperScrapsAScannedBottleWithAReasonAndAPhoto() throws Exception {
        Backend.start();
        LoginTest.signIn("keeper", "Kee@12345");
        // As HomeActivity's "Scrap" entry opens it with the scanned barcode.
        ScrapActivity scrap = open(ScrapActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScrapActivity.class)
                .putExtra("code", "NF00000003").putExtra("home", true));
        // The name field (srcapename) shows the bottle looked up from code NF00000003.
        assertEquals("Acetone", ((android.widget.TextView) scrap.findViewById(R.id.srcapename)).getText().toString());
        scrap.findViewById(R.id.scrapreson).performClick();
        Backend.settle(300);
        // This picks the row at position 1 of the reason dialog that the scrapreson click opened.
        pick(scrap, 1);
        scrap.findViewById(R.id.scrapphotograph1).performClick();
        takePhoto(scrap);
        assertEquals(View.VISIBLE, scrap.findViewById(R.id.scrapeascrapphotoImage1).getVisibility());
        scrap.findViewById(R.id.ll_titlebar_right_root).performClick();
        // The photo and the scrap go out off the main thread, behind the progress dialog.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        Backend.settle(1500);
        assertEquals("Bottle NF00000003 scrapped", ShadowToast.getTextOfLatestToast());
        // The bottle's stored state must now be 900.
        assertEquals(900, bottle("NF00000003").getState());
    }

    @Test
    public void requesterScrapsABottleHeldFromTheCabinetWithAPhoto() throws Exception {
        Backend.start();
        LoginTest.signIn("requester", "Req@12345");
        SelfScrapActivity scrap = open(SelfScrapActivity.class,
                UnattendedReturnTest.held(SelfScrapActivity.class, "NF00001402", "LY2412020002", "Sodium chloride", "C-02"));
        // The reason arrives already filled in, so no dialog is used; only the handling text is
        // typed.
        assertEquals("Container broken", ((android.widget.TextView) scrap.findViewById(R.id.tv_scrap_good_reason)).getText().toString());
        ((android.widget.EditText) scrap.findViewById(R.id.tv_scrap_good_handle)).setText("Hazardous waste bin");
        scrap.findViewById(R.id.iv_scrap_good_preview).performClick();
        takePhoto(scrap);
        save(scrap);
        assertEquals("Scrapped", ShadowToast.getTextOfLatestToast());
        // The held bottle ends in state 900, as in the keeper's flow.
        assertEquals(900, bottle("NF00001402").getState());
    }
}
