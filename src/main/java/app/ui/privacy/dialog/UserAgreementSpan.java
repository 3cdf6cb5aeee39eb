/*
 * Clickable span for the user-agreement phrase. It mirrors the privacy-policy span but passes the
 * agreement URL and its own title to WebDetailActivity. When drawn, it shows the same accent color
 * without an underline.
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

public final class UserAgreementSpan extends ClickableSpan {

    public final PrivacyDialog dialog;

    public UserAgreementSpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The dialog's context launches the page, so a click works regardless of which view holds
        // the span.
        Context context = this.dialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        String url = AppUrls.USER_AGREEMENT_URL;
        Intent intent = new Intent();
        // The extras name the page to load and its heading. The keys match those used by the
        // privacy-policy span.
        intent.putExtra("url", url);
        intent.putExtra("title", "用户协议");
        Intrinsics.checkNotNull(context);
        intent.setClass(context, WebDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The base styling runs before the overrides. Reversing the order would restore the
        // default link color and underline.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#48C9E6"));
        ds.setUnderlineText(false);
    }
}
