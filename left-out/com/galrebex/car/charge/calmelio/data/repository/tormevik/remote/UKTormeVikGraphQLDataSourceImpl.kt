/*
 * Sends vehicle charging requests as GraphQL queries and mutations through the injected
 * GraphQLClient and returns each outcome as a Result of a model type. Each method builds one
 * operation input from its arguments, runs it, and converts the response data with an extension
 * mapper from the mapper package. Five methods hand mapResult a pair of mapped value and optional
 * error. Location creation reads the response data itself and builds its own failures. The client
 * is the only state, so the methods need no call order and can be called independently.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import com.apollographql.apollo.api.Input
import com.galrebex.car.charge.calmelio.data.ChargeLocationsQuery
import com.galrebex.car.charge.calmelio.data.ChargeSessionsFirstAvailableDateQuery
import com.galrebex.car.charge.calmelio.data.ChargeSessionsQuery
import com.galrebex.car.charge.calmelio.data.CreateValreDorEvteRelWithDefaultSettingsMutation
import com.galrebex.car.charge.calmelio.data.UpdateCostOptimizedChargeSettingsForLocationMutation
import com.galrebex.car.charge.calmelio.data.UpdateLocationInformationMutation
import com.galrebex.car.charge.calmelio.data.client.GraphQLClient
import com.galrebex.car.charge.calmelio.data.client.mapResult
import com.galrebex.car.charge.calmelio.data.type.ChargeInsightsInput
import com.galrebex.car.charge.calmelio.data.type.EvteRelInput
import com.galrebex.car.charge.calmelio.data.type.ChargeSessionInput
import com.galrebex.car.charge.calmelio.data.type.CreateValreDorEvteRelInput
import com.galrebex.car.charge.calmelio.data.type.FirstAvailableDateInput
import com.galrebex.car.charge.calmelio.data.type.PageInput
import com.galrebex.car.charge.calmelio.data.type.TimeRangeInput
import com.galrebex.car.charge.calmelio.data.type.UpdateCostOptimizedChargeSettingsForLocationInput
import com.galrebex.car.charge.calmelio.data.type.UpdateLocationInformationInput
import com.galrebex.car.charge.calmelio.domain.entity.tormevik.NotApplicableThrowable
import java.time.LocalTime
import mapper.toChargeLocations
import mapper.toChargeSessionItems
import mapper.toTormeVikResult
import mapper.toUpdateCostOptimizedResult
import mapper.toUpdateLocationResult
import model.ChargeLocations
import model.ChargeSessionItem
import model.TormeVikResult

/**
 * This class implements the [UKTormeVikGraphQLDataSource] interface and is responsible for making
 * GraphQL queries to retrieve charge locations in the UK and set the default charge location.
 *
 * @param graphQLClient The GraphQL client that will be used to run the queries.
 */
class UKTormeVikGraphQLDataSourceImpl(
    private val graphQLClient: GraphQLClient,
) : UKTormeVikGraphQLDataSource {
    /**
     * Fetches one page of charge sessions and the charge insights for the same vehicle and time
     * window in a single query. The page is chosen by the numeric offset string.
     */
    override suspend fun getChargingHistorySessions(
        vin: String,
        startTime: String,
        endTime: String,
        pageSize: Int,
        offset: String?,
    ): Result<List<ChargeSessionItem>> {
        // A null offset starts at page index 0, and "3" requests index 3. A non-numeric string
        // makes toInt throw NumberFormatException here, before any request, so it is not wrapped
        // in the returned Result.
        val index = offset?.toInt() ?: 0

        // Both parts receive a TimeRangeInput built from the same startTime and endTime, so the
        // sessions and the insights cover the same window.
        val response =
            graphQLClient.make(
                ChargeSessionsQuery(
                    chargeSessionInput =
                        ChargeSessionInput(
                            vin = vin,
                            timeRange = TimeRangeInput(startTime, endTime),
                            page =
                                PageInput(
                                    pageSize = pageSize,
                                    pageIndex = index,
                                ),
                        ),
                    chargeInsightsInput =
                        ChargeInsightsInput(
                            vin = vin,
                            timeRange = TimeRangeInput(startTime, endTime),
                        ),
                ),
            ).mapResult { result: ChargeSessionsQuery.Data ->
                // An error in either part of the response marks the result as not applicable.
                val error =
                    when {
                        result.d().b() != null -> NotApplicableThrowable()
                        result.c().c() != null -> NotApplicableThrowable()
                        else -> null
                    }
                // The mapper receives the parsed page index, not the raw offset string. The error,
                // if any, travels alongside the mapped items rather than replacing them.
                result.toChargeSessionItems(offset = index) to error
            }

        return response
    }

    /**
     * Creates a location for the vehicle with default settings at the given coordinates and
     * address.
     */
    override suspend fun setTormeVikLocation(
        vin: String,
        latitude: Double,
        longitude: Double,
        address: String,
    ): Result<TormeVikResult> {
        // CreateValreDorEvteRelInput is built positionally with longitude before latitude, the
        // reverse of this method's parameter order. Any reordering must follow that input's
        // constructor, or the coordinates will be swapped.
        val response =
            graphQLClient
                .make(
                    CreateValreDorEvteRelWithDefaultSettingsMutation(
                        createValreDorEvteRelInput =
                            CreateValreDorEvteRelInput(
                                vin,
                                address,
                                longitude,
                                latitude,
                            ),
                    ),
                )?.data
                ?.let { data ->
                    data.c().b().toTormeVikResult()
                        ?.let { Result.success(it) }
                        ?: Result.failure(Throwable("Charge settings must not be null"))
                }
                ?: Result.failure(Throwable("Empty data"))

        return response
    }

    /**
     * Loads the charge locations for a vehicle. No error is attached to the mapped value, so this
     * path adds no not-applicable failure of its own.
     */
    override suspend fun getChargeLocationsUK(vin: String): Result<ChargeLocations> {
        val response =
            graphQLClient
                .make(
                    ChargeLocationsQuery(
                        evteRelInput = EvteRelInput(vin = vin),
                    ),
                ).mapResult {
                    it.c().toChargeLocations() to null
                }
        return response
    }

    /**
     * Changes the address and coordinates of an existing location, identified by locationId. Here
     * they are passed by name, so their order does not matter.
     */
    override suspend fun updateLocationInformation(
        vin: String,
        locationId: String,
        address: String,
        longitude: Double,
        latitude: Double,
    ): Result<TormeVikResult> {
        val response =
            graphQLClient
                .make(
                    UpdateLocationInformationMutation(
                        updateLocationInformationInput =
                            UpdateLocationInformationInput(
                                vin = vin,
                                id = locationId,
                                address = address,
                                longitude = longitude,
                                latitude = latitude,
                            ),
                    ),
                ).mapResult {
                    // As with the other update, the mapped result is paired with a null error.
                    it.c().b().toUpdateLocationResult() to null
                }

        return response
    }

    /**
     * Updates only the cost-optimized charging settings the caller supplies. Each of the three
     * settings may be null independently.
     */
    override suspend fun updateCostOptimizedChargeSettingsForLocation(
        vin: String,
        locationId: String,
        isActive: Boolean?,
        departureTime: LocalTime?,
        minimumSoCinPercent: Int?,
    ): Result<TormeVikResult> {
        val response =
            graphQLClient
                .make(
                    UpdateCostOptimizedChargeSettingsForLocationMutation(
                        updateCostOptimizedChargeSettingsForLocationInput =
                            UpdateCostOptimizedChargeSettingsForLocationInput(
                                vin = vin,
                                locationId = locationId,
                                isActive = Input.fromNullable(isActive),
                                minimumBatteryChargeInPercent = Input.fromNullable(minimumSoCinPercent),
                                weeklyDepartureTime = Input.fromNullable(departureTime),
                            ),
                    ),
                ).mapResult {
                    it.c().b().toUpdateCostOptimizedResult() to null
                }

        return response
    }

    /**
     * Returns the earliest date that has charge session data, as a string, or null when the
     * response has none.
     */
    override suspend fun getChargeSessionsFirstAvailableDate(vin: String): Result<String?> {
        val response =
            graphQLClient
                .make(
                    ChargeSessionsFirstAvailableDateQuery(
                        firstAvailableDateInput = FirstAvailableDateInput(vin),
                    ),
                ).mapResult { data ->
                    val error =
                        when {
                            // Unlike the sessions query, which checks two parts of the response,
                            // this check looks at one part only before marking the result not
                            // applicable.
                            data.c().c() != null -> NotApplicableThrowable()
                            else -> null
                        }
                    // The safe calls yield null whenever either nested value is missing. Otherwise
                    // the value is converted with toString, so its text format comes from that
                    // type.
                    data.c().b()?.b()?.toString() to error
                }
        return response
    }
}
