package com.galrebex.subscriptions.domain.usecase

internal class LoadOffersUseCaseImpl(
    private val offersRepository: OffersRepository,
    private val getSelectedVin: GetSelectedVinUseCase,
) : LoadOffersUseCase {

    override suspend fun invoke(productName: String): Result<Unit> {
        // A missing selected VIN or any Throwable thrown while calling the repository is returned
        // as a failed Result.
        return try {
            val vin = getSelectedVin.invoke().value ?: error("No VIN selected")
            offersRepository.removeSubscription(vin.value, productName)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
