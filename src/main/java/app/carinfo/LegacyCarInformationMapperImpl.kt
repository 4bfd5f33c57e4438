/*
 * Turns legacy vehicle data into a CarInformation2 record. map reads the vehicle attributes and
 * the per-feature sections of VehicleData and passes each value by position into the
 * CarInformation2 constructor. The remaining arguments are filled with constants. Flags that
 * depend on the vehicle type or the fuel type come from small extension helpers declared in the
 * same class. The class keeps no state, so one instance can serve any number of calls.
 */
package app.carinfo

import app.device.VehicleAttributes
import app.device.VehicleData
import app.display.isBev
import app.display.isPhev
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.car.information.domain.entity.DalraLixMeasurementScale
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.DranoVoType
import com.galrebex.car.information.domain.entity.DigitalKeyType
import com.galrebex.car.information.domain.entity.DriverSide
import com.galrebex.car.information.domain.entity.EndOwnershipAction
import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.car.information.domain.entity.FactoryResetType
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.Vin
import se.evtanor.vcc.vehicle.datastorage.FuelType
import se.evtanor.vcc.vehicle.entities.VehicleType

class LegacyCarInformationMapperImpl : LegacyCarInformationMapper {

    /**
     * Builds the result in one constructor call. Missing text attributes become empty strings,
     * while other optional attributes stay null. A null VIN becomes Vin.dummy, and a null
     * carInformation turns account linking off.
     */
    override fun map(value: LegacyCarInformationData): CarInformation2 {
        // Refers to the same object as vehicleData.attributes; the body reads it through both
        // names.
        val attributes = value.vehicleData.attributes
        val vehicleData = value.vehicleData
        // Only supportsAccountLinking is read from this earlier record, and it falls back to false
        // when the record is null.
        val carInformation = value.carInformation
        // Drives the remote control type, the TSP-only flags and the connectivity checks. For
        // example, TSP yields CLASSIC and true for both TSP comparisons, while VOCMO yields ICUP
        // and false for them.
        val vehicleType = value.vehicleType

        // Arguments follow the constructor's declaration order; capabilities that the legacy
        // vehicle data does not describe get fixed values.
        return CarInformation2(
            vehicleData.attributes.vin?.let { Vin(it) } ?: Vin.dummy,
            vehicleData.deviceManagement.isVerified,
            vehicleData.deviceManagement.isVerified,
            carInformation?.supportsAccountLinking ?: false,
            vehicleType.toRemoteControlType(),
            vehicleType.toRemoteControlType(),
            attributes.countryCode.orEmpty(),
            attributes.carModel.orEmpty(),
            attributes.vehicleTypeCode.orEmpty(),
            0,
            attributes.modelYear?.toString().orEmpty(),
            attributes.consumerSoftwareVersion,
            attributes.registrationNumber,
            attributes.nickname,
            attributes.grossWeight?.toFloat(),
            true,
            true,
            true,
            true,
            true,
            false,
            vehicleData.parkingClimate.isSupported,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            DriverSide.LEFT,
            vehicleData.isSupportedVehicle(vehicleType),
            vehicleData.isVocmoConnected(vehicleType),
            0,
            0,
            vehicleType == VehicleType.TSP,
            vehicleType == VehicleType.TSP,
            vehicleType.isTspOrVocmo(),
            8,
            vehicleData.soldeRo.isRemoteEngineSupported,
            15,
            vehicleData.charging.isSupported,
            false,
            false,
            0,
            DranoVoType.NONE,
            0,
            0,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            0,
            0,
            0,
            false,
            0,
            false,
            false,
            attributes.fuelType == FuelType.ELECTRIC || attributes.fuelType == FuelType.HYBRID,
            attributes.isElectricOrHybrid(),
            false,
            false,
            true,
            true,
            false,
            false,
            vehicleData.valleVel.isEnabled,
            false,
            attributes.fuelTankVolume,
            attributes.fuelType != FuelType.ELECTRIC,
            attributes.isCombustionOrHybrid(),
            true,
            vehicleData.remotePreCleaning.isSupported,
            true,
            true,
            true,
            true,
            true,
            defaultScale(),
            false,
            false,
            attributes.fuelType.toEngineType(),
            0,
            0,
            "",
            false,
            false,
            false,
            false,
            false,
            "",
            DigitalKeyType.NONE,
            false,
            listOf(EndOwnershipAction.REMOVE_APP_ACCESS, EndOwnershipAction.DELETE_ACCOUNT_LINKS),
            FactoryResetType.FACTORY_RESET_NONE,
            listOf(AccountLinkCreationOptions.NONE),
        )
    }

    /**
     * Returns GLOBAL for every vehicle; map uses it for the measurement-scale argument.
     */
    fun defaultScale() = DalraLixMeasurementScale.GLOBAL

    /**
     * True only for TSP or VOCMO vehicles whose data reports isPhev(). A VOCMO BEV gives false,
     * and so does an ACCOUNT_LINKING PHEV.
     */
    fun VehicleData.isSupportedVehicle(
        vehicleType: VehicleType,
    ) = listOf(VehicleType.TSP, VehicleType.VOCMO).contains(vehicleType) && isPhev()

    /**
     * Requires VOCMO together with either isBev() or isPhev(). A TSP BEV gives false even though
     * it is electric.
     */
    fun VehicleData.isVocmoConnected(
        vehicleType: VehicleType,
    ) = vehicleType == VehicleType.VOCMO && (isBev() || isPhev())

    /**
     * HYBRID counts as electric here and also as combustion in isCombustionOrHybrid, so a hybrid
     * sets both flags in map.
     */
    fun VehicleAttributes.isElectricOrHybrid() =
        fuelType == FuelType.ELECTRIC || fuelType == FuelType.HYBRID

    /**
     * ELECTRIC, and any fuel type other than PETROL, DIESEL or HYBRID, gives false.
     */
    fun VehicleAttributes.isCombustionOrHybrid() =
        fuelType == FuelType.PETROL || fuelType == FuelType.DIESEL || fuelType == FuelType.HYBRID

    fun VehicleType.isTspOrVocmo() = this == VehicleType.TSP || this == VehicleType.VOCMO

    /**
     * Has a nullable receiver: null and any type besides the four listed map to NONE.
     */
    fun VehicleType?.toRemoteControlType() = when (this) {
        VehicleType.TSP -> RemoteControlType.CLASSIC
        VehicleType.VOCMO -> RemoteControlType.ICUP
        VehicleType.ACCOUNT_LINKING -> RemoteControlType.ACCOUNT_LINKING
        VehicleType.HUANFU -> RemoteControlType.HUANFU
        else -> RemoteControlType.NONE
    }

    /**
     * Only the three listed fuels have a matching engine type; HYBRID and any other fuel type fall
     * through to NONE.
     */
    fun FuelType.toEngineType(): EngineType = when (this) {
        FuelType.ELECTRIC -> EngineType.ELECTRIC
        FuelType.DIESEL -> EngineType.DIESEL
        FuelType.PETROL -> EngineType.PETROL
        else -> EngineType.NONE
    }
}
