/*
 * Koin Scope helpers that look up the CarPreferencesService registered under the stub type's
 * qualifier, then expose its getService as a suspend function reference.
 */
package com.galrebex.car.cloud.usermanagement

import com.galrebex.car.cloud.grpc.CarPreferencesService
import com.galrebex.conncar.mdapi.CarPreferencesGrpcKt.CarPreferencesCoroutineStub
import kotlin.reflect.KSuspendFunction0
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The bound reference keeps the service instance resolved when this helper runs, and calling it
 * runs that instance's getService.
 */
fun Scope.carPreferencesServiceNew(): KSuspendFunction0<Result<CarPreferencesCoroutineStub>> =
    carUserPreferencesServiceFactoryNew()::getService

/**
 * Koin's get throws if no definition matches this type and qualifier, as
 * carPreferencesServiceModule's single does.
 */
fun Scope.carUserPreferencesServiceFactoryNew(): CarPreferencesService<CarPreferencesCoroutineStub> =
    get<CarPreferencesService<CarPreferencesCoroutineStub>>(named<CarPreferencesCoroutineStub>())
