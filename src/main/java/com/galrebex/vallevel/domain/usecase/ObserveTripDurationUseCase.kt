/*
 * Invocable contract that takes no arguments and returns a Flow of Long values.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow

public fun interface ObserveTripDurationUseCase {
    public operator fun invoke(): Flow<Long>

    public companion object
}
