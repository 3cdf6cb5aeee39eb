package app;

import rx.Scheduler;
import rx.plugins.RxJavaSchedulersHook;
import rx.schedulers.Schedulers;

/**
 * RxJava 1 picks its default schedulers by probing for Android through the system class loader,
 * which fails under Robolectric; the tests run its work on the calling thread instead.
 */
public class TestSchedulersHook extends RxJavaSchedulersHook {
    @Override
    public Scheduler getComputationScheduler() {
        // immediate runs work on the calling thread, so a subscription finishes before the call
        // returns and tests need not wait.
        return Schedulers.immediate();
    }

    @Override
    public Scheduler getIOScheduler() {
        return Schedulers.immediate();
    }

    @Override
    public Scheduler getNewThreadScheduler() {
        return Schedulers.immediate();
    }
}
