/*
 * Turns the carbon-consent screen's three answers into stored consent for one vehicle, then moves
 * on. Each answer runs inside launch from BaseOrchestrator and saves the state for the injected
 * vin. Only when the save succeeds does it update the presentable and call navigateNext. On
 * failure nothing here changes the screen or navigates. Closing skips storage entirely.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.carbonconsent

import usecase.GetCarbonConsentStateFlowUseCase
import usecase.SetCarbonConsentStateUseCase
import usecase.SetLastAskedTimestampUseCase
import carbonconsentnavigation.CarbonConsentNavigation

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CarbonConsentState
import com.galrebex.car.charge.calmelio.ui.agnostic.carbonconsent.CarbonConsentContract.CarbonConsentPresentable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator

import kotlinx.coroutines.CoroutineScope

class TormeVikCarbonConsentViewOrchestratorImpl(
    private val presentable: CarbonConsentPresentable,
    private val navigation: CarbonConsentNavigation,
    @Suppress("UnusedPrivateProperty") private val analytics: CarbonConsentAnalytics,
    coroutineScope: CoroutineScope,
    private val vin: Vin,
    private val getCarbonConsentStateFlowUseCase: GetCarbonConsentStateFlowUseCase,
    private val setCarbonConsentStateUseCase: SetCarbonConsentStateUseCase,
    private val setLastAskedTimestampUseCase: SetLastAskedTimestampUseCase,
) : BaseOrchestrator(coroutineScope), CarbonConsentOrchestrator {

    override fun onAllow() {
        launch {
            // Presentation and navigation sit inside onSuccess, so the screen moves on only once
            // ALLOWED is saved. onDeny and onLater keep the same order.
            setCarbonConsentStateUseCase(vin, CarbonConsentState.ALLOWED).onSuccess {
                presentable.setCarbonConsentState(CarbonConsentState.ALLOWED)
                navigation.navigateNext()
            }
        }
    }

    override fun onDeny() {
        launch {
            setCarbonConsentStateUseCase(vin, CarbonConsentState.NOT_ALLOWED).onSuccess {
                presentable.setCarbonConsentState(CarbonConsentState.NOT_ALLOWED)
                navigation.navigateNext()
            }
        }
    }

    override fun onLater() {
        launch {
            setCarbonConsentStateUseCase(vin, CarbonConsentState.LATER).onSuccess {
                presentable.setCarbonConsentState(CarbonConsentState.LATER)
                // Only the LATER answer records when the user was asked. It uses wall-clock
                // milliseconds taken after the state is saved and before navigating.
                setLastAskedTimestampUseCase(vin, System.currentTimeMillis())
                navigation.navigateNext()
            }
        }
    }

    /**
     * Closes without launching or saving anything, so the stored consent stays as it was.
     */
    override fun onClose() {
        navigation.close()
    }
}
