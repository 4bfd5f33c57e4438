/*
 * Defines the suspend contract for a remote source keyed mostly by vin. It covers reading charge
 * schedules, override state and status, writing or deleting settings, and fetching prices, charge
 * locations, history and a status text. Every method returns a Kotlin Result, so callers must
 * unwrap success or failure as a value. The empty companion Factory exists so that creation
 * functions can attach to it as extensions, as createGraphQLDataSource does.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnit
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import app.insights.ChargingSchedules
import app.insights.SessionWithHistorySummary
import app.insights.TormeVikOverride
import app.insights.TormeVikSetting
import app.insights.SpotPrices as SpotPrices2

interface TormeVikGraphQLDataSource {
    suspend fun getChargeSchedules(
        vin: String,
    ): Result<List<TormeVikSetting>>

    suspend fun getTormeVikState(
        vin: String,
    ): Result<TormeVikOverride>

    suspend fun getTormeVikStatus(
        vin: String,
    ): Result<TormeVikOverride>

    /**
     * Unlike setTormeVikSettings, this also sends the location, address and contract type.
     */
    suspend fun updateEvteRel(
        vin: String,
        activated: Boolean,
        timeToBeReady: String,
        minimumSoCInPercent: Int,
        latitude: Double,
        longitude: Double,
        address: String,
        electricityContractType: ElectricityContractType,
    ): Result<TormeVikSetting>

    suspend fun setTormeVikSettings(
        vin: String,
        activated: Boolean,
        timeToBeReady: String,
        minimumSoCInPercent: Int,
    ): Result<TormeVikSetting>

    suspend fun deleteEvteRel(
        vin: String,
        locationId: String,
    ): Result<Unit>

    /**
     * Both endTime and the success value are nullable, so a call that succeeds with no prices
     * stays distinct from a failed call.
     */
    suspend fun getElectricityPrices(
        startTime: String,
        endTime: String?,
        currencyUnit: CurrencyUnit,
    ): Result<SpotPrices2?>

    suspend fun getChargeLocations(
        vin: String,
    ): Result<List<ChargingSchedules>>

    /**
     * History is paged by pageSize together with a string offset, not by a page number.
     */
    suspend fun getChargingHistory(
        vin: String,
        startTime: String,
        endTime: String,
        pageSize: Int,
        offset: String,
    ): Result<List<SessionWithHistorySummary>>

    suspend fun getChargingStatusText(vin: String): Result<String>

    companion object Factory
}
