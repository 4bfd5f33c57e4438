/*
 * Exposes support-screen texts from Android string resources; each property calls getString on
 * every access instead of caching.
 */
package app.support4

import android.content.Context
import app.support.resources.StringRes

class SupportStringProvider(private val context: Context) {
    val visitSupportSiteButtonText: String get() = context.getString(StringRes.contactScreen_visitVolvoSupportSite_button)
    val manualNotAvailableMessage: String get() = context.getString(StringRes.contactScreen_manualNotAvailableAlert_message)
    val emailAlertOkButtonText: String get() = context.getString(StringRes.contactScreen_emailAlertOkButton)
}
