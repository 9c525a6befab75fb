/*
 * Reports whether the device has an active network that is currently connected, using the given
 * context to reach the connectivity service.
 */
package com.syrabex.annuairedjezzy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternetConnectivity {
    public boolean isConnected(Context context) {
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
