package com.galrebex.module

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.conncar.mdapi.VocSubscriptionsCoroutineStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Returns a reference to [GrpcServiceFactory.getService] of the [GrpcServiceFactory] for [VocSubscriptionsCoroutineStub]
 */
fun Scope.vocSubscriptionService() = vocSubscriptionServiceFactory()::getService

/**
 * Looks up the [GrpcServiceFactory] registered for [VocSubscriptionsCoroutineStub]
 */
fun Scope.vocSubscriptionServiceFactory(): GrpcServiceFactory<VocSubscriptionsCoroutineStub> =
    get(TypeQualifier(VocSubscriptionsCoroutineStub::class))
