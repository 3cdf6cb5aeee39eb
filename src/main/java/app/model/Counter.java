/*
 * Mutable holder for one int, starting at zero, that callers change directly.
 */
package app.model;

public final class Counter {
    public int value;
}
