/*
 * Stand-in for the billing-connector wrapper's product type (the wrapper around Play Billing is not
 * served). Part of the unpaid billing stand-in: see billing.ListSubmitter.
 */
package purchase;

public enum PurchaseType {
    INAPP,
    SUBS,
    COMBINED
}
