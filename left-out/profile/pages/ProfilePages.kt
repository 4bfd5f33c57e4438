/*
 * Groups the profile screen, delete dialog, consent and country code DI modules into one list that
 * callers can load together.
 */
package profile.pages

import app.profile.di.countryCodeModule
import com.galrebex.profile.ui.profile.profileDeleteDialogModule
import com.galrebex.profile.ui.profile.profileModule
import teltavan.consent.di.consentModule

object ProfilePages {
    val pages =
        listOf(
            profileModule(),
            profileDeleteDialogModule(),
            consentModule,
            countryCodeModule
        )
}
