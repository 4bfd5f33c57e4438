/*
 * Builds a subscriptions provider by creating the Retrofit API implementation and a mapper for
 * CbvSubscription, then passing both to CbvSubscriptionsProviderImpl.
 */
package com.galrebex.carebyvolvosubscription.data.subscriptions

import com.galrebex.vcc.BidirectionalMapper
import retrofit2.Retrofit

fun createProvider(retrofit: Retrofit): SubscriptionsProvider<CbvSubscription> {
  val api = retrofit.create(SubscriptionsApi::class.java)
  val mapper = BidirectionalMapper.create<CbvSubscription>()
  return CbvSubscriptionsProviderImpl(api, mapper)
}
