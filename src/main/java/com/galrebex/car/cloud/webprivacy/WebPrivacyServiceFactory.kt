/*
 * Looks up the web privacy gRPC stub getter from the Koin scope by type qualifier and exposes its
 * getService as a suspending function.
 */
package com.galrebex.car.cloud.webprivacy

import com.galrebex.car.cloud.grpc.GrpcServiceGetter
import com.galrebex.conncar.services.WebPrivacyGrpcKt.WebPrivacyCoroutineStub
import org.koin.core.scope.Scope
import org.koin.core.qualifier.TypeQualifier as GrpcServiceQualifier

internal fun Scope.webPrivacyService(): suspend () -> Result<WebPrivacyCoroutineStub> =
    webPrivacyServiceFactory()::getService

/**
 * Must use the same qualifier that webPrivacyServiceModule registers.
 */
internal fun Scope.webPrivacyServiceFactory(): GrpcServiceGetter<WebPrivacyCoroutineStub> =
    get(qualifier = GrpcServiceQualifier(WebPrivacyCoroutineStub::class))
