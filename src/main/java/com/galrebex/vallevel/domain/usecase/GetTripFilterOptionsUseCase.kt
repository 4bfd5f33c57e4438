/*
 * Functional interface emitting lists of strings; its empty companion hosts factory extensions.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow

internal fun interface GetTripFilterOptionsUseCase {
  operator fun invoke(): Flow<List<String>>

  companion object
}
