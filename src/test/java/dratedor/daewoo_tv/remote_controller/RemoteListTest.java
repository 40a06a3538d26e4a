/*
 * Checks that the remote list shows the bundled remotes, that a row opens the remote named by its
 * text, and that an unknown name leaves the remote screen empty but open.
 */
package dratedor.daewoo_tv.remote_controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteListTest {

    @Test
    public void listShowsTheRemotesAndARowOpensItsRemote() throws Exception {
        AppHost host = new AppHost();
        host.start();
        host.click(R.id.btn_remotes);

        assertNotNull(host.find("Daewoo TV 1"));
        Activity remote = host.click(host.find("Daewoo TV 2"));
        assertTrue(remote instanceof dratedor_ACGUI);
        // The row's text reaches the remote screen as the "acname" extra.
        assertEquals("Daewoo TV 2", remote.getIntent().getStringExtra("acname"));

        host.back();
        // Back leaves the remote, and the list's own back button then returns to the launcher.
        assertTrue(host.click(R.id.btn_back) instanceof dratedor_MainActivity);
    }

    @Test
    public void aRemoteWithNoFileLoadsNothingAndItsKeysSendNothing() throws Exception {
        AppHost host = new AppHost();
        // Starting the host publishes the emitter that the last check reads.
        host.start();
        Intent intent = new Intent().putExtra("acname", "No Such TV");
        dratedor_ACGUI remote = Robolectric.buildActivity(dratedor_ACGUI.class, intent).setup().get();

        assertNull(remote.currentRemote);
        // With no remote loaded, a key must neither send nor close the screen.
        remote.findViewById(R.id.power).performClick();
        assertNull(host.emitter.pattern);
        assertFalse(remote.isFinishing());
    }
}
