/*
 * Runs the banner. On start it loads the insurance state for the order and pushes it to the sink.
 * A view event is logged only when the order has no insurance. Clicks either open the policy page
 * with a tap event or just record an offer click.
 */
package com.galrebex.insurance.ui.newcarsales.ordertrackingbanner

import app.insurance.InsuranceState
import com.galrebex.insurance.domain.usecase.GetDisplayOrderUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class OrderTrackingBannerViewOrchestratorImpl(
    private val displayOrderId: String,
    private val getInsuranceBannerStateUseCase: GetDisplayOrderUseCase,
    private val presentable: OrderTrackingBannerContract.BannerStateSink,
    private val navigation: OrderTrackingBannerNavigation,
    private val analytics: OrderTrackingBannerAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), OrderTrackingBannerViewOrchestrator {

    /**
     * Runs again on every start, so the state is fetched again each time the screen comes back.
     */
    private fun presentInsuranceBanner() = launchUnit {
        presentable.setBannerState(InsuranceState.Loading) // Set it loading as we are fetching data
        val insuranceBannerState = getInsuranceBannerStateUseCase(displayOrderId)
        presentable.setBannerState(insuranceBannerState)

        // The view event is logged only for NoInsurance; every other result is shown without being
        // tracked.
        if (insuranceBannerState == InsuranceState.NoInsurance) {
            analytics.trackOrderTrackingView()
        }
    }

    override fun onViewInsurancePolicyClicked() {
        analytics.trackViewPolicyTap()
        navigation.openUrl("https://minasidor.insurance.example/logga-in")
    }

    override fun onStart() {
        // The base class's start handling runs before the new fetch is launched.
        super.onStart()
        presentInsuranceBanner()
    }

    /**
     * Only records the click; no navigation happens here.
     */
    override fun onCheckOfferClicked() = launchUnit {
        analytics.trackOfferClick()
    }
}
