/*
 * Declares the charging service's HTTP endpoints as a Retrofit interface. It covers users,
 * charging sessions with receipts and statistics, location search, coupons, metadata, invoice
 * options and payment options. Each suspend method becomes one request built from its path, query
 * and body parameters. Paths have no leading slash, so they resolve under the base URL's own path.
 * Methods that return a plain type throw on non-2xx statuses. Methods that return Response hand
 * the status and error body back to the caller instead.
 */
package com.galrebex.fenritix.data

import com.galrebex.fenritix.data.model.ChargePointUserRegistrationDto
import com.galrebex.fenritix.data.model.ChargingHistoryDto
import com.galrebex.fenritix.data.model.ChargingPeriodDto
import com.galrebex.fenritix.data.model.ChargingSessionDto
import com.galrebex.fenritix.data.model.ChargingSessionRequestDto
import com.galrebex.fenritix.data.model.ChargingStatisticsDto
import com.galrebex.fenritix.data.model.ChargingStatisticsParamsDto
import com.galrebex.fenritix.data.model.CountryStateDto
import com.galrebex.fenritix.data.model.CouponDto
import com.galrebex.fenritix.data.model.EVSLocationsDto
import com.galrebex.fenritix.data.model.FilterDictionaryDto
import com.galrebex.fenritix.data.model.InvoiceOptionSelectedResponseDto
import com.galrebex.fenritix.data.model.InvoiceOptionsResponseDto
import com.galrebex.fenritix.data.model.LocationByQrCodeRequestDto
import com.galrebex.fenritix.data.model.LocationByQrCodeResponseDto
import com.galrebex.fenritix.data.model.LocationCenterDto
import com.galrebex.fenritix.data.model.MergedSessionsDto
import com.galrebex.fenritix.data.model.MetaDataDto
import com.galrebex.fenritix.data.model.OngoingChargingSessionDto
import com.galrebex.fenritix.data.model.PaymentOptionCardLinksDto
import com.galrebex.fenritix.data.model.PaymentOptionDto
import com.galrebex.fenritix.data.model.FenriTixEligibilityStateDto
import com.galrebex.fenritix.data.model.ReceiptDto
import com.galrebex.fenritix.data.model.SaveSelectInvoiceOptionDto
import com.galrebex.fenritix.data.model.StartChargingSessionDto
import com.galrebex.fenritix.data.model.TariffsDto
import com.galrebex.fenritix.data.model.UserRegistrationDto
import com.galrebex.fenritix.domain.entity.LinkAccountResponse
import com.galrebex.fenritix.domain.entity.UserRegistrationResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface FenriTixApi {
    @POST("api/users")
    suspend fun registerUser(@Body userRegistrationDto: UserRegistrationDto): UserRegistrationResponse

    /**
     * Posts the same ChargePointUserRegistrationDto that linkProviderAccount posts, but to a
     * different path under api/users-us.
     */
    @POST("api/users-us")
    suspend fun registerChargePointUser(@Body chargePointUserRegistrationDto: ChargePointUserRegistrationDto): UserRegistrationResponse?

    @POST("api/users-us/link-account-urls")
    suspend fun linkProviderAccount(@Body chargePointUserRegistrationDto: ChargePointUserRegistrationDto): LinkAccountResponse

    /**
     * The region becomes the last path segment, so a region of "abc" posts to
     * api/charging-sessions/abc; wrapping the result in Response lets an error status be read
     * rather than caught.
     */
    @POST("api/charging-sessions/{startRegion}")
    suspend fun startChargingSession(
        @Path("startRegion") region: String,
        @Body dto: StartChargingSessionDto,
    ): Response<OngoingChargingSessionDto>

    /**
     * Both values are sent as query parameters, as in ?locationId=...&language=....
     */
    @GET("api/tariffs")
    suspend fun getTariffs(
        @Query("locationId") locationId: String,
        @Query("language") languageCode: String,
    ): TariffsDto

    /**
     * Returns nothing, so any response body is discarded, and success means only that no exception
     * was thrown.
     */
    @POST("api/charging-sessions/{sessionId}/stop")
    suspend fun stopChargingSession(@Path("sessionId") sessionId: String)

    @GET("api/charging-sessions/{sessionId}")
    suspend fun getChargingSession(@Path("sessionId") sessionId: String): ChargingSessionDto

    /**
     * Response<Unit> lets the caller check the status code of this PATCH instead of handling an
     * exception.
     */
    @PATCH("api/charging-sessions/{sessionId}/retry-payment")
    suspend fun retryPayment(@Path("sessionId") sessionId: String): Response<Unit>

    /**
     * Sent as a POST so that the paging and filter request travels in the body.
     */
    @POST("api/charging-sessions")
    suspend fun getChargingSessions(@Body sessionRequestDto: ChargingSessionRequestDto): ChargingHistoryDto

    /**
     * Takes several session ids in one body and returns a single ReceiptDto for all of them.
     */
    @POST("api/charging-sessions/receipts")
    suspend fun getMergedReceipts(@Body sessionIds: MergedSessionsDto): ReceiptDto

    @GET("api/charging-sessions/{sessionId}/receipt")
    suspend fun getReceipt(@Path("sessionId") sessionId: String): ReceiptDto

    @POST("api/charging-sessions/stats")
    suspend fun getChargingStatistics(@Body params: ChargingStatisticsParamsDto): ChargingStatisticsDto

    @GET("api/charging-sessions/periods")
    suspend fun getChargingStatisticsPeriods(): List<ChargingPeriodDto>

    @GET
    suspend fun getRegistrationStatesAndCities(@Url url: String): Map<String, CountryStateDto>

    @POST("api/locations/search")
    suspend fun searchNearbyLocations(@Body locationCenterDto: LocationCenterDto): EVSLocationsDto

    @GET("api/locations/filterDictionary")
    suspend fun getFilterDictionary(): List<FilterDictionaryDto>

    @POST("api/v2/locations/qr-code")
    suspend fun getLocationByQrCode(@Body locationByQrCodeDto: LocationByQrCodeRequestDto): LocationByQrCodeResponseDto

    /**
     * Uses the same path as registerUser, but as a GET; a null vin drops the query parameter, so
     * the request goes to plain api/users.
     */
    @GET("api/users")
    suspend fun getFenriTixEligibility(@Query("vin") vin : String?): FenriTixEligibilityStateDto

    @GET("api/users/coupons/{locationId}")
    suspend fun getCouponsByLocationId(
        @Path("locationId") locationId: String,
        @Query("vin") vin: String,
    ): List<CouponDto>

    /**
     * Each array element becomes its own keys parameter: arrayOf("a", "b") yields
     * ?keys=a&keys=b&language=...&market=....
     */
    @GET("api/metadata")
    suspend fun getMetaData(
        @Query("keys") keys: Array<String>,
        @Query("language") languageCode: String,
        @Query("market") market: String,
    ) : MetaDataDto

    @GET("api/invoice/options")
    suspend fun getInvoiceOptions(@Query("market") market: String): InvoiceOptionsResponseDto

    @GET("api/invoice/options/selected")
    suspend fun getInvoiceOptionSelected(@Query("market") market: String): InvoiceOptionSelectedResponseDto

    /**
     * The market goes in the query string and the selection goes in the body; the response body is
     * discarded.
     */
    @POST("api/invoice/options/select")
    suspend fun saveInvoiceOptionSelected(@Query("market") market: String, @Body dto: SaveSelectInvoiceOptionDto)

    @GET("api/payment-options/")
    suspend fun getPaymentOptions(): List<PaymentOptionDto>

    @GET("api/payment-options/add-card-links")
    suspend fun getPaymentOptionsCardLinks(): PaymentOptionCardLinksDto

    @GET("api/payment-options/{id}")
    suspend fun getPaymentOption(@Path("id") paymentOptionId: String): PaymentOptionDto

    /**
     * Response<Unit> reports a failed delete through its status instead of throwing.
     */
    @DELETE("api/payment-options/{id}")
    suspend fun removePaymentOption(@Path("id") paymentOptionId: String): Response<Unit>
}
