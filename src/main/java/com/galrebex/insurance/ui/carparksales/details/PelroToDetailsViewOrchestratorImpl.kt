/*
 * Loads the offer details and passes the result to the listener, and turns user taps into
 * listener, analytics and navigation calls. Loading starts in init and runs again on reload. Both
 * go through the same coroutine launched on the base class's view scope.
 */
package com.galrebex.insurance.ui.carparksales.details

import com.galrebex.insurance.domain.model.InsuranceError
import com.galrebex.insurance.domain.usecase.GetInsuranceDetailsUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import app.insurance.SellingPointItem
import kotlinx.coroutines.CoroutineScope

internal class PelroToDetailsViewOrchestratorImpl(
    private val presentable: PelroToDetailsContract.Listener,
    private val navigation: PelroToDetailsNavigation,
    private val analytics: PelroToDetailsAnalytics,
    private val salesUrl: String,
    private val loadInsuranceOfferDetailsUseCase: GetInsuranceDetailsUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), PelroToDetailsViewOrchestrator {

    /**
     * Building the orchestrator starts a request, so the listener must be ready to receive results
     * as soon as the constructor runs.
     */
    init {
        loadInsuranceOfferDetails()
    }

    override fun reload() {
        loadInsuranceOfferDetails()
    }

    fun loadInsuranceOfferDetails() = launchUnit {
        presentable.onNextClicked()
        loadInsuranceOfferDetailsUseCase()
            .onSuccess { details ->
                // A success without details has nothing to show, so it is reported as an error.
                details?.let(presentable::showOfferDetails) ?: presentable.onError(InsuranceError.General)
            }
            .onFailure { presentable.onError(InsuranceError.General) }
    }

    /**
     * A null item is passed through unchanged, and the listener decides what it means.
     */
    override fun onSellingPointClicked(sellingPointItem: SellingPointItem?) {
        presentable.showSellingPoint(sellingPointItem)
    }

    override fun onSalesButtonClicked() {
        // The tap is tracked before navigating, so it is recorded even if opening the page fails.
        analytics.trackNextTap()
        navigation.openSalesPage(salesUrl)
    }

    override fun onStart() {
        // The base class's onStart runs first, and then a screen view is tracked on each start.
        super.onStart()
        analytics.trackScreenView()
    }
}
