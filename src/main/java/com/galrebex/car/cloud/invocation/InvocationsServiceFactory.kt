package com.galrebex.car.cloud.invocation

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/** Reference to the suspending service getter of the invocation gRPC factory. */
internal fun Scope.invocationServiceFunction() = resolveInvocationService()::getService

/** Resolves the gRPC service factory registered under the invocation stub type. */
internal fun Scope.resolveInvocationService(): GrpcServiceFactory<InvocationServiceCoroutineStub> =
    get(TypeQualifier(InvocationServiceCoroutineStub::class))
