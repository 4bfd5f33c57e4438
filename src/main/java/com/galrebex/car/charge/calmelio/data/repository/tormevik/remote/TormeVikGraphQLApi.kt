/*
 * Declares the Retrofit endpoints for the smart-charging GraphQL API. Every method POSTs its
 * request object as the body to the same relative path, graphql, resolved against the Retrofit
 * base URL. The serialized body alone decides which operation runs, and the reply is converted
 * into that method's own response DTO. Retrofit builds the implementation at runtime. Each call
 * suspends until the reply arrives, and because no return type is a Response wrapper, a non-2xx
 * status is thrown as an HttpException rather than returned.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import retrofit2.http.Body
import retrofit2.http.POST
import com.galrebex.car.charge.calmelio.data.dto.tormevik.ChargingHistorySessionsRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.ChargingHistorySessionsResponseDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.ChargingSchedulesRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.ChargingSchedulesResponseDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.DeleteTormeVikLocationRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.DeleteTormeVikLocationResponseDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.GetTormeVikHistoryExtentRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.GetTormeVikHistoryExtentResponseDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.GetTormeVikOverrideRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.GetTormeVikOverrideResponseDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.GetTormeVikSettingsRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.GetTormeVikSettingsResponseDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SetTormeVikOverrideRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SetTormeVikOverrideResponseDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SetTormeVikRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SetTormeVikResponseDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SetTormeVikSettingsRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SetTormeVikSettingsResponseDto
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SpotPricesRequest
import com.galrebex.car.charge.calmelio.data.dto.tormevik.SpotPricesResponseDto

/**
 * GraphQL API for smart charging
 */
internal interface TormeVikGraphQLApi {
    @POST("graphql")
    suspend fun getTormeVikOverride(
        @Body getTormeVikOverrideRequest: GetTormeVikOverrideRequest
    ): GetTormeVikOverrideResponseDto

    @POST("graphql")
    suspend fun getSpotPrices(
        @Body spotPricesRequest: SpotPricesRequest
    ): SpotPricesResponseDto

    @POST("graphql")
    suspend fun setTormeVikSettings(
        @Body setTormeVikSettingsRequest: SetTormeVikSettingsRequest
    ): SetTormeVikSettingsResponseDto

    /**
     * Paged history reads differ from getChargingSchedules only in their request and response
     * types, since both go to the same path.
     */
    @POST("graphql")
    suspend fun getChargingHistorySessions(
        @Body chargingSchedulesRequest: ChargingHistorySessionsRequest
    ): ChargingHistorySessionsResponseDto

    @POST("graphql")
    suspend fun getTormeVikHistoryExtent(
        @Body getTormeVikHistoryExtentRequest: GetTormeVikHistoryExtentRequest
    ): GetTormeVikHistoryExtentResponseDto

    /**
     * Writes such as this one, setTormeVikSettings, setTormeVikOverride and deleteTormeVikLocation
     * are plain POSTs here too, so no retry or idempotence handling happens at this layer.
     */
    @POST("graphql")
    suspend fun setTormeVik(
        @Body setTormeVikRequest: SetTormeVikRequest
    ): SetTormeVikResponseDto

    @POST("graphql")
    suspend fun deleteTormeVikLocation(
        @Body deleteTormeVikLocationRequest: DeleteTormeVikLocationRequest
    ): DeleteTormeVikLocationResponseDto

    @POST("graphql")
    suspend fun getTormeVikSettings(
        @Body tormeVikSettingsRequest: GetTormeVikSettingsRequest
    ): GetTormeVikSettingsResponseDto

    @POST("graphql")
    suspend fun setTormeVikOverride(
        @Body setTormeVikOverrideRequest: SetTormeVikOverrideRequest
    ): SetTormeVikOverrideResponseDto

    @POST("graphql")
    suspend fun getChargingSchedules(
        @Body chargingSchedulesRequest: ChargingSchedulesRequest
    ): ChargingSchedulesResponseDto
}
