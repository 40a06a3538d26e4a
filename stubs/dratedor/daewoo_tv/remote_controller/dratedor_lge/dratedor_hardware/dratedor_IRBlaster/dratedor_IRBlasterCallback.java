/*
 * Stand-in for the callback of LG's IR blaster SDK (not served here).
 */
package dratedor.daewoo_tv.remote_controller.dratedor_lge.dratedor_hardware.dratedor_IRBlaster;

public interface dratedor_IRBlasterCallback {
    void newDeviceId(int deviceId);

    void learnIRCompleted(int deviceId);

    void IRBlasterReady();
}
