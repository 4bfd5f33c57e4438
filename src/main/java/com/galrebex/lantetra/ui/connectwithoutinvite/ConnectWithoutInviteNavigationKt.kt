/*
 * Registers the guide destination as a full screen and builds its fragment from the option string
 * the destination carries.
 */
package com.galrebex.lantetra.ui.connectwithoutinvite

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.lantetra.ConnectWithoutInviteGuideDestination
import Uo.FragmentRegistry

internal fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        ConnectWithoutInviteGuideDestination::class,
        PresentationType.Screen,
    )

    registerFragmentBuilder(ConnectWithoutInviteGuideDestination::class) {
        createScreen(it)
    }
}

private fun createScreen(
    destination: ConnectWithoutInviteGuideDestination,
) = destination.createFragment()

/**
 * The string is passed on without any check. It is validated only when the fragment's scope parses
 * it during injection.
 */
internal fun ConnectWithoutInviteGuideDestination.createFragment(): Fragment = ConnectWithoutInviteGuideView.newInstance(
    accountLinkCreationOption = accountLinkCreationOption,
)
