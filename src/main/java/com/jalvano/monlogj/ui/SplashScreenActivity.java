/*
 * Gates entry to the app on MyApp.isValidInstall. When the check passes, MainActivity is started
 * after 2500 ms and the splash finishes. When it fails, a dialog that cannot be cancelled offers
 * either opening this app's store page or closing the splash.
 */
package com.jalvano.monlogj.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.jalvano.monlogj.MainActivity;
import com.jalvano.monlogj.R;
import com.jalvano.monlogj.tools.MyApp;

public class SplashScreenActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        if (MyApp.isValidInstall(this)){
            // The Handler binds to the looper of the thread running onCreate, the main thread, so
            // the delayed start runs on the UI thread 2500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This method will be executed once the timer is over
                    // Start your app main activity
                    startActivity(new Intent(getBaseContext(), MainActivity.class));
                    finish();
                }
            }, 2500);
        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Warning");
            builder.setMessage(R.string.warning);
            // With cancelling disabled, back presses and outside touches leave the dialog open, so
            // the user has to choose Close or the install button.
            builder.setCancelable(false);
            Button install=new Button(getBaseContext());
            install.setText(R.string.install);
            install.setBackgroundColor(getResources().getColor(R.color.purple_500));
            install.setTextColor(getResources().getColor(R.color.gnt_black));
            builder.setView(install);

            builder.setNegativeButton("Close", null);
            final AlertDialog dialog = builder.create();
            dialog.show();
            // getButton returns null until the dialog is shown, so the listener is set after
            // show(). Replacing the default click handler also removes the automatic dismiss,
            // which is why dismiss is called explicitly before finishing.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }

            });

            install.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)

                {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }

            });
        }

    }
}
