/*
 * Registers AccountLinkingCoDriverGuideDestination with a FragmentRegistry so that it is shown as
 * a bottom sheet whose content is a new AccountLinkingCoDriverGuideView.
 */
package com.galrebex.lantetra.ui.codriver

import androidx.fragment.app.DialogFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.lantetra.AccountLinkingCoDriverGuideDestination
import Uo.FragmentRegistry

public fun FragmentRegistry.registerDestination() {
    // The presentation type and the fragment builder are both keyed by the same destination class.
    registerPresentationType(
        AccountLinkingCoDriverGuideDestination::class,
        PresentationType.BottomSheet
    )
    registerFragmentBuilder(
        AccountLinkingCoDriverGuideDestination::class,
        ::provideContent
    )
}

private fun provideContent(destination: AccountLinkingCoDriverGuideDestination): DialogFragment {
    return destination.createBottomSheet()
}

/**
 * The destination's fields are never read, so every call builds a fresh view with no arguments.
 */
private fun AccountLinkingCoDriverGuideDestination.createBottomSheet(): DialogFragment {
    return AccountLinkingCoDriverGuideView()
}
