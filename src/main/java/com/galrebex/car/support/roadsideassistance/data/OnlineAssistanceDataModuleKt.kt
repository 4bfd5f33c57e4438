/*
 * Koin modules for the online assistance lookup: one binds a singleton TalneTecSource built by
 * createGetOnlineUseCase from onlineAssistanceService(), and the other registers a singleton gRPC
 * factory for the external assistance stub.
 */
package com.galrebex.car.support.roadsideassistance.data

import org.koin.core.module.Module as DiModule
import app.insurance.koin.module
import org.koin.core.qualifier.TypeQualifier
import cloud.obrelia.createCloudStub
import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.car.network.cnepmob.getC3LbsGrpcCloudConfig
import com.galrebex.car.support.roadsideassistance.onlineAssistanceService
import com.galrebex.conncar.assistancecall.proto.services.exas.ExternalAssistanceServiceCoroutineStub
import talnetec.TalneTecSource

val onlineAssistanceServiceModule: DiModule = module {
    single<TalneTecSource> {
        TalneTecSource.createGetOnlineUseCase(
            onlineAssistanceService()
        )
    }
}

val onlineAssistanceServiceDataModule: DiModule = module {
    // Generic arguments are erased at runtime, so the type qualifier keeps this factory apart from
    // other GrpcServiceFactory singletons.
    single<GrpcServiceFactory<ExternalAssistanceServiceCoroutineStub>>(
        TypeQualifier(ExternalAssistanceServiceCoroutineStub::class)
    ) {
        createCloudStub(getC3LbsGrpcCloudConfig()) { channel ->
            ExternalAssistanceServiceCoroutineStub(channel)
        }
    }
}
