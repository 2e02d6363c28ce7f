/*
 * Static helpers that report whether the device's active network runs over Wi‑Fi or cellular, and
 * that show long toasts from any thread. checkNetworkConnection looks up the ConnectivityManager
 * system service and passes it to the capability check. The delay and disconnect helpers pass
 * fixed messages to showToast, which sends the toast to the main looper when it is called off the
 * main thread.
 */
package com.taltato.deutschlernen_1.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class NetworkUtils {

    public static boolean checkNetworkConnection(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is reported as offline instead of throwing.
        if (connectivityManager == null) return false;

        return checkNetworkCapabilities(connectivityManager);
    }

    private static boolean checkNetworkCapabilities(ConnectivityManager connectivityManager) {
        Network activeNetwork = connectivityManager.getActiveNetwork();
        // With no active network there are no capabilities to read, so this comes back null and
        // the check below yields false.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);

        // Only Wi‑Fi and cellular transports count, so an active network on another transport,
        // such as Ethernet, returns false.
        return networkCapabilities != null && (
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        );
    }

    @SuppressWarnings("deprecation")
    private static boolean checkNetworkInfo(ConnectivityManager connectivityManager) {
        // Older NetworkInfo path: a network that is still connecting already counts as connected.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }



    /**
     * عرض رسالة Toast وتأكد من تنفيذها في الخيط الرئيسي
     */
    public static void showToast(Context context, String message) {
        // نفذ Toast في الـ UI thread إذا كنا خارج الـ main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } else {
            // Toast has to be shown from a thread with a Looper, so other threads post it to the
            // main looper and return before it appears.
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            );
        }
    }

    /**
     * عرض رسالة تأخير الفيديو
     */
    public static void showDelayToast(Context context) {
        showToast(context, "تأخر في تشغيل الفيديو بسبب الاتصال بالشبكة.");
    }

    /**
     * عرض رسالة انقطاع الاتصال بالإنترنت
     */
    public static void showDisconnectedToast(Context context) {
        showToast(context, "تم قطع الاتصال بالإنترنت أثناء التشغيل.");
    }

}
