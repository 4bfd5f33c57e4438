/*
 * Records a member's acceptance of the updated policy by passing consent value 1 to the repository
 * and returning its Result unchanged.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate.usecases

import se.evtanor.vcc.newbie.repository.NewbieRepository

class AcceptUpdatePolicyUseCaseImpl(
    private val newbieRepository: NewbieRepository
) : AcceptUpdatePolicyUseCase {

    override suspend fun acceptUpdatePolicy(
        memberId: Long,
    ): Result<Boolean> {
        return newbieRepository.updatePolicyConsent(
            consent = 1,
            memberId = memberId,
        )
    }

}
