package app.analytics7

/**
 * Minimal message identity accepted by trackPurchases; templateId may be absent.
 */
interface TrackableMessage {
    val templateId: Int?
    val messageId: String
}
