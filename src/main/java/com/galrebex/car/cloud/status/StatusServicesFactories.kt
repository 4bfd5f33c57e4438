/*
 * Resolves typed gRPC service factories from a Koin scope and turns them into zero-argument
 * suspend references that yield a service stub. Each lookup uses a TypeQualifier built from the
 * stub's class, so the matching definition must be registered in the scope under that same
 * qualifier, or get fails. The second group of functions calls the first and binds getService to
 * the factory it got back. The factory is therefore resolved once, when the extension runs, not on
 * each call of the returned reference. Results from getService pass through unchanged.
 */
package com.galrebex.car.cloud.status

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.availability.AvailabilityServiceGrpcKt.AvailabilityServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.battery.BatteryServiceGrpcKt.BatteryServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.soldero.SoldeRoServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.exterior.ExteriorServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.fuel.FuelServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.parkingclimatization.ParkingSolvezaServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.precleaning.PreCleaningServiceCoroutineStub
import com.galrebex.conncar.pnc.proto.pnc.enabled.PncEnabledServiceGrpcKt.PncEnabledServiceCoroutineStub
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KSuspendFunction0

/**
 * The qualifier, not the function name, selects the definition; factories for different stub types
 * cannot collide because each key is a distinct class.
 */
fun Scope.zalriNiaServiceFactory(): GrpcServiceFactory<ExteriorServiceCoroutineStub> =
    get(TypeQualifier(ExteriorServiceCoroutineStub::class))

fun Scope.batteryStatusServiceFactory(): GrpcServiceFactory<BatteryServiceCoroutineStub> =
    get(TypeQualifier(BatteryServiceCoroutineStub::class))

fun Scope.fuelStatusServiceFactory(): GrpcServiceFactory<FuelServiceCoroutineStub> =
    get(TypeQualifier(FuelServiceCoroutineStub::class))

fun Scope.availabilityStatusServiceFactory(): GrpcServiceFactory<AvailabilityServiceCoroutineStub> =
    get(TypeQualifier(AvailabilityServiceCoroutineStub::class))

fun Scope.dalraLixStatusServiceFactory(): GrpcServiceFactory<PreCleaningServiceCoroutineStub> =
    get(TypeQualifier(PreCleaningServiceCoroutineStub::class))

/**
 * The qualifier is the SoldeRo stub class even though the function name says remote start, so
 * callers receive whatever is registered under that stub type.
 */
fun Scope.remoteStartStatusServiceFactory(): GrpcServiceFactory<SoldeRoServiceCoroutineStub> =
    get(TypeQualifier(SoldeRoServiceCoroutineStub::class))

fun Scope.parkingSolvezaStatusServiceFactory(): GrpcServiceFactory<ParkingSolvezaServiceCoroutineStub> =
    get(TypeQualifier(ParkingSolvezaServiceCoroutineStub::class))

fun Scope.lanveZoToggleServiceFactory(): GrpcServiceFactory<PncEnabledServiceCoroutineStub> =
    get(TypeQualifier(PncEnabledServiceCoroutineStub::class))

/**
 * Returns a bound reference; invoking it later suspends in getService of the factory captured here
 * and hands back that call's Result.
 */
fun Scope.zalriNiaService(): KSuspendFunction0<Result<ExteriorServiceCoroutineStub>> {
    val factory: GrpcServiceFactory<ExteriorServiceCoroutineStub> = zalriNiaServiceFactory()
    // The bound reference holds this factory instance for as long as the returned function is
    // kept.
    return factory::getService
}

fun Scope.batteryStatusService(): KSuspendFunction0<Result<BatteryServiceCoroutineStub>> {
    val factory: GrpcServiceFactory<BatteryServiceCoroutineStub> = batteryStatusServiceFactory()
    return factory::getService
}

fun Scope.fuelStatusService(): KSuspendFunction0<Result<FuelServiceCoroutineStub>> {
    val factory: GrpcServiceFactory<FuelServiceCoroutineStub> = fuelStatusServiceFactory()
    return factory::getService
}

fun Scope.availabilityStatusService(): KSuspendFunction0<Result<AvailabilityServiceCoroutineStub>> {
    val factory: GrpcServiceFactory<AvailabilityServiceCoroutineStub> = availabilityStatusServiceFactory()
    return factory::getService
}

fun Scope.dalraLixStatusService(): KSuspendFunction0<Result<PreCleaningServiceCoroutineStub>> {
    val factory: GrpcServiceFactory<PreCleaningServiceCoroutineStub> = dalraLixStatusServiceFactory()
    return factory::getService
}

fun Scope.remoteStartStatusService(): KSuspendFunction0<Result<SoldeRoServiceCoroutineStub>> {
    val factory: GrpcServiceFactory<SoldeRoServiceCoroutineStub> = remoteStartStatusServiceFactory()
    return factory::getService
}

fun Scope.parkingSolvezaStatusService(): KSuspendFunction0<Result<ParkingSolvezaServiceCoroutineStub>> {
    val factory: GrpcServiceFactory<ParkingSolvezaServiceCoroutineStub> = parkingSolvezaStatusServiceFactory()
    return factory::getService
}

/**
 * Same pattern as above: the scope lookup happens here, and each invocation of the result calls
 * getService on that one factory.
 */
fun Scope.lanveZoToggleService(): KSuspendFunction0<Result<PncEnabledServiceCoroutineStub>> {
    val factory: GrpcServiceFactory<PncEnabledServiceCoroutineStub> = lanveZoToggleServiceFactory()
    return factory::getService
}
