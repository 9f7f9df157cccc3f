/*
 * Robolectric tests that drive the label flows (reprinting from the code list, sub-packaging a
 * cabinet bottle, stocking in a new chemical) through their real screens, then read back the bytes
 * LabelPrinterStandIn recorded for the bonded printer address. The @Before method clears that
 * record and gives the shadow Bluetooth adapter one bonded device, so every print screen has that
 * device to offer. Each flow ends in printFrom, which opens the print screen, chooses the device
 * through BlueConnectActivity, taps print and lets the Backend settle. printed() decodes what was
 * recorded as GBK text so tests can search it for quoted barcodes and print commands.
 */
package com.velrorix.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velrorix.app.bluePrint.BlueConnectActivity;
import com.velrorix.app.bluePrint.CodePrintActivity;
import com.velrorix.app.bluePrint.InStockActivity;
import com.velrorix.app.bluePrint.PrintViewActivity;
import com.velrorix.app.sub.SubActivity;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.Charset;
import java.util.Collections;

import zuo.biao.library.ui.DatePickerWindow;

import devices.LabelPrinterStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Printing bottle labels on the Bluetooth label printer's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LabelTest {

    /**
     * Address of the only bonded device; pairedPrinter bonds it and printed() reads recorded bytes
     * under it, so the two must use this same constant.
     */
    static final String PRINTER = "00:11:22:33:44:55";

    /** Bluetooth is on and the label printer is paired, as on the warehouse's phone. */
    @Before
    public void pairedPrinter() throws Exception {
        // Clearing the record first keeps one test's labels out of the next test's printed() text
        // and lets labelRules expect zero bytes.
        LabelPrinterStandIn.reset();
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the shadow application, so the print screens' permission checks pass with no
        // runtime prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.BLUETOOTH);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice(PRINTER);
        // The bonded set holds only this device, so the chooser's first row is expected to be it.
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
    }

    static String printed() {
        // Everything sent to PRINTER since reset, decoded as GBK so assertions can match quoted
        // barcodes and command text such as the PRINT line.
        return new String(LabelPrinterStandIn.received(PRINTER), Charset.forName("GBK"));
    }

    /** On the print screen opened by caller: choose the paired printer, then print. */
    static PrintViewActivity printFrom(Activity caller) {
        // Opens the PrintViewActivity that caller started, via ScanTest.open.
        PrintViewActivity print = ScanTest.open(caller, PrintViewActivity.class);
        choosePrinter(print);
        print.findViewById(R.id.tv_print).performClick();
        // The short settle lets the print job send its bytes before the caller reads printed().
        Backend.settle(500);
        return print;
    }

    /**
     * Taps search, builds the BlueConnectActivity the print screen started, taps its first row,
     * then delivers that screen's result back by hand, because separately built Robolectric
     * activities do not pass results to each other.
     */
    static void choosePrinter(PrintViewActivity print) {
        print.findViewById(R.id.tv_search).performClick();
        BlueConnectActivity choose = ScanTest.open(print, BlueConnectActivity.class);
        ListView printers = choose.findViewById(R.id.lv);
        shadowOf(printers).performItemClick(0);
        // receiveResult is given the intent of the print screen's own request, so the result
        // reaches it under its request code.
        shadowOf(print).receiveResult(shadowOf(print).getNextStartedActivityForResult().intent,
                shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // Gives the chosen device time to connect before the caller taps print.
        Backend.settle(1000);
    }

    /** Whether a print screen listens for printers being found. */
    static boolean printScreenListens() {
        // Searches every receiver registered on the application for ACTION_FOUND.
        for (android.content.BroadcastReceiver receiver : shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(BluetoothDevice.ACTION_FOUND))) {
            // Only a receiver declared inside PrintViewActivity counts; a top-level receiver has
            // no enclosing class and is skipped.
            if (receiver.getClass().getEnclosingClass() == PrintViewActivity.class) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void keeperReprintsTheLabelsOfTheirBottles() throws Exception {
        Backend.start();
        // Takes the home screen that sign-in started off the started-activity queue, so later
        // lookups find only the screens this test opens.
        shadowOf(LoginTest.signIn("keeper", "Kee@12345")).getNextStartedActivity();
        CodePrintActivity list = Robolectric.buildActivity(CodePrintActivity.class).setup().get();
        // Waits for the list to load from the Backend.
        Backend.settle(1500);
        ListView rows = list.findViewById(R.id.lv);
        // A non-empty list keeps the barcode loop below from passing with nothing checked.
        assertTrue(rows.getAdapter().getCount() > 0);
        // Selects every row, then taps print, which starts the print screen that printFrom opens.
        list.findViewById(R.id.tv_all).performClick();
        Backend.settle(100);
        list.findViewById(R.id.tv_print).performClick();
        printFrom(list);
        String printed = printed();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            String barcode = ((com.velrorix.app.bluePrint.bean.PrintInfosBean.RowsBean) rows.getAdapter().getItem(i)).getBarcode();
            // The barcode must appear between double quotes, so a barcode that only forms part of
            // a longer one does not count.
            assertTrue(barcode + " is printed", printed.contains("\"" + barcode + "\""));
        }
        // The print command must have been sent as well as the label text.
        assertTrue(printed.contains("PRINT 1, 1"));
    }

    /** Taps the view showing this text inside root (a dialog's buttons, a picker's submit). */
    static void clickText(android.view.View root, String text) {
        // Recurses depth-first and clicks every TextView whose text equals text exactly, not only
        // the first one found.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                clickText(group.getChildAt(i), text);
            }
        }
        // Runs on every call, including each leaf, so a deep tree waits once per visited view.
        Backend.settle(300);
    }

    /** SubActivity as the cabinet scan opens it, with the first of the user's projects chosen. */
    static SubActivity subPackage(String barcode, String amount) throws Exception {
        // Starts the Backend itself, so callers need no setup of their own.
        Backend.start();
        shadowOf(LoginTest.signIn("requester", "Req@12345")).getNextStartedActivity();
        // The barcode goes in the "code" extra of the intent SubActivity is built with.
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, new Intent().putExtra("code", barcode)).setup().get();
        Backend.settle(1500);
        sub.findViewById(R.id.tv_project).performClick();
        // Confirms the project dialog opened by tv_project with the app's sure string.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sub.getString(R.string.sure));
        ((TextView) sub.findViewById(R.id.tv_sub_num)).setText(amount);
        // Submits, after which the screen either shows a toast (labelRules expects one for 600) or
        // a CommonDialog (the next test expects one for 100).
        sub.findViewById(R.id.tv_titlebar_right_textview).performClick();
        Backend.settle(1500);
        return sub;
    }

    @Test
    public void requesterSubPackagesACabinetBottleAndPrintsTheNewLabel() throws Exception {
        SubActivity sub = subPackage("NF00000005", "100");
        // Keeps the last CommonDialog among the fragments; if none is shown, done stays null and
        // the next line throws.
        DialogFragment done = null;
        for (androidx.fragment.app.Fragment f : sub.getSupportFragmentManager().getFragments()) {
            done = f instanceof com.velrorix.ui.dialog.CommonDialog ? (DialogFragment) f : done;
        }
        // Answers the dialog with the cruise_synchronous_yes string, and the print screen it leads
        // to is opened by printFrom.
        clickText(done.getView(), sub.getString(R.string.cruise_synchronous_yes));
        Backend.settle(1500);
        printFrom(sub);
        // The new bottle's label; the stand-in now holds it, with the 100 mL taken from NF00000005.
        assertTrue(printed(), printed().contains("\"NF00000005-1\""));
        // Asks the server directly for the new bottle's record, rather than trusting the screen.
        com.velrorix.bean.RequestBean ask = new com.velrorix.bean.RequestBean();
        ask.setBarcode("NF00000005-1");
        com.velrorix.bean.BottleDetailBean.ResponseBean.BottleInfoBean part = com.velrorix.net.APIInterface.getCimsInterface()
                .getBottleDetail(ask).execute().body().getResponse().getBottleInfo();
        // A delta of 0 means the quantity must be exactly 100.
        assertEquals(100f, part.getCurrentQuantity(), 0f);
    }

    /** Taps the home grid's entry of this code. */
    static void menu(Activity home, String code) {
        // Cells are built with getView(i, null, grid) rather than read from the grid's children,
        // so this works before the grid has been laid out.
        android.widget.GridView grid = home.findViewById(R.id.gv_main_home);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            android.view.View cell = grid.getAdapter().getView(i, null, grid);
            if (code.contentEquals(((TextView) cell.findViewById(R.id.homeCode)).getText())) {
                cell.findViewById(R.id.rl_grid_item).performClick();
                Backend.settle(300);
                return;
            }
        }
        // Fails the test when no cell shows code.
        throw new AssertionError("no " + code + " on the home screen");
    }

    @Test
    public void keeperPutsANewChemicalIntoStockAndPrintsItsLabels() throws Exception {
        Activity home = ScanTest.home("keeper", "Kee@12345");
        // The first time, Stock in shows the printer guide, which goes on to the camera, where the
        // keeper chooses to enter the chemical by hand.
        menu(home, "CHECK_IN");
        // The guide is started for a result; the next line drops the same start from the plain
        // started-activity queue so later lookups see only later starts.
        Intent guide = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).getNextStartedActivity();
        FirstBluePrint first = Robolectric.buildActivity(FirstBluePrint.class, guide).setup().get();
        // Taps through the guide's two images so it finishes with a result.
        first.findViewById(R.id.iv_blue_print_1).performClick();
        Backend.settle(100);
        first.findViewById(R.id.iv_blue_print_2).performClick();
        // Hands the guide's result back to home, which then starts the camera.
        shadowOf(home).receiveResult(guide, shadowOf(first).getResultCode(), shadowOf(first).getResultIntent());
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).getNextStartedActivity();
        com.velrorix.activity.Camera3Activity shot = Robolectric.buildActivity(com.velrorix.activity.Camera3Activity.class, camera).setup().get();
        // Manual entry makes the camera screen finish with a result that leads home to the
        // stock-in form.
        clickText(shot.getWindow().getDecorView(), "Manual entry");
        shadowOf(home).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        InStockActivity form = ScanTest.open(home, InStockActivity.class);
        ((TextView) form.findViewById(R.id.tv_name)).setText("Benzyl alcohol");
        ((TextView) form.findViewById(R.id.tv_cas_num)).setText("100-51-6");
        ((TextView) form.findViewById(R.id.tv_purity)).setText("AR");
        ((TextView) form.findViewById(R.id.tv_specs)).setText("250");
        ((TextView) form.findViewById(R.id.tv_num)).setText("2");
        // Chooses a warehouse by confirming its dialog with the sure string.
        form.findViewById(R.id.tv_warehouse).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(R.string.sure));
        form.findViewById(R.id.tv_date).performClick();
        // The date field starts DatePickerWindow for a result; the same start is then dropped from
        // the plain queue.
        Intent date = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).getNextStartedActivity();
        // An expiry some years ahead, on the date picker the form opens.
        DatePickerWindow picker = Robolectric.buildActivity(DatePickerWindow.class, date).setup().get();
        // The picker is the first child of the first child of the content view; these casts throw
        // if that layout changes.
        android.view.ViewGroup window = (android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        android.widget.DatePicker calendar = (android.widget.DatePicker) window.getChildAt(0);
        // updateDate takes a zero-based month, so 5 is the sixth month, shown as 06 in the text
        // check below.
        calendar.updateDate(2031, 5, 30);
        // DatePicker clamps dates past its maximum, so this check fails on the real cause instead
        // of leaving a wrong date for the text check.
        assertTrue("the picker offers the date", calendar.getMaxDate() >= new java.util.GregorianCalendar(2031, 5, 30).getTimeInMillis());
        clickText(window, picker.getString(android.R.string.ok));
        // Delivers the picker's result to the form, which writes the chosen date into tv_date.
        shadowOf(form).receiveResult(date, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("2031-06-30", ((TextView) form.findViewById(R.id.tv_date)).getText().toString());
        // Saves the stock-in, which starts the print screen.
        form.findViewById(R.id.ll_titlebar_right_root).performClick();
        Backend.settle(1500);
        printFrom(form);
        // Two new bottles after the highest seeded NF barcode, each on its own label.
        String printed = printed();
        // Matches only quoted NF plus eight digits; a sub-package barcode such as "NF00000005-1"
        // does not match because the quote must follow the eighth digit.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"(NF\\d{8})\"").matcher(printed);
        java.util.List<String> labels = new java.util.ArrayList<>();
        while (m.find()) {
            labels.add(m.group(1));
        }
        // Two labels, one for each of the two bottles entered in tv_num.
        assertEquals(printed, 2, labels.size());
        com.velrorix.bean.RequestBean ask = new com.velrorix.bean.RequestBean();
        // Looks up the second label's bottle on the server to check it holds the new chemical.
        ask.setBarcode(labels.get(1));
        assertEquals("Benzyl alcohol", com.velrorix.net.APIInterface.getCimsInterface()
                .getBottleDetail(ask).execute().body().getResponse().getBottleInfo().getBottleName());
    }

    @Test
    public void labelRules() throws Exception {
        // A quantity that does not split: more than the bottle holds.
        SubActivity sub = subPackage("NF00000005", "600");
        // With 600 entered, the screen answers with the subpackage_quantity4 toast.
        assertEquals(sub.getString(R.string.subpackage_quantity4), ShadowToast.getTextOfLatestToast());
        // No printer chosen: printing asks for one and sends nothing.
        com.velrorix.app.bluePrint.bean.InStockBean labels = new com.velrorix.app.bluePrint.bean.InStockBean();
        // Builds a one-label InStockBean by hand so the print screen can open without a stock-in.
        labels.setResponse(new com.velrorix.app.bluePrint.bean.InStockBean.ResponseBean());
        com.velrorix.app.bluePrint.bean.InStockBean.ResponseBean.PrintInfoBean label = new com.velrorix.app.bluePrint.bean.InStockBean.ResponseBean.PrintInfoBean();
        label.setBarcode("NF00000005");
        labels.getResponse().setPrintInfo(Collections.singletonList(label));
        PrintViewActivity print = Robolectric.buildActivity(PrintViewActivity.class,
                new Intent().putExtra("InStockBean", labels)).setup().get();
        // No printer has been chosen on this screen yet.
        print.findViewById(R.id.tv_print).performClick();
        assertEquals(print.getString(R.string.BluePrint11), ShadowToast.getTextOfLatestToast());
        // Zero bytes recorded means the tap sent nothing.
        assertEquals(0, LabelPrinterStandIn.received(PRINTER).length);
        // With a printer chosen before, the next print screen looks for it; leaving before it is
        // found lets go of that search.
        choosePrinter(print);
        ActivityController<PrintViewActivity> again = Robolectric.buildActivity(PrintViewActivity.class,
                new Intent().putExtra("InStockBean", labels)).setup();
        // The second screen registered an ACTION_FOUND receiver on creation.
        assertTrue(printScreenListens());
        again.get().findViewById(R.id.ll_titlebar_left_root).performClick();
        // Driving the lifecycle to destroy must unregister that receiver, which the next check
        // reads.
        again.pause().stop().destroy();
        assertFalse(printScreenListens());
    }
}
