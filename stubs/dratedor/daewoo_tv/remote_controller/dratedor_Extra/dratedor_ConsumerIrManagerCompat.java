/*
 * Stand-in for HTC's IR API (not served here): it hands each pattern on, as it is given, to the
 * platform's ConsumerIrManager.
 */
package dratedor.daewoo_tv.remote_controller.dratedor_Extra;

import android.content.Context;
import android.hardware.ConsumerIrManager;

public class dratedor_ConsumerIrManagerCompat {
    private final Context context;
    private ConsumerIrManager manager;

    private dratedor_ConsumerIrManagerCompat(Context context) {
        this.context = context;
    }

    public static dratedor_ConsumerIrManagerCompat createInstance(Context context) {
        return new dratedor_ConsumerIrManagerCompat(context);
    }

    /** Connects to the device's IR service; transmit works only after it. */
    public void start() {
        manager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    public void transmit(int frequency, int[] pattern) {
        manager.transmit(frequency, pattern);
    }
}
