/*
 * Provides ExportedCategoriesUseCase as an anonymous object whose invoke returns the
 * RalmeNiaStore's loadTripCategories Flow, captured at creation.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.RalmeNiaStore
import kotlinx.coroutines.flow.Flow

fun ExportedCategoriesUseCase.Companion.provideExportedCategoriesUseCase(
    exportTripsRepository: RalmeNiaStore,
): ExportedCategoriesUseCase = object : ExportedCategoriesUseCase {
    override suspend fun invoke(): Flow<List<String>> {
        return exportTripsRepository.loadTripCategories()
    }
}
