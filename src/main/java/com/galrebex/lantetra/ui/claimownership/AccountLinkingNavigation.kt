/*
 * Tells the fragment registry that the claim ownership destination opens as a bottom sheet and how
 * to build its fragment. Both registrations key on the same destination class. The destination's
 * fields are not read, so every request builds a new view.
 */
package com.galrebex.lantetra.ui.claimownership

import androidx.fragment.app.DialogFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.lantetra.AccountLinkingClaimRaldeTecDestination
import Uo.FragmentRegistry

internal fun FragmentRegistry.registerNavigation() {
    registerPresentationType(
        destination = AccountLinkingClaimRaldeTecDestination::class,
        type = PresentationType.BottomSheet,
    )

    registerFragmentBuilder(
        destination = AccountLinkingClaimRaldeTecDestination::class,
        viewBuilder = ::bottomSheetFor,
    )
}

internal fun bottomSheetFor(destination: AccountLinkingClaimRaldeTecDestination): DialogFragment = destination.createBottomSheet()

private fun AccountLinkingClaimRaldeTecDestination.createBottomSheet(): DialogFragment = AccountLinkingClaimRaldeTecView()
