package com.galrebex.car.cloud.module

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.conncar.senpai.SenpaiServiceCoroutineStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/** Reference to the suspending service getter of the Send to Car gRPC factory. */
internal fun Scope.sendToCarServiceFunction() = resolveSendToCarService()::getService

/** Resolves the gRPC service factory registered under the Send to Car stub type. */
internal fun Scope.resolveSendToCarService(): GrpcServiceFactory<SenpaiServiceCoroutineStub> =
    get(TypeQualifier(SenpaiServiceCoroutineStub::class))
