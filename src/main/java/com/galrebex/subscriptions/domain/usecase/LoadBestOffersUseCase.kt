package com.galrebex.subscriptions.domain.usecase

/**
 * Use case to load the BestOffers product associated to the vin that is selected
 */
interface LoadBestOffersUseCase {
    /**
     * Takes no vin; the implementation resolves the selected one itself.
     */
    suspend operator fun invoke(): Result<Unit>

    companion object
}
