/*
 * Holds the integer ID of a single string resource.
 */
package com.elrono.market_review;

public final class R$string {
    public static final int hello_blank_fragment = 2131689570;

    private R$string() {
    }
}
