/*
 * Non-suspending contract whose invoke yields a Flow of Long values.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow

fun interface TripCountFlowUseCase {
    operator fun invoke(): Flow<Long>

    companion object
}
