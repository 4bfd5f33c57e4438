/*
 * Lists the dialog's navigation actions: closing the screen and dialing a phone number.
 */
package com.galrebex.service.booking.ui.views.nondsbdealerdialog

import com.galrebex.presentation.ScreenCloser

internal interface NonDsbDealerDialogNavigation : ScreenCloser {
    override fun close()

    fun dialPhone(phoneNumber: String)
}
