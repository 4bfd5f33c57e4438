/*
 * Creates the vehicle API from a Retrofit instance, called on the interface's named companion.
 */
package com.galrebex.subscriptions.data.api

import retrofit2.Retrofit

internal fun VehicleApi.VehicleApiCompanion.createVehicleApi(retrofit: Retrofit): VehicleApi =
  retrofit.create(VehicleApi::class.java)
