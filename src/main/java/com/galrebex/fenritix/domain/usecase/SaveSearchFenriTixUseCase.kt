/*
 * Contract for storing one search operation; it suspends and returns nothing.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.SearchOperation

fun interface SaveSearchFenriTixUseCase {
    suspend operator fun invoke(search: SearchOperation)

    companion object Factory
}
