/*
 * Dialog button handler whose onClick ignores the dialog and the button index and does nothing; it
 * only keeps the MainActivity it was given.
 */
package app.ads;

import android.content.DialogInterface;

import techno.info.cpucoolor.MainActivity;

public class AlertCancelListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public AlertCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
