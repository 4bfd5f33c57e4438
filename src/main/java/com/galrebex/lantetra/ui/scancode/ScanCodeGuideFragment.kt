/*
 * Connects the account linking scan code guide destination to the fragment registry. It registers
 * the destination with the Screen presentation type and builds its fragment from the destination's
 * creation option.
 */
package com.galrebex.lantetra.ui.scancode

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.lantetra.AccountLinkingScanCodeGuideDestination
import Uo.FragmentRegistry

/**
 * Registers the scan code guide screen and its fragment builder with the [FragmentRegistry].
 */
internal fun FragmentRegistry.registerScanCodeGuideScreen() {
    registerPresentationType(AccountLinkingScanCodeGuideDestination::class, PresentationType.Screen)

    registerFragmentBuilder(AccountLinkingScanCodeGuideDestination::class) {
        it.createFragment()
    }
}

/**
 * Only the creation option is copied from the destination into the new fragment.
 */
internal fun AccountLinkingScanCodeGuideDestination.createFragment(): Fragment =
    AccountLinkingScanCodeGuideView.newInstance(
        accountLinkingCreationOption = accountLinkingCreationOption,
    )
