/*
 * Lists the content kinds an inbox message can carry; callers branch on the concrete type, and the
 * two objects carry no data. Image and video payloads share the same text fields and a feedback
 * flag.
 */
package inbox

sealed interface InboxPayload {
    data object NoPayload : InboxPayload

    data class MedalliaPayload(
        val formIdAndroid: String,
        val correlationId: String?,
        val additionalParameters: String?
    ) : InboxPayload

    data class ImageMessagePayload(
        val imageUrl: String,
        val title: String,
        val description: String,
        val shortDescription: String?,
        val disclaimer: String?,
        val showFeedback: Boolean
    ) : InboxPayload

    data class VideoMessagePayload(
        val videoUrl: String,
        val title: String,
        val description: String,
        val shortDescription: String?,
        val disclaimer: String?,
        val showFeedback: Boolean
    ) : InboxPayload

    data class HtmlPayload(val htmlContent: String) : InboxPayload
    data class DeeplinkPayload(val deeplink: String) : InboxPayload
    data class InAppBrowserPayload(val url: String) : InboxPayload
    data class HighlightPayload(
        val highlightId: String,
        val screenName: String?
    ) : InboxPayload

    data object DisturbancePayload : InboxPayload

    companion object {
        /**
         * Returns the shared NoPayload singleton, typed as NoPayload rather than InboxPayload.
         */
        fun noPayload(): NoPayload = NoPayload
    }
}
