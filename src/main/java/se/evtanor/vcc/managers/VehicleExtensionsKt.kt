/*
 * Extension properties and functions that turn a VehicleService's account relation and TSP
 * attributes into display text and capability answers. Names come from the account relation and
 * its vehicle. Climate and platform answers call back into the service's own flags and
 * loadVehicleAttributes, so they depend on how the implementing service answers those calls.
 */
package se.evtanor.vcc.managers

import extensions.getLocalizedString
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.AccountVehicle
import se.evtanor.vcc.common.model.models.ParkingClimateType
import se.evtanor.vcc.vehicle.datastorage.FuelType

/**
 * Returns an empty string when there is no account vehicle or no model.
 */
val VehicleService.modelName
    get (): String {
        val sb = StringBuilder("")
        this.accountVehicle?.model?.let { sb.append(it) }
        return sb.toString()
    }

val VehicleService.displayName
    get() : String {
        val name: String
        // Takes the first non-empty value among nickname, registration number, and model year plus
        // model, so year "2020" and model "M" give "2020 M". Otherwise it falls back to a
        // localized title. An empty string counts as missing at each step.
        if (accountRelation != null && accountRelation?.nickName != null && accountRelation?.nickName?.length!! > 0) {
            name = accountRelation?.nickName!!
        } else if (accountVehicle != null && accountVehicle!!.registrationNumber != null && accountVehicle!!.registrationNumber?.length!! > 0) {
            name = accountVehicle!!.registrationNumber!!
        } else if (accountVehicle?.model != null && accountVehicle?.modelYear != null &&
            accountVehicle!!.model?.length!! > 0 && accountVehicle!!.modelYear!!.length > 0
        ) {
            name = accountVehicle!!.modelYear +
                " " + accountVehicle!!.model
        } else {
            name = getLocalizedString(R.string.title_menu_car_image)
        }
        return name
    }

val VehicleService.accountVehicle
    get() : AccountVehicle? {
        return accountRelation?.vehicle
    }

/**
 * Heater wins when isFetchingData is true, even if isPreCleaningActive is also true; with neither,
 * the type stays None. In VehicleInfoManager these read the remote-heater flag and
 * isParkingClimateSupported.
 */
val VehicleService.supportedParkingClimateType
    get(): ParkingClimateType {
        var resultType = ParkingClimateType.None
        if (isFetchingData()) {
            resultType = ParkingClimateType.Heater
        } else if (isPreCleaningActive()) {
            resultType = ParkingClimateType.Preclimate
        }
        return resultType
    }

val VehicleService.isParkingClimateSupported
    get(): Boolean {
        // Calls loadVehicleAttributes(null) up to twice, once per flag; a null result counts as
        // unsupported.
        return loadVehicleAttributes(null)?.isRemoteHeaterSupported == true || loadVehicleAttributes(
            null
        )?.isPreclimatizationSupported == true
    }

val VehicleInfoManager.isSupportedPlatform
    get(): Boolean {
        // When attributes are missing, a null platform is still passed to PlatformChecker.
        return PlatformChecker().isSupportedPlatform(
            loadVehicleAttributes(null)?.vehiclePlatform
        )
    }

/**
 * The vehicle's market: the ISO-2 country of its attributes; null until they are loaded.
 */
fun VehicleService.getMarket(): String? = tspVehicleData.attributes?.country?.iso2

/**
 * Read as populateVehicleModel reads the fuel type (FuelType.parse): HEV is a plug-in hybrid, and no
 * TSP fuel type parses as electric.
 */
fun VehicleService.isPhev(): Boolean = parsedFuelType() == FuelType.HYBRID

fun VehicleService.isBev(): Boolean = parsedFuelType() == FuelType.ELECTRIC

/**
 * Passes the fuel type enum's name, or null when the attributes or their fuel type are missing.
 */
private fun VehicleService.parsedFuelType(): FuelType = FuelType.parse(tspVehicleData.attributes?.fuelType?.name)
