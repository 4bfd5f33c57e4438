/*
 * Reads and changes smart charging data for one vehicle over a GraphQL API, and every public
 * method returns its outcome wrapped in a Result. Each method follows the same path. It reads the
 * text of its query or mutation through loadQuery, builds a request DTO from its arguments, and
 * sends both through the api. It then maps the response's data to a domain type with the
 * app.charge.mapping extensions. A null data field fails the call, and so does a non-null payload
 * error list on each mutation. No mutable state is shared, so the methods need no call order.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import com.galrebex.car.charge.calmelio.data.dto.tormevik.ChargingHistorySessionsRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.ChargingHistorySessionsRequestDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.ChargingSchedulesRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.ChargingSchedulesRequestDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.CoordinatesInput
import com.galrebex.car.charge.calmelio.data.dto.tormevik.DeleteTormeVikLocationDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.DeleteTormeVikLocationRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.GetTormeVikHistoryExtentRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.GetTormeVikHistoryExtentRequestDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.GetTormeVikOverrideRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.GetTormeVikOverrideRequestDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.GetTormeVikSettingsRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.GetTormeVikSettingsRequestDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SetTormeVikOverrideRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SetTormeVikOverrideRequestDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SetTormeVikRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SetTormeVikRequestDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SetTormeVikSettingsRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SetTormeVikSettingsRequestDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SpotPricesRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SpotPricesRequestDto
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnit
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.DataNotFoundException
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.NoDeliveryAreaException
import app.insights.ChargingSchedules
import app.insights.SessionWithHistorySummary
import app.insights.TormeVikOverride
import app.insights.TormeVikSetting
import app.insights.SpotPrices as SpotPrices2
import java.io.IOException
import app.charge.mapping.toChargingSchedules
import app.charge.mapping.toChargingSessionRecords
import app.charge.mapping.toCurrencyUnitDto
import app.charge.mapping.toElectricityContractTypeDto
import app.charge.mapping.toGetTormeVikOverride
import app.charge.mapping.toSetTormeVikOverride
import app.charge.mapping.toTormeVikSettingsFromSet
import app.charge.mapping.toTormeVikSettingsFromSettings
import app.charge.mapping.toTormeVikSettingsList
import app.charge.mapping.toSpotPrices
import resources.ResourceReader

/**
 * Holds only the two injected collaborators. The api sends each request, and resourceLoader
 * supplies the query text that goes with it.
 */
internal class TormeVikGraphQLDataSourceImpl(
    private val api: TormeVikGraphQLApi,
    private val resourceLoader: ResourceReader
) : TormeVikGraphQLDataSource {


    /**
     * Reads one page of sessions between startTime and endTime, which are passed through without
     * parsing. The String offset becomes the numeric skip count and pageSize becomes the limit.
     * For example, offset "20" with pageSize 10 asks for at most 10 sessions after the first 20.
     */
    override suspend fun getChargingHistory(
        vin: String,
        startTime: String,
        endTime: String,
        pageSize: Int,
        offset: String
    ): Result<List<SessionWithHistorySummary>> {
        return runCatching {
            // The query text is read before the offset is parsed, so a resource read failure is
            // reported even when the offset is also bad.
            val query = loadQuery(QueryType.ChargingHistorySessions)
            // A non-numeric offset throws NumberFormatException, which runCatching returns as a
            // failure.
            val skip = offset.toInt()
            val dto = ChargingHistorySessionsRequestDto(
                vin = vin,
                startDate = startTime,
                endDate = endTime,
                offset = skip,
                limit = pageSize
            )
            val response = api.getChargingHistorySessions(
                ChargingHistorySessionsRequest(query, dto)
            )
            // A missing data field fails the call with the first top-level GraphQL error message.
            // When errors is null or empty, the message reads "Error: null".
            val data = response.data ?: throw DataNotFoundException(
                "Error: ${response.errors?.firstOrNull()?.message}"
            )
            data.toChargingSessionRecords()
        }
    }

    /**
     * Sends the set-smart-charging mutation and returns the TormeVikSetting that the server
     * reports back. This is the only method here that turns one payload error into
     * NoDeliveryAreaException.
     */
    override suspend fun updateEvteRel(
        vin: String,
        activated: Boolean,
        timeToBeReady: String,
        minimumSoCInPercent: Int,
        latitude: Double,
        longitude: Double,
        address: String,
        electricityContractType: ElectricityContractType
    ): Result<TormeVikSetting> {
        return runCatching {
            // This mutation also sends location, address and contract type, unlike
            // setTormeVikSettings.
            val query = loadQuery(QueryType.SetTormeVik)
            // The arguments are positional, so their order must match SetTormeVikRequestDto's
            // parameters. Address comes before the coordinates, and latitude comes before
            // longitude in CoordinatesInput.
            val dto =
                SetTormeVikRequestDto(
                    vin,
                    activated,
                    timeToBeReady,
                    minimumSoCInPercent,
                    address,
                    CoordinatesInput(latitude, longitude),
                    electricityContractType.toElectricityContractTypeDto()
                )
            api.setTormeVik(SetTormeVikRequest(query, dto))
                .let { response ->
                    val data = response.data ?: throw DataNotFoundException(
                        "Error: ${response.errors?.firstOrNull()?.message}"
                    )
                    // Any non-null error list ends the call. The no-delivery-area error is
                    // preferred even when it is not first. An empty list still throws
                    // DataNotFoundException with the message "Error: null".
                    data.setTormeVik.errors?.let { errors ->
                        // Check for the specific error type in the list
                        val noDeliveryAreaError = errors.find { 
                            // The match is on the exact type name string, so any other name falls
                            // through to DataNotFoundException.
                            it.typeName == "NoDeliveryAreaForChargingLocationCoordinatesError" 
                        }
                        if (noDeliveryAreaError != null) {
                            throw NoDeliveryAreaException(noDeliveryAreaError.message)
                        }
                        throw DataNotFoundException("Error: ${errors.firstOrNull()?.message}")
                    }
                    // A null mapping result also fails the call. Its message is built from the
                    // top-level errors, not from the payload errors already checked above.
                    data.toTormeVikSettingsFromSet() ?: throw DataNotFoundException(
                        "Error: ${response.errors?.firstOrNull()?.message}"
                    )
                }
        }
    }

    /**
     * Reads the current override through the override query. There is no payload error check here,
     * and the mapped value is returned as is.
     */
    override suspend fun getTormeVikStatus(vin: String): Result<TormeVikOverride> {
        return runCatching {
            val query = loadQuery(QueryType.TormeVikOverride)
            val dto = GetTormeVikOverrideRequestDto(vin)
            api.getTormeVikOverride(GetTormeVikOverrideRequest(query, dto))
                .let { response ->
                    val data = response.data ?: throw DataNotFoundException(
                        "Error: ${response.errors?.firstOrNull()?.message}"
                    )
                    data.toGetTormeVikOverride()
                }
        }
    }

    /**
     * Reads the settings query for the vin and maps the data to a list of settings.
     */
    override suspend fun getChargeSchedules(vin: String): Result<List<TormeVikSetting>> {
        return runCatching {
            val query = loadQuery(QueryType.TormeVikSettings)
            val dto = GetTormeVikSettingsRequestDto(vin)
            api.getTormeVikSettings(GetTormeVikSettingsRequest(query, dto))
                .let { response ->
                    val data = response.data ?: throw DataNotFoundException(
                        "Error: ${response.errors?.firstOrNull()?.message}"
                    )
                    data.toTormeVikSettingsList()
                }
        }
    }

    /**
     * endTime may be null and is passed to the DTO unchanged. Unlike the mutations, a null result
     * from the mapping is not turned into a failure, because the Result type allows null
     * SpotPrices on success.
     */
    override suspend fun getElectricityPrices(
        startTime: String,
        endTime: String?,
        currencyUnit: CurrencyUnit
    ): Result<SpotPrices2?> {
        return runCatching {
            val query = loadQuery(QueryType.SpotPrices)

            // The domain currency is converted to its DTO form before sending.
            val dto = SpotPricesRequestDto(
                startTime = startTime,
                endTime = endTime,
                currencyUnit = currencyUnit.toCurrencyUnitDto()
            )

            api.getSpotPrices(SpotPricesRequest(query, dto))
                .let { response ->
                    val data = response.data ?: throw DataNotFoundException(
                        "Error: ${response.errors?.firstOrNull()?.message}"
                    )
                    data.toSpotPrices()
                }
        }
    }

    @Throws(IOException::class)
    private fun loadQuery(queryType: QueryType): String {
        // The when is an expression over the enum, so it must be exhaustive. A new QueryType
        // constant will not compile until it gets a resource path here.
        return resourceLoader.readText(
            when (queryType) {
                QueryType.TormeVikSettings ->
                    "com/galrebex/car/charge/calmelio/data/graphql/smart_charging_settings_query.graphql"

                // This is the settings mutation used by setTormeVikSettings. It is a different
                // file from the SetTormeVik mutation further down.
                QueryType.SetTormeVikSettings ->
                    "com/galrebex/car/charge/calmelio/data/graphql/set_smart_charging_settings_mutation.graphql"

                QueryType.TormeVikOverride ->
                    "com/galrebex/car/charge/calmelio/data/graphql/smart_charging_override_query.graphql"

                QueryType.SpotPrices ->
                    "com/galrebex/car/charge/calmelio/data/graphql/spot_prices_query.graphql"

                // Loaded by getTormeVikState, which sends this mutation with only the vin.
                QueryType.SetTormeVikOverride ->
                    "com/galrebex/car/charge/calmelio/data/graphql/set_smart_charging_override_mutation.graphql"

                QueryType.ChargingSchedules ->
                    "com/galrebex/car/charge/calmelio/data/graphql/charging_schedules_query.graphql"

                QueryType.ChargingHistorySessions ->
                    "com/galrebex/car/charge/calmelio/data/graphql/charging_history_sessions_query.graphql"

                QueryType.ChargingHistoryExtent ->
                    "com/galrebex/car/charge/calmelio/data/graphql/charging_history_extent_query.graphql"

                // Used only by updateEvteRel.
                QueryType.SetTormeVik ->
                    "com/galrebex/car/charge/calmelio/data/graphql/set_smart_charging_mutation.graphql"

                QueryType.DeleteTormeVikLocation ->
                    "com/galrebex/car/charge/calmelio/data/graphql/delete_smart_charging_location_mutation.graphql"

            }
        )
    }

    /**
     * Despite the request naming, this returns the charging locations as a list of
     * ChargingSchedules mapped from the schedules query.
     */
    override suspend fun getChargeLocations(vin: String): Result<List<ChargingSchedules>> {
        return runCatching {
            val query = loadQuery(QueryType.ChargingSchedules)
            val dto = ChargingSchedulesRequestDto(vin)
            api.getChargingSchedules(ChargingSchedulesRequest(query, dto))
                .let { response ->
                    val data = response.data ?: throw DataNotFoundException(
                        "Error: ${response.errors?.firstOrNull()?.message}"
                    )
                    data.toChargingSchedules()
                }
        }
    }

    /**
     * Returns the first session start time from the charging history extent query as the String
     * result.
     */
    override suspend fun getChargingStatusText(vin: String): Result<String> {
        return runCatching {
            val query = loadQuery(QueryType.ChargingHistoryExtent)
            val dto = GetTormeVikHistoryExtentRequestDto(vin)

            api.getTormeVikHistoryExtent(GetTormeVikHistoryExtentRequest(query, dto))
                .let { response ->
                    val data = response.data ?: throw DataNotFoundException(
                        "Error: ${response.errors?.firstOrNull()?.message}"
                    )
                    // No first session start time from the server fails the call, as callers
                    // take a non-null start time.
                    data.chargingHistoryExtent.firstSessionStartTime
                        ?: throw DataNotFoundException("Error: ${response.errors?.firstOrNull()?.message}")
                }
        }
    }

    /**
     * Succeeds with Unit only when data is present and deleteChargingLocation.errors is null.
     * Nothing from the payload is mapped.
     */
    override suspend fun deleteEvteRel(
        vin: String,
        locationId: String
    ): Result<Unit> {
        return runCatching {
            val query = loadQuery(QueryType.DeleteTormeVikLocation)
            val dto = DeleteTormeVikLocationDto(vin, locationId)
            api.deleteTormeVikLocation(DeleteTormeVikLocationRequest(query, dto))
                .let { response ->
                    val data = response.data ?: throw DataNotFoundException(
                        "Error: ${response.errors?.firstOrNull()?.message}"
                    )
                    // A non-null but empty error list still fails, with the message "Error: null".
                    data.deleteChargingLocation.errors?.let { errors ->
                        throw DataNotFoundException("Error: ${errors.firstOrNull()?.message}")
                    }
                    Unit
                }
        }
    }

    /**
     * Each constant names one GraphQL document, and loadQuery maps it to a resource file.
     * Constants are matched only by name in when, so their declaration order has no effect here.
     */
    private enum class QueryType {
        SpotPrices,
        SetTormeVikSettings,
        SetTormeVik,
        TormeVikSettings,
        DeleteTormeVikLocation,
        ChargingSchedules,
        SetTormeVikOverride,
        TormeVikOverride,
        ChargingHistorySessions,
        ChargingHistoryExtent
    }

    /**
     * Sends the set-override mutation with only the vin as input and returns the override that the
     * server reports. A non-null payload error list fails the call before mapping, and a null
     * mapping result fails it after.
     */
    override suspend fun getTormeVikState(vin: String): Result<TormeVikOverride> {
        return runCatching {
            val query = loadQuery(QueryType.SetTormeVikOverride)
            val dto = SetTormeVikOverrideRequestDto(vin)
            api.setTormeVikOverride(SetTormeVikOverrideRequest(query, dto))
                .let { response ->
                    val data = response.data ?: throw DataNotFoundException(
                        "Error: ${response.errors?.firstOrNull()?.message}"
                    )
                    data.setTormeVikOverride.errors?.let { errors ->
                        throw DataNotFoundException("Error: ${errors.firstOrNull()?.message}")
                    }
                    data.toSetTormeVikOverride() ?: throw DataNotFoundException(
                        "Error: ${response.errors?.firstOrNull()?.message}"
                    )
                }
        }
    }

    /**
     * Sends only the vin, activation flag, ready time and minimum state of charge. Unlike
     * updateEvteRel, no payload error gets its own exception type.
     */
    override suspend fun setTormeVikSettings(
        vin: String,
        activated: Boolean,
        timeToBeReady: String,
        minimumSoCInPercent: Int,
    ): Result<TormeVikSetting> {
        return runCatching {
            val query = loadQuery(QueryType.SetTormeVikSettings)
            // The arguments are positional, so their order must match SetTormeVikRequestDto's
            // parameters.
            val dto = SetTormeVikSettingsRequestDto(vin, activated, timeToBeReady, minimumSoCInPercent)
            api.setTormeVikSettings(SetTormeVikSettingsRequest(query, dto))
                .let { response ->
                    val data = response.data ?: throw DataNotFoundException(
                        "Error: ${response.errors?.firstOrNull()?.message}"
                    )
                    // Payload errors are checked before mapping, matching
                    // setTormeVikOverride. Any non-null error list fails the call.
                    data.setTormeVikSettings.errors?.let { errors ->
                        throw DataNotFoundException("Error: ${errors.firstOrNull()?.message}")
                    }
                    // A null mapping result fails the call with a message built from the top-level
                    // errors, which at this point are usually empty.
                    data.toTormeVikSettingsFromSettings() ?: throw DataNotFoundException(
                        "Error: ${response.errors?.firstOrNull()?.message}"
                    )
                }
        }
    }
}
