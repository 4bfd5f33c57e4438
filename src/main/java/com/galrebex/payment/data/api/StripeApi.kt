package com.galrebex.payment.data.api

import LF.f_2
import LF.i_2
import com.galrebex.payment.data.model.response.StripeConfigurationDto

/**
 * the API interface for the stripe service
 */
internal interface StripeApi {

    /**
     * The companion exists so the service can be built as StripeApi.createStripeApi(retrofit),
     * like the other APIs.
     */
    companion object

    /**
     * Get the stripe configuration for a market
     * @param market the market
     * @return a [So.b_2] object which contains the stripe configuration [StripeConfigurationDto]
     */
    @f_2("api/v1/configurations/stripe")
    suspend fun getStripeConfiguration(
        @i_2("X-Market") market: String
    ): So.b_2<StripeConfigurationDto>
}
