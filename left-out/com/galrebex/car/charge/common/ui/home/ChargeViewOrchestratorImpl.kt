/*
 * Drives the charge home screen. On start it reads the selected VIN, requests charge properties
 * for it, passes them through observe to the presentable, and records a screen view.
 */
package com.galrebex.car.charge.common.ui.home

import charging.ChargeProperties
import com.galrebex.car.charge.common.ui.home.navigation.ChargeNavigation
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.garage.domain.garage.GetSelectedVinUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ChargeViewOrchestratorImpl(
    private val getSelectedVinUseCase: GetSelectedVinUseCase,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val presentable: ChargeContract.ChargePresentable,
    private val navigation: ChargeNavigation,
    private val analytics: ChargeAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), ChargeViewOrchestrator {

    private fun presentChargeProperties(chargeProperties: ChargeProperties) {
        presentable.present(chargeProperties)
    }

    private fun presentData() {
        launch {
            // The VIN is read once each time data is presented. If none is selected, nothing is
            // requested or shown.
            getSelectedVinUseCase().value?.let { vin ->
                observe(
                    getChargeProperties(vin),
                    ::presentChargeProperties,
                )
            }
        }
    }

    override fun onStart() {
        // The base start logic runs before data loading is launched.
        super.onStart()
        presentData()
        analytics.trackScreenView()
    }

    /**
     * This is marked suspend because the use case call is made from inside launch.
     */
    private suspend fun getChargeProperties(vin: String) = getChargePropertiesUseCase.invoke(vin)
}
