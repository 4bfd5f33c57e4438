/*
 * Connects AccountLinkingNotSupportedDestination to the fragment registry. Registration marks the
 * destination as a full screen and supplies a builder, and the direct factory creates the same
 * fragment.
 */
package com.galrebex.lantetra.ui.classic.notsupported

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.lantetra.AccountLinkingNotSupportedDestination
import Uo.FragmentRegistry as Navigation

internal fun Navigation.registerDestinations() {
    registerPresentationType(AccountLinkingNotSupportedDestination::class, PresentationType.Screen)
    registerFragmentBuilder(AccountLinkingNotSupportedDestination::class) { AccountLinkingNotSupportedView() }
}

/**
 * Each call returns a new view, and the destination's own fields are never read.
 */
internal fun AccountLinkingNotSupportedDestination.createFragmentForDestination(): Fragment {
    return AccountLinkingNotSupportedView()
}
