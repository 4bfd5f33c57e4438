/*
 * A single suspend action; the empty companion hosts factory extension functions.
 */
package com.galrebex.cytevik.domain.usecase

fun interface CloseEngagementUseCase {
    suspend operator fun invoke()

    companion object
}
