/*
 * Declares Retrofit suspend endpoints that each put a VIN into the path, returning subscription
 * statuses, the subscription contract or an insurance card link.
 */
package com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS

import retrofit2.http.GET
import retrofit2.http.Path

interface CbVSubscriptionUSApi {

    @GET("subscriptions/{vin}")
    suspend fun fetchSubscriptions(@Path(value = "vin") vin: String): List<CbVSubscriptionStatusResponse>

    @GET("cbv/{vin}")
    suspend fun fetchCbvSubscription(@Path("vin") vin: String): CbVSubscriptionUSResponse

    @GET("insurance/{vin}")
    suspend fun fetchInsuranceCard(@Path(value = "vin") vin: String): InsuranceCardDTOResponse
}
