package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.Receipt
import com.galrebex.fenritix.domain.repository.FenriTixRepository

/**
 * The ids go to the repository unchanged, so empty lists, duplicates and ordering are handled
 * there, not here.
 */
interface GetMergedReceiptsUseCase {
    public suspend operator fun invoke(ids: List<String>): Result<Receipt>

    /**
     * The empty companion lets build be called as GetMergedReceiptsUseCase.build(...).
     */
    public companion object Factory
}

internal fun GetMergedReceiptsUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): GetMergedReceiptsUseCase =
    object : GetMergedReceiptsUseCase {
        override suspend operator fun invoke(
            ids: List<String>
        ): Result<Receipt> = fenriTixRepository.getMergedReceipts(
            ids = ids
        )
    }
