/*
 * Builds a LoadAddonsUseCase as an anonymous object that forwards market, language and page count
 * to the addon repository and returns its Result.
 */
package com.galrebex.subscriptions.domain.usecase

import repository.AddonRepository

/**
 * Maps to [AddonRepository.fetchAddons].
 */
fun LoadAddonsUseCase.Companion.build(addonRepository: AddonRepository): LoadAddonsUseCase =
    object : LoadAddonsUseCase {
        override suspend fun invoke(market: String, language: String, pages: Int): Result<Unit> =
            addonRepository.fetchAddons(market, language, pages)
    }
