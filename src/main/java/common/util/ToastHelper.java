/*
 * Shows a toast on the utilcode application context, so callers need no Context of their own.
 */
package common.util;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastHelper {
    /**
     * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
     */
    public static void show(String text, int duration) {
        Toast.makeText(Utils.getApp(), text, duration).show();
    }
}
