/*
 * Holds a single int constant, BOV, fixed at zero when the class loads.
 */
package app.activity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Global application constants.
 */
public class Constants {
    public final static int BOV;

    static {
        BOV = 0;
        new AtomicBoolean(false);
    }
}
