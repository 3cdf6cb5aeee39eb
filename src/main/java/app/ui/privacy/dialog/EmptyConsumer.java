/*
 * Shared callback whose only work is casting its result to EmptyMarkerB. A value of another type
 * throws ClassCastException; otherwise nothing happens.
 */
package app.ui.privacy.dialog;

import app.model.EmptyMarkerB;

import core.callback.ResultCallback;

public final class EmptyConsumer implements ResultCallback {

    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void onResult(Object value) {
        EmptyMarkerB marker = (EmptyMarkerB) value;
    }
}
