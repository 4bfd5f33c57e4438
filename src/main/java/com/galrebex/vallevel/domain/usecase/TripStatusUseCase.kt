/*
 * Non-suspending contract yielding a Flow of LoadState2, a separate type from LoadState.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow
import trip.LoadState2

fun interface TripStatusUseCase {
    operator fun invoke(): Flow<LoadState2>

    companion object
}
