/*
 * Suspending contract that yields a ConsentStatus from the xtime API model, wrapped in a Result.
 */
package se.evtanor.vcc.servicebooking.usecase.consent

import se.evtanor.vcc.servicebooking.api.source.xtime.model.ConsentStatus

interface FindAndAggregateUserConsentUseCase {
    suspend operator fun invoke(): Result<ConsentStatus>
}
