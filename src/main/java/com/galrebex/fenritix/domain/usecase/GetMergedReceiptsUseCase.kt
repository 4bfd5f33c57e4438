package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.Receipt

/**
 * Access to fetch a merged receipt for any number of charging session.
 */
interface GetMergedReceiptsUseCase {
    /**
     * Fetches merged receipts for the given charging sessions ids.
     *
     * @param sessionIds Charging sessions ids to fetch the merged receipt for.
     *
     * @return A result with the merged receipt.
     */
    suspend operator fun invoke(sessionIds: List<String>): Result<Receipt>

    /**
     * The empty companion gives a receiver for Factory extensions, as with the other use-case
     * interfaces.
     */
    companion object Factory
}
