package app.ui.click.fragment;

import java.util.Objects;

import app.model.EmptyMarkerE;
import uaadc.ua97b.uaa90;

/**
 * Shared consumer for cooling results.
 */
public final class NullCoolingConsumer implements uaa90 {
    public static final NullCoolingConsumer INSTANCE = new NullCoolingConsumer();

    @Override
    public final void ꡝ(Object o) {
        EmptyMarkerE result = (EmptyMarkerE) o;
        // Throws on a null result.
        Objects.requireNonNull(result);
        throw null;
    }
}
