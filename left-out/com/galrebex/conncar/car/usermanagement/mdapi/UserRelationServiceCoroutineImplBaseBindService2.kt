/*
 * Turns the suspending deleteUserRelation of a bound UserRelationServiceCoroutineImplBase into an
 * ordinary two-argument function of request and continuation.
 */
package com.galrebex.conncar.car.usermanagement.mdapi

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 is the request plus the continuation, and the string signature names the exact method
 * the reference targets.
 */
internal class UserRelationServiceCoroutineImplBaseBindService2(receiver: UserRelationServiceCoroutineImplBase?) :
    FunctionReferenceImpl(
        2,
        receiver,
        UserRelationServiceCoroutineImplBase::class.java,
        "deleteUserRelation",
        "deleteUserRelation(Lcom/galrebex/conncar/car/usermanagement/mdapi/DeleteAccountLinkRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), Function2<DeleteAccountLinkRequest, Continuation<DeleteAccountLinkResponse>, Any?> {

    // Calls the suspending service method directly with the caller's continuation.
    override fun invoke(
        request: DeleteAccountLinkRequest,
        continuation: Continuation<DeleteAccountLinkResponse>
    ): Any? {
        val service = receiver as UserRelationServiceCoroutineImplBase
        // Yields either the DeleteAccountLinkResponse directly or the suspension marker, in which
        // case the passed continuation is resumed once the service method completes.
        return service::deleteUserRelation.startCoroutineUninterceptedOrReturn(request, continuation)
    }
}
