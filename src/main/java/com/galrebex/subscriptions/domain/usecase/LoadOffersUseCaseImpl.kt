package com.galrebex.subscriptions.domain.usecase

import app.session.VinFlowSupplier
import app.subscriptions.SubscriptionRepository
import kotlin.coroutines.cancellation.CancellationException

internal class LoadOffersUseCaseImpl(
    private val offersRepository: SubscriptionRepository,
    private val getSelectedVin: VinFlowSupplier,
) : LoadOffersUseCase {

    override suspend fun invoke(productName: String): Result<Unit> {
        // A missing selected VIN or any Throwable other than cancellation thrown while calling the
        // repository is returned as a failed Result.
        return try {
            val vin = getSelectedVin.invoke().value ?: error("No VIN selected")
            offersRepository.loadOffers(vin.value, productName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
