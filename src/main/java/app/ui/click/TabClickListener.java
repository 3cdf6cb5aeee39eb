/*
 * Switches the main activity's bottom bar to its second tab and shows the home fragment there, all
 * within one fragment transaction. A click on a tab that is already selected returns at once, so
 * the fragment is neither added again nor shown again. Otherwise all three tabs are first reset to
 * their unselected text colour and icon, and the status bar is set to dark text. Only then is the
 * second tab restyled and marked selected. The home fragment is stored on the activity and is
 * created only on the first switch.
 */
package app.ui.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.MainActivity;

import app.ui.click.fragment.HomeFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;

public final class TabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        //首页
        if (((LinearLayout) activity._$_findCachedViewById(R.id.ll_two)).isSelected()) return;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // The home fragment is hidden here before the reset and shown again further down in the
        // same transaction, so once committed it ends up visible.
        HomeFragment homeFragment = activity.homeFragment;
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        ((LinearLayout) activity._$_findCachedViewById(R.id.ll_one)).setSelected(false);
        ((LinearLayout) activity._$_findCachedViewById(R.id.ll_three)).setSelected(false);
        ((LinearLayout) activity._$_findCachedViewById(R.id.ll_two)).setSelected(false);
        ((TextView) activity._$_findCachedViewById(R.id.tv_one)).setTextColor(activity.getResources().getColor(2131034194));
        ((TextView) activity._$_findCachedViewById(R.id.tv_two)).setTextColor(activity.getResources().getColor(2131034194));
        ((TextView) activity._$_findCachedViewById(R.id.tv_three)).setTextColor(activity.getResources().getColor(2131034194));
        ((ImageView) activity._$_findCachedViewById(R.id.iv_one)).setImageResource(2131493009);
        ((ImageView) activity._$_findCachedViewById(R.id.iv_two)).setImageResource(2131492975);
        ((ImageView) activity._$_findCachedViewById(R.id.iv_three)).setImageResource(2131493054);
        ImmersionBar statusBarHelper = ImmersionBar.with(activity);
        statusBarHelper.statusBarDarkFont(true, 0.2f);
        statusBarHelper.init();
        // The first switch adds a new fragment to the container and keeps it on the activity;
        // later switches reuse that same instance through show.
        if (activity.homeFragment == null) {
            // 首页Fragment
            activity.homeFragment = new HomeFragment();
            fragmentTransaction.add(R.id.fl_container, activity.homeFragment);
        } else {
            fragmentTransaction.show(activity.homeFragment);
        }
        ((TextView) activity._$_findCachedViewById(R.id.tv_two)).setTextColor(activity.getResources().getColor(2131034165));
        ((ImageView) activity._$_findCachedViewById(R.id.iv_two)).setImageResource(2131492976);
        ((LinearLayout) activity._$_findCachedViewById(R.id.ll_two)).setSelected(true);
        // None of the hide, add or show calls take effect until this commit, and the fragment
        // manager carries it out later rather than at once.
        fragmentTransaction.commit();
    }

    public TabClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
