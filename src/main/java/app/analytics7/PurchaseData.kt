/*
 * Purchase payload: optional Long campaign and template ids, items, transaction id.
 */
package app.analytics7

data class PurchaseData(
    val campaignId: Long? = null,
    val templateId: Long? = null,
    val items: List<PurchaseItem>,
    val transactionId: String?,
)
