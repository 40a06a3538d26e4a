package dratedor.daewoo_tv.remote_controller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.IConsumerIrService;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayDeque;
import java.util.Deque;

import standin.IrEmitter;

/**
 * Runs the app in Robolectric as a phone would: it starts the manifest's launcher activity, opens
 * each screen that the top screen starts and closes each one that finishes, resuming the one
 * below. The start command and the tests both go through it.
 */
class AppHost {
    /** The stand-in IR hardware of this run's phone. */
    final IrEmitter emitter = new IrEmitter();

    /**
     * Open screens, top first: push, pop and peek all work at the head. Every controller here has
     * gone through setup(), so it was created, started and resumed.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    /** Publishes the stand-in IR emitter, then starts the launcher activity. */
    Activity start() throws Exception {
        // Added before the launcher starts, so an IR service lookup made while a screen is created
        // finds this emitter.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, emitter);
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Found the way a phone's launcher finds it, from the manifest; with no launcher activity
        // resolveActivity gives null and this line throws.
        ActivityInfo info = app.getPackageManager().resolveActivity(launcher, 0).activityInfo;
        open(launcher.setClassName(info.packageName, info.name));
        // Runs the work the first screen posted to the main looper before it is returned.
        idle();
        return top();
    }

    /** The screen on top, or null once the task is ended. */
    Activity top() {
        // Null here means settle() popped every screen.
        return screens.isEmpty() ? null : screens.peek().get();
    }

    /**
     * An id missing from the top screen gives a null view, and the click then throws
     * NullPointerException.
     */
    Activity click(int id) throws Exception {
        return click(top().findViewById(id));
    }

    /** Taps the view, as a finger would, then opens or closes the screens that the tap started or finished. */
    Activity click(View view) throws Exception {
        // Climbs to the nearest clickable ancestor, so a tap on a row's text reaches the row's
        // listener; stops at the root if nothing is clickable.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return settle();
    }

    Activity back() throws Exception {
        // Calls the screen's own onBackPressed, so an override such as the launcher's Exit prompt
        // runs.
        top().onBackPressed();
        return settle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs after each tap or Back: closes the top screen if it finished, then opens the one it
     * started, if any.
     */
    private Activity settle() throws Exception {
        idle();
        Activity top = top();
        // Read before any screen is popped, from the screen that was on top during the tap;
        // reading takes the intent off the queue, so each start is opened once.
        Intent next = shadowOf(top).getNextStartedActivity();
        // finishAffinity goes ahead of a single finish: the whole stack is closed, top first.
        if (TaskShadow.affinityFinished) {
            TaskShadow.affinityFinished = false;
            while (!screens.isEmpty()) {
                screens.pop().pause().stop().destroy();
            }
        } else if (top.isFinishing()) {
            screens.pop().pause().stop().destroy();
            if (!screens.isEmpty()) {
                // Brings the screen beneath back as Android brings back a stopped activity:
                // restart, then resume.
                screens.peek().restart().resume();
            }
        }
        // Opened after the pops, so a screen that starts another and finishes itself is replaced
        // rather than covered.
        if (next != null) {
            open(next);
        }
        idle();
        return top();
    }

    private void open(Intent intent) throws Exception {
        if (!screens.isEmpty()) {
            // The covered screen is stopped but kept, ready for restart() when the one above
            // finishes.
            screens.peek().pause().stop();
        }
        // Only explicit intents can be opened: an intent with no component throws
        // NullPointerException here.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(screen, intent).setup());
    }

    /** The view with this text, description or id name on the top screen, or null. */
    View find(String name) {
        return find(top().getWindow().getDecorView(), name);
    }

    private static View find(View view, String name) {
        // An INVISIBLE or GONE view is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Checked in the order text, description, id name; an id of 0 or below has no entry name,
        // so it is not looked up.
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText())
                || name.contentEquals(String.valueOf(view.getContentDescription()))
                || view.getId() > 0 && name.equals(view.getResources().getResourceEntryName(view.getId()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so when two views share a name the first one wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the top screen shows: its name, then each visible text and image, one a line. */
    String describe() {
        StringBuilder out = new StringBuilder(top().getClass().getSimpleName() + " \"" + top().getTitle() + "\"\n");
        // Starts at the content view, so window decor is left out; the header line gives the class
        // and title.
        describe(top().findViewById(android.R.id.content), out);
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Goes ahead of the ViewGroup branch: a WebView is a ViewGroup, and its page address says
        // more than its children.
        if (view instanceof WebView) {
            out.append("  page: ").append(shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.append("  ").append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ImageView && view.getId() > 0) {
            CharSequence name = view.getContentDescription();
            int picture = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            out.append("  image: ").append(name != null ? name : view.getResources().getResourceEntryName(view.getId()))
                    .append(" [").append(view.getResources().getResourceEntryName(picture)).append("]\n");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Tells the host that a screen ended its whole task, which Robolectric alone doesn't. */
    @Implements(Activity.class)
    public static class TaskShadow extends ShadowActivity {
        /**
         * Static, so every host in the JVM shares it; settle() clears it as soon as it acts on it.
         */
        static boolean affinityFinished;

        @Implementation
        @Override
        protected void finishAffinity() {
            affinityFinished = true;
            // Only records the call; Robolectric's own finishAffinity still runs.
            super.finishAffinity();
        }
    }
}
