package com.pelverix.tienganhthongdung.c;

/**
 * Text read from the phrase database, and the code and message of an ApiException. The database
 * shipped with this build holds plain text, so decode hands the text back as it is.
 */
public final class TextDecoder {
    private final int code;
    private final String message;

    public TextDecoder(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Returns its argument unchanged; null stays null.
     */
    public static String decode(String text) {
        return text;
    }

    public final String getMessage() {
        // E.g. code 404 and "Not found" give "Not found (404)".
        return this.message + " (" + this.code + ")";
    }
}
