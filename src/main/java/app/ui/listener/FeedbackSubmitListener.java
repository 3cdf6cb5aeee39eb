/*
 * Checks the feedback form on click, in a fixed order: phone length, phone pattern, then non-blank
 * feedback text. Success shows a toast and finishes the activity. Each failure shows one toast and
 * leaves the screen open.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.mine.FeedbackActivity;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Length is checked on the untrimmed text. Any other length, including empty, skips
        // straight to the invalid-phone toast at the end.
        if (((EditText) activity._$_findCachedViewById(R.id.et_phone)).getText().toString().length() == 11) {
            String phone = ((EditText) activity._$_findCachedViewById(R.id.et_phone)).getText().toString();
            boolean matches = false;
            try {
                // The pattern needs a 1, then a digit from 3 to 9, then nine more digits. So
                // "13812345678" passes and "12812345678" falls through to the invalid-phone toast.
                matches = Pattern.compile("^1[3-9]\\d{9}$").matcher(phone).matches();
            } catch (Exception e) {
                // 校验异常时按号码无效处理
            }
            if (matches) {
                String feedbackText = ((EditText) activity._$_findCachedViewById(R.id.et_idea)).getText().toString().trim();
                // Trimmed, so feedback made only of spaces counts as empty.
                if (feedbackText.length() != 0) {
                    String trimmedPhone = ((EditText) activity._$_findCachedViewById(R.id.et_phone)).getText().toString().trim();
                    if (trimmedPhone.length() != 0
                            && ((EditText) activity._$_findCachedViewById(R.id.et_phone)).getText().toString().length() == 11) {
                        ToastUtils.showShort("反馈成功");
                        activity.finish();
                        return;
                    }
                }
                // Reached when the phone passes but the trimmed feedback is empty.
                ToastUtils.showShort("反馈内容或者联系人不能为空");
                return;
            }
        }
        ToastUtils.showShort("请输入正确的手机号码");
    }

    public FeedbackSubmitListener(FeedbackActivity activity) {
        this.activity = activity;
    }
}
