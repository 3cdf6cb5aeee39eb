/*
 * Observer that accepts only a non-null EmptyMarkerE: any other type fails the cast with
 * ClassCastException, and null throws NullPointerException.
 */
package app.ui.click.fragment;

import java.util.Objects;

import app.model.EmptyMarkerE;
import androidx.lifecycle.Observer;

public final class NullCoolingConsumer implements Observer {
    public static final NullCoolingConsumer INSTANCE = new NullCoolingConsumer();

    @Override
    public final void onChanged(Object o) {
        EmptyMarkerE result = (EmptyMarkerE) o;
        Objects.requireNonNull(result);
    }
}
