package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.e0_2
import trip.LoadState

fun interface TripStatusFlowUseCase {
    /**
     * This is not suspend, so the state stream can be obtained outside a coroutine.
     */
    operator fun invoke(): e0_2<LoadState>

    companion object
}
