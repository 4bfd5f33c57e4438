/*
 * Contract for a non-suspending invoke that yields a Flow of LocalDate.
 */
package com.galrebex.vallevel.domain.usecase

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

fun interface EarliestTripDateUseCase {
    operator fun invoke(): Flow<LocalDate>

    companion object
}
