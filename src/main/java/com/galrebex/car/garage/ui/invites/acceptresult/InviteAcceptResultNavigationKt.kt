/*
 * Registers InviteAcceptResultDestination with the FragmentRegistry as a full screen and maps it
 * to a new InviteAcceptResultView.
 */
package com.galrebex.car.garage.ui.invites.acceptresult

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.InviteAcceptResultDestination

internal fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        InviteAcceptResultDestination::class,
        type = PresentationType.Screen,
    )
    registerFragmentBuilder(
        destination = InviteAcceptResultDestination::class,
    ) { it.buildFragment() }
}

fun createFragment(destination: InviteAcceptResultDestination): Fragment = destination.buildFragment()

/**
 * No property of the destination is read, and each call builds a new view; createFragment is the
 * same mapping without the receiver form.
 */
fun InviteAcceptResultDestination.buildFragment(): Fragment = InviteAcceptResultView()
