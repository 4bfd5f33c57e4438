/*
 * Holds one vehicle's attribute record as an immutable kotlinx.serialization value: capability
 * flags, supported-version lists, identity codes, country, fuel type and subscription timing.
 * Decoding fills it in one pass with no further logic, so consumers read the properties directly.
 * The subscription start and end dates are held as Long but are read and written through
 * IsoDateSerializer instead of the plain numeric encoding.
 */
package com.galrebex.car.cloud.classic.api.dto

import cloud.ellazo.IsoDateSerializer
import kotlinx.serialization.Serializable

/**
 * The generated serializer treats each property that has a default, here every nullable one set to
 * null, as optional, so it is null when absent from input. Every property without a default must
 * be present or decoding throws a SerializationException. For example, a missing
 * honkAndBlinkSupported decodes to null, while a missing honkAndBlinkVersionsSupported fails.
 */
@Serializable
data class Attributes(
    val assistanceCallSupported: Boolean,
    val bCallAssistanceNumber: String,
    val carLocatorDistance: Int? = null,
    val carLocatorSupported: Boolean,
    val solvezaCalendarMaxTimers: Int? = null,
    val solvezaCalendarVersionsSupported: List<String>? = null,
    val country: CountryDTO,
    val engineCode: String,
    val engineStartSupported: Boolean,
    val exteriorCode: String,
    val fuelTankVolume: Int,
    val fuelType: FuelType,
    val gearboxCode: String,
    val grossWeight: Int,
    val highVoltageBatterySupported: Boolean,

    val honkAndBlinkDistance: Int? = null,

    val honkAndBlinkSupported: Boolean? = null,

    val honkAndBlinkVersionsSupported: List<String>,
    val interiorCode: String,

    val journalLogEnabled: Boolean,
    val journalLogSupported: Boolean,

    val lockSupported: Boolean,

    /**
     * Part of Delayed Charging.
     */
    val maxActiveDelayChargingLocationsL: Int? = null,
    val modelYear: Int,
    val numberOfDoors: Int,

    /**
     * Is override delayed charging supported
     */
    val overrideDelayChargingSupported: Boolean,

    val preclimatizationLevelSupported: String,
    val preclimatizationSupported: Boolean,
    val rbmDelayedChargingSupported: Boolean,
    /**
     * Indicates if vehicle supports RBM
     */
    val rbmSupported: Boolean,
    val registrationNumber: String,

    val remoteHeaterSupported: Boolean,

    val remotePreCleaningSupported: Boolean,

    /**
     * List of supported versions for sending points of interest to vehicle (POI)
     */
    val sendPOIToVehicleVersionsSupported: List<String>,

    val serverVersion: String? = null,

    @Serializable(with = IsoDateSerializer::class)
    val subscriptionEndDate: Long,

    @Serializable(with = IsoDateSerializer::class)
    val subscriptionStartDate: Long,

    val subscriptionType: String,

    val timeFullyAccessible: Int,

    val timePartiallyAccessible: Int,
    val tyreDimensionCode: String,
    val tyreInflationPressureHeavyCode: String? = null,
    val tyreInflationPressureLightCode: String? = null,

    val unlockSupported: Boolean,

    val unlockTimeFrame: Int,
    val vehiclePlatform: String,
    val vehicleType: String,
    val vehicleTypeCode: String,

    val verificationTimeFrame: Int? = null,
    val vin: String,

)
