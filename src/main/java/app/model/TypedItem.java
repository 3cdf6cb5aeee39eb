/*
 * Carries a public mutable int type field and a getType method that returns zero.
 */
package app.model;

public final class TypedItem {
    public int type;

    public final int getType(){
        return 0;
    }
}
