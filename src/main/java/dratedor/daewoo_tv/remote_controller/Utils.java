/*
 * Scales design pixel values to the current screen and applies them to a view's layout params.
 */
package dratedor.daewoo_tv.remote_controller;

import android.content.Context;
import android.view.View;

public class Utils {
    public static void setSize(Context context, View view, int widthDp, int heightDp, boolean isHigh) {
        // Width always scales by w, and isHigh picks h or w for the height. The existing params
        // are changed in place.
        view.getLayoutParams().width = w(context, widthDp);
        if (isHigh)
            view.getLayoutParams().height = h(context, heightDp);
        else view.getLayoutParams().height = w(context, heightDp);
    }

    public static int w(Context context, int xDp) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Uses a base of 1080, so on a 720-wide screen 300 becomes 200.
        return (screenWidth * xDp / 1080);
    }

    public static int h(Context context, int xDp) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Also uses screen width, but over 1920, e.g. 1080 wide with 143 gives 80.
        return ((screenWidth) * xDp / 1920);
    }
}
