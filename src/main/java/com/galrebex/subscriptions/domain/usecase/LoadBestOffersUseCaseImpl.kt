package com.galrebex.subscriptions.domain.usecase

import app.session.VinFlowSupplier
import app.subscriptions.SubscriptionRepository
import kotlin.coroutines.cancellation.CancellationException

internal class LoadBestOffersUseCaseImpl(
    private val offersRepository: SubscriptionRepository,
    private val getSelectedVin: VinFlowSupplier,
) : LoadBestOffersUseCase {

    override suspend fun invoke(): Result<Unit> {
        // A missing selected VIN or any non-cancellation Throwable from the repository becomes a
        // failed Result instead of propagating.
        return try {
            val vin = getSelectedVin.invoke().value ?: error("No VIN selected")
            offersRepository.loadBestOffers(vin.value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
