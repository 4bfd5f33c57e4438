/*
 * Non-suspending contract yielding a Flow of category name lists.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow

fun interface TripCategoriesUseCase {
    operator fun invoke(): Flow<List<String>>

    companion object
}
