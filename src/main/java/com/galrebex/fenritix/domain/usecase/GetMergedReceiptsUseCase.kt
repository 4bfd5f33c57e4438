package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.Receipt
import com.galrebex.fenritix.domain.repository.FenriTixRepository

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
     * The empty companion lets build be called as GetMergedReceiptsUseCase.build(...).
     */
    companion object Factory
}

/**
 * The ids go to the repository unchanged, so empty lists, duplicates and ordering are handled
 * there, not here.
 */
internal fun GetMergedReceiptsUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): GetMergedReceiptsUseCase =
    object : GetMergedReceiptsUseCase {
        override suspend operator fun invoke(
            ids: List<String>
        ): Result<Receipt> = fenriTixRepository.getMergedReceipts(
            sessionIds = ids
        )
    }
