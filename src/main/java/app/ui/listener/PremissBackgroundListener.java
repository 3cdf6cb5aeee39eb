/*
 * A click handler that forwards to the activity's Xiaomi or vivo permission handler and passes the
 * activity itself as the argument. The two checks are separate ifs, but one string cannot equal
 * both values, so at most one handler runs per click.
 */
package app.ui.listener;

import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.PremissActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same behaviour as PremissAutostartListener: it handles only "Xiaomi" and "vivo", with exact
 * case-sensitive matching.
 */
public final class PremissBackgroundListener implements View.OnClickListener {
    public final PremissActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null manufacturer equals neither literal and is ignored.
        if (Intrinsics.areEqual("Xiaomi", activity.manufacturer)) {
            activity.handleXiaomiPermission(activity);
        }
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            activity.handleVivoPermission(activity);
        }
    }

    public PremissBackgroundListener(PremissActivity activity) {
        this.activity = activity;
    }
}
