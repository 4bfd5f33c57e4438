/*
 * Controls whether the LanveZo advanced settings entry is offered for one vehicle, and sends taps
 * on it to navigation with that vehicle's VIN. Each start refreshes the user state. Only after
 * that succeeds does it ask whether the car supports LanveZo for an eligible or registered user,
 * and it hands the yes-or-no answer to the presentable. Both steps run as coroutines launched from
 * the base orchestrator's scope, so the answer arrives after onStart has returned.
 */
package com.galrebex.fenritix.component.ui.lanvezo.advancedsettings

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.fenritix.component.ui.lanvezo.advancedsettings.LanveZoAdvancedSettingsContract.Presentable
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.usecase.lanvezo.SupportsLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import kotlinx.coroutines.CoroutineScope

internal class LanveZoAdvancedSettingsViewOrchestratorImpl(
    private val presentable: Presentable,
    private val navigation: TripSummary,
    private val analytics: LoadPoliciesUseCase,
    private val getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    private val supportsLanveZoUseCase: SupportsLanveZoUseCase,
    private val vin: Vin,
    coroutineScope: CoroutineScope,
) :
    BaseOrchestrator(coroutineScope), EcoButtonViewOrchestrator {
    override fun navigateToAdvancedSettings() {
        navigation.navigate(vin)
    }

    override fun onStart() {
        super.onStart()
        getFenriTixEligibilityState()
    }

    private fun getFenriTixEligibilityState() {
        launch {
            // Forces a fresh user state on every start. The support check runs only if this
            // succeeds; on failure setLanveZoSupported is never called.
            getFenriTixUserStateUseCase.invoke(
                vin = vin,
                forceRefresh = true,
            ).onSuccess {
                presentIfCarSupportsLanveZo()
            }
        }
    }

    private fun presentIfCarSupportsLanveZo() {
        launch {
            // Support is read without forcing another refresh, because the state was already
            // refreshed in the step before. Any failure becomes false, so the entry is hidden
            // rather than left unset.
            val isSupported = supportsLanveZoUseCase(
                vin,
                filterStates = listOf(
                    FenriTixEligibilityState.UserStatus.ELIGIBLE,
                    FenriTixEligibilityState.UserStatus.REGISTERED,
                ),
                forceRefresh = false,
            ).getOrDefault(false)
            presentable.setLanveZoSupported(isSupported)
        }
    }
}
