/*
 * Turns an in-app message into a template destination and moves to it in place of the current
 * screen. Video and image payloads each map onto their own bundle type, with the same fallbacks
 * for title, group and order. Any other payload does nothing. Closing is delegated to the injected
 * ScreenCloser.
 */
package com.galrebex.communication.messages.ui.templates.videotext

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.navigation.destinations.appcommunication.templates.ImageWithTextTemplateBundle
import com.galrebex.navigation.destinations.appcommunication.templates.VideoWithTextTemplateBundle
import com.galrebex.navigation.destinations.car.appcommunication.templates.ImageWithTextMessageTemplateDestination
import com.galrebex.navigation.destinations.car.appcommunication.templates.VideoWithTextMessageTemplateDestination
import com.galrebex.presentation.ScreenCloser
import inbox.InboxPayload as AppMessagePayload
import Uo.NavigationController

/**
 * Implementing ScreenCloser by delegation lets callers close this screen through the router, and
 * routeMessage uses the same close().
 */
internal class VideoWithTextRouter(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser by backNavigation {

    fun routeMessage(message: AppCommunicationInAppMessage) {
        // The when yields either a destination or null, and the also block below runs only for a
        // non-null destination.
        when (val payload = message.payload) {
            is AppMessagePayload.VideoMessagePayload -> {
                val inboxPayload = message.payload as AppMessagePayload.VideoMessagePayload
                // A message with no inbox group and title "Tips" gets screenTitle "Tips", groupId
                // 0 and orderId "". With neither a group nor a title, the screen title is empty.
                VideoWithTextMessageTemplateDestination(
                    VideoWithTextTemplateBundle(
                        messageId = message.id.value,
                        videoUrl = inboxPayload.videoUrl,
                        screenTitle = message.inboxGroup?.groupTitle ?: message.title ?: "",
                        textTitle = inboxPayload.title,
                        textBody = inboxPayload.description,
                        disclaimer = inboxPayload.disclaimer,
                        groupId = message.inboxGroup?.groupPriority ?: 0,
                        orderId = message.inboxGroup?.orderId ?: "",
                        showFeedback = inboxPayload.showFeedback
                    )
                )
            }

            is AppMessagePayload.ImageMessagePayload -> {
                val inboxPayload = message.payload as AppMessagePayload.ImageMessagePayload
                ImageWithTextMessageTemplateDestination(
                    ImageWithTextTemplateBundle(
                        messageId = message.id.value,
                        imageUrl = inboxPayload.imageUrl,
                        screenTitle = message.inboxGroup?.groupTitle ?: message.title ?: "",
                        textTitle = inboxPayload.title,
                        textBody = inboxPayload.description,
                        disclaimer = inboxPayload.disclaimer,
                        groupId = message.inboxGroup?.groupPriority ?: 0,
                        orderId = message.inboxGroup?.orderId ?: "",
                        showFeedback = inboxPayload.showFeedback
                    )
                )
            }

            else -> null
        }?.also {
            // The current screen is closed before navigateTo runs. An unsupported payload never
            // reaches this block, so the user stays where they are.
            close()
            navigation.navigateTo(it)
        }
    }
}
