package com.facebook;

/** Stands in for the shrunken name of the Facebook SDK's FacebookException; it is one. */
public class p extends FacebookException {
    public p(String message) {
        super(message);
    }

    public p(String message, Throwable cause) {
        super(message, cause);
    }
}
