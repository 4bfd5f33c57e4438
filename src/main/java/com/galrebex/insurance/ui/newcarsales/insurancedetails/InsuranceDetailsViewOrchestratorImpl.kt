/*
 * Drives the insurance details screen. On start and on retry it submits the order for the display
 * order ID, subscribes to the order's quote stream and reads the current user's market, passing
 * each result to the view updates interface. Button callbacks record analytics events and hand off
 * to the navigator. Loading and coroutine launches go through BaseViewOrchestrator helpers, which
 * receive presentable::presentLoading as their loading callback.
 */
package com.galrebex.insurance.ui.newcarsales.insurancedetails

import com.galrebex.insurance.domain.usecase.ObserveOrderUseCase
import com.galrebex.insurance.domain.usecase.SubmitMileageUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.insurance.Quote

class InsuranceDetailsViewOrchestratorImpl(
    viewCoroutineScope: CoroutineScope,
    private val analytics: InsuranceDetailsAnalytics,
    private val presentable: InsuranceDetailsContract.InsuranceDetailsUpdates,
    private val navigation: InsuranceDetailsNavigator,
    private val loadQuoteUseCase: SubmitMileageUseCase,
    private val getQuoteUseCase: ObserveOrderUseCase,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val displayOrderId: String,
) : BaseViewOrchestrator(navigation, viewCoroutineScope, presentable::presentLoading),
    InsuranceDetailsPresenter {

    override fun onStart() {
        super.onStart()
        analytics.trackDismiss()
        loadQuote()
        fetchQuoteDetails()
        loadAuthorizedUser()
    }

    override fun onWhatIsIncludedClicked() {
        analytics.trackWhatIsIncluded()
    }

    override fun onContinueClicked() {
        navigation.openVeldaNo(displayOrderId)
        trackAddToCart()
        analytics.trackNext()
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    /**
     * Repeats the start sequence without the analytics call, so each retry calls observe on the
     * quote stream again.
     */
    override fun onRetry() {
        loadQuote()
        fetchQuoteDetails()
        loadAuthorizedUser()
    }

    private fun loadQuote() {
        // Only failures are handled here; a successful result is ignored, and the quote data comes
        // through fetchQuoteDetails instead.
        whileLoading {
            loadQuoteUseCase(displayOrderId, null)
                .onFailure { exception ->
                    presentable.showError(exception)
                }
        }
    }

    private fun loadAuthorizedUser() {
        // On failure nothing is set; when the user is null, the market is set to null.
        getAuthorizedUserUseCase.getCurrentUser().onSuccess { user ->
            presentable.setMarket(user?.market)
        }
    }

    private fun fetchQuoteDetails() {
        observe(getQuoteUseCase(displayOrderId)) {
            handleQuoteResult(it)
        }
    }

    private fun handleQuoteResult(result: Result<Quote>) {
        // Failed results are ignored here, so the only errors shown come from loadQuote, and the
        // first successful quote clears them.
        result.onSuccess { quote ->
            presentable.showError(null)
            presentable.setCoverageItems(quote.coverageItems)
            presentable.setDocuments(quote.documents)
        }
    }

    override fun onInsuranceClicked() {
        analytics.trackWhyChooseThisInsurance()
    }

    override fun onLinkClicked(url: String) {
        navigation.openUrl(url)
    }

    private fun trackAddToCart() {
        launchUnit {
            // Takes only the first emission of a fresh quote stream; a failed result becomes null
            // and is reported as a null price.
            val quote = getQuoteUseCase(displayOrderId).first().getOrNull()
            analytics.trackEcommerceOffer(quote?.price)
        }
    }
}
