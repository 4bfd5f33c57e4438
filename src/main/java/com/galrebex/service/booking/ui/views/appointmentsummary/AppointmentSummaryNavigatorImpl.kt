/*
 * Carries out summary-screen navigation on a NavigationController. Confirmation, message to
 * dealer, consent and web links push destinations. Selected services, transport and contact
 * details pop the back stack to an earlier destination. A consent result comes back through an
 * args callback placed on the navigation options, which reads a boolean from the returned Bundle
 * and hands it to the caller.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import Uo.NavigationController
import Uo.NavOptionsBuilder
import android.os.Bundle
import app.servicebooking2.navigateToCancelBooking
import com.galrebex.navigation.destinations.servicebooking.AppointmentConfirmationDestination
import com.galrebex.navigation.destinations.servicebooking.ConsentDestination
import com.galrebex.navigation.destinations.servicebooking.MessageToDealerDestination
import com.galrebex.navigation.destinations.servicebooking.SelectTransportDestination
import com.galrebex.navigation.destinations.servicebooking.SelectedServicesDestination
import com.galrebex.navigation.destinations.servicebooking.UserContactDetailsDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination

class AppointmentSummaryNavigatorImpl(
    private val navigation: NavigationController
) : AppointmentSummaryNavigation {

    override fun navigateToConfirmation() {
        navigation.navigateTo(AppointmentConfirmationDestination)
    }

    override fun navigateToSelectedServices() {
        navigation.popBackStackTo(SelectedServicesDestination)
    }

    /**
     * Cancelling uses the navigateToCancelBooking extension on the controller instead of a
     * destination defined here.
     */
    override fun navigateToHome() = navigation.navigateToCancelBooking()

    override fun close() = navigation.navigateUp()

    override fun navigateToSelectTransport() {
        navigation.popBackStackTo(SelectTransportDestination)
    }

    override fun navigateToMessageToDealer() {
        navigation.navigateTo(MessageToDealerDestination)
    }

    override fun navigateToContactDetails() {
        navigation.popBackStackTo(UserContactDetailsDestination)
    }

    override fun requestConsent(
        consentDocumentUri: String?,
        onApproveConsent: () -> Unit,
        onDeclineConsent: () -> Unit
    ) {
        // Calls the interface's default body, which is empty, so neither callback is invoked by
        // this method.
        super.requestConsent(consentDocumentUri, onApproveConsent, onDeclineConsent)
    }

    override fun openUrl(url: String) = navigation.navigateTo(CustomTabsDestination(url))

    override fun showConsent(url: String?, onAccept: (Boolean) -> Unit) {
        // The lambda runs with the NavOptionsBuilder as receiver, so this is the builder that
        // receives the result callback.
        navigation.navigateTo(ConsentDestination(url)) {
            createConsentCallback(onAccept, this)
        }
    }

    private fun createConsentCallback(onAccept: (Boolean) -> Unit, builder: NavOptionsBuilder) {
        builder.argsCallback = { handleConsentResult(onAccept, it) }
    }

    private fun handleConsentResult(onAccept: (Boolean) -> Unit, args: Bundle) {
        // Bundle.getBoolean returns false when the key is absent, so a missing result reaches
        // onAccept as false.
        val consentResult = args.getBoolean("consent_result")
        onAccept(consentResult)
    }
}
