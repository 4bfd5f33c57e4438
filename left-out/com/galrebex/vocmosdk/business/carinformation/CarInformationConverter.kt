/*
 * Maps the network-side car record into the public CarInformation model and turns its raw string
 * codes into typed values. The list overload applies the single-record conversion to each element
 * in order. Each private helper handles one coded field, so adding a field means changing both the
 * record and this mapping.
 */
package com.galrebex.vocmosdk.business.carinformation

import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.vocmosdk.api.entities.CombustionType
import com.galrebex.vocmosdk.api.entities.ElectricInlet
import com.galrebex.vocmosdk.api.entities.Platform
import com.galrebex.vocmosdk.api.entities.PreCleaningType

class CarInformationConverter {

    /**
     * Most fields are copied unchanged; only platform, combustion type, electric inlet and
     * pre-cleaning type go through a helper.
     */
    fun convert(carInformationEntity: CarInformationEntity): CarInformation =
        with(carInformationEntity) {
            CarInformation(
                vin = vin,
                market = market,
                platform = toPlatform(platform),
                vehicleTypeCode = vehicleTypeCode,
                vehicleTypeName = vehicleTypeName,
                modelYear = modelYear,
                licensePlate = licensePlate,
                exteriorColourCode = exteriorColourCode,
                exteriorMarketingColour = exteriorMarketingColour,
                fuelTankVolume = fuelTankVolume,
                combustionType = toCombustionType(combustionType),
                electrification = electrification,
                separatedTrunk = separatedTrunk,
                remoteBatteryManagement = remoteBatteryManagement,
                batteryChargeStatus = batteryChargeStatus,
                electricInlet = toElectricInlet(electricInletType),
                preCleaningType = toPreCleaningType(preCleaningType)
            )
        }

    fun convert(carInformationDtos: List<CarInformationEntity>) =
        carInformationDtos.map { convert(it) }

    private fun toPlatform(value: String): Platform =
        Platform(value)

    private fun toCombustionType(value: String?): CombustionType =
        CombustionType(value)

    /**
     * Yields null when InletType gives null for the code, so the car gets no ElectricInlet;
     * otherwise the minimum and maximum charging currents come from the inlet type itself.
     */
    private fun toElectricInlet(value: String?): ElectricInlet? =
        ElectricInlet.InletType(value)?.let {
            ElectricInlet(
                type = it,
                minChargingCurrent = it.minChargeCurrent(),
                maxChargingCurrent = it.maxChargeCurrent()
            )
        }

    /**
     * Matches enum names exactly and case-sensitively. Null, or any code that matches no name
     * (including one that differs only in case), becomes UNKNOWN instead of throwing.
     */
    private fun toPreCleaningType(value: String?): PreCleaningType =
        PreCleaningType.values().find { it.name == value } ?: PreCleaningType.UNKNOWN
}
