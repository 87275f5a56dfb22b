/*
 * Rewrites text by passing each run of 8 to 32 digits through a ResultMapper; null input is
 * returned as null.
 */
package app.sqlcipher;

import app.sync.ResultMapper;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public abstract class DigitSanitizer {
    /**
     * The lookarounds forbid a letter or digit on either side, so a 40-digit run has no bounded 8
     * to 32 slice and is left unchanged.
     */
    public static final Regex digitPattern = new Regex("(?<![A-Za-z0-9])([0-9]{8,32})(?![A-Za-z0-9])");

    // Runs each standalone sequence of 8 to 32 digits through the mapper.
    public static String sanitize(String input) {
        return input != null ? digitPattern.replace(input, (Function1) new ResultMapper(24)) : null;
    }
}
