/*
 * Builds the provider from Retrofit, which generates the SubscriptionsApi implementation. An
 * identity mapper returns the fetched UsageMileage unchanged as the domain type.
 */
package com.galrebex.carebyvolvosubscription.data.usagemileages

import com.galrebex.carebyvolvosubscription.data.subscriptions.SubscriptionsApi
import com.galrebex.vcc.BidirectionalMapper
import retrofit2.Retrofit

internal object UsageMileagesProviderFactory {

    fun create(retrofit: Retrofit): UsageMileagesProvider<UsageMileage> =
        UsageMileagesProvideImpl(
            retrofit.create(SubscriptionsApi::class.java),
            BidirectionalMapper.identity()
        )
}
