/*
 * Builds a ClearCacheUseCase that passes each invocation straight to the repository's clearCache
 * and adds no logic of its own.
 */
package com.galrebex.ordertracking.ordertracking.usecase

import com.galrebex.ordertracking.ordertracking.repository.OrderTrackingRepository

fun ClearCacheUseCase.Companion.createClearCacheUseCase(repository: OrderTrackingRepository) =
    object : ClearCacheUseCase {
        override suspend fun invoke() {
            repository.clearCache()
        }
    }
