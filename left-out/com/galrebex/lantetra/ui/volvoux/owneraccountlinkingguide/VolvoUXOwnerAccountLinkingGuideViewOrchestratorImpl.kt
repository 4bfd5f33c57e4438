/*
 * Runs the owner account-linking guide screen. Each user action is first logged through analytics,
 * then handed on: to the presenter to move between steps, to navigation to open account linking,
 * or to the base orchestrator for back and close handling. onStart sets up the presenter with the
 * owner flag, two option-derived flags and a username flow. observeStepChanges registers a
 * listener that logs every step transition the presenter reports.
 */
package com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import profile.GetProfile

class VolvoUXOwnerAccountLinkingGuideViewOrchestratorImpl constructor(
    private val presentable: OwnerAccountLinkingGuideContract.ErsScreenNavigatorPresenter,
    private val navigation: GuideNavigation,
    private val analytics: GuideAnalytics,
    private val carHasOwnerSet: Boolean,
    private val getProfile: GetProfile,
    private val accountLinkCreationOption: AccountLinkCreationOptions,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    OwnerAccountLinkingGuideViewOrchestrator {
    override fun observeStepChanges() {
        // Each transition is logged as two events, leaving the old step and then viewing the new
        // one.
        presentable.setOnStepChangedListener { currentStep, nextStep ->
            analytics.trackStepLeft(currentStep)
            analytics.trackStepViewed(nextStep)
        }
    }

    override fun onContinueClicked() {
        analytics.trackContinueClicked()
        presentable.showNextStep()
    }

    override fun onSkipClicked() {
        analytics.trackSkipClicked()
        presentable.showNextStep()
    }

    override fun onCloseRequested() {
        analytics.trackCloseClicked(presentable.currentStep())
        // Calling super directly means a close is logged only as a close, and is not also logged
        // as a back press by this class's override.
        super.onBackPressed()
    }

    override fun onStartGuide() {
        analytics.trackBackPressed(presentable.currentStep())
        presentable.startGuide {
            analytics.trackStepViewed(it)
        }
    }

    override fun onLinkAccountClicked() {
        analytics.trackLinkAccountClicked()
        // Passes the option given to the constructor, so navigation opens the same linking method
        // the guide was set up with.
        navigation.openAccountLinking(accountLinkCreationOption)
    }

    override fun onBackPressed(): Boolean {
        analytics.trackBackPressed(presentable.currentStep())
        return super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()

        // The QR flag is true for one option only, and the send-link flag is false for one other
        // option only. Any remaining option therefore gets send-link without QR scanning.
        val isScanCompatibleQR =
            accountLinkCreationOption == AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID
        val isSendLinkCompatible =
            accountLinkCreationOption != AccountLinkCreationOptions.SCAN_QR_CODE_GEELY_ANDROID
        presentable.setUp(carHasOwnerSet, isScanCompatibleQR, isSendLinkCompatible) {
            analytics.trackStepViewed(it)
        }

        // The flow is only built here, not collected, so the presenter decides when to read
        // usernames.
        presentable.setVolvoId(volvoIdFlow())
    }

    // Emits the profile's username, or an empty string when the profile is unavailable
    fun volvoIdFlow(): Flow<String> = getProfile().map { result ->
        result.getOrNull()?.username ?: ""
    }

    override fun onFinish() {
        // Logs both the click and the guide completion before the presenter finishes.
        analytics.trackFinishClicked()
        analytics.trackGuideFinished()
        presentable.finish()
    }
}
