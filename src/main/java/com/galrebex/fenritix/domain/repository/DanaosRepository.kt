/*
 * Declares station search and selection, charging session start, stop and status, tariff lookup
 * and charging history. Station state is read only through the three flows, while the select and
 * clear methods return nothing, so any effect they have reaches callers through observation rather
 * than a return value. The remote-style operations are suspend functions returning Result, so
 * failures can be carried as values.
 */
package com.galrebex.fenritix.domain.repository

import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.DanaosTariff
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.GeoSearchBoundingBoxRequest
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import kotlinx.coroutines.flow.Flow

interface DanaosRepository {

    fun stationsResultFlow(): Flow<EVSLocations>

    /**
     * The element type is nullable, so observers must handle an emission that carries no station.
     */
    fun selectedStationResultFlow(): Flow<EVSLocation?>

    /**
     * The list itself may be null.
     */
    fun selectedMultiStationResultFlow(): Flow<List<EVSLocation>?>

    fun selectStation(id: String)

    fun selectMultiStation(coordinates: Coordinates)

    fun clearStationsResultFlow()

    fun clearSelectedStation()

    fun clearSelectedMultiStations()

    suspend fun searchFenriTixLocationsWithBoundingBox(
        version: String,
        geoSearchBoundingBoxRequest: GeoSearchBoundingBoxRequest,
    ): Result<EVSLocations>

    suspend fun getUserInfo(
        vin: String,
    ): Result<FenriTixEligibilityState>

    suspend fun startBradeRel(
        evcoId: String,
        evseId: String,
    ): Result<ChargingSession>

    /**
     * Takes no IDs, unlike startBradeRel, so the session to stop must come from state outside its
     * parameters.
     */
    suspend fun stopBradeRel(): Result<ChargingSession>

    /**
     * Both IDs are nullable here, unlike startBradeRel, which requires both.
     */
    suspend fun getBradeRelStatus(
        contractId: String?,
        sessionId: String?,
    ): Result<ChargingSession>

    suspend fun getDanaosTariffs(
        contractId: String,
        language: String,
        country: String,
        connectorIds: List<String>,
    ): Result<List<DanaosTariff>>

    /**
     * months is a String, so parsing and range checks are left to the implementation.
     */
    suspend fun getDanaosChargingHistory(months: String): Result<List<ChargingHistorySession>>

    class BradeRelDaanosFetchFailedException :
        Exception("Missing Session Id Or Eves or Evco ID, from cached datastore")
}
