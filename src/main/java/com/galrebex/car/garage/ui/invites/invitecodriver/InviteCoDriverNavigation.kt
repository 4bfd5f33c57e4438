/*
 * Wires the two co-driver invitation destinations into the fragment registry. Each register
 * function records how its destination is presented and adds a builder that turns the destination
 * into a fragment carrying its VIN. The screen and bottom-sheet variants differ only in
 * presentation type and in the fragment class they create.
 */
package com.galrebex.car.garage.ui.invites.invitecodriver

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.InviteCoDriverBottomSheetDestination
import com.galrebex.navigation.destinations.car.garage.InviteCoDriverDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerScreenDestination() {
    registerPresentationType(InviteCoDriverDestination::class, PresentationType.Screen)
    // The builder receives the destination instance, so the fragment gets the VIN requested at
    // navigation time.
    registerFragmentBuilder(InviteCoDriverDestination::class) { it.createScreen() }
}

fun InviteCoDriverDestination.createScreen(): Fragment = InviteCoDriverView.newInstance(
    vin,
)

fun FragmentRegistry.registerBottomSheetDestination() {
    registerPresentationType(
        InviteCoDriverBottomSheetDestination::class,
        PresentationType.BottomSheet,
    )
    registerFragmentBuilder(InviteCoDriverBottomSheetDestination::class) { it.createBottomSheet() }
}

fun InviteCoDriverBottomSheetDestination.createBottomSheet(): DialogFragment =
    InviteCoDriverBottomSheetView.newInstance(
        vin = vin,
    )
