/*
 * Converts stored car information records to data models and back, copying every vehicle field
 * unchanged. Toward the data side, the stored timestamp text is parsed and turned into an age in
 * seconds against the injected time provider's clock. In reverse, the timestamp is replaced by the
 * current time. Unparsable text, errors from the time arithmetic and timestamps later than now all
 * give an age of zero.
 */
package com.galrebex.vocmosdk.data.carinformation.local.database.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.carinformation.local.database.model.CarInformationModel
import com.galrebex.vocmosdk.data.carinformation.model.CarInformationDataModel
import com.galrebex.vocmosdk.utils.date.TimeProvider
import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

/**
 * This class maps between the Car Information Database Model and the Car Information Data Model
 */
class CarInformationDatabaseToDataMapper(
    private val timeProvider: TimeProvider
) : Mapper<CarInformationModel, CarInformationDataModel> {

    /**
     * Declared with a getter, so each use asks the time provider again instead of fixing one
     * moment when the mapper is built.
     */
    private val now get() = timeProvider.currentLocalDateTime()

    /**
     * Gives whole seconds from this moment to now, truncated: 10:00:00 to 10:01:30.9 gives 90.
     * Errors thrown by until return the fallback instead of propagating.
     */
    private fun LocalDateTime.secondsUntilNow() = try {
        until(now, ChronoUnit.SECONDS)
    } catch (_: DateTimeException) {
        FALLBACK_SECONDS_VALUE
    } catch (_: ArithmeticException) {
        FALLBACK_SECONDS_VALUE
    }

    /**
     * A timestamp one hour ahead of now gives -3600, which takeIf rejects, so the age becomes 0,
     * the same as for an unparsable string.
     */
    private fun String.toAge() = toLocalDateTime()?.secondsUntilNow()
        ?.takeIf { it >= 0 } ?: FALLBACK_SECONDS_VALUE

    /**
     * Accepts only text that LocalDateTime.parse understands, such as the toString output written
     * by reverse; any other text becomes null.
     */
    private fun String.toLocalDateTime() = try {
        LocalDateTime.parse(this)
    } catch (_: DateTimeParseException) {
        null
    }

    override fun map(value: CarInformationModel) = CarInformationDataModel(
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
        preCleaningType = value.preCleaningType,
        valdaDex = value.valdaDex,
        ageInSeconds = value.timestamp.toAge()
    )

    /**
     * The incoming age is ignored and the current time is stored, so mapping back right after
     * reverse gives an age near zero, not the original age.
     */
    override fun reverse(value: CarInformationDataModel) = CarInformationModel(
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
        preCleaningType = value.preCleaningType,
        valdaDex = value.valdaDex,
        timestamp = timeProvider.currentLocalDateTime().toString()
    )

    private companion object {
        // Used as fallback value for both secondsUntilNow and toAge.
        const val FALLBACK_SECONDS_VALUE = 0L
    }
}
