/*
 * Registers the insurance gRPC stub source as a Koin singleton, built by createCloudStub from the
 * C3 gRPC cloud config and keyed by the stub type so resolveInsuranceConsentsService can fetch it.
 */
package com.galrebex.car.cloud.insurance

import cloud.obrelia.createCloudStub
import com.galrebex.car.network.cnepmob.getC3GrpcCloudConfig
import com.galrebex.conncar.services.InsuranceServiceGrpcKt.InsuranceServiceCoroutineStub
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/** Module used to register the insurance consents service. */
val insuranceConsentsServiceModule = module {
    declareInsuranceConsentsService()
}

/**
 * The qualifier must equal the one resolveInsuranceConsentsService passes to get, or that lookup
 * finds no definition.
 */
private fun Module.declareInsuranceConsentsService() = single(
    qualifier = TypeQualifier(InsuranceServiceCoroutineStub::class),
) {
    createCloudStub(
        getGrpcCloudConfig = getC3GrpcCloudConfig(),
        stubFactory = ::InsuranceServiceCoroutineStub,
    )
}
