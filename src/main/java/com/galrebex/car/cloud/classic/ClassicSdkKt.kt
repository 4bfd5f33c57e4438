/*
 * Builds ClassicSdk instances from a server URL and OkHttp client by creating the cloud API first,
 * then wrapping it together with the VIN lookup use case.
 */
package com.galrebex.car.cloud.classic

import cloud.ellazo.CloudServiceApi
import cloud.ellazo.createCloudApi
import com.galrebex.car.garage.domain.garage.GetVehicleIdFromVinUseCase
import okhttp3.OkHttpClient

/**
 * Visible only inside this module, and lets callers inject a ready CloudServiceApi.
 */
internal fun ClassicSdk.Companion.createClassicSdk(
    classicApi: CloudServiceApi,
    getVehicleIdFromVin: GetVehicleIdFromVinUseCase,
): ClassicSdk = ClassicSdkImpl(classicApi, getVehicleIdFromVin)

fun ClassicSdk.Companion.createClassicSdkFromUrl(
    serverUrl: String,
    okHttpClient: OkHttpClient,
    getVehicleIdFromVin: GetVehicleIdFromVinUseCase,
): ClassicSdk =
    ClassicSdk.createClassicSdk(
        CloudServiceApi.createCloudApi(serverUrl, okHttpClient), getVehicleIdFromVin)
