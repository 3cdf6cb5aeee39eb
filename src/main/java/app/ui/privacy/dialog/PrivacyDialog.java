/*
 * Untitled, full-width consent dialog whose text links to the user agreement and privacy policy
 * pages. The links are styled with SpanUtils. Its two buttons report to PrivacyDialogListener,
 * which must be assigned to listener before either button is clicked. Tapping outside does not
 * close it, and the back key finishes the owner activity instead of dismissing the dialog.
 */
package app.ui.privacy.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.talleto.battery.saving.battery.R;

import core.text.format.util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDialog extends Dialog {

    /**
     * Stays null until the caller assigns it. Clicking either button while it is null throws.
     */
    public PrivacyDialogListener listener;

    public PrivacyDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // privacy dialog layout
        setContentView(2131427402);
        // Only the buttons or the back key react. A tap outside the window is ignored.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window1 = getWindow();
        Intrinsics.checkNotNull(window1);
        // The window spans the full width and wraps its content in height.
        window1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = (TextView) findViewById(R.id.tv_agreement);
        Intrinsics.checkNotNull(textView);
        // Stops clicked link text from showing a highlight tint.
        textView.setHighlightColor(Color.TRANSPARENT);
        SpanUtils spanUtils = SpanUtils.with((TextView) findViewById(R.id.tv_agreement));
        // Opening sentence with the app name taken from resources. The link phrases and the
        // closing text are appended after it in reading order.
        String value1 = StringBuilders.begin("尊敬的用户，感谢您使用").append(getContext().getString(R.string.app_name)).append("，在使用前请您务必审阅").toString();
        spanUtils.append(value1);
        spanUtils.append("《用户协议》");
        // setForegroundColor and setClickSpan style the segment appended just before them. Each
        // link phrase must therefore be appended first and styled second.
        spanUtils.setForegroundColor(Color.parseColor("#48C9E6"));
        spanUtils.setClickSpan(new UserAgreementSpan(this));
        String value2 = "和";
        spanUtils.append(value2);
        String value3 = "《隐私政策》"; //尊敬的用户，感谢您使用 App，在使用前请您务必审阅《用户协议》和《隐私政策》内的所有条款，我们会在协议允许的范围内合理安全地使用您的信息 
        spanUtils.append(value3);
        spanUtils.setForegroundColor(Color.parseColor("#48C9E6"));
        spanUtils.setClickSpan(new PrivacyPolicySpan(this));
        String value4 = "内的所有条款，我们会在协议允许的范围内合理安全地使用您的信息"; //尊敬的用户，感谢您使用 App，在使用前请您务必审阅《用户协议》和《隐私政策》内的所有条款，我们会在协议允许的范围内合理安全地使用您的信息 
        spanUtils.append(value4);
        // Builds the spans into the TextView given to SpanUtils.with.
        spanUtils.create();
        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(new DialogCancelListener(this));
        ((TextView) findViewById(R.id.tv_agree)).setOnClickListener(new DialogAgreeListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // For back, the owner activity finishes, and with no owner activity nothing happens. Every
        // key returns true and is consumed, so back never dismisses only the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Activity ownerActivity = getOwnerActivity();
            if (ownerActivity != null) {
                ownerActivity.finish();
            }
        }
        return true;
    }

    /**
     * onAgree is followed by dismissing the dialog, while onCancel leaves the dialog shown.
     */
    public interface PrivacyDialogListener {

        void onAgree();

        void onCancel();
    }
}
