/*
 * The constructor reads the styleable attributes into the public fields, inflates view_ad into
 * this frame, puts the icon on ivAd and hands this view to the click listener.
 */
package com.elrono.market_review;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.web.ui.AdClickListener;

/**
 * An ad image (layout view_ad). Its attributes name the H5 page and how CommonWebsActivity shows
 * it; a tap opens that page through AdClickListener.
 */
public final class AdView extends FrameLayout {
    /**
     * url stays null without webAtvH5Url, while title falls back to the empty string.
     */
    public String url;
    public String title = "";
    public boolean showNavIcon = true;
    public boolean toolBarEnable = true;
    public ImageView ivAd;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AdView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R$styleable.AdView);
        Drawable srcIcon = ta.getDrawable(R$styleable.AdView_srcIcon);
        String h5Url = ta.getString(R$styleable.AdView_webAtvH5Url);
        String webTitle = ta.getString(R$styleable.AdView_webAtvTitle);
        // Both flags are true when the attribute is missing.
        showNavIcon = ta.getBoolean(R$styleable.AdView_webAtvIsShowNavIcon, true);
        toolBarEnable = ta.getBoolean(R$styleable.AdView_webAtvIsToolBarEnable, true);
        // recycle follows the last read; the TypedArray must not be used after it.
        ta.recycle();
        url = h5Url;
        if (webTitle != null) {
            title = webTitle;
        }

        // attachToRoot true makes the inflated views children of this frame, which findViewById
        // then searches.
        LayoutInflater.from(context).inflate(R$layout.view_ad, this, true);
        ivAd = findViewById(R$id.ivAd);
        // Without srcIcon, ivAd keeps whatever image the layout gives it.
        if (srcIcon != null) {
            ivAd.setImageDrawable(srcIcon);
        }
        // The listener is set on the frame itself, not on ivAd.
        setOnClickListener(new AdClickListener(this, context));
    }
}
