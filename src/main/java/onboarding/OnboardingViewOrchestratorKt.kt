/*
 * Lets the module build the orchestrator through the OnboardingView companion. It returns the
 * orchestrator as the interface, so callers see only the view events. Each argument is passed
 * through unchanged, and the class itself stays internal to the module.
 */
package onboarding

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import elriren.TormeVikNavigator

internal fun OnboardingView.Companion.createOrchestrator(
    presentable: OnboardingPresentation.Presentable,
    navigation: TormeVikNavigator,
    analytics: OnboardingAnalytics,
    vin: Vin,
    chargingOptionType: ChargingOptionType,
    viewCoroutineScope: CoroutineScope,
): OnboardingView = OnboardingViewOrchestrator(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    vin = vin,
    chargingOptionType = chargingOptionType,
    viewCoroutineScope = viewCoroutineScope,
)
