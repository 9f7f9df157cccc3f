/*
 * Returns a bottle held from the self-service cabinet, and supplies the held-bottle intent that
 * ScrapTest also uses for its requester scrap. held builds the row the overdue list passes to a
 * screen under the "data" extra. The test opens the return form with it, scans a target cell,
 * saves, and then reads the bottle back from the server. Opening, scanning, saving and the bottle
 * lookup come from ReturnsTest.
 */
package com.velrorix.app;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velrorix.bean.UnmanWareHouseListResponseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.velrorix.app.ReturnsTest.bottle;
import static com.velrorix.app.ReturnsTest.open;
import static com.velrorix.app.ReturnsTest.save;
import static com.velrorix.app.ReturnsTest.scan;
import static org.junit.Assert.assertEquals;

/** A requester returns and scraps bottles they hold from the unattended warehouse. */
@RunWith(RobolectricTestRunner.class)
public class UnattendedReturnTest {

    /** The held bottle as the overdue list and the scan flow hand it on (OutTimeActivity.rowsToSelfHelpBean). */
    static Intent held(Class<?> screen, String barcode, String requestCode, String name, String cell) {
        // The row's fields are the ones a return or scrap form reads: warehouse 2 under the name
        // "Self-service Cabinet", 500 mL both requested and initial, an expiry date ahead, and
        // materiel "2"; the caller supplies the barcode, request code, name and cell.
        UnmanWareHouseListResponseBean.RowsBean row = new UnmanWareHouseListResponseBean.RowsBean();
        row.setWarehouseId(2);
        row.setWarehouseName("Self-service Cabinet");
        row.setRequestCode(requestCode);
        row.setBarcode(barcode);
        row.setBottleName(name);
        row.setSublocation(cell);
        row.setRequestUnit("mL");
        row.setRequestQuantity(500);
        row.setInitialQuantity(500);
        row.setExpiryDate("2030-06-30 00:00:00");
        row.setMaterielId("2");
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", row);
    }

    @Test
    public void requesterReturnsAHeldBottleToTheCabinet() throws Exception {
        Backend.start();
        LoginTest.signIn("requester", "Req@12345");
        SelfReturnStockActivity form = open(SelfReturnStockActivity.class,
                held(SelfReturnStockActivity.class, "NF00001401", "LY2412020001", "Acetone", "C-01"));
        assertEquals("Self-service Cabinet", ((TextView) form.findViewById(R.id.tv_return_good_set_warehouse)).getText().toString());
        // Warehouse and reason come already filled in from the row; only the used quantity and the
        // cell are entered.
        assertEquals("Finished with it", ((TextView) form.findViewById(R.id.tv_return_good_set_reason)).getText().toString());
        ((EditText) form.findViewById(R.id.employ_quantity)).setText("150");
        // The position button must be clicked before scan, since scan answers the scanner that
        // this button starts.
        form.findViewById(R.id.tv_return_good_set_position).performClick();
        scan(form, "C-02");
        save(form);
        assertEquals("Returned to Self-service Cabinet at C-02", ShadowToast.getTextOfLatestToast());
        // After the return the bottle has state 0 and sits in the scanned cell, C-02, not the C-01
        // it was taken from.
        assertEquals(0, bottle("NF00001401").getState());
        assertEquals(350.0, bottle("NF00001401").getCurrentQuantity(), 0.001);
        assertEquals("C-02", bottle("NF00001401").getSublocation());
    }
}
