/*
 * Builds the StripeApi implementation from a configured Retrofit instance.
 */
package com.galrebex.payment.data.api

import retrofit2.Retrofit

internal fun StripeApi.Companion.createStripeApi(retrofit: Retrofit): StripeApi =
    retrofit.create(StripeApi::class.java)
