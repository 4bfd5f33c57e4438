package com.galrebex.ordertracking.cbvsubscription.datasource.remote

import LF.f_2
import LF.k_2
import subscriptions.CbvSubscriptionPagedList

/**
 * The call takes no arguments, so every lookup searches only the items in that one response.
 */
public interface CbvSubscriptionApi {
  @k_2("Accept: application/vnd.galrebex.api.cbvservices.pagedsubscriptionlist.v3+json")
  @f_2("cbvs/subscriptions")
  public suspend fun fetchSubscriptions(): CbvSubscriptionPagedList
}
