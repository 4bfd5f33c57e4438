package com.galrebex.car.garage.ui.invites.acceptinvite

import com.galrebex.navigation.NavGraphBuilder
import destinations.AcceptInviteDestination

fun NavGraphBuilder.addAcceptInviteDestination() {
    // Each visit to AcceptInviteDestination builds a new AcceptInviteView for that route.
    composable(AcceptInviteDestination::class) {
        AcceptInviteView()
    }
}
