package app.ui.privacy.dialog;

import java.util.Objects;

import common.util.SharedPrefsHelper;
import app.model.TokenResult;

import core.callback.ResultCallback;

public final class ThrowingConsumer implements ResultCallback {

    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    @Override
    public final void onResult(Object value) {
        TokenResult marker = (TokenResult) value;
        // Preferences are initialized before the null check, so this runs even for a null marker.
        SharedPrefsHelper.init();
        Objects.requireNonNull(marker);
    }
}
