package app.support.text.util;

public final class StringBuilderFactory {

    /**
     * A builder that already holds the given start, for the caller to append to.
     */
    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }
}
