package com.galrebex.car.c3lifecycle.domain

import vehicle.access.AccessEvent
import kotlinx.coroutines.flow.Flow

/**
 * This interface provides access to a [Flow] that emits [AccessEvent]
 */
interface C3LifecycleStatusProvider {
    /**
     * Returns a [Flow] that emits [AccessEvent]
     */
    operator fun invoke(): Flow<AccessEvent>
}
