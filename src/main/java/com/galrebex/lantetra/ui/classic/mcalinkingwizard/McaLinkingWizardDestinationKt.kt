/*
 * Registers McaClassicAccountLinkingWizardDestination with a FragmentRegistry as a Screen. It also
 * builds that destination's fragment from its car market, either through the registry or directly.
 */
package com.galrebex.lantetra.ui.classic.mcalinkingwizard

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.lantetra.McaClassicAccountLinkingWizardDestination

fun FragmentRegistry.registerDestination() {
    registerPresentationType(McaClassicAccountLinkingWizardDestination::class, PresentationType.Screen)
    // Presentation type and builder are both keyed by the same destination class.
    registerFragmentBuilder(McaClassicAccountLinkingWizardDestination::class) { destination: McaClassicAccountLinkingWizardDestination ->
        McaClassicAccountLinkingWizardView.newInstance(destination.carMarket)
    }
}

/**
 * Builds the same fragment as the registered builder, without the registry.
 */
internal fun McaClassicAccountLinkingWizardDestination.createFragmentFromDestination(): Fragment =
    McaClassicAccountLinkingWizardView.newInstance(this.carMarket)
