package com.galrebex.navigation.destinations.car.appcommunication.templates

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * This [HtmlContentMessageTemplateDestination] class extends [NavigationDestination], Use it as
 * a marker for navigation. This is where the [messageId] and [messageCampaignId] is used to know what message
 * should be displayed to the user.
 * The html message is passed as a raw string and it can contain just the html text ie. '<b>Hello</b>'
 * or a link (href) to open a web page.
 *
 * @param messageId The unique identifier for the html message.
 * @param messageCampaignId The unique identifier for the html message campaign.
 * @param htmlContent HTML content to be displayed in message.
 */

@Serializable
data class HtmlContentMessageTemplateDestination(
    val messageId: String,
    val messageCampaignId: Int,
    val htmlContent: String?,
) : NavigationDestination {
    /**
     * Accepts a nullable campaign id and stores null as -1, keeping the serialized property a
     * non-null Int. For example, ("m1", null, html) gives messageCampaignId = -1. A non-null Int
     * argument resolves to the primary constructor.
     */
    constructor(messageId: String, messageCampaignId: Int?, htmlContent: String?) : this(
        messageId,
        messageCampaignId ?: -1,
        htmlContent
    )
}
