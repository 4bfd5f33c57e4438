/*
 * Carries out navigation and sharing for the invite flow. Closing is handed to the injected
 * closer, and the QR code opens as its own destination. Sharing launches a system chooser around a
 * plain-text send intent.
 */
package com.galrebex.car.garage.ui.invites.invitecodriver

import android.app.Activity
import android.content.Intent
import com.galrebex.navigation.destinations.car.garage.InviteQRCodeDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController
import app.resources2.StringResourceIds

class InviteCoDriverRouter(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val activity: Activity,
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }

    fun openQrCode(invitationLink: String) {
        navigation.navigateTo(
            InviteQRCodeDestination(invitationLink),
        )
    }

    fun shareInvitation(link: String, user: String?, carName: String?) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, buildInviteText(link, user, carName))
            putExtra(Intent.EXTRA_TITLE, getHeaderText())
            type = "text/plain"
        }
        // A chooser makes the system show the app picker on every share instead of going straight
        // to a default app.
        val shareChooser = Intent.createChooser(shareIntent, getHeaderText())
        activity.startActivity(shareChooser)
    }

    private fun buildInviteText(link: String, user: String?, carName: String?): String {
        val text = activity.getString(StringResourceIds.inviteDriver_link_txt)
        // The resource string needs three format slots, filled in the order user, car name, link.
        // Null names become empty strings, so the text never shows "null".
        val shareText = String.format(text, user.orEmpty(), carName.orEmpty(), link)
        return shareText
    }

    private fun getHeaderText(): String {
        return activity.getString(StringResourceIds.inviteDriver_header)
    }
}
