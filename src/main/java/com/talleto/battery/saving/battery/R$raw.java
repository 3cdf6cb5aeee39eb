/*
 * Holds one raw resource id, 2131623936, which is 0x7f0e0000.
 */
package com.talleto.battery.saving.battery;

public final class R$raw {
    public static final int play_load = 2131623936;

    private R$raw() {
    }
}
