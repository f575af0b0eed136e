/*
 * Drives the app by hand: one activity field holds the screen being shown, and open() and run()
 * call each other so that any intent naming a component replaces it. Each tap is looked up in a
 * showing dialog before the activity's window, and each step ends in run(), which advances time,
 * follows intents and prints.
 */
package com.jalvano.monlogj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The app's start on its host, Robolectric: `mvn -q test -Dtest=Launch [-Dactivity=CLASS]
 * [-Dtaps=ID_OR_TEXT,...,back]`. Starts the launcher activity (or -Dactivity), lets the main looper
 * run as a device would and prints the screen; then, for each tap, taps the view with that id name
 * or shown text (an open dialog first), follows the intent the app started and prints again.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private Activity activity;

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity");
        // Without -Dactivity the package's launcher intent is used; with it, the named class is
        // started inside the same package.
        Intent intent = name == null
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.jalvano.monlogj")
                : new Intent().setClassName("com.jalvano.monlogj", name);
        open(intent);
        String taps = System.getProperty("taps", "");
        // An empty -Dtaps gives no taps, since "".split(",") would give one empty tap.
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            System.out.println("> " + tap);
            Dialog dialog = dialog();
            if (tap.equals("back")) {
                // back goes to a showing dialog first, as on a device, so it closes the dialog
                // rather than the screen under it.
                if (dialog != null) dialog.onBackPressed(); else activity.onBackPressed();
            } else {
                View view = dialog == null ? null : find(dialog.getWindow().getDecorView(), tap);
                view = view != null ? view : find(activity.getWindow().getDecorView(), tap);
                if (view == null) throw new IllegalArgumentException("no view " + tap);
                while (!view.isClickable()) view = (View) view.getParent();
                view.performClick();
            }
            run();
        }
    }

    private void open(Intent intent) throws Exception {
        activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        run();
    }

    /** Lets the looper run for 3 s, follows what the app started, and prints the screen. */
    private void run() throws Exception {
        // Three simulated seconds cover the stub ads' one-second loads and delayed starts such as
        // the splash screen's 2500 ms wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An intent naming a component opens that activity and recurses through run(), so a chain
        // of screens is followed to its end; intents without one, such as a chooser or a store
        // link, are only printed.
        if (next != null && next.getComponent() != null) {
            open(next);
            return;
        }
        if (next != null) System.out.println("started " + describe(next));
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        Dialog dialog = dialog();
        if (dialog != null) print(dialog.getWindow().getDecorView());
        print(activity.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns a dialog after it is dismissed, so only a showing one
        // counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(intent.getAction() + " data=" + intent.getData() + " type=" + intent.getType());
        Bundle extras = intent.getExtras();
        // Nested intents, such as a chooser's EXTRA_INTENT, are described recursively under their
        // key.
        for (String key : extras == null ? new String[0] : extras.keySet().toArray(new String[0])) {
            Object value = extras.get(key);
            text.append("\n  ").append(key).append(": ").append(value instanceof Intent ? describe((Intent) value) : value);
        }
        return text.toString();
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The view below root with that id name, else the shown one with that text. */
    static View find(View root, String tap) {
        // getIdentifier gives 0 for an unknown name, and a known id may not be inside this root,
        // so both cases fall back to matching shown text.
        int id = root.getResources().getIdentifier(tap, "id", "com.jalvano.monlogj");
        View view = id == 0 ? null : root.findViewById(id);
        return view != null ? view : withText(root, tap);
    }

    private static View withText(View view, String tap) {
        // Depth-first, so the first shown TextView in child order with exactly that text wins.
        if (view.isShown() && view instanceof TextView && tap.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), tap);
            if (found != null) return found;
        }
        return null;
    }
}
