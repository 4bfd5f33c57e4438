/*
 * Functional interface exposing a Flow of LocalDate values, with an empty companion.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

internal fun interface ObserveTripDateUseCase {
  operator fun invoke(): Flow<LocalDate>

  companion object
}
