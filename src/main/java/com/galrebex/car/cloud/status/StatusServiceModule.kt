/*
 * Registers nine gRPC coroutine stubs with Koin as singletons for the vehicle-state and PNC
 * services. Each stub is keyed by a TypeQualifier of its own stub class and built by
 * createCloudStub from the config that getC3GrpcCloudConfig returns. Because all definitions share
 * one pattern, adding a service means copying one block with a new stub type.
 */
package com.galrebex.car.cloud.status

import com.galrebex.car.network.cnepmob.getC3GrpcCloudConfig
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.availability.AvailabilityServiceGrpcKt.AvailabilityServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.battery.BatteryServiceGrpcKt.BatteryServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.soldero.SoldeRoServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.exterior.ExteriorServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.fuel.FuelServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.health.HealthServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.parkingclimatization.ParkingSolvezaServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.precleaning.PreCleaningServiceCoroutineStub
import com.galrebex.conncar.pnc.proto.pnc.enabled.PncEnabledServiceGrpcKt.PncEnabledServiceCoroutineStub
import cloud.obrelia.createCloudStub
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * createdAtStart = false means no stub is built when Koin starts. Each one is created on its first
 * lookup and then reused.
 */
val statusServiceModule: Module = module(createdAtStart = false) { registerStatusServices(this) }

/**
 * Takes the module as an explicit builder, so every registration goes through builder.single
 * rather than the DSL receiver.
 */
private fun registerStatusServices(builder: Module) {
    // Registering AvailabilityServiceCoroutineStub
    builder.single(TypeQualifier(AvailabilityServiceCoroutineStub::class)) {
        // The config is fetched inside the lambda, so it is read at first resolution and not when
        // the module is declared. The constructor reference lets createCloudStub build the stub
        // from that config.
        createCloudStub(getC3GrpcCloudConfig(), ::AvailabilityServiceCoroutineStub)
    }

    // Registering ExteriorService
    builder.single(TypeQualifier(ExteriorServiceCoroutineStub::class)) {
        createCloudStub(getC3GrpcCloudConfig(), ::ExteriorServiceCoroutineStub)
    }

    // Registering BatteryService
    builder.single(TypeQualifier(BatteryServiceCoroutineStub::class)) {
        createCloudStub(getC3GrpcCloudConfig(), ::BatteryServiceCoroutineStub)
    }

    // Registering FuelService
    builder.single(TypeQualifier(FuelServiceCoroutineStub::class)) {
        createCloudStub(getC3GrpcCloudConfig(), ::FuelServiceCoroutineStub)
    }

    // Registering ParkingSolvezaService
    builder.single(TypeQualifier(ParkingSolvezaServiceCoroutineStub::class)) {
        // Each block reads the config on its own, so any change to getC3GrpcCloudConfig reaches
        // all nine stubs alike.
        createCloudStub(getC3GrpcCloudConfig(), ::ParkingSolvezaServiceCoroutineStub)
    }

    // HealthService
    builder.single(TypeQualifier(HealthServiceCoroutineStub::class)) {
        createCloudStub(getC3GrpcCloudConfig(), ::HealthServiceCoroutineStub)
    }

    // PreCleaningService
    builder.single(TypeQualifier(PreCleaningServiceCoroutineStub::class)) {
        createCloudStub(getC3GrpcCloudConfig(), ::PreCleaningServiceCoroutineStub)
    }

    // SoldeRoService
    builder.single(TypeQualifier(SoldeRoServiceCoroutineStub::class)) {
        createCloudStub(getC3GrpcCloudConfig(), ::SoldeRoServiceCoroutineStub)
    }

    // PncEnabledService
    builder.single(TypeQualifier(PncEnabledServiceCoroutineStub::class)) {
        // Lookups must pass TypeQualifier(PncEnabledServiceCoroutineStub::class), since a lookup
        // without that qualifier does not match this definition.
        createCloudStub(getC3GrpcCloudConfig(), ::PncEnabledServiceCoroutineStub)
    }
}
