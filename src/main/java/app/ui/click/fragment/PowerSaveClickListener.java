/*
 * Opens PowerSaveActivity from the home fragment's activity through Anko's internalStartActivity,
 * passing an empty pair array so the launch intent carries no extras.
 */
package app.ui.click.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talleto.battery.saving.battery.ui.mine.PowerSaveActivity;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.Intrinsics;

public final class PowerSaveClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public PowerSaveClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Pair[] pairs = new Pair[0];
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives.
        FragmentActivity activity = homeFragment.requireActivity();
        AnkoInternals.internalStartActivity(activity, PowerSaveActivity.class, pairs);
    }
}
