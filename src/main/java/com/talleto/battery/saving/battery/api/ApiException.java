/*
 * Carries an integer error code and a message as an unchecked exception, and both can be changed
 * after it is built.
 */
package com.talleto.battery.saving.battery.api;

import kotlin.jvm.internal.Intrinsics;

/**
 * 注释:自定义错误，必须作为RuntimeException抛出，具体的错误信息
 */

public final class ApiException extends RuntimeException {
    //    异常码
    private int code;

    private String message;

    public ApiException(int code, String message) {
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
    }

    /**
     * Returns the stored field, not the superclass message, which super() leaves unset, so
     * setMessage changes what callers see.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public final int getCode() {
        return code;
    }


    public final void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }
}
