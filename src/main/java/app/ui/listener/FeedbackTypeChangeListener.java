/*
 * Keeps the text colours of four feedback-type radio buttons in step with the group's selection.
 * On each change the checked button gets colorAccent and the other three get tv_c2c. Every button
 * is found through the activity's cached-view lookup and recoloured through
 * TextColorHelper.applyTextColor. Each branch sets all four buttons, so the result does not depend
 * on which button was highlighted before.
 */
package app.ui.listener;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.mine.FeedbackActivity;

import app.common.util.format.TextColorHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * 反馈类型切换时，高亮选中项的文字颜色
 */
public final class FeedbackTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The screen that owns the four radio buttons. It supplies both the view lookup and the
     * context that colour resources are resolved against.
     */
    public final FeedbackActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Every case recolours the buttons in the same order (rb_jy, rb_ts, rb_gz, rb_qt). The
        // cases differ only in which one receives colorAccent.
        switch (checkedId) {
            // rb_gz checked: rb_gz gets colorAccent and the others get tv_c2c.
            case R.id.rb_gz /*2131231363*/:
                RadioButton rb_jy = (RadioButton) activity._$_findCachedViewById(R.id.rb_jy);
                // The string and "receiver$0" arguments are names used by
                // TextColorHelper.applyTextColor. The color resource is resolved against the
                // activity.
                TextColorHelper.applyTextColor(rb_jy, "rb_jy", activity, R.color.tv_c2c, rb_jy, "receiver$0");
                RadioButton rb_ts = (RadioButton) activity._$_findCachedViewById(R.id.rb_ts);
                TextColorHelper.applyTextColor(rb_ts, "rb_ts", activity, R.color.tv_c2c, rb_ts, "receiver$0");
                RadioButton rb_gz = (RadioButton) activity._$_findCachedViewById(R.id.rb_gz);
                TextColorHelper.applyTextColor(rb_gz, "rb_gz", activity, R.color.colorAccent, rb_gz, "receiver$0");
                RadioButton rb_qt = (RadioButton) activity._$_findCachedViewById(R.id.rb_qt);
                TextColorHelper.applyTextColor(rb_qt, "rb_qt", activity, R.color.tv_c2c, rb_qt, "receiver$0");
                return;
            // rb_jy checked: only rb_jy gets colorAccent.
            case R.id.rb_jy /*2131231364*/:
                RadioButton rb_jy2 = (RadioButton) activity._$_findCachedViewById(R.id.rb_jy);
                TextColorHelper.applyTextColor(rb_jy2, "rb_jy", activity, R.color.colorAccent, rb_jy2, "receiver$0");
                RadioButton rb_ts2 = (RadioButton) activity._$_findCachedViewById(R.id.rb_ts);
                TextColorHelper.applyTextColor(rb_ts2, "rb_ts", activity, R.color.tv_c2c, rb_ts2, "receiver$0");
                RadioButton rb_gz2 = (RadioButton) activity._$_findCachedViewById(R.id.rb_gz);
                TextColorHelper.applyTextColor(rb_gz2, "rb_gz", activity, R.color.tv_c2c, rb_gz2, "receiver$0");
                RadioButton rb_qt2 = (RadioButton) activity._$_findCachedViewById(R.id.rb_qt);
                TextColorHelper.applyTextColor(rb_qt2, "rb_qt", activity, R.color.tv_c2c, rb_qt2, "receiver$0");
                return;
            // rb_qt checked: only rb_qt gets colorAccent.
            case R.id.rb_qt /*2131231365*/:
                RadioButton rb_jy3 = (RadioButton) activity._$_findCachedViewById(R.id.rb_jy);
                TextColorHelper.applyTextColor(rb_jy3, "rb_jy", activity, R.color.tv_c2c, rb_jy3, "receiver$0");
                RadioButton rb_ts3 = (RadioButton) activity._$_findCachedViewById(R.id.rb_ts);
                TextColorHelper.applyTextColor(rb_ts3, "rb_ts", activity, R.color.tv_c2c, rb_ts3, "receiver$0");
                RadioButton rb_gz3 = (RadioButton) activity._$_findCachedViewById(R.id.rb_gz);
                TextColorHelper.applyTextColor(rb_gz3, "rb_gz", activity, R.color.tv_c2c, rb_gz3, "receiver$0");
                RadioButton rb_qt3 = (RadioButton) activity._$_findCachedViewById(R.id.rb_qt);
                TextColorHelper.applyTextColor(rb_qt3, "rb_qt", activity, R.color.colorAccent, rb_qt3, "receiver$0");
                return;
            // rb_ts checked: only rb_ts gets colorAccent.
            case R.id.rb_ts /*2131231366*/:
                RadioButton rb_jy4 = (RadioButton) activity._$_findCachedViewById(R.id.rb_jy);
                TextColorHelper.applyTextColor(rb_jy4, "rb_jy", activity, R.color.tv_c2c, rb_jy4, "receiver$0");
                RadioButton rb_ts4 = (RadioButton) activity._$_findCachedViewById(R.id.rb_ts);
                TextColorHelper.applyTextColor(rb_ts4, "rb_ts", activity, R.color.colorAccent, rb_ts4, "receiver$0");
                RadioButton rb_gz4 = (RadioButton) activity._$_findCachedViewById(R.id.rb_gz);
                TextColorHelper.applyTextColor(rb_gz4, "rb_gz", activity, R.color.tv_c2c, rb_gz4, "receiver$0");
                RadioButton rb_qt4 = (RadioButton) activity._$_findCachedViewById(R.id.rb_qt);
                TextColorHelper.applyTextColor(rb_qt4, "rb_qt", activity, R.color.tv_c2c, rb_qt4, "receiver$0");
                return;
            // Any other ID leaves every colour as it was. This includes the -1 that RadioGroup
            // reports when its selection is cleared.
            default:
                return;
        }
    }

    /**
     * Must be given the activity whose layout contains rb_jy, rb_ts, rb_gz and rb_qt. Otherwise
     * the cached lookups will not find those views.
     */
    public FeedbackTypeChangeListener(FeedbackActivity activity) {
        this.activity = activity;
    }
}
