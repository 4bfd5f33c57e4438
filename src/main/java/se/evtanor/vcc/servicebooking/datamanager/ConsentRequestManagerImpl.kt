/*
 * Sends consent revoke, accept and status-check requests to the consent repository. Each
 * repository result goes through mapResult with the lazily resolved problem mapper, so Problem
 * errors come back as ProblemModel inside a DataResult.
 */
package se.evtanor.vcc.servicebooking.datamanager

import se.evtanor.vcc.servicebooking.api.source.xtime.model.ConsentStatus
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.api.source.xtime.model.UserConsent
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.repository.ConsentRepository
import se.evtanor.vcc.servicebooking.repository.mapResult

internal class ConsentRequestManagerImpl(
        private val consentRepository: ConsentRepository,
        private val problemMapper: Lazy<ModelMapper<Problem, ProblemModel>>
) : ConsentRequestManager {

    /**
     * The empty lambda returns Unit, so whatever value the repository returns on success is
     * dropped.
     */
    override suspend fun revokeUserConsents(userId: String): DataResult<Unit, ProblemModel> = consentRepository.revokeUserConsent(userId).mapResult(problemMapper.value) {}

    override suspend fun createUserConsent(userConsent: UserConsent): DataResult<Unit, ProblemModel> = consentRepository.acceptUserConsent(userConsent.userId, userConsent.documentUri).mapResult(problemMapper.value) {}

    /**
     * The identity lambda keeps the repository's status value, and the return type is inferred
     * from it.
     */
    override suspend fun findAndAggregateUserConsentStatus(userId: String) = consentRepository.checkUserConsent(userId).mapResult(problemMapper.value) { it }
}
