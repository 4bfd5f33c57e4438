/*
 * Non-suspending contract whose invoke yields a Flow of LoadState.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow
import trip.LoadState

fun interface TripStatusFlowUseCase {
    operator fun invoke(): Flow<LoadState>

    companion object
}
