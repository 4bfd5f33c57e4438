/*
 * Suspending contract that takes no input and yields a Result holding a list of card key
 * assignment states.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.RfidCardAssignmentState

interface GetRfidCardKeysUseCase {
    suspend operator fun invoke(): Result<List<RfidCardAssignmentState>>

    companion object Factory
}
