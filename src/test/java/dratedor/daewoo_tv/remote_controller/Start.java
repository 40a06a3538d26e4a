package dratedor.daewoo_tv.remote_controller;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The README's start command: starts the app in Robolectric and prints what its launcher screen
 * shows. Each name in the "taps" property (comma-separated) is then tapped in turn, a view's text,
 * description or id name, or "Back" for the Back key, and what follows is printed. It is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.start();
        System.out.print(host.describe());
        // With no "taps" the default "" splits into one empty name, which is skipped, so only the
        // launcher is printed.
        for (String tap : System.getProperty("taps", "").split(",")) {
            String name = tap.trim();
            if (name.isEmpty()) {
                continue;
            }
            System.out.println("\n> tap " + name);
            // Compared by reference below, so a pattern is printed only when a new one was stored.
            int[] sent = host.emitter.pattern;
            View view = host.find(name);
            Activity top = host.top();
            // Checked before any view lookup: "Back" always means the Back key, even where a view
            // carries that name.
            if (name.equals("Back")) {
                top = host.back();
            } else if (view != null) {
                top = host.click(view);
            } else {
                System.out.println("nothing called " + name + " on this screen");
            }
            if (host.emitter.pattern != sent) {
                System.out.println("IR sent: " + host.emitter.frequency + " Hz " + Arrays.toString(host.emitter.pattern));
            }
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                // Reset so the same toast is not printed again after the next tap.
                ShadowToast.reset();
            }
            // Null once the task has ended, as after Yes on the Exit screen.
            if (top == null) {
                System.out.println("the app has ended");
                return;
            }
            System.out.print(host.describe());
        }
    }
}
