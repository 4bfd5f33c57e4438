/*
 * Turns the suspending getUserRelations of a bound UserRelationServiceCoroutineImplBase into an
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
internal class UserRelationServiceCoroutineImplBaseBindService1(receiver: UserRelationServiceCoroutineImplBase?) :
    FunctionReferenceImpl(
        2,
        receiver,
        UserRelationServiceCoroutineImplBase::class.java,
        "getUserRelations",
        "getUserRelations(Lcom/galrebex/conncar/car/usermanagement/mdapi/GetLinkedAccountsRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ), Function2<GetLinkedAccountsRequest, Continuation<GetLinkedAccountsResponse>, Any?> {

    // Calls the suspending service method directly with the caller's continuation.
    override fun invoke(
        request: GetLinkedAccountsRequest,
        continuation: Continuation<GetLinkedAccountsResponse>
    ): Any? {
        val service = receiver as UserRelationServiceCoroutineImplBase
        // Yields either the GetLinkedAccountsResponse directly or the suspension marker, in which
        // case the passed continuation is resumed once the service method completes.
        return service::getUserRelations.startCoroutineUninterceptedOrReturn(request, continuation)
    }
}
