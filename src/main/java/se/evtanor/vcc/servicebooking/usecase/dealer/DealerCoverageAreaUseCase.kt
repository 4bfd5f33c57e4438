/*
 * Produces the valet dealership's coverage radius as display text. It first reads the dealership
 * from the booking held in LuxeAppointmentCache. When that dealership has no coverage area, it
 * looks the dealer up by parma code through GetLuxeDealerUseCase. In every successful case, the
 * radius is turned into text by TextResourcesPresenter.
 */
package se.evtanor.vcc.servicebooking.usecase.dealer

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.LuxeDealership
import se.evtanor.vcc.servicebooking.domain.model.NoDealerFoundThrowable

/**
 * The text of the valet dealership's coverage radius, for the address selection screen.
 */
interface DealerCoverageAreaUseCase {
    suspend operator fun invoke(): Result<String>

    object DealerCoverageAreaUseCaseBuilder
}

fun DealerCoverageAreaUseCase.DealerCoverageAreaUseCaseBuilder.build(
    selectedDealerUseCase: SelectedDealerUseCase,
    getLuxeDealerUseCase: GetLuxeDealerUseCase,
    textPresenter: TextResourcesPresenter,
    luxeAppointmentCache: LuxeAppointmentCache
): DealerCoverageAreaUseCase =
    object : DealerCoverageAreaUseCase {

        override suspend fun invoke(): Result<String> {
            val luxeBooking = luxeAppointmentCache.booking.value
            val luxeDealership = luxeBooking?.dealership

            // A cached dealership with a coverage area needs no lookup; a missing booking or
            // dealership makes this null and leads to the lookup branch.
            return if (luxeDealership?.coverageArea != null) {
                val coverageAreaText = formatCoverageRadius(luxeDealership, textPresenter)
                Result.success(coverageAreaText)
            } else {
                // The cached dealership's own code wins; the selected dealer is asked only when
                // that is null, and with neither code the result is NoDealerFoundThrowable.
                val parmaCode = luxeDealership?.vccParmaPartnerCode
                    ?: selectedDealerUseCase.invoke().value?.parmaCode

                parmaCode
                    ?.let { code ->
                        val dealerResult = getLuxeDealerUseCase(code)

                        // A failed lookup is passed on unchanged, so getOrThrow below runs only on
                        // success.
                        dealerResult.exceptionOrNull()?.let { throwable ->
                            Result.failure(throwable)
                        } ?: run {
                            Result.success(formatCoverageRadius(dealerResult.getOrThrow(), textPresenter))
                        }
                    } ?: Result.failure(NoDealerFoundThrowable())
            }
        }
    }

/**
 * A dealer without a coverage area is shown as a radius of 0.0 instead of failing.
 */
private fun formatCoverageRadius(luxeDealer: LuxeDealership, textPresenter: TextResourcesPresenter): String =
    textPresenter.getDistanceWithUnit(luxeDealer.coverageArea?.radius ?: 0.0)
