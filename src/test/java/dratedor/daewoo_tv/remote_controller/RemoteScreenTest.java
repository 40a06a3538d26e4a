/*
 * Checks the IR output of the remote screen. Each key's code goes to the emitter the host
 * publishes, timed in microseconds at the remote's carrier frequency, except on HTC below API 23,
 * where cycle counts go out as stored. Other cases cover the LGIRst2 preference and a phone with
 * no IR service, which must send nothing and show an error toast.
 */
package dratedor.daewoo_tv.remote_controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RemoteScreenTest {
    // The NEC frame that both remotes' codes have: a 342-cycle lead mark, a 171-cycle space, then
    // 21-cycle marks and spaces of 21 or 64 cycles, and a 1673-cycle gap at the end.
    private static final int[] LEAD_AT_38028_HZ = {8993, 4496, 552};

    private final AppHost host = new AppHost();

    private dratedor_ACGUI openRemote(String name) throws Exception {
        host.start();
        host.click(R.id.btn_remotes);
        return (dratedor_ACGUI) host.click(host.find(name));
    }

    @Test
    public void eachKeySendsItsOwnCodeInMicroseconds() throws Exception {
        openRemote("Daewoo TV 1");
        host.click(R.id.power);
        assertEquals(38028, host.emitter.frequency);
        // Each cycle count becomes count × 1000000 / frequency in integer division: 342 gives
        // 8993, 171 gives 4496 (4496.7 cut down) and 21 gives 552.
        assertArrayEquals(LEAD_AT_38028_HZ, Arrays.copyOf(host.emitter.pattern, 3));
        // 68 entries: the lead mark and space, 32 mark-space bit pairs, a closing mark and the gap
        // add up to this.
        assertEquals(68, host.emitter.pattern.length);
        // 1673 × 1000000 still fits in an int, and dividing by 38028 gives 43993.
        assertEquals(1673 * 1000000 / 38028, host.emitter.pattern[67]);
        int[] power = host.emitter.pattern;

        host.click(R.id.vol_plus);
        assertEquals(68, host.emitter.pattern.length);
        assertFalse(Arrays.equals(power, host.emitter.pattern));

        host.click(R.id.btn_back);
        dratedor_ACGUI second = (dratedor_ACGUI) host.click(host.find("Daewoo TV 2"));
        host.click(R.id.power);
        assertEquals(38000, host.emitter.frequency);
        // At 38000 Hz the same counts give 9000, 4500, 552 and, for a 64-cycle space, 1684.
        assertArrayEquals(new int[]{9000, 4500, 552, 1684}, Arrays.copyOf(host.emitter.pattern, 4));

        assertTrue(host.click(R.id.btn_back) instanceof dratedor_Main2Activity);
        // The remote's back button finishes it, and the host resumes the list.
        assertTrue(second.isFinishing());
    }

    @Test
    public void everyKeyOfBothRemotesSends() throws Exception {
        int[] keys = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven,
                R.id.eight, R.id.nine, R.id.power, R.id.ok, R.id.mute, R.id.menu, R.id.exit, R.id.up_arrow,
                R.id.down_arrow, R.id.right_arrow, R.id.left_arrow, R.id.vol_plus, R.id.vol_minus, R.id.ch_minus,
                R.id.ch_plus, R.id.back, R.id.audio, R.id.zoom, R.id.guide, R.id.picture, R.id.display, R.id.last,
                R.id.sleep, R.id.fav, R.id.av};
        host.start();
        host.click(R.id.btn_remotes);
        for (String remote : new String[]{"Daewoo TV 1", "Daewoo TV 2"}) {
            host.click(host.find(remote));
            for (int key : keys) {
                // Cleared before each key, so a key that sends nothing fails even when its code
                // matches the previous one.
                host.emitter.pattern = null;
                host.click(key);
                assertNotNull(remote + " " + host.top().getResources().getResourceEntryName(key), host.emitter.pattern);
            }
            host.click(R.id.btn_back);
        }
    }

    @Test
    public void withLGIRst2TheLgBlasterSends() throws Exception {
        // Written before the remote opens so its setup sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences("spwremote", Context.MODE_PRIVATE)
                .edit().putBoolean("LGIRst2", true).commit();
        dratedor_ACGUI remote = openRemote("Daewoo TV 1");
        assertTrue(remote.mIR_ready);
        // With the flag set, the remote is ready with no CIR object, yet the power key still
        // reaches the same emitter with the same scaled timings.
        assertNull(remote.CIR);

        host.click(R.id.power);
        assertEquals(38028, host.emitter.frequency);
        assertArrayEquals(LEAD_AT_38028_HZ, Arrays.copyOf(host.emitter.pattern, 3));
    }

    @Test
    public void onHtcBelowApi23TheHtcApiSendsCyclesUnscaled() throws Exception {
        ShadowBuild.setManufacturer("HTC");
        // SDK_INT is a static final field, so it is set by reflection.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        openRemote("Daewoo TV 2");

        host.click(R.id.power);
        assertEquals(38000, host.emitter.frequency);
        assertArrayEquals(new int[]{342, 171, 21, 64}, Arrays.copyOf(host.emitter.pattern, 4));
    }

    @Test
    public void withNoEmitterNothingIsSentAndTheIrdaErrorShows() throws Exception {
        host.start();
        // Turned off after start has published the emitter, so the remote opened next finds no IR
        // service.
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false);
        host.click(R.id.btn_remotes);
        host.click(host.find("Daewoo TV 1"));

        host.click(R.id.power);
        assertNull(host.emitter.pattern);
        assertEquals("Error transmitting IR signal... Your phone or tablet has IR ?", ShadowToast.getTextOfLatestToast());
    }
}
