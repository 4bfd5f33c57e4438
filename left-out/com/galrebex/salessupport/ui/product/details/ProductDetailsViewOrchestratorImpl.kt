/*
 * Drives the product details screen from connectivity. On start and on refresh it asks navigation
 * whether the device is connected. If so, it shows the content and loads the fixed URL; otherwise
 * it hides the content and marks the state unavailable. Loading, back navigation and errors are
 * passed on to the presentable or to navigation.
 */
package com.galrebex.salessupport.ui.product.details

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.salessupport.ui.product.details.Analytics.AppointmentDetailsPresentable
import kotlinx.coroutines.CoroutineScope

private class ProductDetailsViewOrchestratorImpl(
    private val presentable: AppointmentDetailsPresentable,
    private val navigation: ChargingSummaryOrchestrator,
    private val analytics: AnalyticsTest,
    private val viewCoroutineScope: CoroutineScope,
    private val url: String
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    AppointmentSummaryOrchestratorFactory {

    override fun onStart() {
        super.onStart()

        // isConnected is queried once per call here, so the flag, the visibility and the branch
        // can disagree if connectivity changes in between.
        presentable.setConnected(navigation.isConnected())
        presentable.setContentVisible(navigation.isConnected())
        if (navigation.isConnected()) {
            presentable.setState(ChargingSessionsOrchestrator.Loaded)
            presentable.loadUrl(url)
        } else {
            presentable.setState(ChargingSessionsOrchestrator.Unavailable)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        presentable.setLoading(isLoading)
    }

    override fun navigateBack() = navigation.navigateBack()

    /**
     * Unlike onStart, this loads the URL before it sets the Loaded state.
     */
    override fun refresh() {
        presentable.setConnected(navigation.isConnected())

        if (navigation.isConnected()) {
            presentable.setContentVisible(true)
            presentable.loadUrl(url)
            presentable.setState(ChargingSessionsOrchestrator.Loaded)
        } else {
            presentable.setContentVisible(false)
            presentable.setState(ChargingSessionsOrchestrator.Unavailable)
        }
    }

    /**
     * The connected flag is left unchanged, so it keeps its last value.
     */
    override fun showError() {
        presentable.setContentVisible(false)
        presentable.setState(ChargingSessionsOrchestrator.Unavailable)
    }
}
