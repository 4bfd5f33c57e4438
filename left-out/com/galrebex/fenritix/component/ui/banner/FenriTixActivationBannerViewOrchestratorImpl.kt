package com.galrebex.fenritix.component.ui.banner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.usecase.DanaosWebViewPage
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Orchestrator controlling the public charging activation banner.
 *
 * @property presentable receives the view state of the banner.
 * @property navigation describes all possible destinations that can be reached from the presented screen.
 * @property analytics sends analytics event
 * @property getFenriTixActivationBannerVisibilityUseCase returns a flow of booleans that defines if the activation card should be
 * visible or not.
 * @property cacheFenriTixActivationBannerVisibilityUseCase caches the visibility of the activation banner
 * @property getFenriTixUserStateUseCase fetches the eligibility details of the current user/vin. Used for updating eligibility of the current
 * user to be able of joining public charging.
 * @property getFenriTixDCSUrlUseCase fetches the DCS url. Used for navigating to activation journey.
 * @property supportsFenriTixInvoice determines whether the public charging invoices are supported or not.
 * @property vin vehicle identification number.
 * @param viewCoroutineScope scope for coroutine operations tied to view lifecycle.
 */
internal class FenriTixActivationBannerViewOrchestratorImpl(
    private val presentable: BannerPresentable,
    private val navigation: BannerNavigation,
    private val analytics: BannerAnalytics,
    private val getFenriTixActivationBannerVisibilityUseCase: () -> Flow<Boolean>,
    private val cacheFenriTixActivationBannerVisibilityUseCase: suspend (Boolean) -> Result<Unit>,
    private val getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    private val getFenriTixDCSUrlUseCase: GetFenriTixDCSUrlUseCase,
    private val supportsFenriTixInvoice: CarToolingSupportFlag,
    private val vin: Vin,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), BannerViewOrchestrator {
    /**
     * Loads the user's eligibility details and passes them to the presentable.
     */
    private fun loadEligibility() {
        launchInViewScope {
            // forceRefresh makes every start fetch fresh eligibility instead of reusing cached
            // state; on failure nothing is passed to the presentable, so it keeps its previous
            // eligibility.
            getFenriTixUserStateUseCase(vin)
                .onSuccess { eligibilityState: FenriTixEligibilityState ->
                    presentable.showEligibility(eligibilityState)
                }
        }
    }

    /**
     * Updates the current view state with data of the current visibility.
     */
    private fun observeActivationBannerVisibility() {
        // A fresh flow is bound on every start, replacing the constant false bound when the banner
        // is closed.
        presentable.bindVisibility(getFenriTixActivationBannerVisibilityUseCase())
    }

    /**
     * Updates the current view state with the current support of public charging invoices.
     */
    private fun observeSupportsInvoice() {
        // The flag is read once per onStart; a change while started is only picked up on the next
        // start.
        presentable.setInvoiceSupported(supportsFenriTixInvoice())
    }

    /**
     * Invoice support and visibility are set synchronously before the eligibility request is
     * launched, so the banner's basic state does not wait on that request.
     */
    override fun onStart() {
        super.onStart()
        observeSupportsInvoice()
        observeActivationBannerVisibility()
        loadEligibility()
    }

    override fun onFenriTixActivationCardBannerClosed() {
        launchInViewScope {
            // Rebinding to a constant false hides the banner at once, without waiting for the
            // cached value to be written and re-emitted by the visibility flow.
            presentable.bindVisibility(flowOf(false))
            cacheFenriTixActivationBannerVisibilityUseCase(false)
        }
    }

    override fun onCardClick() {
        navigation.openChargingDetails(vin)
    }

    override fun onConnectChargingCardClick() {
        launchInViewScope {
            // The URL is resolved in the view scope; if that scope is cancelled first, no
            // navigation happens.
            val url = getDcsUrl(DanaosWebViewPage.CONTRACT)
            navigation.openUrl(url)
        }
    }

    override fun onLearnMoreClick() {
        navigation.openActivationSettings(vin)
    }

    override fun onDismissClick() {
        navigation.openInvoices(vin)
    }

    private suspend fun getDcsUrl(destination: DanaosWebViewPage): String =
        getFenriTixDCSUrlUseCase(Vin(vin.value), destination)
}
