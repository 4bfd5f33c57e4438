/*
 * Builds the dialog's navigation from two separate helpers, handing closing to a ScreenCloser and
 * phone calls to a PhoneDialer through Kotlin interface delegation.
 */
package com.galrebex.service.booking.ui.views.nondsbdealerdialog

import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser

internal class CombinedDealerDialogNavigation(
    private val backNavigation: ScreenCloser,
    private val phoneNavigation: PhoneDialer,
) : NonDsbDealerDialogNavigation, ScreenCloser by backNavigation, PhoneDialer by phoneNavigation {
    /**
     * Maps the dialog's dialPhone onto the dialer's dialNumber and passes the number on unchanged.
     */
    override fun dialPhone(phoneNumber: String) {
        phoneNavigation.dialNumber(phoneNumber)
    }
}
