/*
 * Click listener that sends the user to overlay-permission settings. If the activity's
 * manufacturer field equals "vivo", it hands off to the activity's own vivo settings method and
 * returns. Otherwise it opens the system ACTION_MANAGE_OVERLAY_PERMISSION screen for this app.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.PremissActivity;

import kotlin.jvm.internal.Intrinsics;
import core.text.format.util.StringBuilders;

/**
 * 悬浮窗权限请求监听器。
 * vivo 机型交给页面自己的处理逻辑，其他机型打开系统悬浮窗权限设置页。
 */
public final class PermissionRequestListener implements View.OnClickListener {

    private final PremissActivity activity;

    public PermissionRequestListener(PremissActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // areEqual handles null, and the match is case-sensitive, so a value such as "Vivo" takes
        // the general path.
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            activity.openVivoPermissionSettings(activity);
            return;
        }

        // 打开系统悬浮窗权限设置页
        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // The data URI is "package:" followed by this app's package name, which limits the
        // settings screen to this app.
        Intent intent = new Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse(StringBuilders.builder("package:")
                        .append(activity.getPackageName()).toString()));
        activity.startActivity(intent);
    }
}
