/*
 * Registers the QR-code invite destination so that navigation presents it as a bottom sheet. Its
 * fragment is built from the destination's invitation link.
 */
package com.galrebex.car.garage.ui.invites.inviteqrcode

import Uo.FragmentRegistry
import androidx.fragment.app.DialogFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.InviteQRCodeDestination

internal fun FragmentRegistry.registerInviteQRCodeRoute() {
    registerPresentationType(
        destination = InviteQRCodeDestination::class,
        type = PresentationType.BottomSheet
    )
    registerFragmentBuilder(
        destination = InviteQRCodeDestination::class,
        viewBuilder = {
            it.createFragment()
        }
    )
}

internal fun InviteQRCodeDestination.createFragment(): DialogFragment = InviteQRCodeView.newInstance(invitationLink)
