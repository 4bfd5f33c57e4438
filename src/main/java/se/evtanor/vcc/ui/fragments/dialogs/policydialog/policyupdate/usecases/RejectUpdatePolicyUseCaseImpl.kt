/*
 * Records a member's rejection of the updated policy by passing consent value 0 to the repository,
 * the counterpart of the accept use case.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate.usecases

import se.evtanor.vcc.newbie.repository.NewbieRepository

class RejectUpdatePolicyUseCaseImpl(
    private val newbieRepository: NewbieRepository
) : RejectUpdatePolicyUseCase {

    override suspend fun rejectUpdatePolicy(memberId: Long): Result<Boolean> {
        return newbieRepository.updatePolicyConsent(
            consent = 0,
            memberId = memberId,
        )
    }
}
