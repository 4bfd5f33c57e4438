/*
 * Registers the invocation gRPC stub source as a Koin singleton, created through createCloudStub
 * with the C3 gRPC cloud config and the invocation stub constructor.
 */
package com.galrebex.car.cloud.invocation

import cloud.obrelia.createCloudStub
import com.galrebex.car.network.cnepmob.getC3GrpcCloudConfig
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

val invocationServiceModule = module {
    declareInvocationService()
}

/**
 * Keyed by the stub type, matching the qualifier resolveInvocationService uses, so that lookup
 * finds this definition.
 */
private fun Module.declareInvocationService() =
    single(
        qualifier = TypeQualifier(InvocationServiceCoroutineStub::class),
    ) {
        createCloudStub(
            getGrpcCloudConfig = getC3GrpcCloudConfig(),
            stubFactory = ::InvocationServiceCoroutineStub,
        )
    }
