/*
 * Wraps a discovery server base as a plain function that forwards each request to its discoveryAPI
 * and returns that flow unchanged.
 */
package com.galrebex.conncar.ota.mobcache.discovery.api

import kotlinx.coroutines.flow.Flow

private class DiscoveryApiReference(
    private val receiver: DiscoveryServiceCoroutineImplBase
) : Function1<DiscoveryRequest, Flow<DiscoveryResponse>> {
    override fun invoke(request: DiscoveryRequest): Flow<DiscoveryResponse> =
        receiver.discoveryAPI(request)
}
