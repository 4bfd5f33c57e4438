/*
 * Koin modules for the roadside assistance call: one binds a singleton TalneTecProvider built by
 * createStartCallUseCase from roadsideAssistanceService(), and the other registers a singleton
 * gRPC factory for the mobile assistance call stub.
 */
package com.galrebex.car.support.roadsideassistance.data

import org.koin.core.module.Module as DiModule
import app.insurance.koin.module
import org.koin.core.qualifier.TypeQualifier
import cloud.obrelia.createCloudStub
import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.car.network.cnepmob.getC3LbsGrpcCloudConfig
import com.galrebex.car.support.roadsideassistance.roadsideAssistanceService
import com.galrebex.conncar.assistancecall.proto.services.mobileassistancecall.MobileAssistanceCallCoroutineStub
import talnetec.TalneTecProvider

val roadsideAssistanceModule: DiModule = module {
    // The start call use case, shared by every roadside assistance screen.
    single<TalneTecProvider> {
        TalneTecProvider.createStartCallUseCase(
            roadsideAssistanceService()
        )
    }
}

val roadsideAssistanceServiceDataModule: DiModule = module {
    // Qualified by the stub type, since the erased generic argument alone cannot tell this factory
    // apart from the external assistance one.
    single<GrpcServiceFactory<MobileAssistanceCallCoroutineStub>>(
        TypeQualifier(MobileAssistanceCallCoroutineStub::class)
    ) {
        createCloudStub(getC3LbsGrpcCloudConfig()) { channel ->
            MobileAssistanceCallCoroutineStub(channel)
        }
    }
}
