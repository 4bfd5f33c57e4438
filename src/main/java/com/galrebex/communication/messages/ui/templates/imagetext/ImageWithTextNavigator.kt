/*
 * Opens a related in-app message from the image-with-text screen. It maps the message payload to
 * an image or video template destination, closes the current screen and then navigates. Closing is
 * handed to the injected ScreenCloser, which also lets this navigator act as a ScreenCloser
 * itself.
 */
package com.galrebex.communication.messages.ui.templates.imagetext

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.navigation.destinations.appcommunication.templates.VideoWithTextTemplateBundle
import com.galrebex.navigation.destinations.car.appcommunication.templates.ImageWithTextMessageTemplateDestination
import com.galrebex.navigation.destinations.car.appcommunication.templates.VideoWithTextMessageTemplateDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.navigation.destinations.appcommunication.templates.ImageWithTextTemplateBundle
import inbox.InboxPayload as AppMessagePayload
import Uo.NavigationController

class ImageWithTextNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {

    fun navigateToMessage(message: AppCommunicationInAppMessage) {
        // Only image and video payloads have a template. Any other payload returns early, so
        // neither close nor navigateTo runs and the user stays on the current screen.
        val destination = when (message.payload) {
            is AppMessagePayload.ImageMessagePayload -> {
                (message.payload as AppMessagePayload.ImageMessagePayload).run {
                    // The bundle's groupId comes from the inbox group's groupPriority, and it is 0
                    // when the message has no inbox group.
                    val categoryId = message.inboxGroup?.groupPriority ?: 0
                    // The screen title falls back from the group title to the message title and
                    // then to "", and orderId falls back to "" when there is no group. Title,
                    // description, disclaimer and showFeedback come from the payload through run.
                    ImageWithTextMessageTemplateDestination(
                        ImageWithTextTemplateBundle(
                            messageId = message.id.value,
                            imageUrl = imageUrl,
                            screenTitle = message.inboxGroup?.groupTitle ?: message.title ?: "",
                            textTitle = title,
                            textBody = description,
                            disclaimer = disclaimer,
                            groupId = categoryId,
                            orderId = message.inboxGroup?.orderId ?: "",
                            showFeedback = showFeedback,
                        )
                    )
                }
            }

            is AppMessagePayload.VideoMessagePayload -> {
                (message.payload as AppMessagePayload.VideoMessagePayload).run {
                    // Uses the same mapping as the image branch, with videoUrl in place of
                    // imageUrl and a video destination.
                    val categoryId = message.inboxGroup?.groupPriority ?: 0
                    VideoWithTextMessageTemplateDestination(
                        VideoWithTextTemplateBundle(
                            messageId = message.id.value,
                            videoUrl = videoUrl,
                            screenTitle = message.inboxGroup?.groupTitle ?: message.title ?: "",
                            textTitle = title,
                            textBody = description,
                            disclaimer = disclaimer,
                            groupId = categoryId,
                            orderId = message.inboxGroup?.orderId ?: "",
                            showFeedback = showFeedback,
                        )
                    )
                }
            }

            else -> return // no template screen for other payloads
        }

        close() // close the current screen before navigating
        navigation.navigateTo(destination)
    }

    override fun close() {
        backNavigation.close()
    }
}
