/*
 * Gives every test the same starting point. start resets the StubServer to its seed, starting it
 * on first use, reopens the ButterKnife tap guard, and saves the server's host and four ports
 * through the app's own settings screen so that later requests go there. type fills a field on a
 * screen. settle pumps the main looper in real time so that replies from background threads reach
 * their callbacks. Tests call start first, and then settle after each action that sends a request.
 */
package com.velrorix.app;

import android.widget.TextView;

import com.velrorix.stubs.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the back-end stand-in (stubs/server) on free ports and points the app at it through its
 * own private-server screen, NewLocalIPActivity, as a user sets it up.
 */
public final class Backend {
    /**
     * The server is kept for the whole JVM, so only the first start binds ports; later calls only
     * reset its data.
     */
    private static StubServer server;

    private Backend() {
    }

    /** Starts the stand-in once, with its data as the seed file has it for each test. */
    public static synchronized StubServer start() throws IOException {
        // The host is Android: Retrofit hands replies to the main thread only on a VM named
        // Dalvik, as the app's callbacks expect (they update views).
        System.setProperty("java.vm.name", "Dalvik");
        freshTapGuard();
        if (server == null) {
            // Port 0 for each of the four listeners lets the system choose free ports, which are
            // then read back for the settings fields.
            server = StubServer.start(0, 0, 0, 0);
        } else {
            server.reset();
        }
        ActivityController<NewLocalIPActivity> controller = Robolectric.buildActivity(NewLocalIPActivity.class).setup();
        NewLocalIPActivity activity = controller.get();
        type(activity, R.id.edt_local_web, "127.0.0.1");
        type(activity, R.id.tv_http, "http://");
        type(activity, R.id.edt_uc_port, String.valueOf(server.ucPort()));
        type(activity, R.id.edt_cims_api_port, String.valueOf(server.cimsPort()));
        type(activity, R.id.edt_molapi_port, String.valueOf(server.molPort()));
        type(activity, R.id.edt_cims_port, String.valueOf(server.picPort()));
        // Saving is judged by whether the screen finishes; if it stays open, start fails at once
        // instead of letting tests run without the server setting.
        activity.findViewById(R.id.tv_conserve).performClick();
        if (!activity.isFinishing()) {
            throw new IllegalStateException("the private-server setting was not saved");
        }
        // The settings screen is taken through the rest of its lifecycle before the test builds
        // its own screens.
        controller.pause().stop().destroy();
        return server;
    }

    /**
     * ButterKnife takes one tap until the main looper next runs; a test that ends in between
     * leaves that process-wide guard shut, and each test is a fresh start of the app.
     */
    private static void freshTapGuard() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener",
                    true, Backend.class.getClassLoader()).getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so null is passed as the target.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void type(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Lets background calls finish and their results reach the main thread. */
    public static void settle(long millis) {
        // The wait is in real time, not looper time, because the replies come from other threads;
        // each round advances the looper and sleeps 20 ms, so settle(1500) makes about 75 rounds.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait ends early.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // A last idle runs anything that was posted during the final sleep.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
