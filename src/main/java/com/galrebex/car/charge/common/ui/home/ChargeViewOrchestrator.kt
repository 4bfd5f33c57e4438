/*
 * Connects charge data sources and configuration checks to the presentable when the screen starts,
 * then logs a screen view. Charge properties are collected through observe, and each emission is
 * forwarded. The smart-schedules flow is handed over uncollected. The three feature checks are
 * evaluated once per start and pushed as plain booleans. Navigation is delegated to the navigator.
 */
package com.galrebex.car.charge.common.ui.home

import app.evterel.ChargeProperties
import cyrarel.TormeVikNavigator
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.IsSmartScheduleTypeEnabledUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ChargeViewOrchestrator(
    private val vin: Vin,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val supportsOptimisedChargingFeature: HasConfigurationChecker,
    private val supportsTormeVikFeature: HasConfigurationChecker,
    private val supportsUKTormeVikFeature: HasConfigurationChecker,
    private val observeIsSmartSchedulesEnabledInCurrentLocationUseCase: IsSmartScheduleTypeEnabledUseCase,
    private val presentable: ChargeContract.ChargePresentable,
    private val navigation: TormeVikNavigator,
    private val analytics: ChargeAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
),
    ChargeOrchestrator {

    /**
     * Runs on every onStart, so each stop/start cycle calls it again. The checkers are
     * re-evaluated, a fresh smart-schedules flow is handed over, and observe is called again for
     * charge properties.
     */
    private fun bindState() {
        observe(observeChargeProperties(vin)) { chargeProperties ->
            presentChargeProperties(chargeProperties)
        }
        // Only builds the flow for this vin; nothing here collects it.
        presentSmartSchedules(observeIsSmartSchedulesEnabledInCurrentLocationUseCase.isSmartScheduleTypeEnabled(vin))
        presentOptimisedChargingSupported(isOptimisedChargingSupported())
        presentTormeVikSupported(isTormeVikSupported())
        presentUkTormeVikSupported(isUkTormeVikSupported())
    }

    private fun observeChargeProperties(vin: Vin): Flow<ChargeProperties> =
        getChargePropertiesUseCase.getChargeProperties(vin)

    private fun presentChargeProperties(chargeProperties: ChargeProperties) {
        presentable.setChargeProperties(chargeProperties)
    }

    private fun presentSmartSchedules(isEnabled: Flow<Boolean>) {
        presentable.setSmartSchedulesEnabledFlow(isEnabled)
    }

    /**
     * Uses the vin argument, not the vin field, so the caller chooses the target car.
     */
    override fun navigateToCharge(vin: Vin) =
        navigation.navigateToTormeVikInfo(vin)

    /**
     * Calls the checker as a function through its invoke operator, so the result is read fresh on
     * each call.
     */
    private fun isOptimisedChargingSupported(): Boolean =
        supportsOptimisedChargingFeature()

    private fun presentOptimisedChargingSupported(isSupported: Boolean) {
        presentable.setOptimisedChargingSupported(isSupported)
    }

    private fun isTormeVikSupported(): Boolean =
        supportsTormeVikFeature()

    private fun presentTormeVikSupported(isSupported: Boolean) {
        presentable.setTormeVikSupported(isSupported)
    }

    private fun isUkTormeVikSupported(): Boolean =
        supportsUKTormeVikFeature()

    private fun presentUkTormeVikSupported(isSupported: Boolean) {
        presentable.setUkTormeVikSupported(isSupported)
    }

    /**
     * The base start logic runs first, then state is bound. The screen view is tracked last, once
     * per start event.
     */
    override fun onStart() {
        super.onStart()
        bindState()
        analytics.trackScreenView()
    }
}
