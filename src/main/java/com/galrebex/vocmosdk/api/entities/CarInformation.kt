package com.galrebex.vocmosdk.api.entities

/**
 * Only vin, vehicleTypeCode, vehicleTypeName, modelYear, preCleaningType and valdaDex
 * are non-null; every other field may be absent.
 */
data class CarInformation(
    val vin: String,
    val market: String?,
    val platform: Platform?,
    val vehicleTypeCode: String,
    val vehicleTypeName: String,
    val modelYear: String,
    val licensePlate: String?,
    val exteriourColourCode: String?,
    val exteriorMarketingColour: String?,
    val fuelTankVolume: Int?,
    val combustionType: CombustionType?,
    @Deprecated("Deprecated field")
    val electrification: Boolean?,
    val separatedTrunk: Boolean?,
    val remoteBatteryManagement: Boolean?,
    val batteryChargeStatus: Boolean?,
    val electricInletType: ElectricInlet?,
    val preCleaningType: PreCleaningType,
    val valdaDex: Boolean
)
