/*
 * Registers InAppMessageDestination with a FragmentRegistry as a full screen. It also supplies
 * builders that turn a destination into an InAppMessageView that carries only the destination's
 * message id.
 */
package com.galrebex.communication.messages.ui

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.appcommunication.InAppMessageDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerInAppMessageDestination() {
    registerPresentationType(InAppMessageDestination::class, PresentationType.Screen)
    registerFragmentBuilder(InAppMessageDestination::class, viewBuilder = ::createFragment)
}

/**
 * Top-level function so that it can be passed as ::createFragment; it builds the same fragment as
 * toFragment.
 */
fun createFragment(
    destination: InAppMessageDestination,
): Fragment =
    InAppMessageView.newInstance(
        messageId = destination.messageId,
    )

fun InAppMessageDestination.toFragment(): Fragment =
    InAppMessageView.newInstance(
        messageId = messageId,
    )
