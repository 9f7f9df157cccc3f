/*
 * Shows a date picker tied to one text field. The constructor fixes the start text;
 * dateTimePicKDialog parses it, opens the dialog at once and writes the user's choice back in the
 * same format.
 */
package com.velrorix.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker that writes the chosen day into a text field as "yyyy-MM-dd". It opens on
 * initDateTime (same format), or on today when that is empty or not a date.
 */
public class DateTimePickDialogUtil {

    private static final String FORMAT = "yyyy-MM-dd";

    private final Activity activity;
    private final String initDateTime;

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public DatePickerDialog dateTimePicKDialog(final TextView inputDate) {
        Calendar calendar = Calendar.getInstance();
        if (initDateTime != null && !initDateTime.trim().isEmpty()) {
            try {
                // Locale.US makes the pattern read ASCII digits whatever the device language. A
                // parse failure leaves the calendar on today.
                calendar.setTime(new SimpleDateFormat(FORMAT, Locale.US).parse(initDateTime.trim()));
            } catch (ParseException e) {
                // keeps today
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            // The picker's month is zero-based, as Calendar.set expects, so it passes straight
            // through. The time of day taken from getInstance is dropped by the format.
            chosen.set(year, month, dayOfMonth);
            inputDate.setText(new SimpleDateFormat(FORMAT, Locale.US).format(chosen.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The dialog is already showing when it is returned; the caller can still dismiss or
        // adjust it.
        dialog.show();
        return dialog;
    }
}
