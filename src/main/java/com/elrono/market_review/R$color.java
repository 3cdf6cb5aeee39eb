/*
 * Maps color resource names to integer resource IDs; the class cannot be instantiated.
 */
package com.elrono.market_review;

public final class R$color {
    public static final int color_title_text_normal = 2131034226;
    public static final int color_title_text_normal_n = 2131034227;
    public static final int tab_text_normal = 2131034399;
    public static final int tab_text_select = 2131034400;

    private R$color() {
    }
}
