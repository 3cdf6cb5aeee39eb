/*
 * List entry whose fixed value doubles as its adapter item type, with a nullable key set later;
 * toString prints "null==3" for an unset key and value 3.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class KeyedValue implements MultiItemEntity {
    public Integer key;
    public final int value;

    public KeyedValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return key + "==" + value;
    }
    
    @Override
    public int getItemType() {
        return value;
    }
}
