package com.galrebex.car.garage.ui.invites.acceptinvite

import com.galrebex.presentation.ScreenCloser

/**
 * The accept-invite screen only closes; after a successful accept the app restarts instead.
 */
class AcceptInviteNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation
