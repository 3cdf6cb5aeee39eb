package app.model;

import app.home.clicks.ValueProvider;

public final class KeyedValue implements ValueProvider {
    /**
     * The key may stay null; toString then prints "null==5" for value 5.
     */
    public Integer key;
    public final int value;

    public KeyedValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Key 3 with value 7 prints as "3==7".
        return key + "==" + value;
    }
    
    @Override
    public int getValue() {
        return value;
    }
}
