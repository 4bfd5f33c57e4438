/*
 * Declares the analytics contract for in-app message opens, closes and clicks, push opens, and
 * purchases in three input shapes. Campaign and template ids default to null, so callers may pass
 * only the message id.
 */
package app.analytics7

interface AnalyticsTracker {
    fun trackInAppOpen(
        messageId: String,
        campaignId: Int? = null,
        templateId: Int? = null,
    )

    fun trackInAppClose(
        messageId: String,
        campaignId: Int? = null,
        templateId: Int? = null,
        closeAction: String? = null,
    )

    fun trackInAppClick(
        messageId: String,
        campaignId: Int? = null,
        templateId: Int? = null,
        url: String,
    )

    fun trackPushOpen(
        messageId: String,
        campaignId: Int? = null,
        templateId: Int? = null,
    )

    fun trackPurchase(purchase: TrackPurchase)

    fun trackTrackablePurchase(purchase: TrackablePurchase)

    fun trackPurchases(messages: List<TrackableMessage>)

    companion object
}
