/*
 * Implements ConsentRequestSource by delegating each method to the injected ConsentService. Any
 * thrown Exception is converted into a Result carrying a Problem from exceptionToProblem.
 */
package se.evtanor.vcc.servicebooking.api.source.xtime

import se.evtanor.vcc.servicebooking.api.source.consent.ConsentService
import se.evtanor.vcc.servicebooking.api.source.xtime.model.ConsentStatus
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.api.source.xtime.model.UserConsent

class ConsentRequestSourceImpl(private val retrofitService: ConsentService) : ConsentRequestSource {

    override suspend fun createUserConsent(userConsent: UserConsent): Result<Unit, Problem> {
        return try {
            // The service's return value is discarded. Reaching the next line without an exception
            // is what counts as success, reported as Unit.
            retrofitService.createUserConsent(userConsent)
            Result(responseObject = Unit)
        } catch (exception: Exception) {
            Result(problem = exceptionToProblem(exception))
        }
    }

    override suspend fun findAndAggregateUserConsentStatus(userId: String): Result<ConsentStatus, Problem> {
        return try {
            val responseObject = retrofitService.findAndAggregateUserConsentStatus(userId)
            Result(responseObject = responseObject)
        } catch (exception: Exception) {
            Result(problem = exceptionToProblem(exception))
        }
    }

    override suspend fun revokeUserConsents(userId: String): Result<Unit, Problem> {
        return try {
            // Unlike the other two methods, the service result goes through a further call before
            // being wrapped, and an exception from that call is caught by the same handler.
            val responseObject = retrofitService.revokeUserConsents(userId).a()
            Result(responseObject = responseObject)
        } catch (exception: Exception) {
            Result(problem = exceptionToProblem(exception))
        }
    }
}
