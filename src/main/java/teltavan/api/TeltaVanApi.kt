/*
 * Declares the Retrofit endpoints of the safety-coach service: status, descriptions, data privacy,
 * score, trip detail and consent update. Reads are suspending GETs that take market and usually
 * vin as query parameters and return ApiResult wrappers. The consent write is a PUT with a request
 * body that returns a raw Response.
 */
package teltavan.api

import network.ApiResult
import com.galrebex.teltavan.data.model.request.TeltaVanConsentRequestDto
import com.galrebex.teltavan.data.model.response.TeltaVanConsentDescriptionDto
import com.galrebex.teltavan.data.model.response.TeltaVanDataPrivacyDto
import com.galrebex.teltavan.data.model.response.TeltaVanDescriptionDto
import com.galrebex.teltavan.data.model.response.TeltaVanScoreOverviewDto
import com.galrebex.teltavan.data.model.response.TeltaVanStatusDto
import com.galrebex.teltavan.data.model.response.TeltaVanTripDetailDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * TeltaVan APIs.
 */
interface TeltaVanApi {

    @GET(value = "api/v1/safety-coach/status")
    suspend fun getStatus(
        @Query("vin") vin: String,
        @Query("market") market: String,
    ): ApiResult<TeltaVanStatusDto>

    @GET(value = "api/v1/safety-coach/description")
    suspend fun getDescription(
        @Query("vin") vin: String,
        @Query("market") market: String,
    ): ApiResult<TeltaVanDescriptionDto>

    /**
     * Also needs the consentId of the consent being described.
     */
    @GET(value = "api/v1/safety-coach/consent/description")
    suspend fun getConsentDescription(
        @Query("vin") vin: String,
        @Query("consentId") consentId: String,
        @Query("market") market: String,
    ): ApiResult<TeltaVanConsentDescriptionDto>

    /**
     * Keyed by partnerId instead of vin, so no vehicle is involved.
     */
    @GET(value = "api/v1/safety-coach/description/data-privacy")
    suspend fun getDataPrivacy(
        @Query("partnerId") partnerId: String,
        @Query("market") market: String,
    ): ApiResult<TeltaVanDataPrivacyDto>

    @GET(value = "api/v1/safety-coach/score")
    suspend fun getScore(
        @Query("vin") vin: String,
        @Query("market") market: String,
    ): ApiResult<TeltaVanScoreOverviewDto>

    /**
     * Needs a tripId in addition to vin and market.
     */
    @GET(value = "api/v1/safety-coach/score/trip")
    suspend fun getTripDetail(
        @Query("tripId") tripId: String,
        @Query("vin") vin: String,
        @Query("market") market: String,
    ): ApiResult<TeltaVanTripDetailDto>

    /**
     * Returns a plain Response, so callers check the status code themselves instead of receiving
     * an ApiResult.
     */
    @PUT(value = "api/v1/safety-coach/consent")
    suspend fun updateConsent(@Body body: TeltaVanConsentRequestDto): Response<Unit>

    /**
     * The empty companion lets the create extension be called as TeltaVanApi.create.
     */
    companion object
}
