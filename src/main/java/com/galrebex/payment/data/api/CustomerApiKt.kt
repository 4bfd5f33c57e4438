/*
 * Builds the CustomerApi implementation from a configured Retrofit instance.
 */
package com.galrebex.payment.data.api

import retrofit2.Retrofit

internal fun CustomerApi.Companion.createCustomerApi(retrofit: Retrofit): CustomerApi =
    retrofit.create(CustomerApi::class.java)
