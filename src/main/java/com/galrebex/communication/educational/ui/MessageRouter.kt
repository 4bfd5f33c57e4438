/*
 * Routes an in-app message to a screen based on its payload type, and passes close calls to the
 * wrapped ScreenCloser. HTML payloads open an HTML template destination built from the message's
 * id, campaign id and HTML content. Deeplink payloads are parsed into a Uri and opened. Any other
 * payload is ignored.
 */
package com.galrebex.communication.educational.ui

import android.net.Uri
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.navigation.destinations.car.appcommunication.templates.HtmlContentMessageTemplateDestination
import com.galrebex.presentation.ScreenCloser
import inbox.InboxPayload
import Uo.NavigationController

internal class MessageRouter(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    override fun close() = backNavigation.close()

    fun route(message: AppCommunicationInAppMessage) {
        // The payload is bound to a val so the DeeplinkPayload branch can smart-cast it and read
        // its deeplink.
        when (val payload = message.payload) {
            is InboxPayload.HtmlPayload ->
                navigation.navigateTo(
                    HtmlContentMessageTemplateDestination(
                        messageId = message.id.value,
                        messageCampaignId = message.campaignId,
                        htmlContent = message.appInboxMessage.content?.html,
                    )
                )

            is InboxPayload.DeeplinkPayload -> {
                navigation.navigateToUri(Uri.parse(payload.deeplink))
            }

            else -> Unit
        }
    }
}
