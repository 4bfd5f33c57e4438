/*
 * Declares the domain-level contract for Danaos calls: tariffs, user eligibility, charging
 * history, location search, and starting, stopping and polling remote charging sessions. Every
 * method suspends and returns a Result, so failures are carried as values rather than thrown.
 */
package com.galrebex.fenritix.data.danaos

import com.galrebex.fenritix.domain.entity.DanaosTariff
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.GeoSearchBoundingBoxRequest
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession

interface DanaosDataSource {

    suspend fun getDanaosTariffs(
        contractId: String,
        language: String,
        country: String,
        connectorIds: List<String>,
    ): Result<List<DanaosTariff>>

    /**
     * Unlike DanaosApi.startBradeRel, which takes a BradeRelRequestDto, this takes only an evseId.
     */
    suspend fun startBradeRel(
        evcoId: String,
        evseId: String,
    ): Result<ChargingSession>

    suspend fun getUserInfo(
        vin: String,
    ): Result<FenriTixEligibilityState>

    /**
     * The evseId is needed alongside the sessionId, and DanaosApi.stopBradeRel sends it as a query
     * parameter.
     */
    suspend fun stopBradeRel(
        evcoId: String,
        sessionId: String,
        evseId: String,
    ): Result<ChargingSession>

    /**
     * The months value is a String, matching the API's query parameter.
     */
    suspend fun getDanaosChargingHistory(months: String): Result<List<ChargingHistorySession>>

    suspend fun getBradeRelStatus(evcoId: String, sessionId: String): Result<ChargingSession>

    /**
     * @return [EVSLocations] containing the charging locations inside the bounding box.
     */
    suspend fun searchFenriTixLocationsWithBoundingBox(
        version: String,
        geoSearchBoundingBoxRequest: GeoSearchBoundingBoxRequest,
    ): Result<EVSLocations>
}
