/*
 * Observer that accepts only a non-null EmptyMarkerB: any other type fails the cast with
 * ClassCastException, and null throws NullPointerException.
 */
package app.ui.click.fragment;

import java.util.Objects;

import app.model.EmptyMarkerB;
import androidx.lifecycle.Observer;

public final class NullBatteryConsumer implements Observer {
    public static final NullBatteryConsumer INSTANCE = new NullBatteryConsumer();

    @Override
    public final void onChanged(Object o) {
        EmptyMarkerB result = (EmptyMarkerB) o;
        Objects.requireNonNull(result);
    }
}
