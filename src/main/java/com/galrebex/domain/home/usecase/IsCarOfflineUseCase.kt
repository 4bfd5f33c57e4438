/*
 * Streams whether the car with the given VIN counts as offline.
 */
package com.galrebex.domain.home.usecase

import kotlinx.coroutines.flow.Flow

interface IsCarOfflineUseCase {
  operator fun invoke(vin: String): Flow<Boolean>

  companion object
}
