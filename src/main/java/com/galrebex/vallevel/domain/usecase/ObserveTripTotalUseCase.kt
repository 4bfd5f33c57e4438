package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Observes the total number of trips.
 */
internal fun interface ObserveTripTotalUseCase {
  /**
   * Fun interface, so one lambda returning the flow can implement it.
   */
  operator fun invoke(): Flow<Long>

  companion object
}
