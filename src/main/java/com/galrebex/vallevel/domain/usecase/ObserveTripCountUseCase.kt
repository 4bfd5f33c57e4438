/*
 * Functional interface exposing a Flow of Long values, with an empty companion.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow

internal fun interface ObserveTripCountUseCase {
  operator fun invoke(): Flow<Long>

  companion object
}
