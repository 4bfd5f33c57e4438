/*
 * Builds the privacy agreement to show a member by pairing the current member's id with the
 * agreement from the request link config. The result is null, not a failure, when either value is
 * missing; only exceptions thrown inside the block become a failed Result.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate.usecases

import se.evtanor.vcc.newbie.datasource.NewbieAuthDataSource
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.model.MemberPrivacyAgreement

class PolicyConfigUseCaseImpl(private val newbieAuthDataSource: NewbieAuthDataSource) : PolicyConfigUseCase {

    override suspend fun invoke(): Result<MemberPrivacyAgreement?> {
        return runCatching {
            val memberResult = newbieAuthDataSource.getMember()
            // A failed member lookup leaves the result as a successful null and skips the config
            // request entirely.
            val memberId = memberResult.getOrNull()?.memberId ?: return@runCatching null

            val config = newbieAuthDataSource.getChinaRequestLinkConfig().getOrNull()
            config?.privacyAgreement?.let { agreement ->
                MemberPrivacyAgreement(memberId = memberId, agreement = agreement)
            }
        }
    }

}
