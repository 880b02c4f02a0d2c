/*
 * Reports whether the application context sees an active network that is connected or connecting.
 * It returns false when the connectivity service or the active network info is missing, checking
 * each in turn before dereferencing it.
 */
package pl.lanvovio.dietandtraining.core.util;

import android.content.Context;
import android.net.ConnectivityManager;

import pl.lanvovio.dietandtraining.BaseApplication;

public class ConnectivityUtils {
    public static boolean isNetworkAvailable() {
        Context context = BaseApplication.Companion.getInstance();
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager != null &&
                connectivityManager.getActiveNetworkInfo() != null &&
                connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }
}
