/*
 * Opens the detail template screen for a tapped banner, and closes the current screen on request.
 * openBannerTemplate chooses a video or an image destination based on the banner's isVideo flag.
 * It copies the banner's fields into the matching bundle and hands the destination to the
 * navigation controller. close does not use that controller and forwards to the injected
 * ScreenCloser instead.
 */
package com.galrebex.ordertracking.ui.group

import com.galrebex.navigation.destinations.appcommunication.templates.ImageWithTextTemplateBundle
import com.galrebex.navigation.destinations.appcommunication.templates.VideoWithTextTemplateBundle
import com.galrebex.navigation.destinations.car.appcommunication.templates.ImageWithTextMessageTemplateDestination
import com.galrebex.navigation.destinations.car.appcommunication.templates.VideoWithTextMessageTemplateDestination
import com.galrebex.presentation.ScreenCloser
import app.model.BannerData
import Uo.NavigationController

class GuideGroupNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    fun openBannerTemplate(data: BannerData) {
        // Only true selects the video template; false selects the image template. In both bundles
        // contentUrl becomes the media URL, contentId becomes messageId, and groupTitle becomes
        // the screen title. groupId carries the group priority that the presenter stored in the
        // banner.
        val destination = when (data.isVideo) {
            true -> VideoWithTextMessageTemplateDestination(
                VideoWithTextTemplateBundle(
                    messageId = data.contentId,
                    videoUrl = data.contentUrl,
                    screenTitle = data.groupTitle,
                    textTitle = data.contentTitle,
                    textBody = data.contentBody,
                    disclaimer = data.disclaimer,
                    groupId = data.groupId,
                    orderId = data.orderId,
                    showFeedback = data.showFeedback,
                ),
            )
            else -> ImageWithTextMessageTemplateDestination(
                ImageWithTextTemplateBundle(
                    messageId = data.contentId,
                    imageUrl = data.contentUrl,
                    screenTitle = data.groupTitle,
                    textTitle = data.contentTitle,
                    textBody = data.contentBody,
                    disclaimer = data.disclaimer,
                    groupId = data.groupId,
                    orderId = data.orderId,
                    showFeedback = data.showFeedback,
                ),
            )
        }

        navigation.navigateTo(destination)
    }

    /**
     * Closing is delegated to backNavigation, so this navigator can be used wherever a
     * ScreenCloser is expected.
     */
    override fun close() = backNavigation.close()
}
