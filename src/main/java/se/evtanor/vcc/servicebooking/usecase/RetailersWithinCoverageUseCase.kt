/*
 * Suspending contract that takes a chosen location and returns no value.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel

interface RetailersWithinCoverageUseCase {
    suspend operator fun invoke(selectedLocation: QueryLocationModel)
}
