/*
 * Holds one stored car record. VIN, vehicle type code and name, model year, pre-cleaning type and
 * valdaDex are required, and the rest may be null. The timestamp is kept as text, which the mapper
 * parses to compute an age.
 */
package com.galrebex.vocmosdk.data.carinformation.local.database.model

/**
 * This model is used for the database representation of the Car Information data.
 */
data class CarInformationModel(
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
    val timestamp: String
) {
    companion object {
        /**
         * Table name, shared as a constant so other code can refer to it.
         */
        const val TABLE_NAME = "carInformation"
    }
}
