// Stand-in for the App Inventor component runtime, written for this app's compiled screens.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** The activity every screen is. */
public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    /** Whether the screen takes the classic look; the stand-in draws every screen alike. */
    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
