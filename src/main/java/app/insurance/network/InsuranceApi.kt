/*
 * Declares the Retrofit endpoints of the insurance backend for insurance orders, quotes, consent,
 * policies and market checks. Every method is a suspend function returning ApiResult, so Retrofit
 * sees it as Call<ApiResult<T>> and needs ResultCallAdapterFactory registered to turn each reply
 * into a SuccessResult or, for non-2xx replies, an ErrorResult carrying the parsed ErrorDto. The
 * service is built through the createInsuranceApi extension on the companion object.
 */
package app.insurance.network

import app.api2.ApiResult
import com.galrebex.insurance.data.model.ConsentRequestDto
import com.galrebex.insurance.data.model.InsuranceOfferDetailsResponseDto
import com.galrebex.insurance.data.model.InsuranceRequestDto
import com.galrebex.insurance.data.model.InsuranceResponseDto
import com.galrebex.insurance.data.model.MarketConfigRequestDto
import com.galrebex.insurance.data.model.MarketConfigResponseDto
import com.galrebex.insurance.data.model.OrderValidResponseDto
import com.galrebex.insurance.data.model.PolicyResponseDto
import com.galrebex.insurance.data.model.QuoteRequestDto
import com.galrebex.insurance.data.model.QuoteResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for the insurance backend.
 *
 */
interface InsuranceApi {
    /**
     * "/api/v1/insurance"
     */
    @POST("/api/v1/insurance")
    suspend fun createInsurance(
        @Body insuranceRequestDto: InsuranceRequestDto
    ): ApiResult<InsuranceResponseDto>

    /**
     * "/api/v1/insurance/{displayOrderId}"
     */
    @GET("/api/v1/insurance/{displayOrderId}")
    suspend fun getInsuranceByOrder(
        @Path(value = "displayOrderId") orderId: String
    ): ApiResult<InsuranceResponseDto>

    /**
     * "/api/v1/insurance-offer/details"
     */
    @GET("/api/v1/insurance-offer/details")
    suspend fun getInsuranceOfferDetails(
        @Query(value = "vin") vin: String,
        @Query(value = "market") market: String
    ): ApiResult<InsuranceOfferDetailsResponseDto>

    /**
     * The orderId argument fills the displayOrderId placeholder of the path.
     */
    @GET("/api/v1/quote/order/valid/{displayOrderId}")
    suspend fun getOrderValid(
        @Path(value = "displayOrderId") orderId: String
    ): ApiResult<OrderValidResponseDto>

    @POST("/api/v1/save-consent")
    suspend fun saveConsent(
        @Body consentRequestDto: ConsentRequestDto
    ): ApiResult<Unit>

    /**
     * Posts the request body to create a quote; getQuote reads it back by the same display order
     * id.
     */
    @POST("/api/v1/quote/v2")
    suspend fun createQuote(
        @Body quoteRequestDto: QuoteRequestDto
    ): ApiResult<QuoteResponseDto>

    @GET("/api/v1/quote/v2/{displayOrderId}")
    suspend fun getQuote(
        @Path(value = "displayOrderId") orderId: String
    ): ApiResult<QuoteResponseDto>

    /**
     * The vin goes into the path while market is sent as a query parameter, as in
     * /api/v1/get-policies/{vin}?market=….
     */
    @GET("/api/v1/get-policies/{vin}")
    suspend fun getPolicies(
        @Path(value = "vin") vin: String,
        @Query(value = "market") market: String
    ): ApiResult<PolicyResponseDto>

    /**
     * Takes the same ConsentRequestDto shape as saveConsent, and a successful reply carries no
     * body.
     */
    @POST("/api/v1/revoke-consent")
    suspend fun revokeConsent(
        @Body consentRequestDto: ConsentRequestDto
    ): ApiResult<Unit>

    @POST("/api/v1/check-insurance")
    suspend fun checkInsurance(
        @Body marketConfigRequestDto: MarketConfigRequestDto
    ): ApiResult<MarketConfigResponseDto>

    /**
     * Empty companion that serves as the receiver for the createInsuranceApi factory extension.
     */
    companion object
}
