package app.ui.click.fragment;

import java.util.Objects;

import app.model.EmptyMarkerB;
import uaadc.ua97b.uaa90;

/**
 * Shared consumer for battery results.
 */
public final class NullBatteryConsumer implements uaa90 {
    public static final NullBatteryConsumer INSTANCE = new NullBatteryConsumer();

    @Override
    public final void ꡝ(Object o) {
        EmptyMarkerB result = (EmptyMarkerB) o;
        // Throws on a null result.
        Objects.requireNonNull(result);
        throw null;
    }
}
