/*
 * Robolectric tests of the splash screen's install check, which goes by the installer name that
 * the package manager reports. Without setup the installer is not the Play Store, so the first
 * test meets the warning dialog; the second test sets the Play Store as the installer and checks
 * the timed move home.
 */
package com.jalvano.monlogj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalvano.monlogj.ui.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anInstallTheStoreDidNotMakeIsWarnedOff() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so back or a tap outside cannot dismiss the warning; only its buttons
        // can.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Warning", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(app.getString(R.string.warning), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // Install opens the store listing as a view intent, which is read back as the next started
        // activity.
        Launch.find(dialog.getWindow().getDecorView(), "Install").performClick();
        Intent store = MainActivityTest.next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.jalvano.monlogj", store.getDataString());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aStoreInstallGoesHome2500msLater() {
        app.getPackageManager().setInstallerPackageName("com.jalvano.monlogj", "com.android.vending");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // 2400 ms and then 100 ms bracket the 2500 ms delay: nothing starts before it, and
        // MainActivity starts at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(MainActivityTest.next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), MainActivityTest.next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
