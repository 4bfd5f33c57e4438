package com.galrebex.vocmosdk.data.remotevehicleservices.mapper

import com.galrebex.vocmosdk.business.remotevehicleservices.RemoteVehicleServices
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.remotevehicleservices.model.RvsDataModel

internal class RvsDataToDomainMapper :
    Mapper<RvsDataModel, RemoteVehicleServices> {
    /**
     * The domain object drops vin and ageInSeconds. Two fields are renamed: honkEnabled becomes
     * horn and batteryChargeStatusEnabled becomes batteryStatus.
     */
    override fun map(value: RvsDataModel) = value.run {
        RemoteVehicleServices(
            horn = honkEnabled,
            honkAndFlash = honkAndFlashEnabled,
            flash = flashEnabled,
            lock = lockEnabled,
            lockReducedGuard = lockReducedGuardEnabled,
            unlockActive = unlockActiveEnabled,
            unlockPassive = unlockPassiveEnabled,
            unlockTrunk = unlockTrunkEnabled,
            batteryStatus = batteryChargeStatusEnabled,
            solveza = solvezaEnabled,
            preCleaning = preCleaningEnabled,
            soldeRo = soldeRoEnabled,
            preCleaningType = preCleaningType
        )
    }
}
