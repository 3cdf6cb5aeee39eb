package app.ui.privacy.dialog;

import app.model.LaunchInfo;

import core.callback.ResultCallback;

public final class FailingConsumer implements ResultCallback {

    public static final FailingConsumer INSTANCE = new FailingConsumer();

    @Override
    public final void onResult(Object value) {
        // Any value that is not LaunchInfo fails this cast; otherwise the call has no effect.
        LaunchInfo marker = (LaunchInfo) value;
    }
}
