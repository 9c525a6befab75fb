// Stand-in for the social SDK's event logger: there is no server here, so nothing is logged.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static void activateApp(Context context) {
    }
}
