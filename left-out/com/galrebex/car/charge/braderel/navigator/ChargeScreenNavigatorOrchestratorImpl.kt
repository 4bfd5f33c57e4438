/*
 * Coordinates the charge entry for one vin. When started, it presents offline state at once and
 * car information asynchronously, and it fetches charge status only once the car information shows
 * charging is supported. A click logs analytics and then navigates. All async work runs through
 * launchInScope on the supplied view coroutine scope.
 */
package com.galrebex.car.charge.braderel.navigator

import usecase.ShouldShowCarbonConsentUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeStatusUseCase
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

class ChargeScreenNavigatorOrchestratorImpl(
    private val vin: Vin,
    private val presentable: ChargeScreenNavigatorContract.ChargeScreenPresenter,
    private val navigation: ChargeScreenNavigation,
    private val analytics: ChargeScreenAnalytics,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val getChargeStatusUseCase: GetChargeStatusUseCase,
    private val shouldShowCarbonConsentUseCase: ShouldShowCarbonConsentUseCase,
    private val isCarOfflineUseCase: IsCarOfflineUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), DigitalKeySetupNavigation {
    override fun onChargeClicked() {
        launchInScope {
            logChargeClick()
            // Logging runs before navigation in the same coroutine, so the click is tracked before
            // any navigation or consent lookup suspends.
            navigate()
        }
    }

    private suspend fun shouldShowCarbonConsent(): Boolean {
        return shouldShowCarbonConsentUseCase(vin)
    }

    private fun logChargeClick() = analytics.trackChargeClicked()

    private suspend fun navigate() {
        navigation.toChargeScreen(vin)
        // The consent route is requested only after the charge screen, and only when the use case
        // returns true for this vin.
        if (shouldShowCarbonConsent()) {
            navigation.toCarbonConsent(vin)
        }
    }

    override fun onStart() {
        super.onStart()
        presentCarInformation()
        presentCarOffline()
    }

    private fun presentCarInformation() {
        launchInScope {
            // A failed result is ignored, so nothing is presented and charge status is never
            // requested.
            getCarInformationUseCase(vin.value).onSuccess { carInfo ->
                presentable.showCarInformation(carInfo)
                presentChargeStatus(carInfo.isChargeSupported)
            }
        }
    }

    private fun presentCarOffline() {
        // This runs synchronously rather than in launchInScope, so the offline state is presented
        // before car information arrives.
        presentable.showCarOffline(isCarOfflineUseCase.invoke(vin.value))
    }

    private fun presentChargeStatus(isChargeSupported: Boolean) {
        launchInScope {
            // An unsupported car never calls the charge status use case.
            if (isChargeSupported) {
                presentable.showChargeStatus(getChargeStatusUseCase.execute(vin))
            }
        }
    }
}
