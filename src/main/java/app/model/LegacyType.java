/*
 * Stateless final class whose getType returns zero on every call.
 */
package app.model;

public final class LegacyType {
    public final int getType(){
        return 0;
    }
}
