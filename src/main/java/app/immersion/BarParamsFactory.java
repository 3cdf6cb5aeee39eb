package app.immersion;

/**
 * Single shared instance, reached through FactoryHolder.INSTANCE.
 */
public class BarParamsFactory {

    /**
     * INSTANCE is created when the holder is first used, and class initialisation makes that
     * thread-safe.
     */
    public static class FactoryHolder {
        public static final BarParamsFactory INSTANCE = new BarParamsFactory();
    }

    /**
     * The constructor is private, so INSTANCE stays the only instance.
     */
    private BarParamsFactory() {
    }
}
