/*
 * Registers the image-with-text destination in the fragment registry as a full screen and builds
 * its fragment. Both the registered builder and createFragment go through newInstance, so the
 * fragment always gets its arguments from the destination's template bundle.
 */
package com.galrebex.communication.messages.ui.templates.imagetext

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.appcommunication.templates.ImageWithTextMessageTemplateDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    registerPresentationType(ImageWithTextMessageTemplateDestination::class, PresentationType.Screen)
    registerFragmentBuilder(ImageWithTextMessageTemplateDestination::class) { destination: ImageWithTextMessageTemplateDestination ->
        ImageWithTextTemplateView.newInstance(
            destination.templateBundle
        )
    }
}

fun ImageWithTextMessageTemplateDestination.createFragment(): Fragment =
    ImageWithTextTemplateView.newInstance(templateBundle)
