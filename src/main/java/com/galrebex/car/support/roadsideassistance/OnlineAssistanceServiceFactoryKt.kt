/*
 * Resolves, from a Koin scope, the gRPC service factory registered for the external assistance
 * stub, and exposes its getService as a suspend function reference that returns a Result of that
 * stub.
 */
package com.galrebex.car.support.roadsideassistance

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.conncar.assistancecall.proto.services.exas.ExternalAssistanceServiceCoroutineStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import kotlin.Result
import kotlin.reflect.KSuspendFunction0

/**
 * The factory is resolved once, when this is called; the reference then calls getService on that
 * same instance.
 */
internal fun Scope.onlineAssistanceService(): KSuspendFunction0<Result<ExternalAssistanceServiceCoroutineStub>> =
    onlineAssistanceServiceFactory()::getService

// The service factory is looked up with the stub class as its qualifier.
internal fun Scope.onlineAssistanceServiceFactory(): GrpcServiceFactory<ExternalAssistanceServiceCoroutineStub> =
    get(qualifier = TypeQualifier(ExternalAssistanceServiceCoroutineStub::class))
