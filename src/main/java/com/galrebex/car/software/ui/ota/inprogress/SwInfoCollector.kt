package com.galrebex.car.software.ui.ota.inprogress

import kotlinx.coroutines.flow.FlowCollector
import otainfo.OtaSwInfo

/**
 * A flow collector that connects [GetOtaSwInfoStateFlow] (upstream)
 * with [HomeOtaInProgressOrchestratorImpl] (central orchestrator).
 *
 * This collector forwards each emitted OTA software info
 * to the orchestrator's presenter.
 *
 * @property impl The orchestrator that receives OTA software info updates.
 */
internal class SwInfoCollector(
    private val impl: HomeOtaInProgressOrchestratorImpl,
) : FlowCollector<OtaSwInfo?> {
    /**
     * Null is forwarded unchanged, so the presenter decides how to show missing software info.
     */
    override suspend fun emit(value: OtaSwInfo?) {
        impl.presentable.showSwInfo(value)
    }
}
