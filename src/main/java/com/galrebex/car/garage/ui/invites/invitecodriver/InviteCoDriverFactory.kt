package com.galrebex.car.garage.ui.invites.invitecodriver

/**
 * Creates the default co-driver invite presentable.
 */
internal fun InviteCoDriverContract.Companion.create(): InviteCoDriverContract.InviteCoDriverPresentable =
    InviteCoDriverStateHolder()
