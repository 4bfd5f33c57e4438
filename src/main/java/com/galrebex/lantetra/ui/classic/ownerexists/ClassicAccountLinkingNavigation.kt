/*
 * Connects the owner-exists destination to the fragment registry. The destination is registered as
 * a Screen presentation, and its builder turns each destination into a
 * ClassicAccountLinkingOwnerExistsView that carries the destination's carMarket and isMca.
 */
package com.galrebex.lantetra.ui.classic.ownerexists

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.lantetra.ClassicAccountLinkingOwnerExistsDestination
import Uo.FragmentRegistry

internal fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        destination = ClassicAccountLinkingOwnerExistsDestination::class,
        type = PresentationType.Screen
    )

    registerFragmentBuilder(ClassicAccountLinkingOwnerExistsDestination::class) {
        it.toFragment()
    }
}

internal fun ClassicAccountLinkingOwnerExistsDestination.toFragment(): Fragment =
    ClassicAccountLinkingOwnerExistsView.newInstance(
        market = this.carMarket,
        isMca = this.isMca
    )
