/*
 * Converts a data-layer remote-services record into the business-layer RemoteVehicleServices
 * object by copying each capability flag and the pre-cleaning type one to one.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.mapper

import com.galrebex.vocmosdk.business.remotevehicleservices.RemoteVehicleServices
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.remotevehicleservices.model.RvsDataModel

internal class RvsDataToDomainMapper :
    Mapper<RvsDataModel, RemoteVehicleServices> {
    /**
     * The domain object drops vin and ageInSeconds; the flags keep their names.
     */
    override fun map(value: RvsDataModel) = value.run {
        // Inside run, the model's properties are in scope, and named arguments bind each one to
        // the parameter of the same name, so reordering the constructor cannot swap two flags. A
        // null preCleaningType is copied through unchanged.
        RemoteVehicleServices(
            honkEnabled = honkEnabled,
            honkAndFlashEnabled = honkAndFlashEnabled,
            flashEnabled = flashEnabled,
            lockEnabled = lockEnabled,
            lockReducedGuardEnabled = lockReducedGuardEnabled,
            unlockActiveEnabled = unlockActiveEnabled,
            unlockPassiveEnabled = unlockPassiveEnabled,
            unlockTrunkEnabled = unlockTrunkEnabled,
            batteryChargeStatusEnabled = batteryChargeStatusEnabled,
            solvezaEnabled = solvezaEnabled,
            preCleaningEnabled = preCleaningEnabled,
            soldeRoEnabled = soldeRoEnabled,
            preCleaningType = preCleaningType
        )
    }
}
