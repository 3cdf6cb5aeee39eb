/*
 * Checks the power-save screen's two option toggles and its percentage field on click. It then
 * either shows a warning toast or confirms and closes the screen. The checks run in a fixed order,
 * so each click shows exactly one toast.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.mine.PowerSaveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PowerSaveClickListener implements View.OnClickListener {

    public final PowerSaveActivity activity;

    public PowerSaveClickListener(PowerSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // When remind4 is selected, et_price must not be empty. An empty field shows a toast
        // asking for a battery percentage, and the screen stays open.
        if (((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind4)).isSelected() && TextUtils.isEmpty(((EditText) activity._$_findCachedViewById(R.id.et_price)).getText())) {
            Toast.makeText(activity, "请设置电量百分比！", Toast.LENGTH_SHORT).show();
        } else if (!((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind)).isSelected() && !((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind4)).isSelected()) {
            Toast.makeText(activity, "请设置省电方案！", Toast.LENGTH_SHORT).show();
        } else {
            // Reached when at least one option is selected and, if remind4 is on, a percentage is
            // filled in. The long success toast is shown before the screen finishes.
            Toast.makeText(activity, "开启成功！", Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
