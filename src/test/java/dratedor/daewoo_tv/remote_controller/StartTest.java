/*
 * Checks that the launcher opens the remote list, favourites and privacy screens, that Back
 * returns from each, and that Back on the launcher opens Exit instead of closing the app.
 */
package dratedor.daewoo_tv.remote_controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensEachScreenAndBackAsksToExit() throws Exception {
        AppHost host = new AppHost();
        assertTrue(host.start() instanceof dratedor_MainActivity);

        assertTrue(host.click(R.id.btn_remotes) instanceof dratedor_Main2Activity);
        assertTrue(host.back() instanceof dratedor_MainActivity);
        assertTrue(host.click(R.id.btn_favourites) instanceof Fav_Activity);
        assertTrue(host.back() instanceof dratedor_MainActivity);
        assertTrue(host.click(R.id.btn_privacy) instanceof dratedor_Policy);
        assertTrue(host.back() instanceof dratedor_MainActivity);

        // Exact class check: Back on the launcher starts Exit rather than finishing.
        assertEquals(Exit.class, host.back().getClass());
    }
}
