/*
 * Holds a car's information in the data layer. Platform, combustion type, inlet type and
 * pre-cleaning type stay raw strings until the domain mapper parses them, and ageInSeconds
 * defaults to zero when it is not given.
 */
package com.galrebex.vocmosdk.data.carinformation.model

data class CarInformationDataModel(
    val vin: String,
    val market: String?,
    val platform: String?,
    val vehicleTypeCode: String,
    val vehicleTypeName: String,
    val modelYear: String,
    val licensePlate: String?,
    val exteriorColourCode: String?,
    val exteriorMarketingColour: String?,
    val fuelTankVolume: Int?,
    val combustionType: String?,
    val electrification: Boolean?,
    val separatedTrunk: Boolean?,
    val remoteBatteryManagement: Boolean?,
    val batteryChargeStatus: Boolean?,
    val electricInletType: String?,
    val preCleaningType: String,
    val valdaDex: Boolean,
    val ageInSeconds: Long = 0L
)
