/*
 * Holds the integer ID of a single raw resource.
 */
package com.elrono.market_review;

public final class R$raw {
    public static final int play_load = 2131623936;

    private R$raw() {
    }
}
