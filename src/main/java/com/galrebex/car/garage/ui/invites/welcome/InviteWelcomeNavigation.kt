/*
 * Closes the screen by passing every ScreenCloser call to backNavigation.
 */
package com.galrebex.car.garage.ui.invites.welcome

import com.galrebex.presentation.ScreenCloser

internal class InviteWelcomeNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation
