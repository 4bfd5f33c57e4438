/*
 * Builds GetIsOtaUpdateInProgressUseCase on top of a software-info state flow. It reports true
 * only while the state is INSTALLATION_INITIATED or INSTALLATION_STARTED.
 */
package com.galrebex.car.software.domain.ota.installation

import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import otainfo.GetOtaSwInfoStateFlow

/**
 * Null info values are filtered out before mapping, so nothing is emitted until the first info
 * arrives.
 */
fun GetIsOtaUpdateInProgressUseCase.Companion.build(
    getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
): GetIsOtaUpdateInProgressUseCase = GetIsOtaUpdateInProgressUseCase { vin ->
    getOtaSwInfoStateFlow(
        vin = vin,
    ).filterNotNull().map { info ->
        info.state == CarSoftwareState.INSTALLATION_INITIATED ||
            info.state == CarSoftwareState.INSTALLATION_STARTED
    }
}
