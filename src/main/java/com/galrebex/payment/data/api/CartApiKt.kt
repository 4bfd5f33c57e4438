/*
 * Builds the CartApi implementation from a configured Retrofit instance.
 */
package com.galrebex.payment.data.api

import retrofit2.Retrofit

internal fun CartApi.Companion.createCartApi(retrofit: Retrofit): CartApi =
    retrofit.create(CartApi::class.java)
