/*
 * Opens WebDetailActivity3 from the home fragment through Anko's start helper, passing an empty
 * pair array so that no extras are added.
 */
package app.ui.click.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talleto.battery.saving.battery.ui.web.WebDetailActivity3;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 打开Web页面 Fragment View 的点击监听器
 */
public final class OpenWebPageClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        Pair[] pairs = new Pair[0];
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        FragmentActivity activity = fragment.requireActivity();
        AnkoInternals.internalStartActivity(activity, WebDetailActivity3.class, pairs);
    }

    public OpenWebPageClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
