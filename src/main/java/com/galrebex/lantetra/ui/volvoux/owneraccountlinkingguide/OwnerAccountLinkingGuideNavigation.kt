/*
 * Registers the guide destination with FragmentRegistry as a Screen and supplies a builder that
 * turns each destination into the guide fragment. The destination's carHasOwnerSet and
 * accountLinkingCreationOptions are handed to newInstance.
 */
package com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.lantetra.VolvoUXOwnerAccountLinkingGuideDestination
import Uo.FragmentRegistry

/**
 * Inside with(::fragmentFor), this is the fragmentFor function reference, so this::invoke
 * registers fragmentFor as the builder.
 */
internal fun FragmentRegistry.registerDestination() = with(::fragmentFor) {
    registerPresentationType(VolvoUXOwnerAccountLinkingGuideDestination::class, PresentationType.Screen)
    registerFragmentBuilder(VolvoUXOwnerAccountLinkingGuideDestination::class, this::invoke)
}

fun fragmentFor(
    destination: VolvoUXOwnerAccountLinkingGuideDestination
) = destination.buildFragment()

fun VolvoUXOwnerAccountLinkingGuideDestination.buildFragment(): Fragment =
    VolvoUXOwnerAccountLinkingGuideView.newInstance(carHasOwnerSet, accountLinkingCreationOptions)
