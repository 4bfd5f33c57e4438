package com.galrebex.car.garage.ui.invites.welcome

import androidx.fragment.app.DialogFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.InviteWelcomeDestination
import Uo.FragmentRegistry

/**
 * Both registrations key on InviteWelcomeDestination, which therefore opens as a bottom sheet
 * holding a new InviteWelcomeView.
 */
fun FragmentRegistry.registerInviteWelcome() {
    this.registerPresentationType(
        classType = InviteWelcomeDestination::class,
        presentationType = PresentationType.BottomSheet
    )
    this.registerFragmentBuilder(
        classType = InviteWelcomeDestination::class,
        factory = { it.createFragment() }
    )
}

internal fun InviteWelcomeDestination.createFragment(): DialogFragment =
    InviteWelcomeView()
