package com.galrebex.car.support.roadsideassistance.data

import org.koin.core.module.Module as DiModule
import app.insurance.koin.module
import org.koin.core.qualifier.TypeQualifier
import cloud.obrelia.createCloudStub
import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.car.network.cnepmob.getC3LbsGrpcCloudConfig
import com.galrebex.car.support.roadsideassistance.getRoadsideAssistanceService
import com.galrebex.conncar.assistancecall.proto.services.mobileassistancecall.MobileAssistanceCallCoroutineStub
import support.Constants
import talnetec.TalneTecProvider
import talnetec.TalneTecSourceHolder

val roadsideAssistanceModule: DiModule = module {
    // A new holder is created on every resolution, while the provider below is shared.
    factory<TalneTecSourceHolder> {
        TalneTecSourceHolder.source(get<Constants>())
    }

    single<TalneTecProvider> {
        TalneTecProvider.instance(
            getRoadsideAssistanceService()
        )
    }
}

val roadsideAssistanceServiceDataModule: DiModule = module {
    // Qualified by stub class because erased type arguments alone cannot tell this
    // GrpcServiceFactory binding apart from the online assistance one.
    single<GrpcServiceFactory<MobileAssistanceCallCoroutineStub>>(
        TypeQualifier(MobileAssistanceCallCoroutineStub::class)
    ) {
        createCloudStub(getC3LbsGrpcCloudConfig()) { channel ->
            MobileAssistanceCallCoroutineStub(channel)
        }
    }
}
