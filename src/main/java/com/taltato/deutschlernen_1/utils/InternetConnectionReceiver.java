package com.taltato.deutschlernen_1.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Listens for connectivity broadcasts. It shows the optional button while offline and hides it
 * when online, and shows at most one toast per disconnection.
 */
public class InternetConnectionReceiver extends BroadcastReceiver {
    private final Context context; // `final` لأنه لن يتغير بعد التهيئة
    /**
     * Set by the first no-connectivity broadcast and cleared by the next connected one, so
     * repeated offline broadcasts do not stack toasts.
     */
    private boolean hasShownToast = false;

    /**
     * AppCompatButton يُستخدم لإخفاء أو إظهار العناصر في واجهة المستخدم بناءً على الاتصال بالإنترنت.
     */
    private AppCompatButton button;

    // Constructor
    public InternetConnectionReceiver(Context context) {
        // Toasts use this stored context, not the one passed to onReceive.
        this.context = context;
    }
    // Setter لتعيين الزر
    public void setButton(AppCompatButton button) {
        this.button = button;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // A missing extra defaults to false, which counts as connected.
            boolean noConnectivity = intent.getBooleanExtra(
                    ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            handleConnectivityChange(noConnectivity);
        }
    }

    /**
     * إظهار أو إخفاء العناصر والرسائل بناءً على حالة الاتصال.
     *
     * @param noConnectivity true إذا كان الجهاز غير متصل بالإنترنت، false إذا كان متصلاً.
     */
    private void handleConnectivityChange(boolean noConnectivity) {
        // إذا كان هناك كائن (button)، فسيقوم بإظهار أو إخفاء الزر.
        if (button != null) {
            // إظهار الزر عند انقطاع الاتصال وإخفاؤه عند توفره
            button.setVisibility(noConnectivity ? View.VISIBLE : View.GONE);
        }

        // التحقق مما إذا كان الاتصال مقطوعاً ولم يتم عرض الرسالة من قبل
        if (noConnectivity && !hasShownToast) {
            // عرض الرسالة مرة واحدة وتحديث الحالة
            showToast();
            hasShownToast = true;
        } else if (!noConnectivity) {
            // عند عودة الاتصال بالإنترنت، يتم إعادة تعيين الحالة
            hasShownToast = false;
        }
    }


    /**
     * عرض رسالة Toast.
     */
    private void showToast() {
        Toast.makeText(context,
                "الرجاء الاتصال بالإنترنت",
                Toast.LENGTH_SHORT).show();
    }
}
