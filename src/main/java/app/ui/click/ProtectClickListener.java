/*
 * Click listener held by the main activity that opens the protect screen with an explicit intent
 * carrying no extras.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import com.talleto.battery.saving.battery.ui.MainActivity;
import com.talleto.battery.saving.battery.ui.mine.ProtectActivity;

public final class ProtectClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, ProtectActivity.class));
    }

    public ProtectClickListener(MainActivity a) {
        activity = a;
    }
}
