/*
 * Base for the server side of the external service lookup call. A subclass overrides
 * externalServiceLookup, and the coroutine context from the constructor, empty by default, is
 * handed to the gRPC coroutine server base.
 */
package com.galrebex.conncar.assistancecall.proto.services.exas

import com.galrebex.conncar.assistancecall.exas.proto.messages.ExternalServiceLookupRequest
import com.galrebex.conncar.assistancecall.exas.proto.messages.ExternalServiceLookupResponse
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class ExternalAssistanceServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Unless a subclass overrides this, every call throws a StatusException with UNIMPLEMENTED,
     * which gRPC sends to the caller as that status and not as an unknown failure.
     */
    open suspend fun externalServiceLookup(request: ExternalServiceLookupRequest):
        ExternalServiceLookupResponse = throw StatusException(
            Status.UNIMPLEMENTED.withDescription("Method services.exas.ExternalAssistanceService.ExternalServiceLookup is unimplemented") // ktlint-disable max-line-length
        )
}
