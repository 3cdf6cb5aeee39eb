/*
 * Clickable span for the privacy-policy phrase. A click opens WebDetailActivity with the policy
 * URL and a title. When drawn, the phrase uses the accent color without an underline.
 */
package app.ui.privacy.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.talleto.battery.saving.battery.ui.web.WebDetailActivity;

import app.ui.click2.AppUrls;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicySpan extends ClickableSpan {

    public final PrivacyDialog dialog;

    public PrivacyPolicySpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The activity is started from the dialog's context, not from the clicked widget.
        Context context = this.dialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        String url = AppUrls.PRIVACY_POLICY_URL;
        Intent intent = new Intent();
        // The page to load and its heading travel as the url and title extras.
        intent.putExtra("url", url);
        intent.putExtra("title", "隐私协议");
        Intrinsics.checkNotNull(context);
        intent.setClass(context, WebDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Default link styling is applied first so that the color and underline settings below
        // override it.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#48C9E6"));
        ds.setUnderlineText(false);
    }
}
