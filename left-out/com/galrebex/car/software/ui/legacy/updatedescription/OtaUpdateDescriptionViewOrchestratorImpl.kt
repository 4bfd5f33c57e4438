/*
 * Drives the update description screen. When the view starts, it subscribes to the software info
 * state for the car's VIN and passes each non-null value to the presentable. A close click asks
 * navigation to close the screen.
 */
package com.galrebex.car.software.ui.legacy.updatedescription

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.discovery.GetOtaSoftwareInfoStateFlow
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

internal class OtaUpdateDescriptionViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: OtaUpdateDescriptionView.Presentable,
    private val navigation: OtaUpdateDescriptionNavigation,
    private val analytics: OtaUpdateDescriptionAnalytics,
    private val getOtaSwInfoStateFlow: GetOtaSoftwareInfoStateFlow,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator<Unit, OtaUpdateDescriptionView.Presentable>(
    navigation,
    viewCoroutineScope,
),
    OtaUpdateDescriptionViewOrchestrator {

    override fun onStart() {
        // The base start logic runs before collection begins.
        super.onStart()
        presentSoftwareDescription()
    }

    private fun presentSoftwareDescription() {
        launchInViewScope {
            // Null emissions are dropped, so nothing is presented until software info exists.
            val flow = getOtaSwInfoStateFlow
                .invoke(vin)
                .filterNotNull()

            // collect suspends for as long as the view scope keeps this coroutine alive.
            flow.collect { presentable.present(it) }
        }
    }

    override fun onCloseButtonClicked() {
        navigation.close()
    }
}
