/*
 * Represents an outcome as one of three nested variants: Success carrying data, Error carrying an
 * exception, and ErrorMessage with no payload. Each variant defines equality on its payload and
 * its own toString, while the base toString chooses a format by testing which variant it is.
 */
package app.model.result;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public abstract class Result<T> {
    
    /**
     * Used implicitly by ErrorMessage, which declares no constructor.
     */
    public Result() {
    }
    
    /**
     * Brackets for Success and Error, null for ErrorMessage, and NoWhenBranchMatchedException for
     * any other subclass.
     */
    @java.lang.Override()
    public java.lang.String toString() {
        java.lang.String s;
        if (this instanceof Result.Success) {
            s = "Success[data=" + ((Result.Success) this).data + ']';
        } else if (this instanceof Result.Error) {
            s = "Error[exception=" + ((Result.Error) this).exception + ']';
        } else {
            if (!(this instanceof Result.ErrorMessage)) {
                throw new NoWhenBranchMatchedException();
            }
            s = null;
        }
        return s;
    }

    /**
     * Ignores its argument; Success and Error reach it by passing null.
     */
    public Result(DefaultConstructorMarker marker) {
    }
    
    /**
     * 成功
     */
    public static final class Success<T> extends app.model.result.Result<T> {
        /**
         * Null when built with the no-argument constructor.
         */
        public final T data;
        
        public Success() {
            this(null);
        }
        
        public Success(T data) {
            super(null);
            this.data = data;
        }
        
        @Override()
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // Type arguments are erased, so Success<String>("a") equals Success<Object>("a").
            if (!(other instanceof Result.Success)) {
                return false;
            }
            Result.Success success = (Result.Success) other;
            // Null-safe: two null payloads are equal, and a null never equals a non-null one.
            return Intrinsics.areEqual(data, success.data);
        }
        
        @Override()
        public int hashCode() {
            T value = data;
            // Zero for null data, keeping hashes consistent with equals above.
            return value == null ? 0 : value.hashCode();
        }
        
        @Override()
        public java.lang.String toString() {
            // Uses parentheses, unlike the base bracketed form, e.g. Success(data=42).
            return "Success(data=" + data + ')';
        }
    }
    
    /**
     * 错误
     */
    public static final class Error<T> extends app.model.result.Result<T> {
        public final java.lang.Exception exception;
        
        public Error(java.lang.Exception exception) {
            super(null);
            this.exception = exception;
        }
        
        @Override()
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result.Error)) {
                return false;
            }
            Result.Error error = (Result.Error) other;
            // Throwable keeps identity equality, so unless the exception class overrides equals,
            // two Errors match only when they hold the same exception object.
            return Intrinsics.areEqual(exception, error.exception);
        }
        
        @Override()
        public int hashCode() {
            // Needs a non-null exception; a null one makes this throw NullPointerException.
            return exception.hashCode();
        }
        
        @Override()
        public java.lang.String toString() {
            return "Error(exception=" + exception + ')';
        }
    }
    
    public static final class ErrorMessage<T> extends app.model.result.Result<T> {
        
        // The message is always null, so any two instances are equal
        @Override()
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Result.ErrorMessage;
        }
        
        @Override()
        public int hashCode() {
            // Every instance is equal to every other, so all share one hash.
            return 0;
        }
        
        @Override()
        public java.lang.String toString() {
            return "ErrorMessage(message=null)";
        }
    }
}
