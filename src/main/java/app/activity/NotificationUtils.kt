/*
 * Reports whether this app may post notifications, overall and for one channel. The overall check
 * takes the support library's answer first. From Android O on, it then asks the notification
 * service itself through reflection; below O, it asks AppOpsManager for the post-notification op
 * instead. The channel check reads the channel's importance from NotificationManager, and neither
 * method keeps any state.
 */
package app.activity

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationUtils {
    /**
     * 判断通知是否打开
     */
    fun areNotificationsEnabled(context: Context): Boolean {
        // Starts as the public API's answer, which stands if the reflective lookup on O and later
        // fails.
        var isOpened = androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()
        // The branch depends on the SDK level. From O on, the service's per-package answer
        // replaces the compat value. Below O, the app-ops result is returned directly and the
        // compat value is never used.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val appInfo = context.applicationInfo
                val pkg = context.applicationContext.packageName
                val uid = appInfo.uid
                try {
                    val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Both getService and areNotificationsEnabledForPackage are looked up as
                    // declared methods and made accessible. They are then invoked with this
                    // package's name and uid.
                    val getServiceMethod = nm.javaClass.getDeclaredMethod("getService")
                    getServiceMethod.isAccessible = true
                    val service = getServiceMethod.invoke(nm)
                    val enabledMethod = service.javaClass.getDeclaredMethod("areNotificationsEnabledForPackage", String::class.java, Int::class.javaPrimitiveType)
                    enabledMethod.isAccessible = true
                    isOpened = enabledMethod.invoke(service, pkg, uid) as Boolean
                } catch (e: Exception) {
                }
            }
            else -> {
                val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val appInfo = context.applicationInfo
                val pkg = context.applicationContext.packageName
                val uid = appInfo.uid
                try {
                    val appOpsClass = Class.forName(AppOpsManager::class.java.name)
                    val checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String::class.java)
                    // OP_POST_NOTIFICATION is a static field, so the object passed to get is
                    // ignored. Only MODE_ALLOWED counts as enabled, and any reflective failure
                    // here reports false.
                    val opPostNotification = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")
                    val value = opPostNotification.get(Int::class.java) as Int
                    return (checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) as Int) == AppOpsManager.MODE_ALLOWED
                } catch (e: Exception) {
                    return false
                }
            }
        }
        return isOpened
    }

    /**
     * 判断渠道是否打开
     */
    fun isChannelEnabled(context: Context, channelId: String?): Boolean {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A channel that does not exist yields false. An existing channel counts as enabled for
        // any importance except IMPORTANCE_NONE, so IMPORTANCE_LOW still gives true.
        val channel = manager.getNotificationChannel(channelId) ?: return false
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }
}
