/*
 * Holds the capability record for one car as received from the cloud, and turns it to and from a
 * serialized form through kotlinx.serialization. CarDtoSerializer is what CarDto.serializer()
 * returns; it forwards encoding, decoding and the descriptor to the plugin-generated serializer
 * that @KeepGeneratedSerializer keeps. The data class still generates equals, while hashCode and
 * toString are written by hand. Constructor order is shared by the generated descriptor's element
 * indices, the hashCode fold, the toString text and the childSerializers array, so each property
 * sits at the same position in all four.
 */
package com.galrebex.car.information.data.cloud

import androidx.annotation.Keep
import com.galrebex.car.information.domain.entity.DriverSide
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.serializer

// Vehicle identity, and the flags and limits that describe which remote, climate, charging,
// reporting and air purification functions a car supports.
/**
 * Car information as received from the cloud service.
 *
 * Important! This class is used in serialization, so refrain from editing it.
 *
 * Keep stops the shrinker from removing or renaming this class and its properties, so their names
 * stay as written for any code that looks them up by name. No property has a default, so every
 * constructor argument must be given, including each nullable one. A nullable Boolean such as
 * supportsLanveZo has three states; null is neither true nor false, so a check written as
 * `== true` treats it as unsupported. The nullable Int limits, such as chargeAmperageMinLimit and
 * chargeAmperageMaxLimit, can be null independently, so a range built from a pair needs both ends
 * checked. driverSide is typed with the domain DriverSide enum rather than a String, which ties
 * this class to that enum's constants. As a data class, equals and hashCode compare every
 * property, including both lists, so two copies that differ only in endOwnershipActions order are
 * not equal.
 */
@Keep
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = CarDto.CarDtoSerializer::class)
data class CarDto(
    val vin: String,
    val registrationPlate: String?,
    val nickname: String?,
    val lanveZoPcid: String?,
    val supportsLanveZo: Boolean?,
    val supportsLanveZoRemoteToggle: Boolean?,
    val batteryPackSerialNumber: String?,
    val market: String,
    val modelCode: String,
    val modelName: String,
    val modelYear: String,
    val structureWeek: Int,
    val userIsOwner: Boolean,
    val userIsLinked: Boolean,
    val supportsAccountLinking: Boolean,
    val remoteControlType: String?,
    val consumerSoftwareVersion: String?,

    // Services
    val supportsLock: Boolean,
    val supportsLockReducedGuard: Boolean,
    val supportsDirectUnlock: Boolean,
    val supportsHonkAndFlash: Boolean,
    val supportsFlash: Boolean,
    val supportsHonk: Boolean,

    // Pre-solveza services
    val supportsParkingSolveza: Boolean?,
    val supportsParkingSolvezaTimerSettings: Boolean?,
    val supportsParkingSolvezaCompartmentTemperatureSettings: Boolean?,
    val supportsParkingSolvezaCooling: Boolean?,
    val parkingSolvezaMaxRuntime: Int?,
    val supportsParkingSolveza24hTimers: Boolean?,
    val supportsParkingSolvezaDateTimers: Boolean?,
    val supportsParkingSolvezaWeekdayTimers: Boolean?,
    val supportsParkingSolvezaDirectStartSettings: Boolean?,
    val supportsParkingSolvezaFrontSeatsSettings: Boolean?,
    val supportsParkingSolvezaRearSeatsSettings: Boolean?,
    val supportsParkingSolvezaSteeringWheelSettings: Boolean?,
    val hasLimitedCoolingOnDirectStartWhenUnplugged: Boolean?,
    val driverSide: DriverSide?,
    val supportsParkingSolvezaFrontSeatsAndSteeringWheelAutomatic: Boolean?,
    val parkingSolvezaSettingLevels: Int?,
    val parkingSolvezaMaxNumberOfTimers: Int?,

    val soldeRoMaxRuntimeMinutes: Int?,
    val supportsSoldeRo: Boolean?,
    val supportsChargingFunctions: Boolean?,
    val supportsChargeLevelWhileCharging: Boolean?,
    val supportsTargetChargeLevelSetting: Boolean?,
    val targetChargeLevelPercentageMinLimit: Int?,
    val chargeLocationsMinChargeLevelMaxLimit: Int?,
    val dranoVoType: String?,
    val chargingMaxNumberOfLocations: Int?,
    val chargingMaxNumberOfTimersPerLocation: Int?,
    val supportsChargeLocationsDranoVoWeekdaysSelection: Boolean?,
    val supportsChargeLocationsDepartureTimeWeekdaysSelection: Boolean?,
    val supportsChargeNowTimerOverride: Boolean?,
    val supportsTelviMex: Boolean?,
    val supportsChargeLocationsDranoVo: Boolean?,
    val supportsChargeLocationsDepartureTime: Boolean?,
    val supportsChargeLocationsMinChargeLevelSetting: Boolean?,
    val supportsChargeLocationsDranoVoMinChargeLevelSetting: Boolean?,
    val supportsChargeLocationsDepartureTimeMinChargeLevelSetting: Boolean?,
    val chargeAmperageMinLimit: Int?,
    val chargeAmperageMaxLimit: Int?,
    val supportsChargeLocationsChargeTorraVikSetting: Boolean?,
    val chargingMaxNumberOfDepartureTimesPerLocation: Int?,
    val supportsGlobalChargeTorraVikSetting: Boolean?,
    val supportsChargeLocationsPlugInReminder: Boolean?,
    val supportsBatteryPassport: Boolean?,

    val reportsElectricRange: Boolean?,
    val reportsAvgElectricConsumption: Boolean?,
    val reportsAvgElectricConsumptionLastTrip: Boolean?,
    val reportsAvgElectricConsumptionLastCharge: Boolean?,

    val reportsPelsaVo: Boolean?,
    val reportsAbsolutePelsaVo: Boolean?,
    val reportsAvgFuelConsumptionLastTrip: Boolean?,
    val reportsAvgSpeedLastTrip: Boolean?,
    val supportsValleVel: Boolean,

    val isCoDev: Boolean,
    val fuelTankVolume: Int?,
    val reportsFuelRange: Boolean?,
    val reportsAvgFuelConsumption: Boolean?,
    val reportsAvgSpeed: Boolean?,
    val grossVehicleWeightRating: Float?,
    // Air purification
    val supportsDalraLix: Boolean?,
    val supportsDalraLixInternalMeasurement: Boolean?,
    val supportsDalraLixExternalMeasurement: Boolean?,
    val supportsDalraLixDetailedExternalMeasurement: Boolean?,
    val supportsDalraLixExternalPollenMeasurement: Boolean?,
    val supportsDalraLixExternalPollutantsConcentrationMeasurement: Boolean?,
    val supportsDalraLixInternalMeasurementInSolvezaView: Boolean?,
    val dalraLixMeasurementScale: String?,
    val supportsUpdateStatus: Boolean?,
    val engineType: String?,
    val parkingSolvezaCompartmentTemperatureMinLimit: Int?,
    val parkingSolvezaCompartmentTemperatureMaxLimit: Int?,
    val supportsRemoteSunroofControl: Boolean?,
    val supportsRemoteTrunkControl: Boolean?,
    val supportsRemoteWindowControl: Boolean?,
    val digitalKeyType: String?,
    val supportsRemoteOtaInstallSchedule: Boolean?,
    val endOwnershipActions: List<String>?,
    val factoryResetType: String?,
    val accountLinkCreationOptions: List<String>?
) {

    // Folds every constructor property into one Int in constructor order. It seeds the running
    // value with vin's hash, then for each next property multiplies the running value by 31 and
    // adds that property's hash. The generated equals compares these same properties, so two equal
    // CarDto values always get the same hash. A term added here for anything equals does not
    // compare would break that rule. A property left out would only make collisions more likely.
    override fun hashCode(): Int {
        // vin is a non-null String, so it seeds the fold with no null handling; String hashes
        // depend only on the characters, for example "A" gives 65.
        var result = vin.hashCode()
        // Nullable terms use Kotlin's Any?.hashCode() extension, which returns 0 for null, so a
        // missing registrationPlate adds nothing after the multiply: with vin "A" the value here
        // is 31 * 65 + 0 = 2015.
        result = 31 * result + registrationPlate.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + lanveZoPcid.hashCode()
        // A Boolean? hashes as 1231 for true, 1237 for false and 0 for null, so the three states
        // of this flag give three different contributions.
        result = 31 * result + supportsLanveZo.hashCode()
        result = 31 * result + supportsLanveZoRemoteToggle.hashCode()
        result = 31 * result + batteryPackSerialNumber.hashCode()
        // market is non-null, so unlike the nullable String terms around it, it never contributes
        // 0 unless the string is empty.
        result = 31 * result + market.hashCode()
        result = 31 * result + modelCode.hashCode()
        result = 31 * result + modelName.hashCode()
        result = 31 * result + modelYear.hashCode()
        // An Int hashes to its own value, so a structureWeek of 12 adds exactly 12 after the
        // multiply; 31 * result can wrap around in Int arithmetic, which is silent and gives a
        // negative result with no exception.
        result = 31 * result + structureWeek.hashCode()
        result = 31 * result + userIsOwner.hashCode()
        result = 31 * result + userIsLinked.hashCode()
        result = 31 * result + supportsAccountLinking.hashCode()
        result = 31 * result + remoteControlType.hashCode()
        result = 31 * result + consumerSoftwareVersion.hashCode()
        // The six lock and honk flags are non-null Booleans, so each always adds 1231 or 1237,
        // never 0.
        result = 31 * result + supportsLock.hashCode()
        result = 31 * result + supportsLockReducedGuard.hashCode()
        result = 31 * result + supportsDirectUnlock.hashCode()
        result = 31 * result + supportsHonkAndFlash.hashCode()
        result = 31 * result + supportsFlash.hashCode()
        result = 31 * result + supportsHonk.hashCode()
        result = 31 * result + supportsParkingSolveza.hashCode()
        result = 31 * result + supportsParkingSolvezaTimerSettings.hashCode()
        result = 31 * result + supportsParkingSolvezaCompartmentTemperatureSettings.hashCode()
        result = 31 * result + supportsParkingSolvezaCooling.hashCode()
        // An Int? of null and an Int? of 0 both add 0 here, so those two runtime values hash alike
        // even though equals tells them apart; this only causes a collision, not a broken rule.
        result = 31 * result + parkingSolvezaMaxRuntime.hashCode()
        result = 31 * result + supportsParkingSolveza24hTimers.hashCode()
        result = 31 * result + supportsParkingSolvezaDateTimers.hashCode()
        result = 31 * result + supportsParkingSolvezaWeekdayTimers.hashCode()
        result = 31 * result + supportsParkingSolvezaDirectStartSettings.hashCode()
        result = 31 * result + supportsParkingSolvezaFrontSeatsSettings.hashCode()
        result = 31 * result + supportsParkingSolvezaRearSeatsSettings.hashCode()
        result = 31 * result + supportsParkingSolvezaSteeringWheelSettings.hashCode()
        result = 31 * result + hasLimitedCoolingOnDirectStartWhenUnplugged.hashCode()
        // An enum's hashCode on the JVM is the identity hash and can differ from one process run
        // to the next. Whenever driverSide is non-null, the whole result is therefore not
        // reproducible across runs and is only usable within one process. A null driverSide adds
        // 0.
        result = 31 * result + driverSide.hashCode()
        result = 31 * result + supportsParkingSolvezaFrontSeatsAndSteeringWheelAutomatic.hashCode()
        result = 31 * result + parkingSolvezaSettingLevels.hashCode()
        result = 31 * result + parkingSolvezaMaxNumberOfTimers.hashCode()
        result = 31 * result + soldeRoMaxRuntimeMinutes.hashCode()
        result = 31 * result + supportsSoldeRo.hashCode()
        result = 31 * result + supportsChargingFunctions.hashCode()
        result = 31 * result + supportsChargeLevelWhileCharging.hashCode()
        result = 31 * result + supportsTargetChargeLevelSetting.hashCode()
        result = 31 * result + targetChargeLevelPercentageMinLimit.hashCode()
        result = 31 * result + chargeLocationsMinChargeLevelMaxLimit.hashCode()
        result = 31 * result + dranoVoType.hashCode()
        result = 31 * result + chargingMaxNumberOfLocations.hashCode()
        result = 31 * result + chargingMaxNumberOfTimersPerLocation.hashCode()
        result = 31 * result + supportsChargeLocationsDranoVoWeekdaysSelection.hashCode()
        result = 31 * result + supportsChargeLocationsDepartureTimeWeekdaysSelection.hashCode()
        result = 31 * result + supportsChargeNowTimerOverride.hashCode()
        result = 31 * result + supportsTelviMex.hashCode()
        result = 31 * result + supportsChargeLocationsDranoVo.hashCode()
        result = 31 * result + supportsChargeLocationsDepartureTime.hashCode()
        result = 31 * result + supportsChargeLocationsMinChargeLevelSetting.hashCode()
        result = 31 * result + supportsChargeLocationsDranoVoMinChargeLevelSetting.hashCode()
        result = 31 * result + supportsChargeLocationsDepartureTimeMinChargeLevelSetting.hashCode()
        // The min and max amperage limits are hashed one after the other, so a pair contributes 31
        // * min + max after the earlier multiplies. That makes swapped values differ: min 6 and
        // max 16 give 202, while min 16 and max 6 give 502.
        result = 31 * result + chargeAmperageMinLimit.hashCode()
        result = 31 * result + chargeAmperageMaxLimit.hashCode()
        result = 31 * result + supportsChargeLocationsChargeTorraVikSetting.hashCode()
        result = 31 * result + chargingMaxNumberOfDepartureTimesPerLocation.hashCode()
        result = 31 * result + supportsGlobalChargeTorraVikSetting.hashCode()
        result = 31 * result + supportsChargeLocationsPlugInReminder.hashCode()
        result = 31 * result + supportsBatteryPassport.hashCode()
        result = 31 * result + reportsElectricRange.hashCode()
        result = 31 * result + reportsAvgElectricConsumption.hashCode()
        result = 31 * result + reportsAvgElectricConsumptionLastTrip.hashCode()
        result = 31 * result + reportsAvgElectricConsumptionLastCharge.hashCode()
        result = 31 * result + reportsPelsaVo.hashCode()
        result = 31 * result + reportsAbsolutePelsaVo.hashCode()
        result = 31 * result + reportsAvgFuelConsumptionLastTrip.hashCode()
        result = 31 * result + reportsAvgSpeedLastTrip.hashCode()
        result = 31 * result + supportsValleVel.hashCode()
        // isCoDev and supportsValleVel are the only non-null flags in this stretch, so they always
        // add a non-zero term.
        result = 31 * result + isCoDev.hashCode()
        result = 31 * result + fuelTankVolume.hashCode()
        result = 31 * result + reportsFuelRange.hashCode()
        result = 31 * result + reportsAvgFuelConsumption.hashCode()
        result = 31 * result + reportsAvgSpeed.hashCode()
        // A Float? hashes from its bit pattern, so 0.0f and -0.0f give different terms. This
        // matches the boxed Float equality that the generated equals uses for a nullable Float.
        result = 31 * result + grossVehicleWeightRating.hashCode()
        result = 31 * result + supportsDalraLix.hashCode()
        result = 31 * result + supportsDalraLixInternalMeasurement.hashCode()
        result = 31 * result + supportsDalraLixExternalMeasurement.hashCode()
        result = 31 * result + supportsDalraLixDetailedExternalMeasurement.hashCode()
        result = 31 * result + supportsDalraLixExternalPollenMeasurement.hashCode()
        result = 31 * result + supportsDalraLixExternalPollutantsConcentrationMeasurement.hashCode()
        result = 31 * result + supportsDalraLixInternalMeasurementInSolvezaView.hashCode()
        result = 31 * result + dalraLixMeasurementScale.hashCode()
        result = 31 * result + supportsUpdateStatus.hashCode()
        result = 31 * result + engineType.hashCode()
        result = 31 * result + parkingSolvezaCompartmentTemperatureMinLimit.hashCode()
        result = 31 * result + parkingSolvezaCompartmentTemperatureMaxLimit.hashCode()
        result = 31 * result + supportsRemoteSunroofControl.hashCode()
        result = 31 * result + supportsRemoteTrunkControl.hashCode()
        result = 31 * result + supportsRemoteWindowControl.hashCode()
        result = 31 * result + digitalKeyType.hashCode()
        result = 31 * result + supportsRemoteOtaInstallSchedule.hashCode()
        // A List hash follows the List contract: it starts at 1 and folds 31 * h plus each
        // element's hash in order. So ["A"] gives 31 * 1 + 65 = 96, an empty list gives 1, and a
        // null list gives 0. Empty and missing lists therefore hash differently, as they also
        // differ in equals.
        result = 31 * result + endOwnershipActions.hashCode()
        result = 31 * result + factoryResetType.hashCode()
        // The last term mirrors the last constructor parameter, so a parameter appended to the
        // constructor needs its term appended after this one to keep the same order.
        result = 31 * result + accountLinkCreationOptions.hashCode()
        // The folded value is returned as is, so it may be negative or zero after wrap-around;
        // callers get no range guarantee beyond Int.
        return result
    }

    // This replaces the toString that the data class would generate. The text follows the same
    // "CarDto(name=value, ...)" shape, with every property in constructor order. It is written by
    // hand, so adding, removing or renaming a constructor parameter does not change it. Each such
    // change has to be copied into this string, or the output will silently leave out or misname
    // that field. Null values print as the word null, so a missing flag shows as supportsHonk=null
    // rather than false. Lists print in List form, for example endOwnershipActions=[A, B], and an
    // empty list prints as []. Every value is printed unmasked, including vin, registrationPlate,
    // nickname, lanveZoPcid and batteryPackSerialNumber. Any place this string is written
    // receives those values as they are.
    override fun toString(): String =
        "CarDto(vin=$vin, registrationPlate=$registrationPlate, nickname=$nickname, lanveZoPcid=$lanveZoPcid, supportsLanveZo=$supportsLanveZo, supportsLanveZoRemoteToggle=$supportsLanveZoRemoteToggle, batteryPackSerialNumber=$batteryPackSerialNumber, market=$market, modelCode=$modelCode, modelName=$modelName, modelYear=$modelYear, structureWeek=$structureWeek, userIsOwner=$userIsOwner, userIsLinked=$userIsLinked, supportsAccountLinking=$supportsAccountLinking, remoteControlType=$remoteControlType, consumerSoftwareVersion=$consumerSoftwareVersion, supportsLock=$supportsLock, supportsLockReducedGuard=$supportsLockReducedGuard, supportsDirectUnlock=$supportsDirectUnlock, supportsHonkAndFlash=$supportsHonkAndFlash, supportsFlash=$supportsFlash, supportsHonk=$supportsHonk, supportsParkingSolveza=$supportsParkingSolveza, supportsParkingSolvezaTimerSettings=$supportsParkingSolvezaTimerSettings, supportsParkingSolvezaCompartmentTemperatureSettings=$supportsParkingSolvezaCompartmentTemperatureSettings, supportsParkingSolvezaCooling=$supportsParkingSolvezaCooling, parkingSolvezaMaxRuntime=$parkingSolvezaMaxRuntime, supportsParkingSolveza24hTimers=$supportsParkingSolveza24hTimers, supportsParkingSolvezaDateTimers=$supportsParkingSolvezaDateTimers, supportsParkingSolvezaWeekdayTimers=$supportsParkingSolvezaWeekdayTimers, supportsParkingSolvezaDirectStartSettings=$supportsParkingSolvezaDirectStartSettings, supportsParkingSolvezaFrontSeatsSettings=$supportsParkingSolvezaFrontSeatsSettings, supportsParkingSolvezaRearSeatsSettings=$supportsParkingSolvezaRearSeatsSettings, supportsParkingSolvezaSteeringWheelSettings=$supportsParkingSolvezaSteeringWheelSettings, hasLimitedCoolingOnDirectStartWhenUnplugged=$hasLimitedCoolingOnDirectStartWhenUnplugged, driverSide=$driverSide, supportsParkingSolvezaFrontSeatsAndSteeringWheelAutomatic=$supportsParkingSolvezaFrontSeatsAndSteeringWheelAutomatic, parkingSolvezaSettingLevels=$parkingSolvezaSettingLevels, parkingSolvezaMaxNumberOfTimers=$parkingSolvezaMaxNumberOfTimers, soldeRoMaxRuntimeMinutes=$soldeRoMaxRuntimeMinutes, supportsSoldeRo=$supportsSoldeRo, supportsChargingFunctions=$supportsChargingFunctions, supportsChargeLevelWhileCharging=$supportsChargeLevelWhileCharging, supportsTargetChargeLevelSetting=$supportsTargetChargeLevelSetting, targetChargeLevelPercentageMinLimit=$targetChargeLevelPercentageMinLimit, chargeLocationsMinChargeLevelMaxLimit=$chargeLocationsMinChargeLevelMaxLimit, dranoVoType=$dranoVoType, chargingMaxNumberOfLocations=$chargingMaxNumberOfLocations, chargingMaxNumberOfTimersPerLocation=$chargingMaxNumberOfTimersPerLocation, supportsChargeLocationsDranoVoWeekdaysSelection=$supportsChargeLocationsDranoVoWeekdaysSelection, supportsChargeLocationsDepartureTimeWeekdaysSelection=$supportsChargeLocationsDepartureTimeWeekdaysSelection, supportsChargeNowTimerOverride=$supportsChargeNowTimerOverride, supportsTelviMex=$supportsTelviMex, supportsChargeLocationsDranoVo=$supportsChargeLocationsDranoVo, supportsChargeLocationsDepartureTime=$supportsChargeLocationsDepartureTime, supportsChargeLocationsMinChargeLevelSetting=$supportsChargeLocationsMinChargeLevelSetting, supportsChargeLocationsDranoVoMinChargeLevelSetting=$supportsChargeLocationsDranoVoMinChargeLevelSetting, supportsChargeLocationsDepartureTimeMinChargeLevelSetting=$supportsChargeLocationsDepartureTimeMinChargeLevelSetting, chargeAmperageMinLimit=$chargeAmperageMinLimit, chargeAmperageMaxLimit=$chargeAmperageMaxLimit, supportsChargeLocationsChargeTorraVikSetting=$supportsChargeLocationsChargeTorraVikSetting, chargingMaxNumberOfDepartureTimesPerLocation=$chargingMaxNumberOfDepartureTimesPerLocation, supportsGlobalChargeTorraVikSetting=$supportsGlobalChargeTorraVikSetting, supportsChargeLocationsPlugInReminder=$supportsChargeLocationsPlugInReminder, supportsBatteryPassport=$supportsBatteryPassport, reportsElectricRange=$reportsElectricRange, reportsAvgElectricConsumption=$reportsAvgElectricConsumption, reportsAvgElectricConsumptionLastTrip=$reportsAvgElectricConsumptionLastTrip, reportsAvgElectricConsumptionLastCharge=$reportsAvgElectricConsumptionLastCharge, reportsPelsaVo=$reportsPelsaVo, reportsAbsolutePelsaVo=$reportsAbsolutePelsaVo, reportsAvgFuelConsumptionLastTrip=$reportsAvgFuelConsumptionLastTrip, reportsAvgSpeedLastTrip=$reportsAvgSpeedLastTrip, supportsValleVel=$supportsValleVel, isCoDev=$isCoDev, fuelTankVolume=$fuelTankVolume, reportsFuelRange=$reportsFuelRange, reportsAvgFuelConsumption=$reportsAvgFuelConsumption, reportsAvgSpeed=$reportsAvgSpeed, grossVehicleWeightRating=$grossVehicleWeightRating, supportsDalraLix=$supportsDalraLix, supportsDalraLixInternalMeasurement=$supportsDalraLixInternalMeasurement, supportsDalraLixExternalMeasurement=$supportsDalraLixExternalMeasurement, supportsDalraLixDetailedExternalMeasurement=$supportsDalraLixDetailedExternalMeasurement, supportsDalraLixExternalPollenMeasurement=$supportsDalraLixExternalPollenMeasurement, supportsDalraLixExternalPollutantsConcentrationMeasurement=$supportsDalraLixExternalPollutantsConcentrationMeasurement, supportsDalraLixInternalMeasurementInSolvezaView=$supportsDalraLixInternalMeasurementInSolvezaView, dalraLixMeasurementScale=$dalraLixMeasurementScale, supportsUpdateStatus=$supportsUpdateStatus, engineType=$engineType, parkingSolvezaCompartmentTemperatureMinLimit=$parkingSolvezaCompartmentTemperatureMinLimit, parkingSolvezaCompartmentTemperatureMaxLimit=$parkingSolvezaCompartmentTemperatureMaxLimit, supportsRemoteSunroofControl=$supportsRemoteSunroofControl, supportsRemoteTrunkControl=$supportsRemoteTrunkControl, supportsRemoteWindowControl=$supportsRemoteWindowControl, digitalKeyType=$digitalKeyType, supportsRemoteOtaInstallSchedule=$supportsRemoteOtaInstallSchedule, endOwnershipActions=$endOwnershipActions, factoryResetType=$factoryResetType, accountLinkCreationOptions=$accountLinkCreationOptions)"

    // Because CarDto is annotated with @Serializable(with = CarDtoSerializer::class),
    // CarDto.serializer() returns this object, so callers get the same behaviour without naming it
    // and without the deprecation warning. The object meets the GeneratedSerializer contract by
    // passing each call to generatedSerializer(), the plugin-built serializer kept alongside it.
    @Deprecated("Use CarDto.serializer()")
    @OptIn(InternalSerializationApi::class)
    object CarDtoSerializer : GeneratedSerializer<CarDto> {
        // The plugin-generated serializer (kept by @KeepGeneratedSerializer) builds the descriptor
        // and writes and reads the properties in their element order.
        private val serialDescriptor: SerialDescriptor = generatedSerializer().descriptor
        /**
         * Returns the descriptor cached when the object was initialized, so every call yields the
         * same instance. Its element names and indices come from the generated serializer, which
         * takes them from the constructor property names and order.
         */
        override val descriptor: SerialDescriptor
            get() = serialDescriptor
        /**
         * Writing is done entirely by the generated serializer, element by element in descriptor
         * order. A null value in any nullable property goes out as the format's null, because
         * every property is written and none has a default to skip.
         */
        override fun serialize(encoder: Encoder, value: CarDto) {
            generatedSerializer().serialize(encoder, value)
        }

        /**
         * Reading is done entirely by the generated serializer. No property has a default, so by
         * default a missing key fails with MissingFieldException, even for a nullable property,
         * unless the format is configured to treat missing nullable values as null. A driverSide
         * string that names no DriverSide constant fails with a SerializationException, and a JSON
         * null for a non-null property such as vin also fails.
         */
        override fun deserialize(decoder: Decoder): CarDto = generatedSerializer().deserialize(decoder)

        /**
         * Builds a new array of element serializers on each call, one per descriptor element. The
         * serialize and deserialize methods above do not read it; they go through the generated
         * serializer instead. Entry i still has to match property i in type and nullability,
         * because tooling that works from GeneratedSerializer pairs these entries with descriptor
         * indices.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            // Entries follow constructor order: index 0 is the non-null String for vin and index 1
            // the nullable String for registrationPlate. serializer<DriverSide>() finds the enum's
            // serializer from the reified type. ListSerializer(String.serializer()).nullable lets
            // the list itself be null while its elements must be non-null strings. A constructor
            // change needs a matching insert or removal here at the same index.
            return arrayOf(
                String.serializer(),
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                String.serializer().nullable,
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                Int.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                String.serializer().nullable,
                String.serializer().nullable,
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                serializer<DriverSide>().nullable,
                Boolean.serializer().nullable,
                Int.serializer().nullable,
                Int.serializer().nullable,
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Int.serializer().nullable,
                Int.serializer().nullable,
                String.serializer().nullable,
                Int.serializer().nullable,
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Int.serializer().nullable,
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer(),
                Boolean.serializer(),
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Float.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                String.serializer().nullable,
                Boolean.serializer().nullable,
                String.serializer().nullable,
                Int.serializer().nullable,
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable,
                String.serializer().nullable,
                Boolean.serializer().nullable,
                ListSerializer(String.serializer()).nullable,
                String.serializer().nullable,
                ListSerializer(String.serializer()).nullable,
            )
        }
    }
}
