/*
 * Retrofit endpoint that fetches the whole subscription paged list as a suspend call, requesting a
 * specific versioned media type through the Accept header.
 */
package com.galrebex.ordertracking.cbvsubscription.datasource.remote

import retrofit2.http.GET
import retrofit2.http.Headers
import subscriptions.CbvSubscriptionPagedList

public interface CbvSubscriptionApi {
  @Headers("Accept: application/vnd.galrebex.api.cbvservices.pagedsubscriptionlist.v3+json")
  @GET("cbvs/subscriptions")
  public suspend fun fetchSubscriptions(): CbvSubscriptionPagedList
}
