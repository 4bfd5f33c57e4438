package com.galrebex.communication.api.generated.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * InAppCustomPayloadCustomPayload
 *
 * @param isFullScreen Whether this notifications should be shown as a full screen message
 * @param contentType The content type for this messages
 */

@Serializable

data class InAppCustomPayloadCustomPayload (

    /* Whether this notifications should be shown as a full screen message */
    @SerialName(value = "isFullScreen")
    val isFullScreen: Boolean? = null,

    @SerialName(value = "messageReference")
    val messageReference: String? = null,

    @SerialName(value = "inAppBrowser")
    val inAppBrowser: InAppCustomPayloadCustomPayloadInAppBrowser? = null,

    @SerialName(value = "medalliaFeedbackForm")
    val medalliaFeedbackForm: InAppCustomPayloadCustomPayloadMedalliaFeedbackForm? = null,

    @SerialName(value = "deeplink")
    val deeplink: String? = null,

    @SerialName(value = "standaloneHighlights")
    val standaloneHighlights: InAppCustomPayloadCustomPayloadStandaloneHighlights? = null,

    @SerialName(value = "disturbance")
    val disturbance: EmptyObject? = null,

    @SerialName(value = "videoMessage")
    val videoMessage: InAppCustomPayloadCustomPayloadVideoMessage? = null,

    @SerialName(value = "imageMessage")
    val imageMessage: InAppCustomPayloadCustomPayloadImageMessage? = null,

    @SerialName(value = "inboxGroup")
    val inboxGroup: InAppCustomPayloadCustomPayloadInboxGroup? = null,

    /* The content type for this messages */
    @SerialName(value = "contentType")
    val contentType: String? = null

)
