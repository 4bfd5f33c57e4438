/*
 * Companion factory that lets callers outside the module build an IsCarOfflineUseCase from its
 * three sources without seeing the internal class.
 */
package com.galrebex.domain.home.usecase

import flags.FlagProvider
import kotlinx.coroutines.flow.Flow

fun IsCarOfflineUseCase.Companion.createIsCarOfflineUseCase(
    networkAvailability: FlagProvider,
    getCarStateUseCase: GetCarStateUseCase,
    isCarNotLinkedUseCase: (vin: String) -> Flow<Boolean>
): IsCarOfflineUseCase = IsCarOfflineUseCaseImpl(
    networkAvailability,
    getCarStateUseCase,
    isCarNotLinkedUseCase
)
