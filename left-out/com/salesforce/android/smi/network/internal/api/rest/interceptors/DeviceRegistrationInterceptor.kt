package com.salesforce.android.smi.network.internal.api.rest.interceptors

import com.salesforce.android.smi.network.internal.api.AbstractInterceptor
import com.salesforce.android.smi.network.internal.api.rest.RestService
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Registers the device through [RestService.registerDevice] before sending every request
 * that is not itself a device, token revocation or capability registration request.
 */
internal class DeviceRegistrationInterceptor private constructor(
    private val restService: RestService
) : AbstractInterceptor() {

    override fun interceptAllowedEndpoints(chain: Interceptor.Chain): Response {
        // One interceptor instance serialises registration, so concurrent requests do not register
        // at once. runBlocking holds the calling thread until registration finishes.
        synchronized(this) {
            runBlocking { restService.registerDevice() }
        }
        // The registration result is ignored, and the request is sent whether or not it succeeded.
        return chain.request()
            .let(chain::proceed)
    }

    // Intercept every request except the device, revokeToken and registerDeviceCapabilities endpoints
    override fun shouldIntercept(request: Request): Boolean {
        return when (request.url.pathSegments.first()) {
            "device",
            "revokeToken",
            "registerDeviceCapabilities" -> false
            else -> true
        }
    }

    companion object {
        fun create(restService: RestService) = DeviceRegistrationInterceptor(restService)
    }
}
