/*
 * Stand-in for the billing-connector wrapper's error report (the wrapper around Play Billing is not
 * served). Part of the unpaid billing stand-in: see billing.ListSubmitter.
 */
package model;

public final class BillingError {
    /** Kind of failure, as an int (the wrapper's error type). */
    public final int errorType;
    public final String message;
    /** Play Billing's response code, or 99 when the error did not come from Play Billing. */
    public final int responseCode;

    public BillingError(int errorType, String message, int responseCode) {
        this.errorType = errorType;
        this.message = message;
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "BillingError(errorType=" + errorType + ", message=" + message + ", responseCode=" + responseCode + ')';
    }
}
