/*
 * Mutable boolean holder; the no-argument constructor leaves enabled false, the other sets it.
 */
package app.model;

public final class FlagHolder {
    public boolean enabled;

    public FlagHolder() {}

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
