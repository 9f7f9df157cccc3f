package devices;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Bluetooth label printer (a device) and the serial link to it. The app's own
 * printing code (com.velrorix.app.bluePrint.PrintClass) opens the link to the printer at a
 * Bluetooth address with {@link #connect(String)} and writes its TSPL command bytes to it. The
 * stand-in keeps every byte it receives, per address, so a test or run can read what was printed:
 * {@link #received(String)}; {@link #reset()} forgets everything.
 */
public final class LabelPrinterStandIn {

    private static final Map<String, ByteArrayOutputStream> RECEIVED = new LinkedHashMap<>();

    private LabelPrinterStandIn() {
    }

    /** Opens the link to the printer at this address; bytes written to the stream are received. */
    public static synchronized OutputStream connect(String address) throws IOException {
        if (address == null || address.isEmpty()) {
            throw new IOException("no printer address");
        }
        final ByteArrayOutputStream store = RECEIVED.computeIfAbsent(address, a -> new ByteArrayOutputStream());
        return new OutputStream() {
            private boolean closed;

            @Override
            public void write(int b) throws IOException {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                if (closed) {
                    throw new IOException("link closed");
                }
                synchronized (LabelPrinterStandIn.class) {
                    store.write(b, off, len);
                }
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }

    /** Every byte the printer at this address has received so far (empty when none). */
    public static synchronized byte[] received(String address) {
        ByteArrayOutputStream store = RECEIVED.get(address);
        return store == null ? new byte[0] : store.toByteArray();
    }

    /** Forgets all received bytes. */
    public static synchronized void reset() {
        RECEIVED.clear();
    }
}
