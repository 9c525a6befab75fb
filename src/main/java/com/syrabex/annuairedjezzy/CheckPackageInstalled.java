/*
 * Reports whether a package is installed by asking the PackageManager for its info: a successful
 * lookup means yes, and NameNotFoundException means no.
 */
package com.syrabex.annuairedjezzy;

import android.content.pm.PackageManager;

public class CheckPackageInstalled {
    PackageManager packageManager;

    public CheckPackageInstalled(PackageManager packageManagerArg)
    {
        packageManager = packageManagerArg;
    }
    public boolean isPackageInstalled(String packagename) {

        boolean appinstalled = false;
        try {
           packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            appinstalled = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            appinstalled = false;
        }
        return appinstalled;
    }

}
