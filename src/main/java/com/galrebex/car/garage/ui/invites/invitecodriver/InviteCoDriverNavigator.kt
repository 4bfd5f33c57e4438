/*
 * Declares the navigation entry point that opens the co-driver invite bottom sheet for a vin.
 */
package com.galrebex.car.garage.ui.invites.invitecodriver

import com.galrebex.car.information.domain.entity.Vin

interface InviteCoDriverNavigator {
    fun openBottomSheet(vin: Vin)

    companion object
}
