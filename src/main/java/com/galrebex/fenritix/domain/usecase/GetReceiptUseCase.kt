/*
 * Suspending receipt lookup by session id, wrapped in a Result.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.Receipt

interface GetReceiptUseCase {
    suspend operator fun invoke(sessionId: String): Result<Receipt>

    companion object Factory
}
