/*
 * Click listener on the home fragment that opens the system's power usage summary, after first
 * asking the package manager whether any activity handles that action.
 */
package app.ui.click.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

/**
 * 首页 Fragment View 的点击监听器
 */
public final class PowerUsageClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        // getContext returns null once the fragment is detached, so the click must arrive while
        // the fragment is still attached.
        Context context = fragment.getContext();
        ResolveInfo resolveActivity = context.getPackageManager().resolveActivity(intent, 0);
        // Without a handler the launch is skipped.
        if (resolveActivity != null) {
            fragment.startActivity(intent);
        }
    }

    public PowerUsageClickListener(HomeFragment a) {
        this.fragment = a;
    }
}
