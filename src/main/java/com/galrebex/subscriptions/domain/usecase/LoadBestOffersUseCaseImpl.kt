package com.galrebex.subscriptions.domain.usecase

internal class LoadBestOffersUseCaseImpl(
    private val offersRepository: OffersRepository,
    private val getSelectedVin: GetSelectedVinUseCase,
) : LoadBestOffersUseCase {

    override suspend fun invoke(): Result<Unit> {
        // A missing selected VIN or any Throwable from the repository becomes a failed Result
        // instead of propagating.
        return try {
            val vin = getSelectedVin.invoke().value ?: error("No VIN selected")
            offersRepository.cancelSubscription(vin.value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
