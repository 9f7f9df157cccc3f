/*
 * Covers the private-server setting: saving a host through NewLocalIPActivity, refusing a host
 * with no domain, and how Utils builds each API's base URL from the saved setting. Backend.start
 * both starts the local server and saves it as the private server, which the first test reads back
 * through SPNetUtil. The other tests build the setting screen directly, typing the host and
 * pressing save.
 */
package com.velrorix.app;

import com.velrorix.stubs.server.StubServer;
import com.velrorix.util.SPNetUtil;
import com.velrorix.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The private-server setting (NewLocalIPActivity) and the server URLs Utils builds from it. */
@RunWith(RobolectricTestRunner.class)
public class ServerSettingTest {

    @Test
    public void savedPrivateServerPointsEachApiAtItsPort() throws Exception {
        StubServer server = Backend.start();
        // A cloudType of 2 is the value Backend.start leaves saved; each API then gets its own
        // port on 127.0.0.1.
        assertEquals(2, SPNetUtil.getInt("cloudType", 0));
        assertEquals("http://127.0.0.1:" + server.ucPort(), Utils.getUCBaseUrl());
        assertEquals("http://127.0.0.1:" + server.cimsPort(), Utils.getCIMSBaseUrl());
        assertEquals("http://127.0.0.1:" + server.molPort(), Utils.getMOLBaseUrl());
    }

    @Test
    public void withoutPrivateServerTheManifestBaseIsUsed() {
        // With no server started in this test, the URLs are rebuilt from the base addresses in the
        // manifest.
        Utils.setCustomServerURL();
        assertEquals("https://ucapi.velrorix.example", Utils.getUCBaseUrl());
        assertEquals("https://cimsapi.velrorix.example", Utils.getCIMSBaseUrl());
    }

    @Test
    public void hostWithoutDomainIsRefusedAndNothingSaved() {
        NewLocalIPActivity activity = Robolectric.buildActivity(NewLocalIPActivity.class).setup().get();
        // "localhost" has no dot, so it is refused: the toast shows LocalIPActivity6, the screen
        // stays open and cloudType keeps its default of 0.
        Backend.type(activity, R.id.edt_local_web, "localhost");
        activity.findViewById(R.id.tv_conserve).performClick();
        assertEquals(activity.getString(R.string.LocalIPActivity6), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, SPNetUtil.getInt("cloudType", 0));
    }

    @Test
    public void savedHostShowsWholeWhenTheSettingOpensAgain() {
        NewLocalIPActivity activity = Robolectric.buildActivity(NewLocalIPActivity.class).setup().get();
        Backend.type(activity, R.id.edt_local_web, "lab.lab.example");
        activity.findViewById(R.id.tv_conserve).performClick();
        // A second screen built from nothing shows the host the first one saved, proving the whole
        // host is stored and read back.
        NewLocalIPActivity again = Robolectric.buildActivity(NewLocalIPActivity.class).setup().get();
        assertEquals("lab.lab.example", ((android.widget.TextView) again.findViewById(R.id.edt_local_web)).getText().toString());
    }
}
