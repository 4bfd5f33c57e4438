/*
 * Creates the subscriptions API from a Retrofit instance, called on the interface's named
 * companion.
 */
package com.galrebex.subscriptions.data.api

import retrofit2.Retrofit

internal fun SubscriptionsApi.SubscriptionsApiCompanion.createSubscriptionsApi(retrofit: Retrofit): SubscriptionsApi =
  retrofit.create(SubscriptionsApi::class.java)
