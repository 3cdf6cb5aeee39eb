/*
 * Adapts a Kotlin one-argument function to an RxJava Action1, handing each value straight to it
 * and dropping its result.
 */
package app.activity;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements rx.functions.Action1 {

    public final Function1 callback;

    @Override
    public final void call(Object p0) {
        callback.invoke(p0);
    }

    public CallbackAdapter(Function1 callback) {
        this.callback = callback;
    }
}
