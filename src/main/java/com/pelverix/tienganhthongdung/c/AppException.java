package com.pelverix.tienganhthongdung.c;

/**
 * Checked exception with an optional message and no extra state.
 */
public final class AppException extends Exception {
    public AppException() {}
    public AppException(String msg) {
        super(msg);
    }

}
