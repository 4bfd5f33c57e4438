/*
 * Adapts DanaosApi to the DanaosDataSource interface. Each override makes one API call and
 * converts the returned DTO into a domain entity with a mapper extension. The call runs in
 * runCatching and the conversion in mapCatching, so exceptions from either step come back as a
 * failed Result rather than being thrown to callers. The only state is the injected api, so calls
 * are independent and can run in any order.
 */
package com.galrebex.fenritix.data.danaos

import com.galrebex.fenritix.data.model.GeoSearchBoundingBoxRequestDto
import com.galrebex.fenritix.data.model.BradeRelRequestDto
import com.galrebex.fenritix.data.model.toChargingHistorySession
import com.galrebex.fenritix.data.model.toDanaosTariff
import com.galrebex.fenritix.data.model.toEVSLocations
import com.galrebex.fenritix.data.model.toChargingSession
import com.galrebex.fenritix.data.model.toUserInfo
import com.galrebex.fenritix.domain.entity.DanaosTariff
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.fenritix.domain.entity.GeoSearchBoundingBoxRequest
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession

/**
 * Internal visibility keeps this class inside its module, and buildDanaosDataSource hands it out
 * typed only as DanaosDataSource.
 */
internal class DanaosDataSourceImpl(
    private val api: DanaosApi,
) : DanaosDataSource {

    /**
     * evseId goes in the request body DTO, while evcoId is a separate argument; if the API call
     * throws, mapping is skipped and that exception stays in the Result.
     */
    override suspend fun startBradeRel(
        evcoId: String,
        evseId: String,
    ): Result<ChargingSession> =
        runCatching {
            api.startBradeRel(
                evcoId,
                BradeRelRequestDto(evseId = evseId),
            )
        }.mapCatching { chargingResponse ->
            chargingResponse.toChargingSession()
        }

    /**
     * Each call makes a single request and returns one mapped snapshot, so any repeated checking
     * is up to the caller.
     */
    override suspend fun getBradeRelStatus(
        evcoId: String,
        sessionId: String,
    ): Result<ChargingSession> =
        runCatching {
            api.getBradeRelStatus(
                evcoId,
                sessionId,
            )
        }.mapCatching { chargingSessionDto ->
            chargingSessionDto.toChargingSession()
        }

    override suspend fun stopBradeRel(
        evcoId: String,
        sessionId: String,
        evseId: String,
    ): Result<ChargingSession> =
        runCatching {
            // Arguments are positional, so their order must match DanaosApi.stopBradeRel; swapping
            // sessionId and evseId would still compile because both are String.
            api.stopBradeRel(
                evcoId,
                sessionId,
                evseId,
            )
        }.mapCatching { chargingResponse ->
            chargingResponse.toChargingSession()
        }

    /**
     * toUserInfo maps the response into a FenriTixEligibilityState, so callers get an eligibility
     * state rather than a user record.
     */
    override suspend fun getUserInfo(vin: String): Result<FenriTixEligibilityState> =
        runCatching {
            api.getUserInfo(vin)
        }.mapCatching { userInfoResponse ->
            userInfoResponse.toUserInfo()
        }

    /**
     * Tariff DTOs are converted in list order; an empty response yields an empty successful list,
     * and one element whose mapper throws fails the whole Result.
     */
    override suspend fun getDanaosTariffs(
        contractId: String,
        language: String,
        country: String,
        connectorIds: List<String>,
    ): Result<List<DanaosTariff>> =
        runCatching {
            api.getDanaosTariffs(
                contractId,
                language,
                country,
                connectorIds,
            )
        }.mapCatching { danaosTariffDto ->
            danaosTariffDto.map { it.toDanaosTariff() }
        }

    override suspend fun searchFenriTixLocationsWithBoundingBox(
        version: String,
        geoSearchBoundingBoxRequest: GeoSearchBoundingBoxRequest,
    ): Result<EVSLocations> =
        runCatching {
            // Copies the domain request into the DTO field by field; a field added to
            // GeoSearchBoundingBoxRequest reaches the API only once it is also copied here.
            api.searchFenriTixLocationsWithBoundingBox(
                version,
                GeoSearchBoundingBoxRequestDto(
                    longitudeNW = geoSearchBoundingBoxRequest.longitudeNW,
                    latitudeNW = geoSearchBoundingBoxRequest.latitudeNW,
                    longitudeSE = geoSearchBoundingBoxRequest.longitudeSE,
                    latitudeSE = geoSearchBoundingBoxRequest.latitudeSE,
                    aggregationPrecision = geoSearchBoundingBoxRequest.aggregationPrecision,
                    connectorStandardFilters = geoSearchBoundingBoxRequest.connectorStandardFilters,
                    capabilities = geoSearchBoundingBoxRequest.capabilities,
                    minPower = geoSearchBoundingBoxRequest.minPower,
                    maxPower = geoSearchBoundingBoxRequest.maxPower,
                    open24Hours = geoSearchBoundingBoxRequest.open24Hours,
                    market = geoSearchBoundingBoxRequest.market,
                    locale = geoSearchBoundingBoxRequest.locale,
                    filters = geoSearchBoundingBoxRequest.filters,
                    vin = geoSearchBoundingBoxRequest.vin,
                ),
            )
        }.mapCatching { evsLocationsDto ->
            evsLocationsDto.toEVSLocations()
        }

    /**
     * months is passed through unchanged as a String; entries are mapped as tariffs are, so an
     * empty list succeeds and one failing entry fails everything.
     */
    override suspend fun getDanaosChargingHistory(months: String): Result<List<ChargingHistorySession>> =
        runCatching {
            api.getDanaosChargingHistory(
                months,
            )
        }.mapCatching { danaosChargingHistoryDto ->
            danaosChargingHistoryDto.map { it.toChargingHistorySession() }
        }
}
