/*
 * Drives the update description screen. On start it collects the software info flow for this vin
 * and forwards each non-null value to the presentable. A close click delegates to
 * navigation.close.
 */
package com.galrebex.car.software.ui.ota.updatedescription

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import otainfo.GetOtaSwInfoStateFlow

internal class OtaUpdateDescriptionViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: OtaUpdateDescriptionContract.Presentable,
    private val navigation: OtaUpdateDescriptionNavigation,
    private val analytics: OtaUpdateDescriptionAnalytics,
    private val getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
    viewCoroutineScope: CoroutineScope
) :
    BaseViewOrchestrator(navigation, viewCoroutineScope),
    OtaUpdateDescriptionOrchestrator {

    fun presentSoftwareDescription() {
        launchUnit {
            // Null emissions are dropped, so updateSwInfo only ever receives values. collect keeps
            // running until the flow ends or its coroutine is cancelled.
            getOtaSwInfoStateFlow(vin = vin).filterNotNull().collect {
                presentable.updateSwInfo(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each onStart launches another collector.
        presentSoftwareDescription()
    }
    override fun onCloseButtonClicked() {
        navigation.close()
    }
}
