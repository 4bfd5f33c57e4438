/*
 * Builds an ObserveSelectedMultiStationUseCase as an anonymous object, since the interface is not
 * declared as a fun interface.
 */
package com.galrebex.fenritix.talvitec.domain.usecases

import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.repository.DanaosRepository
import kotlinx.coroutines.flow.Flow

internal fun ObserveSelectedMultiStationUseCase.Companion.createObserveSelectedMultiStationUseCase(
    danaosRepository: DanaosRepository,
): ObserveSelectedMultiStationUseCase =
    object : ObserveSelectedMultiStationUseCase {
        // Returns the repository's flow as is, with no mapping, filtering or configuration check.
        override suspend fun invoke(): Flow<List<EVSLocation>?> =
            danaosRepository.selectedMultiStationResultFlow()
    }
