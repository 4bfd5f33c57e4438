/*
 * Presents the policy update dialog for one member. start launches a coroutine that loads the
 * member id and privacy agreement through policyConfigUseCase into two mutable fields, which the
 * click handlers then read. Accepting stores the agreement version through the host, tracks the
 * click, runs the accept use case and finishes. Cancelling stores version 0, tracks it, runs the
 * reject use case and closes. Until the load completes, memberId is 0 and privacyAgreement is
 * null, so link clicks open nothing and accepting skips the version store.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate

import android.view.View
import com.galrebex.presentation.mvpvm.VocPresenter
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.PolicyDialogHost
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.model.MemberPrivacyAgreement
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.model.PrivacyAgreement
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate.usecases.AcceptUpdatePolicyUseCase
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate.usecases.PolicyConfigUseCase
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate.usecases.RejectUpdatePolicyUseCase

/**
 * The lambda passed to the superclass writes each loading value into the view data's loadingState.
 */
class PolicyUpdateCNPresenter(
    viewDataUpdate: PolicyUpdateViewData,
    analyticsUpdate: PolicyUpdateAnalytics,
    private val acceptUpdatePolicyUseCase: AcceptUpdatePolicyUseCase,
    private val rejectUpdatePolicyUseCase: RejectUpdatePolicyUseCase,
    private val policyUpdateRepository: PolicyDialogHost,
    private val navigation: PolicyUpdateNavigation,
    private val policyConfigUseCase: PolicyConfigUseCase,
    coroutineScope: CoroutineScope = viewDataUpdate.coroutineScope()
) : VocPresenter<PolicyUpdateViewData>(
    viewDataUpdate,
    navigation,
    analyticsUpdate,
    { viewDataUpdate.loadingState().set(it) },
    coroutineScope
) {

    var memberId: Long = 0
    var privacyAgreement: PrivacyAgreement? = null
    private val analytics = analyticsUpdate

    fun getLinkClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            if (view.tag.toString() == view.context.getString(R.string.privacy_statement)) {
                onPrivacyStatementClick()
            } else if (view.tag.toString() == view.context.getString(R.string.user_agreement)) {
                onUserAgreementClick()
            }
        }
    }

    fun onCancelItButtonClick() {
        // Version 0 is stored at once, before the reject coroutine starts.
        policyUpdateRepository.updatePolicyVersion(0, memberId)
        analytics.trackCancel()
        launchCoroutine {
            rejectUpdatePolicyUseCase(memberId)
            // Close runs only after the reject use case returns.
            navigation.close()
        }
    }

    override fun start() {
        super.start()
        launchCoroutine {
            // A failed load becomes null here and leaves both fields at their previous values.
            val memberPrivacyAgreement: MemberPrivacyAgreement? = policyConfigUseCase().getOrNull()
            if (memberPrivacyAgreement != null) {
                memberId = memberPrivacyAgreement.memberId
                privacyAgreement = memberPrivacyAgreement.privacyAgreement
            }
        }
    }

    fun onGotItButtonClick() {
        // Skipped when the agreement or its version is missing; otherwise, for example, version 3
        // is stored as 3 for memberId.
        privacyAgreement?.version?.let {
            policyUpdateRepository.updatePolicyVersion(
                it.toInt(),
                memberId
            )
        }
        analytics.trackGotIt()
        launchCoroutine {
            acceptUpdatePolicyUseCase(memberId)
            // Runs only after the accept use case returns, and calls finish where cancel calls
            // close.
            navigation.finish()
        }
    }

    fun onPrivacyStatementClick() {
        analytics.trackPrivacyStatementClick()
        privacyAgreement?.let {
            navigation.openUrl(it.privacyAgreementUrl)
        }
    }

    fun onUserAgreementClick() {
        analytics.trackUserAgreementClick()
        privacyAgreement?.let {
            navigation.openUrl(it.serviceAgreementUrl)
        }
    }
}
