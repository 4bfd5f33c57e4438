/*
 * A companion factory that hides PurchaseStateUpdaterImpl behind its interface.
 */
package payment

fun PurchaseStateUpdater.Companion.createPurchaseStateUpdater(
    corporateDetailsMapper: CorporateDetailsMapper
): PurchaseStateUpdater {
    return PurchaseStateUpdaterImpl(corporateDetailsMapper)
}
