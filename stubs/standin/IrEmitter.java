/*
 * Stand-in for the phone's IR hardware, which the host (Robolectric) does not have: an IR service
 * that reports an emitter and keeps and logs the last frequency and pattern it was asked to send.
 * The start command and the tests publish it as the "consumer_ir" service before the app runs.
 */
package standin;

import android.hardware.IConsumerIrService;
import android.util.Log;

import java.util.Arrays;

public class IrEmitter extends IConsumerIrService.Stub {
    public int frequency;
    public int[] pattern;

    @Override
    public boolean hasIrEmitter() {
        return true;
    }

    /**
     * Keeps any pattern; the platform service checks TRANSMIT_IR and rejects negative durations.
     */
    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        this.frequency = carrierFrequency;
        this.pattern = pattern.clone();
        Log.i("IrEmitter", carrierFrequency + " Hz " + Arrays.toString(pattern));
    }

    /** Carrier ranges, low and high in pairs: the common 30 kHz to 60 kHz. */
    @Override
    public int[] getCarrierFrequencies() {
        return new int[]{30000, 60000};
    }
}
