/*
 * Maps mipmap image names to integer IDs; the four tab icons supply MarketReviewView's default
 * normal and selected drawables.
 */
package com.elrono.market_review;

public final class R$mipmap {
    public static final int btn_back_black = 2131492865;
    public static final int ic_tab1_normal = 2131493171;
    public static final int ic_tab1_select = 2131493172;
    public static final int ic_tab2_normal = 2131493173;
    public static final int ic_tab2_select = 2131493174;
    public static final int img_publish_moment = 2131493176;

    private R$mipmap() {
    }
}
