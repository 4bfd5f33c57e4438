/*
 * Declares the Retrofit endpoints for fetching the subscription list and a contract's usage
 * mileages. Each call suspends and pins a versioned media type through the Accept header.
 */
package com.galrebex.carebyvolvosubscription.data.subscriptions

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

import com.galrebex.carebyvolvosubscription.data.usagemileages.UsageMileagesResponse

interface SubscriptionsApi {
  @GET("cbvs/subscriptions")
  @Headers("Accept: application/vnd.galrebex.api.cbvservices.pagedsubscriptionlist.v3+json")
  suspend fun getSubscriptions(): CbvSubscriptionResponse

  /**
   * When timeScales is null, Retrofit leaves the timescales query parameter out; otherwise it adds
   * one timescales value per list entry.
   */
  @GET("/cbvs/subscriptions/contracts/{contractId}/usageMileage")
  @Headers("Accept: application/vnd.galrebex.api.cbvservices.contract.v2+json")
  suspend fun getUsageMileages(
    @Path("contractId") contractId: String,
    @Query("timescales") timeScales: List<String>? = null,
  ): UsageMileagesResponse
}
