/*
 * Exposes a bound service's suspending endOwnership as a plain function of request and
 * continuation.
 */
package com.galrebex.conncar.car.usermanagement.mdapi

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 counts the request plus the continuation; the name and JVM signature identify the
 * referenced method.
 */
internal class EndOwnershipServiceCoroutineImplBaseBindService1(receiver: EndOwnershipServiceImplBase?) :
    FunctionReferenceImpl(
        2,
        receiver,
        EndOwnershipServiceImplBase::class.java,
        "endOwnership",
        "endOwnership(Lcom/galrebex/conncar/car/usermanagement/mdapi/EndOwnershipRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), Function2<EndOwnershipRequest, Continuation<EndOwnershipResponse>, Any?> {

    // Calls the suspending service method directly with the caller's continuation.
    override fun invoke(
        request: EndOwnershipRequest,
        continuation: Continuation<EndOwnershipResponse>
    ): Any? {
        val service = receiver as EndOwnershipServiceImplBase
        // Starts the call without dispatching first, and returns the response if endOwnership
        // finishes at once; otherwise it returns the suspension marker, and the continuation later
        // gets the outcome.
        return service::endOwnership.startCoroutineUninterceptedOrReturn(request, continuation)
    }
}
