/*
 * Exposes the stub factory, found in the Koin scope under the stub's type qualifier, as a suspend
 * function reference.
 */
package com.galrebex.car.cloud.dtlinternet

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.conncar.dtlinternetapi.services.DtlInternetServiceCoroutineStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * The factory is resolved when this is called, not on each later stub request.
 */
fun Scope.lastKnownLocationService() = lastKnownLocationServiceFactory()::getService

private fun Scope.lastKnownLocationServiceFactory(): GrpcServiceFactory<DtlInternetServiceCoroutineStub> =
    get(TypeQualifier(DtlInternetServiceCoroutineStub::class))
