/*
 * Wraps a given service object as a plain, non-suspend function from GetSoftwareInfoRequest to a
 * Flow of responses. The arity is 1 because no Continuation is added, and results arrive by
 * collecting the returned Flow.
 */
package com.galrebex.conncar.ota.mobcache.discovery.api

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.Flow

// Bound reference to the service's getSoftwareInfo, used when binding the service.
internal class GetSoftwareInfoReference(service: Any?) :
  FunctionReferenceImpl( /* arity = */ 1,
    /* receiver = */
    service, /* owner = */
    OtaDiscoveryService::class.java, "getSoftwareInfo", "getSoftwareInfo(Lcom/galrebex/conncar/ota/mobcache/discovery/api/GetSoftwareInfoRequest;)Lkotlinx/coroutines/flow/Flow;",
  0

  ), (GetSoftwareInfoRequest) -> Flow<GetSoftwareInfoResponse> {
  override operator fun invoke(p0: GetSoftwareInfoRequest): Flow<GetSoftwareInfoResponse> {
    // The constructor accepts Any?, so a wrong service type fails only at this cast, with a
    // ClassCastException.
    return (this.receiver as OtaDiscoveryService).getSoftwareInfo(p0)
  }

}
