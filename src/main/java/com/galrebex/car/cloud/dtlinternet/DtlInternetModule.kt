/*
 * Registers one shared stub factory with Koin under the stub's type qualifier, the same qualifier
 * the scope lookup uses, and exposes the module through a getter.
 */
package com.galrebex.car.cloud.dtlinternet

import cloud.obrelia.createCloudStub
import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.car.network.cnepmob.getC3LbsGrpcCloudConfig
import com.galrebex.conncar.dtlinternetapi.services.DtlInternetServiceCoroutineStub
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

private val dtlInternetModule = module { defineModule() }

private fun Module.defineModule() {
    single<GrpcServiceFactory<DtlInternetServiceCoroutineStub>>(TypeQualifier(DtlInternetServiceCoroutineStub::class)) {
        // The lambda only wraps the channel it is given in the coroutine stub.
        createCloudStub(
            getGrpcCloudConfig = getC3LbsGrpcCloudConfig(),
            stubFactory = { channel -> DtlInternetServiceCoroutineStub(channel) },
        )
    }
}

fun getDtlInternetModule() = dtlInternetModule
