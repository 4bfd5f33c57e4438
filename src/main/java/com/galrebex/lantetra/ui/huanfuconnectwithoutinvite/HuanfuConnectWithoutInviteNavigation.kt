/*
 * Hooks HuanfuConnectWithoutInviteDestination into the FragmentRegistry by marking it to present
 * as a Screen and giving it a builder that turns each destination instance into a fragment.
 */
package com.galrebex.lantetra.ui.huanfuconnectwithoutinvite

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.lantetra.HuanfuConnectWithoutInviteDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerHuanfuConnectWithoutInvite() {
    registerPresentationType(
        destination = HuanfuConnectWithoutInviteDestination::class,
        type = PresentationType.Screen
    )
    registerFragmentBuilder(
        destination = HuanfuConnectWithoutInviteDestination::class,
        viewBuilder = { it.createFragment() }
    )
}

/**
 * Only accountLinkCreationOption is carried from the destination into the new fragment.
 */
internal fun HuanfuConnectWithoutInviteDestination.createFragment(): Fragment =
    HuanfuConnectWithoutInviteView.newInstance(accountLinkCreationOption = accountLinkCreationOption)
