/*
 * Registers the guide destination with the fragment registry as a full screen. It maps the
 * destination to a new fragment built from the destination's market and MCA values.
 */
package com.galrebex.lantetra.ui.classic.preparepairing

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.lantetra.ClassicAccountLinkingConnectAppGuideDestination

internal fun FragmentRegistry.registerNavigation() {
    registerPresentationType(ClassicAccountLinkingConnectAppGuideDestination::class, PresentationType.Screen)
    registerFragmentBuilder(ClassicAccountLinkingConnectAppGuideDestination::class) {
        it.destinationFragment()
    }
}

/**
 * Copies the destination's fields into the fragment arguments through newInstance.
 */
fun ClassicAccountLinkingConnectAppGuideDestination.destinationFragment(): Fragment =
    ClassicAccountLinkingConnectAppGuideFragment.newInstance(carMarket, isMca)
