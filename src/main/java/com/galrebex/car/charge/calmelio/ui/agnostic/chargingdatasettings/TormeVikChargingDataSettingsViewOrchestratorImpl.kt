/*
 * Backs the carbon-credits switch on the charging-data settings screen for one vehicle. On start
 * it reads the stored consent and pushes it to the presentable. Toggling writes ALLOWED or
 * NOT_ALLOWED and reflects the value back only after the write succeeds, so the switch shows what
 * was stored. Back, close and info go straight to navigation.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.chargingdatasettings

import usecase.GetCarbonConsentStateUseCase
import usecase.SetCarbonConsentStateUseCase
import chargingdatasettingsnavigation.ChargingDataSettingsNavigation

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CarbonConsentState
import com.galrebex.car.charge.calmelio.ui.agnostic.chargingdatasettings.ChargingDataSettingsContract.BidirectionalTormeVikLandingPagePresentable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator

import kotlinx.coroutines.CoroutineScope

class TormeVikChargingDataSettingsViewOrchestratorImpl(
    private val presentable: BidirectionalTormeVikLandingPagePresentable,
    private val navigation: ChargingDataSettingsNavigation,
    private val setCarbonConsentStateUseCase: SetCarbonConsentStateUseCase,
    private val getCarbonConsentStateUseCase: GetCarbonConsentStateUseCase,
    private val analytics: ChargingDataSettingsAnalytics,
    private val vin: Vin,
    coroutineScope: CoroutineScope,
) : BaseOrchestrator(coroutineScope), ChargingDataSettingsViewOrchestrator {

    override fun onStart() {
        super.onStart()
        // Each start triggers a fresh read, so returning to the screen shows the latest stored
        // state.
        loadCarbonCreditsState()
    }

    override fun onCarbonCreditsToggle(enabled: Boolean) {
        launch {
            // False maps to NOT_ALLOWED and true to ALLOWED. LATER is never written from this
            // switch.
            if (!enabled) {
                val result = setCarbonConsentStateUseCase(vin, CarbonConsentState.NOT_ALLOWED)
                result.onSuccess { presentable.setCarbonConsentState(CarbonConsentState.NOT_ALLOWED) }
            } else {
                val result = setCarbonConsentStateUseCase(vin, CarbonConsentState.ALLOWED)
                result.onSuccess { presentable.setCarbonConsentState(CarbonConsentState.ALLOWED) }
            }
        }
    }

    /**
     * Passes the enabled flag straight to the presentable, with no launch and nothing stored.
     */
    override fun setCarbonCreditsEnabled(enabled: Boolean) {
        presentable.setCarbonCreditsEnabled(enabled)
    }

    /**
     * Called from onStart and also public. A failed read leaves the presentable untouched.
     */
    fun loadCarbonCreditsState() {
        launch {
            val result = getCarbonConsentStateUseCase(vin)
            result.onSuccess { state ->
                presentable.setCarbonConsentState(state)
            }
        }
    }

    override fun onBack() {
        navigation.back()
    }

    override fun onClose() {
        navigation.close()
    }

    override fun onOpenInfo() {
        navigation.openInfo()
    }
}
