/*
 * Maps drawable resource names to integer resource IDs; the class cannot be instantiated.
 */
package com.elrono.market_review;

public final class R$drawable {
    public static final int color_text_normal = 2131165293;
    public static final int color_text_select = 2131165294;
    public static final int shape_float_button = 2131165520;

    private R$drawable() {
    }
}
