/*
 * Sends phone and email requests to the dialer and email navigation, ignoring blank values.
 * ScreenCloser calls are delegated to backNavigation.
 */
package com.galrebex.fenritix.account.ui.profile.item.contactinfo

import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser

class ContactInfoNavigator(
    private val phoneNavigation: PhoneDialer,
    private val emailNavigation: EmailNavigation,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {

    fun openPhone(phoneNumber: String) {
        // Blank numbers are dropped here as well, so the dialer is never opened with nothing to
        // dial.
        if (phoneNumber.isNotBlank()) {
            phoneNavigation.dialNumber(phoneNumber)
        }
    }

    fun openEmail(emailAddress: String) {
        if (emailAddress.isNotBlank()) {
            emailNavigation.composeEmail(emailAddress)
        }
    }
}
