/*
 * Immutable holder for an API reply's status code, message and typed payload, with value equality
 * and hashing over all three fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResult<T> {
    public final int code;
    public final String message;
    public final T data;

    public ApiResult(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApiResult)) return false;
        ApiResult<?> other = (ApiResult<?>) obj;
        if (code != other.code) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(message, other.message)) return false;
        if (!Intrinsics.areEqual(data, other.data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash combines fields with multiplier 31, and a null field counts as 0. For example,
        // code 200 with null message and data gives 31*(31*200) = 192200.
        int result = code;
        result = 31 * result + (message == null ? 0 : message.hashCode());
        return 31 * result + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return "ApiResult(code=" + code + ", message=" + message + ", data=" + data + ")";
    }
}
