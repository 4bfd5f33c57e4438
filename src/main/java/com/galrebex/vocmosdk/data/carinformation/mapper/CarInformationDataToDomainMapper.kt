/*
 * Converts the data-layer car information model into the public CarInformation entity. Most fields
 * are copied across unchanged. Platform, combustion type, electric inlet and pre-cleaning type are
 * held as strings and are turned into typed values by private extension helpers. The age value has
 * no counterpart in the result.
 */
package com.galrebex.vocmosdk.data.carinformation.mapper

import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.vocmosdk.api.entities.CombustionType
import com.galrebex.vocmosdk.api.entities.ElectricInlet
import com.galrebex.vocmosdk.api.entities.Platform
import com.galrebex.vocmosdk.api.entities.PreCleaningType
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.carinformation.model.CarInformationDataModel

internal class CarInformationDataToDomainMapper : Mapper<CarInformationDataModel, CarInformation> {
    /**
     * Platform is converted only when it is non-null. The combustion and inlet helpers take the
     * nullable value directly, and pre-cleaning type is never null here.
     */
    override fun map(value: CarInformationDataModel): CarInformation {
        // Renames fuelTankVolume to tankSizeLitres and valdaDex to
        // batteryChargeTimeSetting, and drops ageInSeconds.
        return CarInformation(
            vin = value.vin,
            market = value.market,
            platform = value.platform?.toPlatform(),
            vehicleTypeCode = value.vehicleTypeCode,
            vehicleTypeName = value.vehicleTypeName,
            modelYear = value.modelYear,
            licensePlate = value.licensePlate,
            exteriourColourCode = value.exteriorColourCode,
            exteriorMarketingColour = value.exteriorMarketingColour,
            fuelTankVolume = value.fuelTankVolume,
            combustionType = value.combustionType.toCombustionType(),
            electrification = value.electrification,
            separatedTrunk = value.separatedTrunk,
            remoteBatteryManagement = value.remoteBatteryManagement,
            batteryChargeStatus = value.batteryChargeStatus,
            electricInletType = value.electricInletType.toElectricInlet(),
            preCleaningType = value.preCleaningType.toPreCleaningType(),
            valdaDex = value.valdaDex
        )
    }

    /**
     * Matches an enum constant by its exact, case-sensitive name. A lower-cased constant name
     * therefore finds no match and becomes UNKNOWN rather than throwing.
     */
    private fun String.toPreCleaningType(): PreCleaningType =
        PreCleaningType.values().firstOrNull { it.name == this }
            ?: PreCleaningType.UNKNOWN

    /**
     * The result is null when there is no inlet type or InletType(this) gives null, so
     * electricInlet can be absent.
     */
    private fun String?.toElectricInlet() =
        this?.let { ElectricInlet.InletType(it) }?.run {
            // Inside run, this is the parsed InletType, which becomes the type field. The two
            // charge-current limits are then read in that same scope.
            ElectricInlet(
                type = this,
                minChargeCurrent = minChargeCurrent(),
                maxChargeCurrent = maxChargeCurrent()
            )
        }

    /**
     * Platform(this) and CombustionType(this) are called like constructors but are typed to allow
     * null. A null combustion string is passed straight into that call.
     */
    private fun String.toPlatform(): Platform? = Platform(this)
    private fun String?.toCombustionType(): CombustionType? = CombustionType(this)
}
