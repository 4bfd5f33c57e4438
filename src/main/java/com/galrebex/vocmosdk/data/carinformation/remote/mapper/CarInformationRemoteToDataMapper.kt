/*
 * Converts the network car-details entity into the data model and matches the Mapper type that the
 * remote data source takes for its success path.
 */
package com.galrebex.vocmosdk.data.carinformation.remote.mapper

import com.galrebex.vocmosdk.api.entities.PreCleaningType
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.carinformation.model.CarInformationDataModel
import com.galrebex.vocmosdk.data.carinformation.remote.model.CarInformationEntity

/**
 * It holds no state, so one instance can be shared across calls.
 */
internal class CarInformationRemoteToDataMapper : Mapper<CarInformationEntity, CarInformationDataModel> {
    /**
     * Other nullable fields such as market and fuelTankVolume stay nullable in the result, so the
     * data model must accept null for them. The defaults mean a null preCleaningType never reaches
     * callers, while a string outside the enum names still passes through as it is.
     */
    override fun map(
        value: CarInformationEntity
    ): CarInformationDataModel {
        // Fields are copied unchanged except two nullable ones: a missing preCleaningType becomes
        // the UNKNOWN enum name, and a missing valdaDex becomes false.
        return CarInformationDataModel(
            vin = value.vin,
            market = value.market,
            platform = value.platform,
            vehicleTypeCode = value.vehicleTypeCode,
            vehicleTypeName = value.vehicleTypeName,
            modelYear = value.modelYear,
            licensePlate = value.licensePlate,
            exteriorColourCode = value.exteriorColourCode,
            exteriorMarketingColour = value.exteriorMarketingColour,
            fuelTankVolume = value.fuelTankVolume,
            combustionType = value.combustionType,
            electrification = value.electrification,
            separatedTrunk = value.separatedTrunk,
            remoteBatteryManagement = value.remoteBatteryManagement,
            batteryChargeStatus = value.batteryChargeStatus,
            electricInletType = value.electricInletType,
            preCleaningType = value.preCleaningType ?: PreCleaningType.UNKNOWN.name,
            valdaDex = value.valdaDex ?: false,
        )
    }
}
