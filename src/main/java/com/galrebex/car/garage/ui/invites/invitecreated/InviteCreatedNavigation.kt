package com.galrebex.car.garage.ui.invites.invitecreated

import android.app.Activity
import android.content.Intent
import com.galrebex.presentation.ScreenCloser

/**
 * Closes the screen and shares the invite code as plain text through the system share sheet.
 */
class InviteCreatedNavigation(
    private val backNavigation: ScreenCloser,
    private val activity: Activity,
) : ScreenCloser by backNavigation {

    fun shareInviteCode(code: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, code)
            type = "text/plain"
        }
        activity.startActivity(Intent.createChooser(shareIntent, null))
    }
}
