/*
 * Suspending contract that takes a card key and yields a Result holding its assignment state.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.RfidCardAssignmentState

interface AssignRfidCardKeyUseCase {
    suspend operator fun invoke(key: String): Result<RfidCardAssignmentState>

    companion object Factory
}
