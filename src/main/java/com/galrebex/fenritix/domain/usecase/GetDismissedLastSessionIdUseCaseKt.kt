/*
 * Builds the use case as a thin wrapper that reads the dismissed last session id from the data
 * store repository; a null value is passed straight through.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository

public fun GetDismissedLastSessionIdUseCase.Factory.build(
    localRepository: FenriTixDataStoreRepository
): GetDismissedLastSessionIdUseCase {
    return object : GetDismissedLastSessionIdUseCase {
        override suspend fun invoke(): String? {
            return localRepository.getDismissedLastSessionId()
        }
    }
}
