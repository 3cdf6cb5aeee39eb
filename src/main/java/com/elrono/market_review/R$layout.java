/*
 * Maps layout resource names to integer IDs; MarketReviewView inflates incl_market_review through
 * this class.
 */
package com.elrono.market_review;

public final class R$layout {
    public static final int activity_web = 2131427398;
    public static final int fragment_common_web = 2131427448;
    public static final int frame_base_toolbar_center = 2131427457;
    public static final int incl_market_review = 2131427458;
    public static final int view_ad = 2131427577;

    private R$layout() {
    }
}
