/*
 * Builds the PaymentApi implementation from a configured Retrofit instance.
 */
package com.galrebex.payment.data.api

import retrofit2.Retrofit

internal fun PaymentApi.Companion.createPaymentApi(retrofit: Retrofit): PaymentApi =
    retrofit.create(PaymentApi::class.java)
