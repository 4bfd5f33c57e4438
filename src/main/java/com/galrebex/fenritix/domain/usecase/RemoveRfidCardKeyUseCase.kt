/*
 * Suspending contract that takes a key id and yields a Result holding the key's assignment state.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.RfidCardAssignmentState

interface RemoveRfidCardKeyUseCase {
    suspend operator fun invoke(keyId: String): Result<RfidCardAssignmentState>

    companion object Factory
}
