/*
 * Navigation for the QR code screen, whose ScreenCloser calls all go to backNavigation.
 */
package com.galrebex.car.garage.ui.invites.inviteqrcode

import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class QrCodeNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser
) : ScreenCloser by backNavigation
