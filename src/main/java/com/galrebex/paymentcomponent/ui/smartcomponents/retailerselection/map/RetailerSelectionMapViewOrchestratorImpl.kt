/*
 * Drives the retailer map screen: each onStart and each retryLoad fetch retailers, showing loading
 * first, then the list or an error. Selection goes only to the view, while confirmation hands the
 * retailer to navigation. Work runs through launchUnit from BaseViewOrchestrator, which gets the
 * view's coroutine scope.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map

import com.galrebex.paymentcomponent.domain.usecase.GetRetailersUseCase
import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.entity.RetailerUiModel
import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map.RetailerSelectionMapContract.RetailerSelectionMapActions as RetailerSelectionActions
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class RetailerSelectionMapViewOrchestratorImpl(
    private val presentable: RetailerSelectionActions,
    private val navigation: RetailerSelectionNavigation,
    private val analytics: RetailerSelectionMapAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getRetailersUseCase: GetRetailersUseCase
) : BaseViewOrchestrator(navigation, viewCoroutineScope), RetailerSelectionMapViewOrchestrator {

    override fun onStart() {
        // The base handling runs before the load begins.
        super.onStart()
        loadRetailers()
    }

    private fun loadRetailers() {
        launchUnit {
            presentable.showLoading()
            getRetailersUseCase()
                .onSuccess { retailerItems ->
                    presentable.showRetailers(retailerItems)
                }
                .onFailure {
                    presentable.showError()
                }
        }
    }

    /**
     * Only updates the view; nothing is stored here, so confirmRetailer must receive the retailer
     * explicitly.
     */
    override fun selectRetailer(retailer: RetailerUiModel?) {
        presentable.selectRetailer(retailer)
    }

    override fun confirmRetailer(retailer: RetailerUiModel) {
        navigation.confirmRetailer(retailer)
    }

    override fun retryLoad() {
        loadRetailers()
    }
}
