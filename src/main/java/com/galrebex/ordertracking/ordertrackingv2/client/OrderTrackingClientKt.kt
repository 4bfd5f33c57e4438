/*
 * Public factory exposing the internal OrderTrackingClientImpl only through the
 * OrderTrackingClient interface.
 */
package com.galrebex.ordertracking.ordertrackingv2.client

import okhttp3.OkHttpClient

fun OrderTrackingClient.Companion.createOrderTrackingClient(
    getBaseUrl: suspend () -> Result<String>,
    httpClient: OkHttpClient
): OrderTrackingClient = OrderTrackingClientImpl(
    getBaseUrl = getBaseUrl,
    httpClient = httpClient
)
