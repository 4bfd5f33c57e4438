/*
 * Registers the accept-invite screen in the navigation graph, building an AcceptInviteView for
 * AcceptInviteDestination.
 */
package com.galrebex.car.garage.ui.invites.acceptinvite

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.garage.AcceptInviteDestination

fun NavGraphBuilder.addAcceptInviteDestination() {
    composable(AcceptInviteDestination::class) {
        AcceptInviteView()
    }
}
