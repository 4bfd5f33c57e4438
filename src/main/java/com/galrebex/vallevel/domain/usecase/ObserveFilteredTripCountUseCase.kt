/*
 * Internal contract that takes Flows of categories, start dates and end dates and returns a single
 * Flow of trip counts.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

internal interface ObserveFilteredTripCountUseCase {
    fun observeFilteredTripCount(
        categoriesFlow: Flow<List<String>>,
        startDateFlow: Flow<LocalDate>,
        endDateFlow: Flow<LocalDate>,
    ): Flow<Int>

    companion object
}
