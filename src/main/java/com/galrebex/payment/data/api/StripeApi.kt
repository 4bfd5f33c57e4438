package com.galrebex.payment.data.api

import network.ApiResult
import retrofit2.http.GET
import retrofit2.http.Header
import com.galrebex.payment.data.model.response.StripeConfigurationDto

/**
 * the API interface for the stripe service
 */
internal interface StripeApi {

    /**
     * The companion exists so the service can be built as StripeApi.createStripeApi(retrofit),
     * like the other APIs.
     */
    companion object;

    /**
     * Get the stripe configuration for a market
     * @param market the market
     * @return an [ApiResult] object which contains the stripe configuration [StripeConfigurationDto]
     */
    @GET("api/v1/configurations/stripe")
    suspend fun getStripeConfiguration(
        @Header("X-Market") market: String
    ): ApiResult<StripeConfigurationDto>
}
