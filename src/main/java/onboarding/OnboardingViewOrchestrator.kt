/*
 * Handles onboarding user events by forwarding them to analytics and navigation. Page views and
 * next taps are tracked with their page number. Only a next tap on the last page moves on to
 * eligible places for the stored VIN and charging option type. Closing goes straight to the
 * navigator.
 */
package onboarding

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import elriren.TormeVikNavigator

internal class OnboardingViewOrchestrator(
    private val presentable: OnboardingPresentation.Presentable,
    private val navigation: TormeVikNavigator,
    private val analytics: OnboardingAnalytics,
    private val vin: Vin,
    private val chargingOptionType: ChargingOptionType,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), OnboardingView {

    override fun onNextClicked(pageNumber: Int, isLastPage: Boolean) {
        analytics.trackNextTap(pageNumber)
        if (isLastPage) navigation.navigateToEligiblePlaces(vin, chargingOptionType)
    }

    override fun onClose() {
        navigation.close()
    }

    override fun onPageShown(pageNumber: Int) = analytics.trackScreenView(pageNumber)
}
