/*
 * Simpler purchase shape: a nullable transaction id plus a list of trackable items.
 */
package app.analytics7

data class TrackablePurchase(
    val transactionId: String?,
    val items: List<TrackablePurchaseItem>,
)
