/*
 * Checks that the privacy page loads the bundled policy.html and that the Exit screen's two
 * answers either return to the launcher or end the app.
 */
package dratedor.daewoo_tv.remote_controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyExitTest {
    private final AppHost host = new AppHost();

    @Test
    public void privacyButtonShowsTheBundledPolicy() throws Exception {
        host.start();
        Activity policy = host.click(R.id.btn_privacy);

        assertEquals("file:///android_asset/policy.html", shadowOf((WebView) policy.findViewById(R.id.web)).getLastLoadedUrl());
        // A non-empty count shows the asset exists and has content, not only that the URL was set.
        assertTrue(policy.getAssets().open("policy.html").available() > 0);
    }

    @Test
    public void exitNoReturnsToTheStartWithTheAdFrameHidden() throws Exception {
        Activity start = host.start();
        Activity exit = host.back();
        // The ads library here reports every load as failed, so the frame must stay hidden.
        assertEquals(View.GONE, exit.findViewById(R.id.flNativeAds).getVisibility());

        assertEquals(start, host.click(R.id.ivcancel));
        assertTrue(exit.isFinishing());
        assertFalse(start.isFinishing());
    }

    @Test
    public void exitYesEndsTheWholeTask() throws Exception {
        host.start();
        host.back();

        // Null means no screen is left, so the tap must end the launcher below Exit too.
        assertNull(host.click(R.id.ivok));
    }
}
