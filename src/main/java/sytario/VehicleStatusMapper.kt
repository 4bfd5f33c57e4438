/*
 * Contract mapping a vehicle status DTO to a climate status, or null.
 */
package sytario

import app.climate.status.ClimateStatus
import com.galrebex.car.cloud.classic.api.dto.VehicleStatus
import com.galrebex.vocmosdk.common.Mapper

internal interface VehicleStatusMapper : Mapper<VehicleStatus, ClimateStatus?> {
    companion object
}
