/*
 * Turns a numeric response code into a constant name using a chain of nested inequality tests, and
 * offers a small concatenation helper. Codes 1 through 17 each map to one name. Any other value,
 * including 0 and negative numbers, yields the four-letter text "null" rather than a null
 * reference.
 */
package app.di2;

public final class BillingResponseCodes {
    /**
     * Uses Java string conversion, so a null obj appends the text "null" and a null s becomes
     * "null" as well.
     */
    public static String concat(String s, Object obj) {
        return s + obj;
    }

    /**
     * Each level rules out one code; the first code that matches returns the name written after
     * that level's closing brace. Example: 3 passes the tests against 1 and 2, fails "!= 3", and
     * returns "PRODUCT_NOT_EXIST".
     */
    public static String getResponseCodeName(int responseCode) {
        if (responseCode != 1) {
            if (responseCode != 2) {
                if (responseCode != 3) {
                    if (responseCode != 4) {
                        if (responseCode != 5) {
                            if (responseCode != 6) {
                                if (responseCode != 7) {
                                    if (responseCode != 8) {
                                        if (responseCode != 9) {
                                            if (responseCode != 10) {
                                                if (responseCode != 11) {
                                                    if (responseCode != 12) {
                                                        if (responseCode != 13) {
                                                            if (responseCode != 14) {
                                                                if (responseCode != 15) {
                                                                    if (responseCode != 16) {
                                                                        // Only 17 is still tested at this depth. Every
                                                                        // unmatched code ends here as the string "null", so
                                                                        // a caller cannot spot an unknown code with a null
                                                                        // check.
                                                                        return responseCode == 17 ? "ITEM_NOT_OWNED" : "null";
                                                                    }
                                                                    // Reached only for code 16.
                                                                    return "ITEM_ALREADY_OWNED";
                                                                }
                                                                return "ERROR";
                                                            }
                                                            return "DEVELOPER_ERROR";
                                                        }
                                                        return "ITEM_UNAVAILABLE";
                                                    }
                                                    return "BILLING_UNAVAILABLE";
                                                }
                                                return "SERVICE_UNAVAILABLE";
                                            }
                                            return "USER_CANCELED";
                                        }
                                        // Reached only for code 8.
                                        return "BILLING_ERROR";
                                    }
                                    return "FETCH_PURCHASED_PRODUCTS_ERROR";
                                }
                                return "ACKNOWLEDGE_WARNING";
                            }
                            return "ACKNOWLEDGE_ERROR";
                        }
                        // Reached only for code 4.
                        return "CONSUME_WARNING";
                    }
                    return "CONSUME_ERROR";
                }
                return "PRODUCT_NOT_EXIST";
            }
            return "CLIENT_DISCONNECTED";
        }
        // The outermost branch, reached only for code 1.
        return "CLIENT_NOT_READY";
    }
}
