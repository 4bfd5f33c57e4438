/*
 * Registers the video-with-text destination with the fragment registry as a full screen, with a
 * builder that creates the fragment from the destination's template bundle. toFragment builds the
 * same fragment directly, without going through the registry.
 */
package com.galrebex.communication.messages.ui.templates.videotext

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.appcommunication.templates.VideoWithTextMessageTemplateDestination
import Uo.FragmentRegistry

internal fun FragmentRegistry.registerVideoWithTextDestination() {
    registerPresentationType(VideoWithTextMessageTemplateDestination::class, PresentationType.Screen)

    registerFragmentBuilder(VideoWithTextMessageTemplateDestination::class) { destination ->
        VideoWithTextTemplateView.newInstance(destination.templateBundle)
    }
}

internal fun VideoWithTextMessageTemplateDestination.toFragment(): Fragment =
    VideoWithTextTemplateView.newInstance(templateBundle)
