package otaupdate

import com.galrebex.car.software.data.ota.information.cloud.OtaSwInfoDto
import com.galrebex.car.software.domain.ota.information.CarSoftwareState

/**
 * The software update a car has available, as the OTA software information server reports it.
 */
data class AvailableUpdate(
    val softwareId: String,
    val state: CarSoftwareState,
)

/** A state name the app does not know reads as [CarSoftwareState.UNKNOWN]. */
fun OtaSwInfoDto.asAvailableUpdate(): AvailableUpdate =
    AvailableUpdate(
        softwareId = softwareId,
        state = CarSoftwareState.entries.firstOrNull { it.name == state } ?: CarSoftwareState.UNKNOWN,
    )
