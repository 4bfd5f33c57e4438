package com.galrebex.navigation.destinations.car.appcommunication.templates

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * This [HtmlUrlMessageTemplateDestination] class extends [NavigationDestination], Use it as
 * a marker for navigation. This is where the [messageId], [messageCampaignId] and [url] is used to know what message
 * should be displayed to the user
 * Html message can be displayed by entering URL.
 *
 * @param messageId The unique identifier for the html message.
 * @param messageCampaignId The unique identifier for the html message campaign.
 * @param url URL for the html content.
 */

@Serializable
data class HtmlUrlMessageTemplateDestination(
    val messageId: String,
    val messageCampaignId: Int,
    val url: String?
) : NavigationDestination {
    /**
     * Maps a null campaign id to -1 so the serialized property stays a non-null Int. For example,
     * ("m1", null, url) gives messageCampaignId = -1, while url may stay null.
     */
    constructor(messageId: String, messageCampaignId: Int?, url: String?) : this(
        messageId,
        messageCampaignId ?: -1,
        url
    )
}
