package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import app.insights.ChargeLocations
import app.insights.AvailableTormeVikOptions
import app.insights.EligiblePlace
import app.insights.History
import app.insights.SessionWithHistorySummary
import app.insights.Site
import app.insights.SmartEvteRel
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer

/**
 * Data source for accessing the smart charging API through GraphQL
 */
interface TormeVikGraphQLDataSource2 {
    /**
     * This empty companion lets factories such as createGraphQLDataSource be declared as
     * extensions on the interface. Every member suspends and returns a Result, so callers handle
     * failure from the value instead of catching exceptions.
     */
    companion object;

    /**
     * Get the charging session history
     *
     * @param vin VIN of the vehicle we want to get the charging history for
     * @param startTime Start time
     * @param endTime End time
     * @param pageSize Page size of charging history
     * @param endCursor cursor to get the next list of a charging history query
     *
     * @return [Result] of a list of [SessionWithHistorySummary] with data if found
     */
    suspend fun getChargingHistory(vin: String, startTime: String, endTime: String, pageSize: Int, endCursor: String): Result<List<SessionWithHistorySummary>>

    /**
     * Get all charge locations for a vehicle
     *
     * @param vin VIN of the vehicle we want to get charge locations for
     *
     * @return [Result] of a list of [Site] with data if found
     */
    suspend fun getChargeLocations(vin: String): Result<List<Site>>

    /**
     * Get single charge location
     *
     * @param vin VIN of the vehicle we want to get charge locations for
     * @param evteRelId Id of the location we want to get
     *
     * @return [Result] of [Site] with data if found
     */
    suspend fun getEvteRel(vin: String, evteRelId: String, chargingOptionType: ChargingOptionType): Result<Site>

    /**
     * Create a charge location
     *
     * @param vin VIN of the vehicle we want to get charge locations for
     * @param latitude Latitude of the location
     * @param longitude Longitude of the location
     * @param alias Name with alias of the location
     *
     * @return [Result] of [Site] with data if created, error if not
     */
    suspend fun createEvteRel(vin: String, alias: String, latitude: Double, longitude: Double, chargingOptionType: ChargingOptionType): Result<Site>

    /**
     * Get all eligible charging options for a vehicle
     *
     * @param vin VIN of the vehicle we want to get eligible charging options for
     *
     * @return [Result] of a list of [EligiblePlace] with data if found
     */
    suspend fun getChargingOptions(vin: String, chargingOptionType: ChargingOptionType): Result<List<EligiblePlace>>

    /**
     * Get a charge location by site
     *
     * @param vin VIN of the vehicle we want to get charge locations for
     * @param siteId Id of the site
     *
     * @return [Result] of [Site] with data if found
     */
    suspend fun getEvteRelBySite(vin: String, siteId: String, chargingOptionType: ChargingOptionType): Result<Site>

    /**
     * Get default site of a vehicle
     *
     * @param vin VIN of the vehicle we want to get default site
     *
     * @return [Result] of the default location id if found
     */
    suspend fun getDefaultLocationId(vin: String): Result<String>

    /**
     * Get smart charging settings for a vehicle
     *
     * @param vin VIN of the vehicle
     *
     * @return [Result] of [AvailableTormeVikOptions] with settings if found
     */
    suspend fun getTormeVikSettings(vin: String): Result<AvailableTormeVikOptions>

    /**
     * Set smart charging as enabled or disabled for a specific location and vin
     *
     * @param vin VIN of the vehicle
     * @param locationId Location id of the smart charging settings
     * @param isEnabled Whether or not smart charging should be enabled or not
     *
     * @return [Result] of [SmartEvteRel] with new settings if success
     */
    suspend fun setTormeVikEnabled(vin: String, locationId: String, isEnabled: Boolean): Result<SmartEvteRel>

    /**
     * Create or update departure time of a location
     *
     * @param vin VIN of the vehicle
     * @param locationId Location id of the smart charging settings
     * @param departureTimeId Departure time id
     * @param departureTime Departure time
     *
     * @return [Result] of [SmartEvteRel] with new settings if success
     */
    suspend fun setDepartureTime(vin: String, locationId: String, departureTimeId: String, departureTime: String): Result<SmartEvteRel>

    /**
     * Get the charging schedules
     *
     * @param vin VIN of the vehicle we want to get the charging schedules for
     * @param siteId Id of the site
     * @param startTime start time
     * @param endTime End time
     * @param pageSize page size of the charging schedules list
     * @param endCursor cursor to get the next list of a charging schedules query
     *
     * @return [Result] of a list of [History] with data if found
     */
    suspend fun getChargingSchedules(
        vin: String,
        siteId: String,
        startTime: String,
        endTime: String,
        pageSize: Int,
        endCursor: String
    ): Result<List<History>>

    /**
     * Add or edit a location to the optimizer
     *
     * @param vin VIN of the vehicle
     * @param latitude latitude of the smart charging location
     * @param longitude longitude of the smart charging location
     * @param address address of the location
     * @param optimizer optimizer setting of the location
     *
     * @return [Result] of [SmartEvteRel] with new settings if success
     */
    suspend fun setLocationOptimizer(
        vin: String,
        latitude: Double,
        longitude: Double,
        address: String,
        optimizer: Optimizer
    ): Result<SmartEvteRel>

    /**
     * Update a location with the address name
     *
     * @param vin VIN of the vehicle we want to update
     * @param locationId Id of the site that gets updated
     * @param address address of the location
     * @param longitude longitude of the smart charging location
     * @param latitude latitude of the smart charging location
     *
     * @return [Result] of [SmartEvteRel] with new settings if success
     */
    suspend fun updateLocation(
        vin: String,
        locationId: String,
        address: String,
        longitude: Double,
        latitude: Double,
    ): Result<SmartEvteRel>

    /**
     * Get the charging status
     *
     * @param vin VIN of the vehicle
     *
     * @return [Result] of [ChargeLocations] if found
     */
    suspend fun getChargingStatus(vin: String): Result<ChargeLocations>

    /**
     * Update the minimum SoC of a charge location
     *
     * @param vin VIN of the vehicle
     * @param locationId ID used to identify charge location
     * @param minimumSoC Minimum SoC value
     *
     * @return [Result] of [SmartEvteRel]
     */
    suspend fun setMinimumStateOfCharge(
        vin: String,
        locationId: String,
        minimumSoC: Int
    ): Result<SmartEvteRel>
}
