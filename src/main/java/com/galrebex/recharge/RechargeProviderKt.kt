package com.galrebex.recharge

import retrofit2.Retrofit

/**
 * Creates an instance of [RechargeProvider] from the given [retrofit] instance.
 */
fun createRechargeProvider(retrofit: Retrofit): RechargeProvider {
    // The base URL and converters come from the given retrofit instance.
    val api = retrofit.create(RechargeApi::class.java)
    return RechargeProvider(api)
}
