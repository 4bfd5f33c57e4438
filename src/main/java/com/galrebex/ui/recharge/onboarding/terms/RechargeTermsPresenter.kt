/*
 * Runs a dialog that offers a recharge for a car and asks the user to accept its terms. On attach
 * it shows the car info and fetches the terms link. Accepting the offer calls the recharge
 * provider, then navigates to success and broadcasts the response. Both network calls go through
 * whileLoading, so the view's loading flag is set while either runs. On failure the error handler
 * gets a retry block that reruns the same call. Button handlers record analytics before they act.
 */
package com.galrebex.ui.recharge.onboarding.terms

import com.galrebex.kotlin.errorScope
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocDialogPresenter
import com.galrebex.recharge.RechargeProvider
import com.galrebex.recharge.RechargeResponse
import com.galrebex.utils.ApiResult as Result2
import contracts.RechargePayoutContracts.ActionBroadcaster
import contracts.RechargePayoutContracts.RechargeCarInfo
import contracts.RechargePayoutContracts.RechargeTermsProvider
import kotlin.reflect.KMutableProperty0

internal class RechargeTermsPresenter(
    viewData: RechargeTermsView,
    private val navigation: RechargeTermsNavigation,
    private val analytics: RechargeTermsAnalytics,
    private val rechargeCarInfo: RechargeCarInfo,
    private val rechargeTermsProvider: RechargeTermsProvider,
    private val rechargeActionBroadcaster: ActionBroadcaster<RechargeResponse>,
    private val rechargeProvider: RechargeProvider,
    private val errorHandler: ErrorHandler,
) : VocDialogPresenter<RechargeTermsView>(viewData, navigation, analytics) {

    // Sets the loading flag while the block runs
    private fun whileLoading(loading: KMutableProperty0<Boolean> = view::loading, block: suspend () -> Unit) {
        launch {
            loading.set(true)
            // The flag is cleared when block returns, throws or is cancelled.
            try {
                block()
            } finally {
                loading.set(false)
            }
        }
    }

    override fun onAttach() {
        super.onAttach()

        view.showCarInfo(rechargeCarInfo.carInfo)
        // The terms link is fetched again each time the presenter attaches.
        loadTermsUrl()
    }

    /**
     * A retry calls this method again, which starts a new whileLoading cycle with its own loading
     * set and clear.
     */
    private fun acceptRechargeOfferAndNavigateToSuccess() = whileLoading {
        when (val result = rechargeProvider.acceptOffer(rechargeCarInfo.vin, rechargeCarInfo.model)) {
            is Result2.Failure -> errorHandler.handle("accept_recharge_offer", result.exception, errorScope()) {
                acceptRechargeOfferAndNavigateToSuccess()
            }

            is Result2.Success -> {
                // Navigation comes first, so listeners get the accepted-offer response only after
                // success navigation has been requested.
                navigation.navigateToSuccess()
                rechargeActionBroadcaster.broadcast(result.value)
            }
        }
    }

    /**
     * Within this class, only this load supplies the URL through showTermsUrl; onDetailsClicked
     * later passes view.termsUrl on.
     */
    private fun loadTermsUrl() = whileLoading {
        when (val result = rechargeTermsProvider.fetchTermsUrl()) {
            is Result2.Failure -> errorHandler.handle("get_terms_link", result.exception, errorScope()) {
                loadTermsUrl()
            }

            is Result2.Success -> view.showTermsUrl(result.value)
        }
    }

    fun onAcceptClicked() {
        analytics.trackAccept()
        acceptRechargeOfferAndNavigateToSuccess()
    }

    fun onDismissClicked() {
        analytics.trackDismiss()
        // Dismissing never calls the recharge provider, so the offer is neither accepted nor
        // declined here.
        navigation.close()
    }

    fun onDetailsClicked() {
        analytics.trackDetails()
        navigation.openTerms(view.termsUrl)
    }
}
