/*
 * Registers the account-linking first-time guide destination so it shows as a bottom sheet built
 * from a new AccountLinkingFirstTimeView, and gives createFragment to build that same view
 * directly.
 */
package com.galrebex.lantetra.ui.firsttime

import androidx.fragment.app.Fragment
import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.lantetra.AccountLinkingFirstTimeGuideDestination

fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        AccountLinkingFirstTimeGuideDestination::class,
        PresentationType.BottomSheet,
    )
    registerFragmentBuilder(AccountLinkingFirstTimeGuideDestination::class) { AccountLinkingFirstTimeView() }
}

fun AccountLinkingFirstTimeGuideDestination.createFragment(): Fragment = AccountLinkingFirstTimeView()
