package com.galrebex.car.garage.ui.invites.invitecreated

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.garage.InviteCreatedDestination

fun NavGraphBuilder.addInviteCreatedDestination() {
    // The destination's type holds because this factory is registered only for
    // InviteCreatedDestination.
    destination(InviteCreatedDestination::class) { destination ->
        InviteCreatedView.newInstance(destination.vin)
    }
}
