// Stand-in for the social SDK: there is no social network here, so initialising does nothing.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
