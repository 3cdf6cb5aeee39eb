/*
 * Holds one plurals resource id, 2131558400, which is 0x7f0d0000.
 */
package com.talleto.battery.saving.battery;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131558400;

    private R$plurals() {
    }
}
