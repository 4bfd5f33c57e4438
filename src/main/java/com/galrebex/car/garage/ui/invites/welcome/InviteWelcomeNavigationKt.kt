/*
 * Registers the invite welcome destination with the fragment registry. The destination is
 * presented as a bottom sheet, and its fragment builder creates a new InviteWelcomeView for each
 * destination.
 */
package com.galrebex.car.garage.ui.invites.welcome

import androidx.fragment.app.DialogFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.InviteWelcomeDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerInviteWelcome() {
    this.registerPresentationType(
        destination = InviteWelcomeDestination::class,
        type = PresentationType.BottomSheet
    )
    this.registerFragmentBuilder(
        destination = InviteWelcomeDestination::class,
        viewBuilder = { it.createFragment() }
    )
}

internal fun InviteWelcomeDestination.createFragment(): DialogFragment =
    InviteWelcomeView()
