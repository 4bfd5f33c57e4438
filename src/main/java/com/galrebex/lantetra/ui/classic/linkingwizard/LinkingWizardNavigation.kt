/*
 * Registers the linking wizard destination with a FragmentRegistry as a full Screen, along with a
 * builder that turns each destination into a wizard fragment created from its carMarket.
 * createFragment builds the same fragment from an explicit parameter.
 */
package com.galrebex.lantetra.ui.classic.linkingwizard

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.lantetra.ClassicAccountLinkingWizardDestination
import Uo.FragmentRegistry

internal fun FragmentRegistry.registerDestination() {
    registerPresentationType(ClassicAccountLinkingWizardDestination::class, PresentationType.Screen)

    // The builder lambda receives the destination being opened, so every navigation creates a new
    // fragment with that destination's carMarket.
    registerFragmentBuilder(ClassicAccountLinkingWizardDestination::class) { it.toFragment() }
}

internal fun createFragment(destination: ClassicAccountLinkingWizardDestination): Fragment =
    ClassicAccountLinkingWizardFragment.newInstance(destination.carMarket)

internal fun ClassicAccountLinkingWizardDestination.toFragment(): Fragment =
    ClassicAccountLinkingWizardFragment.newInstance(carMarket)
