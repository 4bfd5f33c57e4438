/*
 * Opens a consent document link in whatever app can view it, and shows a short toast instead when
 * no link is available or no installed app can open it. Back navigation is not implemented here:
 * every ScreenCloser call is delegated to the injected backNavigation.
 */
package com.galrebex.service.booking.ui.views.consent

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.servicebooking2.StringIds
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser

internal class ConsentNavigator(
    private val screenHelper: AndroidScreenHelper,
    private val backNavigation: ScreenCloser,
) : ConsentNavigation,
    ScreenCloser by backNavigation {

    override fun openDocument(url: String?) {
        if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // A null result means no activity handles ACTION_VIEW for this URI, so startActivity
            // is skipped and the cannot-open message is shown instead.
            if (intent.resolveActivity(screenHelper.activity.packageManager) != null) {
                screenHelper.startActivity(intent)
            } else {
                val message = screenHelper.activity.getString(StringIds.serviceBooking_cannot_open_consent_url)
                Toast.makeText(screenHelper.activity, message, Toast.LENGTH_SHORT).show()
            }
        } else {
            // A null url gets its own message, separate from the message for a link that no app
            // can open.
            val message = screenHelper.activity.getString(StringIds.serviceBooking_cannot_retrieve_consent_url)
            Toast.makeText(screenHelper.activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
