package com.galrebex.service.booking.ui.views.appointmentsummary

import com.galrebex.presentation.ScreenCloser

/**
 * requestConsent and showConsent have empty defaults. With an implementation that does not
 * override them, their callbacks never run, so callers must not wait on them.
 */
interface AppointmentSummaryNavigation : ScreenCloser {

    /**
     * Navigates to appointment confirmation screen.
     */
    fun navigateToConfirmation()

    /**
     * Navigates to selected services screen.
     */
    fun navigateToSelectedServices()

    /**
     * Navigates to select transport screen.
     */
    fun navigateToSelectTransport()

    fun navigateToMessageToDealer()

    fun navigateToContactDetails()

    /**
     * Requests consent for the given document. Does nothing by default.
     *
     * @param consentDocumentUri The consent document.
     * @param onApproveConsent Approves consent.
     * @param onDeclineConsent Declines consent.
     */
    fun requestConsent(
        consentDocumentUri: String?,
        onApproveConsent: () -> Unit,
        onDeclineConsent: () -> Unit
    ) {
    }

    /**
     * Shows the consent screen. Does nothing by default.
     *
     * @param url Used to navigate to the consent acceptance screen.
     * @param onAccept Accepts or declines the consent.
     */
    fun showConsent(url: String?, onAccept: (Boolean) -> Unit) {
    }

    /**
     * Cancels and navigates to the home screen.
     */
    fun navigateToHome()

    /**
     * Navigates away to a web destination.
     */
    fun openUrl(url: String)
}
