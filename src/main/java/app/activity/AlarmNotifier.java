/*
 * Holds an alarm tag string and a main-thread handler that cancels one fixed notification when it
 * receives message 1010.
 */
package app.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talleto.battery.saving.battery.app.MyApplication;

import java.util.concurrent.TimeUnit;

public class AlarmNotifier {

    /**
     * Assigned once, when the class is initialised.
     */
    public static String alarmIntentTag;

    static {
        TimeUnit.SECONDS.toMillis(1L);
        new NotificationCancelHandler();
        alarmIntentTag = "ALARM_INTENT_TAG_YUN";
    }
    
    public static class NotificationCancelHandler extends Handler {
        public NotificationCancelHandler() {
            // Binding to the main looper makes handleMessage run on the main thread, whichever
            // thread sends the message.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 消息 1010 时取消指定通知
            if (msg.what == 1010) {
                // Uses the application context, so no activity needs to be alive when the message
                // is handled.
                Context baseContext = MyApplication.Companion.getInstance().getApplicationContext();
                NotificationManager notificationManager = (NotificationManager) baseContext.getSystemService(Context.NOTIFICATION_SERVICE);
                // Cancellation matches both tag and id, so a notification with id 101100 but
                // another tag is left in place.
                notificationManager.cancel("AA_TAG1_XY_SUPER_YUN", 101100);
            }
        }
    }
}
