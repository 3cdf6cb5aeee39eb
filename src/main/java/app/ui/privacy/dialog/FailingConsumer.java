package app.ui.privacy.dialog;

import com.talleto.battery.saving.battery.ui.splash.SplashActivity;

import app.model.EmptyMarkerD;

import core.callback.ResultCallback;

public final class FailingConsumer implements ResultCallback {

    public static final FailingConsumer INSTANCE = new FailingConsumer();

    @Override
    public final void onResult(Object value) {
        // Any value that is not EmptyMarkerD fails this cast; otherwise the call has no effect.
        EmptyMarkerD marker = (EmptyMarkerD) value;
        int i = SplashActivity.DEFAULT_INDEX;
    }
}
