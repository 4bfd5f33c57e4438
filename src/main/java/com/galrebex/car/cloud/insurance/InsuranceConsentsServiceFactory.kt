package com.galrebex.car.cloud.insurance

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.conncar.services.InsuranceServiceGrpcKt.InsuranceServiceCoroutineStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/** Reference to the suspending service getter of the insurance consents gRPC factory. */
internal fun Scope.insuranceConsentsServiceFunction() = resolveInsuranceConsentsService()::getService

/** Resolves the gRPC service factory registered under the insurance stub type. */
internal fun Scope.resolveInsuranceConsentsService():
    GrpcServiceFactory<InsuranceServiceCoroutineStub> =
    get(TypeQualifier(InsuranceServiceCoroutineStub::class))
