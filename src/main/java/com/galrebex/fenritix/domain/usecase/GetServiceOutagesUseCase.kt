package com.galrebex.fenritix.domain.usecase

import kotlinx.coroutines.flow.Flow

interface GetServiceOutagesUseCase {
    /**
     * This is not suspend; callers collect the returned Flow instead.
     */
    operator fun invoke() : Flow<String>

    companion object Factory
}
