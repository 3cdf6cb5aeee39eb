package app.api;

import uab0e.ua988.ua8f4.uab0e_2;

public final class ApiResult<T> {

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApiResult)) return false;
        // Both checks compare null with null, so any two ApiResult instances are equal.
        if (!uab0e_2.ꡝ(null, null)) return false;
        if (!uab0e_2.ꡝ(null, null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Every call throws NullPointerException, so ApiResult cannot be used as a hash key or in
        // a hash set.
        throw null;
    }

    @Override
    public String toString() {
        return "ApiResult(code=0, message=null, data=null)";
    }
}
