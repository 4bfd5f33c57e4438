/*
 * Registers five gRPC client factories in a Koin module, one per Chronos service stub type. Each
 * binding is a Koin single, so its factory is built once per container and then reused. Every
 * builder is a Scope extension that calls createCloudStub with the config from
 * getC3LbsGrpcCloudConfig and the stub's constructor reference, so all five services share one
 * cloud configuration.
 */
package com.galrebex.car.cloud.chronos

import cloud.obrelia.createCloudStub
import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.car.network.cnepmob.getC3LbsGrpcCloudConfig
import com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1.EvteRelServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.chronos.proto.services.chargenow.v1.ChargeNowServiceGrpcKt.ChargeNowServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.chronos.proto.services.telvimex.v2.TelviMexServiceGrpcKt.TelviMexServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.chronos.proto.services.parkingclimate.v1.ParkingCyviVexServiceGrpcKt.ParkingCyviVexServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.chronos.proto.services.targetsoc.v1.TargetSocServiceGrpcKt.TargetSocServiceCoroutineStub
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

// All services share one binding type, so each is told apart by its stub type as qualifier.
val chronosServiceModule = module {
    // Consumers must resolve with the same named<StubType>() qualifier; an unqualified get for
    // this type finds no matching definition.
    single<GrpcServiceFactory<TargetSocServiceCoroutineStub>>(named<TargetSocServiceCoroutineStub>()) {
        createTargetSocClient()
    }
    single<GrpcServiceFactory<ParkingCyviVexServiceCoroutineStub>>(named<ParkingCyviVexServiceCoroutineStub>()) {
        createParkingClimateClient()
    }
    single<GrpcServiceFactory<ChargeNowServiceCoroutineStub>>(named<ChargeNowServiceCoroutineStub>()) {
        createChargeNowClient()
    }
    single<GrpcServiceFactory<EvteRelServiceCoroutineStub>>(named<EvteRelServiceCoroutineStub>()) {
        createEvteRelClient()
    }
    single<GrpcServiceFactory<TelviMexServiceCoroutineStub>>(named<TelviMexServiceCoroutineStub>()) {
        createTelviMexClient()
    }
}

/**
 * Passing ::TargetSocServiceCoroutineStub as stubFactory lets createCloudStub build the typed
 * stub; the other helpers differ only in that reference.
 */
fun Scope.createTargetSocClient(): GrpcServiceFactory<TargetSocServiceCoroutineStub> =
    createCloudStub(getC3LbsGrpcCloudConfig(), stubFactory = ::TargetSocServiceCoroutineStub)

fun Scope.createParkingClimateClient(): GrpcServiceFactory<ParkingCyviVexServiceCoroutineStub> =
    createCloudStub(getC3LbsGrpcCloudConfig(), stubFactory = ::ParkingCyviVexServiceCoroutineStub)

fun Scope.createChargeNowClient(): GrpcServiceFactory<ChargeNowServiceCoroutineStub> =
    createCloudStub(getC3LbsGrpcCloudConfig(), stubFactory = ::ChargeNowServiceCoroutineStub)

fun Scope.createEvteRelClient(): GrpcServiceFactory<EvteRelServiceCoroutineStub> =
    createCloudStub(getC3LbsGrpcCloudConfig(), stubFactory = ::EvteRelServiceCoroutineStub)

/**
 * The Scope receiver means these helpers can only be called inside a Koin definition or scope, as
 * the module above does.
 */
fun Scope.createTelviMexClient(): GrpcServiceFactory<TelviMexServiceCoroutineStub> =
    createCloudStub(getC3LbsGrpcCloudConfig(), stubFactory = ::TelviMexServiceCoroutineStub)
