/*
 * Pairs optional purchase metadata with optional purchase data; both default to null.
 */
package app.analytics7

data class TrackPurchase(
    val purchaseMetadata: PurchaseMetadata? = null,
    val data: PurchaseData? = null,
)
