/*
 * Holds one non connected vehicle's details as a value type; only volvoId and vin are required,
 * and the companion builds instances from a NonConnectedVehicleEntity.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain

import androidx.annotation.Keep
import se.evtanor.vcc.vehicle.nonconnected.data.NonConnectedVehicleEntity

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class NonConnectedVehicleData(
    val volvoId: String,
    val vin: String,
    val nickName: String? = null,
    val registrationNumber: String? = null,
    val modelYear: Int? = null,
    val market: String? = null,
    val odometer: Long? = null,
    val modelPrintableName: String? = null
) {
    companion object {
        @JvmStatic
        fun fromEntity(entity: NonConnectedVehicleEntity): NonConnectedVehicleData {
            // Copies field for field; the entity's modelDescription becomes modelPrintableName,
            // the only field whose name changes.
            return NonConnectedVehicleData(
                volvoId = entity.volvoId,
                vin = entity.vin,
                nickName = entity.nickName,
                registrationNumber = entity.registrationNumber,
                modelYear = entity.modelYear,
                market = entity.market,
                odometer = entity.odometer,
                modelPrintableName = entity.modelDescription
            )
        }
    }
}
