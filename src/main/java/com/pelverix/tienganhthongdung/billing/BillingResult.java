package com.pelverix.tienganhthongdung.billing;

/**
 * The outcome of a billing call: the store's response code (0 is success) and a message.
 */
public final class BillingResult {
    /**
     * Codes below zero are this helper's own; every code other than 0 counts as failure.
     */
    public static final int OK = 0;
    public static final int USER_CANCELED = -1005;
    public static final int BAD_RESPONSE = -1002;

    private final int response;
    private final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public final boolean isSuccess() {
        return this.response == OK;
    }

    /**
     * True for cancels and bad responses too.
     */
    public final boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public final String toString() {
        return "BillingResult: " + this.message + " (response: " + this.response + ")";
    }
}
