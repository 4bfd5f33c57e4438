/*
 * Drives the activate-offer dialog: once the view is ready it shows the car name and asks the
 * driver journal provider whether the journal is enabled, and the activate button enables the
 * journal and then goes to terms. Each provider call runs inside whileLoading, which starts a
 * coroutine with launch and holds viewData.loading true for the call's length. Failures go to the
 * error handler, and a failed enable also offers a support number and a retry. Back only records
 * analytics and returns to the landing page.
 */
package com.galrebex.ui.recharge.onboarding.activateoffer

import com.galrebex.kotlin.getSupportNumber
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocDialogPresenter
import recharge.RechargePayoutContracts.DriverJournalProvider
import recharge.RechargePayoutContracts.RechargeCarInfo
import kotlin.reflect.KMutableProperty0

internal class RechargeActivatePresenter(
    viewData: RechargeActivateViewData,
    private val navigation: RechargeActivateNavigation,
    private val analytics: RechargeActivateAnalytics,
    private val driverJournalProvider: DriverJournalProvider,
    private val rechargeCarInfo: RechargeCarInfo,
    private val errorHandler: ErrorHandler,
) : VocDialogPresenter<RechargeActivateViewData>(viewData, navigation, analytics) {

    override fun onViewReady() {
        super.onViewReady()
        viewData { setCarName(rechargeCarInfo.getVehicleName()) }
        loadDriverJournalState()
    }

    fun onBackClicked() {
        analytics.trackActivateBackClicked()
        navigation.navigateToLandingPage()
    }

    fun onActivateClicked() {
        analytics.trackActivationInitiated()
        enableJournalAndNavigateToTerms()
    }

    private fun enableJournalAndNavigateToTerms(): Unit = whileLoading {
        // The method reference given as the retry action re-runs this whole method, so a retry
        // raises the loading flag again.
        driverJournalProvider.enable()
            .onError { errorHandler.handleErrorWithSupportAction("enable-journal", it, getSupportNumber(), ::enableJournalAndNavigateToTerms) }
            .onSuccess { navigation.navigateToTerms() }
    }

    private fun loadDriverJournalState() = whileLoading {
        driverJournalProvider.isEnabled()
            .onError { errorHandler.handleError("driver_journal_fetch", it) }
            .onSuccess { isEnabled ->
                viewData { setIsEnabled(isEnabled) }
                // The page view is recorded only after a successful fetch, carrying the enabled
                // value; a failed fetch records no page view.
                analytics.trackPageViewed(isEnabled)
            }
    }

    // Sets the loading flag while the block runs.
    private fun whileLoading(loading: KMutableProperty0<Boolean> = viewData::loading, block: suspend () -> Unit) =
        launch {
            loading.set(true)
            try {
                block()
            } finally {
                // Runs in finally so the flag is cleared even when the block throws or the
                // coroutine is cancelled.
                loading.set(false)
            }
        }
}
