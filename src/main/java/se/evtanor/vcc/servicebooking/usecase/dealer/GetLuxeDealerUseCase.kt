/*
 * Resolves a parma code to one valet dealership by asking the retailers repository and taking the
 * first retailer it returns. Repository errors and empty results both become failures.
 */
package se.evtanor.vcc.servicebooking.usecase.dealer

import se.evtanor.vcc.servicebooking.domain.model.LuxeDealership
import se.evtanor.vcc.servicebooking.domain.model.NoDealerFoundThrowable
import se.evtanor.vcc.servicebooking.repository.RetailersRepository

/**
 * Looks up the valet dealership of a parma code.
 */
interface GetLuxeDealerUseCase {
    suspend operator fun invoke(parmaCode: String): Result<LuxeDealership>

    object GetLuxeDealerUseCaseBuilder
}

fun GetLuxeDealerUseCase.GetLuxeDealerUseCaseBuilder.build(
    retailersRepository: RetailersRepository,
): GetLuxeDealerUseCase =
    object : GetLuxeDealerUseCase {
        override suspend fun invoke(
            parmaCode: String,
        ): Result<LuxeDealership> {
            val dealerResult = retailersRepository.getRetailers(parmaCode)

            // Returning the repository failure here means the getOrThrow below runs only on
            // success and cannot throw.
            dealerResult.exceptionOrNull()?.let {
                return Result.failure(it)
            }

            // Any retailers after the first are ignored; an empty list fails with
            // NoDealerFoundThrowable carrying the requested code.
            return dealerResult.getOrThrow().firstOrNull()?.let {
                Result.success(it)
            } ?: Result.failure(NoDealerFoundThrowable(parmaCode))
        }
    }
