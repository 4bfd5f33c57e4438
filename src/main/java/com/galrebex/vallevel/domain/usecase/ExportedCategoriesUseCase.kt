/*
 * Suspend contract yielding a Flow of trip category name lists.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow

fun interface ExportedCategoriesUseCase {
    suspend operator fun invoke(): Flow<List<String>>

    companion object
}
