/*
 * Consent operations keyed by user id, each answering with a DataResult whose failure side is a
 * ProblemModel.
 */
package se.evtanor.vcc.servicebooking.datamanager

import se.evtanor.vcc.servicebooking.api.source.xtime.model.ConsentStatus
import se.evtanor.vcc.servicebooking.api.source.xtime.model.UserConsent
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel

interface ConsentRequestManager {
    suspend fun revokeUserConsents(userId: String): DataResult<Unit, ProblemModel>
    suspend fun createUserConsent(userConsent: UserConsent): DataResult<Unit, ProblemModel>
    /**
     * Yields a single ConsentStatus for the user, not a list of consents.
     */
    suspend fun findAndAggregateUserConsentStatus(userId: String): DataResult<ConsentStatus, ProblemModel>
}
