/*
 * Declares the consent operations that ConsentRequestSourceImpl backs. Each suspends and reports
 * its outcome as a Result, with Unit as the success value for creating and revoking.
 */
package se.evtanor.vcc.servicebooking.api.source.xtime

import se.evtanor.vcc.servicebooking.api.source.xtime.model.ConsentStatus
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.api.source.xtime.model.UserConsent

interface ConsentRequestSource : ParentDataSource {

    suspend fun createUserConsent(userConsent: UserConsent): Result<Unit, Problem>

    suspend fun findAndAggregateUserConsentStatus(userId: String): Result<ConsentStatus, Problem>

    suspend fun revokeUserConsents(userId: String): Result<Unit, Problem>
}
