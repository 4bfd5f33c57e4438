/*
 * Declares navigation actions for the services list. openConsent and showConsent default to doing
 * nothing, so implementations may omit them; the other methods must be provided.
 */
package com.galrebex.service.booking.ui.views.serviceslist

import com.galrebex.presentation.ScreenCloser

interface ServicesListNavigator : ScreenCloser {
    fun openConsent(
        url: String?,
        onAccept: (Boolean) -> Unit
    ) {
    }

    fun showConsent(
        consentDocumentUri: String?,
        onApproveConsent: () -> Unit,
        onDeclineConsent: () -> Unit
    ) {
    }

    fun navigateBack()

    fun openAdditionalServices()

    fun openSelectedServices()

    fun openRepairService(onDismiss: () -> Unit)
}
