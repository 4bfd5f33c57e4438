/*
 * Handles the container's clicks by tracking an analytics event and then navigating, and fills its
 * state from the support session configuration on start. start calls setupSupportOptions, which
 * copies the roadside assistance, service booking and contact dealer flags synchronously and then
 * launches setupCodev. setupCodev asks the suspend use case whether the device supports Codev. If
 * it does, the CyteVik and internal feedback flags are turned off and debugOverride is turned on.
 */
package com.galrebex.presentation.support.ui.supportpage.container

import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.support.session.SupportSession

class SupportPageContainerPresenter(
    viewData: SupportPageContainerState,
    private val navigation: SupportPageContainerNavigator,
    private val analytics: SupportPageAnalytics,
    private val supportSession: SupportSession,
    private val errorHandler: ErrorHandler,
    private val supportsCodevUseCase: suspend () -> Boolean,
) : VocPresenter<SupportPageContainerState>(viewData, navigation, analytics) {

    fun onBackClick() {
        analytics.trackBackClick()
        navigation.navigateBack()
    }

    fun onHelpClick() {
        analytics.trackHelpClick()
        navigation.navigateToHelp()
    }

    fun onServiceBookingClick() {
        analytics.trackServiceBookingClick()
        navigation.navigateToServiceBooking()
    }

    fun onContactDealerClick() {
        analytics.trackContactDealerClick()
        navigation.navigateToContactDealer()
    }

    fun onManualClick() {
        analytics.trackManualClick()
        navigation.navigateToManual()
    }

    /**
     * The results arrive after the coroutine resumes, not within start. For example, with
     * hasCyteVik true, a supported device gives configuration false and debugOverride true. An
     * unsupported device gives configuration true and debugOverride false.
     */
    fun setupCodev() {
        launch {
            val isCodevApplicableForDevice = supportsCodevUseCase()
            val configuration = supportSession.configuration

            viewData.configuration.value =
                configuration.hasCyteVik && !isCodevApplicableForDevice
            viewData.feedbackText.value =
                configuration.hasInternalFeedback && !isCodevApplicableForDevice
            viewData.debugOverride.value = isCodevApplicableForDevice
        }
    }

    fun setupSupportOptions() {
        supportSession.configuration.let { configuration ->
            viewData.roadsideAssistance.value = configuration.hasRoadsideAssistance
            viewData.serviceBooking.value = configuration.hasServiceBooking
            viewData.contactDealer.value = configuration.hasContactDealer
        }
        setupCodev()
    }

    fun onGiveCyteVikClick() {
        launch {
            analytics.trackGiveCyteVikClick()
            // A null result from navigateToCyteVik reports nothing. On failure, try-again calls
            // onGiveCyteVikClick again, which tracks a new click event before navigating.
            navigation.navigateToCyteVik()?.onFailure {
                errorHandler.handleError(
                    featureId = "in_app_feedback",
                    throwable = it,
                    onDismiss = {},
                    onTryAgain = { onGiveCyteVikClick() }
                )
            }
        }
    }

    override fun start() {
        super.start()

        setupSupportOptions()
    }

    fun onSupportChatClick() {
        analytics.trackSupportChatClick()
        navigation.navigateToSupportChat()
    }
}
