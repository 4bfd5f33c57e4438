/*
 * Holds one banner's display text, media and ids; campaign and disclaimer may be absent.
 */
package app.model

/**
 * Data-class equality and copy cover every field listed here, ids included.
 */
data class BannerData(
    val thumbnail: String,
    val groupTitle: String,
    val subtitle: String,
    val groupId: Int,
    val itemId: Int,
    val orderId: String,
    val contentId: String,
    val campaignId: Int?,
    val contentUrl: String,
    val contentTitle: String,
    val contentBody: String,
    val disclaimer: String?,
    val isVideo: Boolean,
    val groupImageUrl: String,
    val groupDescription: String,
    val showFeedback: Boolean
)
