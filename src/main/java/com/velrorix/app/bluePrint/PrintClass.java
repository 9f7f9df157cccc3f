/*
 * Sends TSPL commands to a Bluetooth label printer over a single output stream. openport must
 * succeed before any other call, because every command goes through sendcommand(byte[]), which
 * throws when no stream is open. closeport releases the stream, and openport can then open a new
 * one. Each method writes and flushes its command at once, in the order called. clearbuffer
 * empties the printer's image before barcode and bitmap commands draw into it, and printlabel
 * prints what has been drawn.
 */
package com.velrorix.app.bluePrint;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import devices.LabelPrinterStandIn;

/**
 * Talks to the Bluetooth label printer: opens the link to the printer at an address and sends it
 * TSPL commands (label size, clear, barcode, bitmap, print) as bytes.
 */
public class PrintClass {

    /**
     * Null whenever no port is open; every write checks it.
     */
    private OutputStream outStream;

    /** Opens the link to the printer at this Bluetooth address. Returns false when it fails. */
    @SuppressLint("MissingPermission")
    public boolean openport(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Discovery is cancelled first because it slows down a new Bluetooth connection.
        adapter.cancelDiscovery();
        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed address, which ends
            // in a false return just like a failed connection.
            BluetoothDevice device = adapter.getRemoteDevice(address);
            outStream = LabelPrinterStandIn.connect(device.getAddress());
            return true;
        } catch (IOException | IllegalArgumentException e) {
            // A failed open leaves no port open, so later commands throw until openport succeeds.
            outStream = null;
            return false;
        }
    }

    public void closeport() {
        if (outStream == null) {
            return;
        }
        try {
            // A close error is ignored, and the port counts as closed either way.
            outStream.close();
        } catch (IOException ignored) {
        }
        outStream = null;
    }

    /**
     * Label size and print settings: width and height in mm, speed, density, sensor (0 gap, 1
     * black mark), and the gap or mark length and offset in mm.
     */
    public void setup(int width, int height, int speed, int density, int sensor, int sensorDistance,
                      int sensorOffset) {
        sendcommand("SIZE " + width + " mm, " + height + " mm\n");
        sendcommand("SPEED " + speed + "\n");
        sendcommand("DENSITY " + density + "\n");
        // Any sensor value other than 0 selects the black-mark command BLINE.
        if (sensor == 0) {
            sendcommand("GAP " + sensorDistance + " mm, " + sensorOffset + " mm\n");
        } else {
            sendcommand("BLINE " + sensorDistance + " mm, " + sensorOffset + " mm\n");
        }
    }

    public void clearbuffer() {
        sendcommand("CLS\n");
    }

    public void barcode(int x, int y, String type, int height, int humanReadable, int rotation,
                        int narrow, int wide, String content) {
        // Type and content are placed inside double quotes with no escaping, so content must not
        // itself contain a double quote.
        sendcommand("BARCODE " + x + "," + y + ",\"" + type + "\"," + height + "," + humanReadable + ","
                + rotation + "," + narrow + "," + wide + ",\"" + content + "\"\n");
    }

    public void printlabel(int quantity, int copy) {
        // In TSPL PRINT, quantity is the number of label sets and copy is the number of copies of
        // each label.
        sendcommand("PRINT " + quantity + ", " + copy + "\n");
    }

    /** Sent in GBK, the printer's encoding for Chinese text. */
    public void sendcommand(String command) {
        sendcommand(command.getBytes(Charset.forName("GBK")));
    }

    public void sendcommand(byte[] command) {
        if (outStream == null) {
            // Writing with no open port is reported by an unchecked exception rather than a return
            // value.
            throw new IllegalStateException("printer port is not open");
        }
        try {
            outStream.write(command);
            outStream.flush();
        } catch (IOException e) {
            // Write failures are also rethrown unchecked, with the original cause kept.
            throw new IllegalStateException("printer port write failed", e);
        }
    }

    /**
     * Prints the bitmap at (x, y), scaled to width x height dots, as a TSPL BITMAP: one bit a dot,
     * rows padded to whole bytes, 0 for a black dot and 1 for white.
     */
    public void sendbitmap_resize(int x, int y, Bitmap bitmap, int width, int height) {
        // Scaled without filtering, so each dot takes a source pixel as it is, with no blending.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, false);
        // Rounds up to whole bytes: a width of 100 dots needs 13 bytes a row, and the last 4 bits
        // are padding.
        int rowBytes = (width + 7) / 8;
        byte[] data = new byte[rowBytes * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < rowBytes * 8; col++) {
                // Padding columns past the width are set white so that they print nothing.
                boolean white = col >= width || isLight(scaled.getPixel(col, row));
                if (white) {
                    // Bit 7 holds the leftmost dot of each byte: column 10 sets bit 0x20 in the
                    // row's second byte.
                    data[row * rowBytes + col / 8] |= (byte) (0x80 >> (col % 8));
                }
            }
        }
        ByteArrayOutputStream command = new ByteArrayOutputStream();
        // Mode 0 overwrites what is already drawn. The header is ASCII and the dot data follows as
        // raw bytes, so the whole command goes through the byte overload rather than the GBK one.
        byte[] head = ("BITMAP " + x + "," + y + "," + rowBytes + "," + height + ",0,")
                .getBytes(StandardCharsets.US_ASCII);
        command.write(head, 0, head.length);
        command.write(data, 0, data.length);
        command.write('\n');
        sendcommand(command.toByteArray());
    }

    /** Transparent and light pixels print nothing. */
    private static boolean isLight(int pixel) {
        // Pixels that are less than half opaque count as white.
        if (Color.alpha(pixel) < 128) {
            return true;
        }
        // An integer weighted sum over 1000: pure red gives 255*299/1000 = 76, which is below 128,
        // so it prints black.
        int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
        return luminance >= 128;
    }
}
