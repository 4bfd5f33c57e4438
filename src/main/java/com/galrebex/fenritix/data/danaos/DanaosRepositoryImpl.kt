/*
 * Wraps a Danaos data source as a repository that passes most network calls straight through while
 * holding three state flows: the last successful bounding-box search, one selected station, and a
 * list of stations that share coordinates. The selection methods look only in the current search
 * result, so they find nothing until a search has succeeded. The stop and status calls fill in
 * missing ids from session parameters cached in the data store repository, reading only its first
 * emitted value. The class is private, so instances come only from the public builder.
 */
package com.galrebex.fenritix.data.danaos

import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.DanaosTariff
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.GeoSearchBoundingBoxRequest
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.repository.DanaosRepository
import com.galrebex.fenritix.domain.repository.DanaosRepository.BradeRelDaanosFetchFailedException
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

private class DanaosRepositoryImpl(
    private val danaosDataSource: DanaosDataSource,
    private val fenriTixDataStoreRepository: FenriTixDataStoreRepository,
) : DanaosRepository {

    /**
     * Starts as an empty EVSLocations and is replaced only on a successful search, so a failed
     * search leaves the previous stations in place.
     */
    private val stationsResult = MutableStateFlow(EVSLocations())
    private val selectedStationResult = MutableStateFlow<EVSLocation?>(null)
    /**
     * Null means there is no multi-selection. An empty list is also possible when no station
     * matches the coordinates.
     */
    private val selectedMultiStationResult = MutableStateFlow<List<EVSLocation>?>(null)

    override fun stationsResultFlow(): Flow<EVSLocations> = stationsResult

    override fun selectedStationResultFlow(): Flow<EVSLocation?> = selectedStationResult

    override fun selectedMultiStationResultFlow(): Flow<List<EVSLocation>?> = selectedMultiStationResult

    override suspend fun searchFenriTixLocationsWithBoundingBox(
        version: String,
        geoSearchBoundingBoxRequest: GeoSearchBoundingBoxRequest,
    ): Result<EVSLocations> {
        // onSuccess returns the same Result, so callers get failures unchanged, while a success
        // also updates the stations flow.
        return danaosDataSource.searchFenriTixLocationsWithBoundingBox(
            version = version,
            geoSearchBoundingBoxRequest = geoSearchBoundingBoxRequest,
        ).onSuccess { result ->
            stationsResult.value = result
        }
    }

    override suspend fun getUserInfo(vin: String): Result<FenriTixEligibilityState> =
        danaosDataSource.getUserInfo(vin)

    override suspend fun startBradeRel(
        evcoId: String,
        evseId: String,
    ): Result<ChargingSession> {
        return danaosDataSource.startBradeRel(
            evcoId = evcoId,
            evseId = evseId,
        )
    }

    /**
     * Reads one snapshot of the cached parameters. If there are none, or any id is null or empty,
     * it returns a failure without calling the data source.
     */
    override suspend fun stopBradeRel(): Result<ChargingSession> = fenriTixDataStoreRepository
        .getDanaosCachedSessionsParameters()
        .first()
        ?.takeIf { it.isValidSession() }
        ?.let { params ->
            danaosDataSource.stopBradeRel(
                evcoId = params.evcoId!!,
                sessionId = params.sessionId!!,
                evseId = params.evesId!!,
            )
        }
        ?: Result.failure(BradeRelDaanosFetchFailedException())

    override suspend fun getDanaosTariffs(
        contractId: String,
        language: String,
        country: String,
        connectorIds: List<String>,
    ): Result<List<DanaosTariff>> = danaosDataSource.getDanaosTariffs(
        contractId = contractId,
        language = language,
        country = country,
        connectorIds = connectorIds,
    )

    override suspend fun getDanaosChargingHistory(months: String): Result<List<ChargingHistorySession>> =
        danaosDataSource.getDanaosChargingHistory(
            months = months,
        )

    override suspend fun getBradeRelStatus(
        contractId: String?,
        sessionId: String?,
    ): Result<ChargingSession> {
        // first() takes the current cached value, which may be null. In that case only the
        // explicit arguments can supply the ids.
        val chargeSessionParameters = fenriTixDataStoreRepository.getDanaosCachedSessionsParameters().first()
        // Missing ids fall back to the cached session parameters
        val resolvedSessionId = sessionId ?: chargeSessionParameters?.sessionId
        val resolvedContractId = contractId ?: chargeSessionParameters?.evcoId
        // The contract id only needs to be non-null, while the session id must also be non-empty.
        // For example, contractId "" with sessionId "s1" still reaches the data source, but
        // sessionId "" fails here.
        return if (resolvedContractId != null && !resolvedSessionId.isNullOrEmpty()) {
            danaosDataSource.getBradeRelStatus(resolvedContractId, resolvedSessionId)
        } else {
            Result.failure(BradeRelDaanosFetchFailedException())
        }
    }

    /**
     * If the search result has no locations, the multi-selection keeps its old value. The single
     * selection is cleared in every case.
     */
    override fun selectMultiStation(coordinates: Coordinates) {
        stationsResult.value.locations?.let { locations ->
            selectedMultiStationResult.value = locations.filter { it.coordinates == coordinates }
        }
        clearSelectedStation()
    }

    /**
     * The multi-selection is cleared first. If no station has the given id, the previous single
     * selection is kept rather than cleared.
     */
    override fun selectStation(id: String) {
        clearSelectedMultiStations()
        stationsResult.value.locations
            ?.firstOrNull { it.id == id }
            ?.let { station -> selectedStationResult.value = station }
    }

    override fun clearSelectedStation() {
        selectedStationResult.value = null
    }

    override fun clearStationsResultFlow() {
        stationsResult.value = EVSLocations()
    }

    override fun clearSelectedMultiStations() {
        selectedMultiStationResult.value = null
    }

    /**
     * Each id must be neither null nor empty. This guard is what keeps the !! in
     * stopBradeRel from throwing.
     */
    private fun ChargeSessionParameters.isValidSession() =
        !sessionId.isNullOrEmpty() &&
            !evesId.isNullOrEmpty() &&
            !evcoId.isNullOrEmpty()
}

/**
 * Exposes the private implementation only through the DanaosRepository interface, so callers
 * cannot reach the state flows except through its methods.
 */
fun buildDanaosRepository(
    danaosDataSource: DanaosDataSource,
    fenriTixDataStoreRepository: FenriTixDataStoreRepository,
): DanaosRepository = DanaosRepositoryImpl(
    danaosDataSource = danaosDataSource,
    fenriTixDataStoreRepository = fenriTixDataStoreRepository,
)
