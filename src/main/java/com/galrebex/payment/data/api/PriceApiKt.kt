/*
 * Builds the PriceApi implementation from a configured Retrofit instance.
 */
package com.galrebex.payment.data.api

import retrofit2.Retrofit

internal fun PriceApi.Companion.createPriceApi(retrofit: Retrofit): PriceApi =
    retrofit.create(PriceApi::class.java)
