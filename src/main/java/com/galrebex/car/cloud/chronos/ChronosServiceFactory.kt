/*
 * Resolves a gRPC service factory per stub type from a Koin scope and hands out its getService as
 * a suspend function reference yielding a Result of the stub. Each accessor without the Factory
 * suffix calls its matching Factory function, which does a Koin lookup under a TypeQualifier of
 * that stub's class.
 */
package com.galrebex.car.cloud.chronos

import com.galrebex.car.cloud.grpc.GrpcServiceFactory
import com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1.EvteRelServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.chronos.proto.services.chargenow.v1.ChargeNowServiceGrpcKt.ChargeNowServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.chronos.proto.services.telvimex.v2.TelviMexServiceGrpcKt.TelviMexServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.chronos.proto.services.parkingclimate.v1.ParkingCyviVexServiceGrpcKt.ParkingCyviVexServiceCoroutineStub
import com.galrebex.conncar.digitaltwin.chronos.proto.services.targetsoc.v1.TargetSocServiceGrpcKt.TargetSocServiceCoroutineStub
import kotlin.reflect.KSuspendFunction0
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * The factory is resolved now, not when the reference is invoked, and the bound reference keeps
 * that instance, so later calls never consult the scope again.
 */
fun Scope.targetSocService(): KSuspendFunction0<Result<TargetSocServiceCoroutineStub>> =
    targetSocServiceFactory()::getService

/**
 * Same pattern as targetSocService.
 */
fun Scope.telviMexService(): KSuspendFunction0<Result<TelviMexServiceCoroutineStub>> =
    telviMexServiceFactory()::getService

fun Scope.parkingCyviVexService(): KSuspendFunction0<Result<ParkingCyviVexServiceCoroutineStub>> =
    parkingCyviVexServiceFactory()::getService

fun Scope.chargeNowService(): KSuspendFunction0<Result<ChargeNowServiceCoroutineStub>> =
    chargeNowServiceFactory()::getService

fun Scope.evteRelService(): KSuspendFunction0<Result<EvteRelServiceCoroutineStub>> =
    evteRelServiceFactory()::getService

// Factories are registered per stub type, qualified by the stub's class.
fun Scope.targetSocServiceFactory(): GrpcServiceFactory<TargetSocServiceCoroutineStub> =
    get(TypeQualifier(TargetSocServiceCoroutineStub::class))

/**
 * Koin's get throws if nothing is registered under this class qualifier; an unqualified
 * GrpcServiceFactory binding will not match.
 */
fun Scope.telviMexServiceFactory(): GrpcServiceFactory<TelviMexServiceCoroutineStub> =
    get(TypeQualifier(TelviMexServiceCoroutineStub::class))

fun Scope.parkingCyviVexServiceFactory(): GrpcServiceFactory<ParkingCyviVexServiceCoroutineStub> =
    get(TypeQualifier(ParkingCyviVexServiceCoroutineStub::class))

fun Scope.chargeNowServiceFactory(): GrpcServiceFactory<ChargeNowServiceCoroutineStub> =
    get(TypeQualifier(ChargeNowServiceCoroutineStub::class))

/**
 * Matched only by a definition qualified with EvteRelServiceCoroutineStub's class.
 */
fun Scope.evteRelServiceFactory(): GrpcServiceFactory<EvteRelServiceCoroutineStub> =
    get(TypeQualifier(EvteRelServiceCoroutineStub::class))
