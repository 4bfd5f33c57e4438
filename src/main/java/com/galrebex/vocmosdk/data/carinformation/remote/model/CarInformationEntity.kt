/*
 * Shape of the car-details JSON as read through Gson annotations, with two JSON keys mapped onto
 * properties with different names.
 */
package com.galrebex.vocmosdk.data.carinformation.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing these fields, which Gson reads by
 * reflection, and the SerializedName keys are exactly what the server JSON must use.
 */
@Keep
internal data class CarInformationEntity(
    val vin: String,
    val market: String?,
    val platform: String,
    val vehicleTypeCode: String,
    val vehicleTypeName: String,
    val modelYear: String,
    val licensePlate: String?,
    @SerializedName("exteriourColourCode")
    val exteriorColourCode: String?,
    val exteriorMarketingColour: String?,
    val fuelTankVolume: Int?,
    val combustionType: String?,
    val electrification: Boolean?,
    val separatedTrunk: Boolean?,
    val remoteBatteryManagement: Boolean?,
    val batteryChargeStatus: Boolean?,
    val electricInletType: String?,
    @SerializedName("remotePreCleaningType")
    val preCleaningType: String?,
    val valdaDex: Boolean?
)
