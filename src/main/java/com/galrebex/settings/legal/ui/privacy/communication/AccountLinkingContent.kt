/*
 * Registers the communication settings destination with a FragmentRegistry so that it opens as a
 * full screen. The registered builder and the toFragment extension both turn the destination's
 * stored type string into a CommunicationSettingsType, then pass it to
 * CommunicationSettingsView.newInstance.
 */
package com.galrebex.settings.legal.ui.privacy.communication

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.legal.CommunicationSettingsDestination

fun FragmentRegistry.registerCommunicationSettingsDestination() {
    registerPresentationType(
        destination = CommunicationSettingsDestination::class,
        type = PresentationType.Screen
    )

    registerFragmentBuilder(
        destination = CommunicationSettingsDestination::class,
        viewBuilder = { createFragmentForDestination(it) }
    )
}

/**
 * valueOf needs the string to match an enum constant name exactly, such as "MARKETING". Any other
 * value throws IllegalArgumentException; there is no fallback type.
 */
fun createFragmentForDestination(destination: CommunicationSettingsDestination): Fragment {
    return CommunicationSettingsView.newInstance(
        communicationsSettingsType = CommunicationSettingsType.valueOf(
            destination.communicationsSettingsType
        )
    )
}

fun CommunicationSettingsDestination.toFragment(): Fragment {
    return CommunicationSettingsView.newInstance(
        communicationsSettingsType = CommunicationSettingsType.valueOf(
            communicationsSettingsType
        )
    )
}
