/*
 * Shows a consent screen as a content fragment and hands the user's approve or decline choice back
 * through callbacks. Callers get an implementation from the companion factory, which binds a
 * screen helper and a screen name. showConsent then creates the consent view from the document
 * location and both callbacks, and loads it through that helper under the bound screen name.
 */
package com.galrebex.service.booking.ui.navigation

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.service.booking.ui.views.consent.ConsentView

/**
 * @deprecated ConsentNavigator is deprecated.
 */
@Deprecated("ConsentNavigator is deprecated")
interface ConsentNavigator {
    /**
     * Navigate to terms and conditions screen.
     *  @param consentDocumentUri - Url to the consent document.
     *  @param onApproveConsent - Consent approved response
     *  @param onDeclineConsent - Consent declined response.
     */
    fun showConsent(
        consentDocumentUri: String? = null,
        onApproveConsent: () -> Unit,
        onDeclineConsent: () -> Unit
    )

    companion object Factory {
        fun create(
            androidHelper: AndroidScreenHelper,
            screenName: String
        ): ConsentNavigator =
            ConsentNavigatorImpl(
                androidHelper,
                screenName
            )

        class ConsentNavigatorImpl(
            private val screenHelper: AndroidScreenHelper,
            private val screenName: String
        ) : ConsentNavigator {
            // The override inherits the null default for the document location declared on the
            // interface, since Kotlin overrides cannot redeclare default values.
            override fun showConsent(
                consentDocumentUri: String?,
                onApproveConsent: () -> Unit,
                onDeclineConsent: () -> Unit
            ) {
                val consentView =
                    ConsentView.newInstance(
                        consentDocumentUri,
                        onApproveConsent,
                        onDeclineConsent
                    )
                screenHelper.loadContentFragment(consentView, screenName, true)
            }
        }
    }
}
