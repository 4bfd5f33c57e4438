package app.analytics7

/**
 * Minimal message identity accepted by trackPurchases; campaignId may be absent.
 */
interface TrackableMessage {
    val campaignId: Int?
    val messageId: String
}
