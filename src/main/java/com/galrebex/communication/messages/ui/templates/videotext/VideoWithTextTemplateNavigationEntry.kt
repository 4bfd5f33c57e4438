package com.galrebex.communication.messages.ui.templates.videotext

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.appcommunication.templates.VideoWithTextMessageTemplateDestination as VideoWithTextTemplateDestination

/**
 * Add a navigation entry for the [VideoWithTextTemplateView] to the [NavGraphBuilder].
 */
public fun NavGraphBuilder.addVideoWithTextMessageTemplateNavigationEntry() {
  // The entry is registered for this destination class, so the lambda expects that type. Any other
  // destination throws ClassCastException.
  destination(route = VideoWithTextTemplateDestination::class, ) { destination ->
    VideoWithTextTemplateView.newInstance(destination.templateBundle)
  }
}
