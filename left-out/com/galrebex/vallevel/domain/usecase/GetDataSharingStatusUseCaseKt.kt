package com.galrebex.vallevel.domain.usecase

import com.galrebex.car.datasharing.domain.usecase.getDataSharingState
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.getCarInformation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope

/**
 * One flow is shared by every caller and VIN. It starts true, so the status reads as enabled until
 * a CLASSIC car's state loads.
 */
private val dataSharingStatusFlow = MutableStateFlow(true)

typealias GetDataSharingStatusUseCase = suspend (vin: String) -> StateFlow<Boolean>

/**
 * Returns a state flow with the data sharing status of the car.
 *
 * The status is only refreshed from the privacy settings when the car information
 * could be loaded and the car uses the classic remote control type.
 */
fun Scope.getDataSharingStatus(): GetDataSharingStatusUseCase = { vin ->
    val result = getCarInformation().invoke(vin)

    if (result.isSuccess) {

        // This cannot throw because success was checked above.
        val carInformation = result.getOrThrow()

        // Other types and failed lookups keep the last value, which may have been set for another
        // VIN.
        when (carInformation.remoteControlType) {
            RemoteControlType.CLASSIC -> {
                val dataSharingResult = getDataSharingState().invoke(vin)
                dataSharingStatusFlow.value = dataSharingResult.value.isEnabled
            }
            else -> {}
        }
    }

    dataSharingStatusFlow
}
