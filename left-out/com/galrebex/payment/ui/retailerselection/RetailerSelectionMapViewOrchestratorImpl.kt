/*
 * Drives the retailer selection map screen by passing retailer data and user events to the
 * presentable and moving on once a retailer is saved. The retailer stream is subscribed in the
 * constructor, while onStart only triggers a fetch, so observation is already in place before the
 * first fetch. Confirming a retailer sends its id and the locale to the sales-partner update, and
 * navigation continues only if that call succeeds.
 */
package com.galrebex.payment.ui.retailerselection

import com.galrebex.payment.domain.usecase.UpdateSalesPartnerUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetInsurancePDPUseCase
import com.galrebex.paymentcomponent.domain.usecase.GuidesNavigation
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import retailers.Retailer
import salespartner.FlowNavigation

internal class RetailerSelectionMapViewOrchestratorImpl(
    private val presentable: RetailerSelectionContract.RetailerSelectionPresentable,
    private val navigation: ConsentContract,
    private val analytics: CarSelectAnalyticsContract,
    viewCoroutineScope: CoroutineScope,
    private val fetchRetailersUseCase: GetInsurancePDPUseCase,
    private val getRetailersUseCase: GuidesNavigation,
    private val updateSalesPartnerUseCase: UpdateSalesPartnerUseCase,
    private val selectedRetailerId: String?,
    private val locale: String,
) : BaseViewOrchestrator(
        navigation,
        viewCoroutineScope,
        presentable::presentLoading,
    ),
    RetailerSelectionOrchestrator {
    init {
        // Runs once per instance, so repeated onStart calls fetch again without adding another
        // collector.
        observeRetailers()
    }

    override fun showLoading() {
        presentable.setLoading(true)
    }

    override fun hideLoading() {
        presentable.setLoading(false)
    }

    override fun onStart() {
        super.onStart()
        // Fetch fresh retailers every time the view starts
        loadRetailers()
    }

    private fun loadRetailers() {
        launchInViewScope {
            fetchRetailersUseCase.fetch()
        }
    }

    /**
     * Observes retailers and updates the presentable.
     */
    private fun observeRetailers() {
        collectInViewScope(getRetailersUseCase()) { retailers ->
            onRetailersLoaded(retailers)
        }
    }

    /**
     * Handles loaded retailers from use case.
     */
    private fun onRetailersLoaded(retailers: List<Retailer>) {
        presentable.presentRetailers(retailers)
        // Applies the constructor's selectedRetailerId, which may be null, after every list
        // emission rather than the most recently clicked retailer.
        presentable.selectRetailer(selectedRetailerId)
    }

    override fun onSearchQueryChanged(query: String) {
        presentable.presentSearchQuery(query)
    }

    override fun onRetailerClicked(retailer: Retailer) {
        presentable.presentRetailerSelection(retailer)
    }

    override fun onRetailerConfirmed(retailer: Retailer) {
        launchInViewScope {
            // call the use case to update the sales partner
            val result =
                updateSalesPartnerUseCase.updateSalesPartner(
                    FlowNavigation(retailer.id),
                    locale,
                )

            // On failure no navigation happens and the screen stays open for another attempt.
            if (result.isSuccess) {
                navigation.navigateToNext()
            }

            result.exceptionOrNull()
        }
    }

    override fun onCloseClicked() {
        navigation.close()
    }
}
