/*
 * Stand-in for LG's IR blaster SDK (not served here): it hands each pattern on to the platform's
 * ConsumerIrManager.
 */
package dratedor.daewoo_tv.remote_controller.dratedor_lge.dratedor_hardware.dratedor_IRBlaster;

import android.content.Context;
import android.hardware.ConsumerIrManager;

public class dratedor_IRBlaster {
    private final ConsumerIrManager manager;

    private dratedor_IRBlaster(ConsumerIrManager manager) {
        this.manager = manager;
    }

    private static ConsumerIrManager manager(Context context) {
        return (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /** True when the device has an IR emitter. */
    public static boolean isSdkSupported(Context context) {
        ConsumerIrManager manager = manager(context);
        return manager != null && manager.hasIrEmitter();
    }

    /** A blaster on the device's emitter; it is ready at once, and tells the callback so. */
    public static dratedor_IRBlaster getIRBlaster(Context context, dratedor_IRBlasterCallback callback) {
        dratedor_IRBlaster blaster = new dratedor_IRBlaster(manager(context));
        callback.IRBlasterReady();
        return blaster;
    }

    /** Transmits the pattern, in microseconds, on the carrier frequency in hertz. */
    public void sendIRPattern(int frequency, int[] pattern) {
        manager.transmit(frequency, pattern);
    }
}
