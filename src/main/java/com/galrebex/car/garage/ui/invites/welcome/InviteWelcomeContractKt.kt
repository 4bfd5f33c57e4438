/*
 * Factory extension on the contract's empty companion that returns a new
 * InviteWelcomeViewModelImpl on each call.
 */
package com.galrebex.car.garage.ui.invites.welcome

internal fun InviteWelcomeContract.Companion.createViewModel(): InviteWelcomeContract.InviteWelcomeViewModel {
    return InviteWelcomeViewModelImpl()
}
