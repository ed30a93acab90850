/*
 * Checked exception carrying a TextDecoder built from a code and message. Its message comes from
 * that TextDecoder's getMessage, with an optional cause.
 */
package com.pelverix.tienganhthongdung.c;

public final class ApiException extends Exception {
    /**
     * Package-private, so same-package code can read it.
     */
    TextDecoder response;

    public ApiException(int code, String message) {
        this(new TextDecoder(code, message));
    }

    public ApiException(int code, String message, Exception cause) {
        this(new TextDecoder(code, message), cause);
    }

    private ApiException(TextDecoder response) {
        this(response, null);
    }

    private ApiException(TextDecoder response, Exception err) {
        super(response.getMessage(), err);
        this.response = response;
    }
}
