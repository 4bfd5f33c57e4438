/*
 * Turns the Koin-provided PushTokenRegistrar's register and unregister into suspend function
 * values, resolving the registrar once when each use case is built.
 */
package com.galrebex.communication.token.domain.usecases

import app.pushnotification.PushTokenRegistrar
import org.koin.core.scope.Scope

internal fun Scope.deviceTokenRegistrationRepository(): PushTokenRegistrar = get()

/**
 * The String argument goes straight to register.
 */
fun Scope.registerDeviceTokenUseCase(): suspend (String) -> Result<Unit> = deviceTokenRegistrationRepository()::register

fun Scope.unregisterDeviceTokenUseCase(): suspend () -> Result<Unit> = deviceTokenRegistrationRepository()::unregister
