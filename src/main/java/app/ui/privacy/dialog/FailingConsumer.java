package app.ui.privacy.dialog;

import com.talleto.battery.saving.battery.ui.splash.SplashActivity;

import app.model.EmptyMarkerD;

import core.callback.ResultCallback;

public final class FailingConsumer implements ResultCallback {

    public static final FailingConsumer INSTANCE = new FailingConsumer();

    @Override
    public final void onResult(Object value) {
        EmptyMarkerD marker = (EmptyMarkerD) value;
        int i = SplashActivity.DEFAULT_INDEX;
        // This method always ends by throwing NullPointerException, after the cast has checked the
        // value's type.
        throw null;
    }
}
