/*
 * Single-method source of a LocalDate flow; the empty companion receives extension factories.
 */
package com.galrebex.vallevel.domain.usecase

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

fun interface LatestTripDateUseCase {
    operator fun invoke(): Flow<LocalDate>

    companion object
}
