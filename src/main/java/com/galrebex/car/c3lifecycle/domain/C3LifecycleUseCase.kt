package com.galrebex.car.c3lifecycle.domain

import vehicle.access.ServiceAccess
import org.koin.core.component.KoinComponent

/** The [ServiceAccess] resolved from the root Koin scope. */
private val KoinComponent.c3LifecycleRepository: ServiceAccess
    get() = getKoin().get()

/** Returns a function that registers the C3 lifecycle through the [ServiceAccess]. */
fun KoinComponent.registerUseCase(): suspend () -> Result<Unit> =
    c3LifecycleRepository::close
