/*
 * Drives the guide screen. Each handler logs an analytics event first, then updates the
 * presentable or navigates. onStart has to run before the step handlers, because it sets up the
 * presentable's steps and the user id. The callbacks handed to the presentable report every newly
 * shown step to analytics.
 */
package com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope

class OwnerAccountLinkingOrchestrator(
    private val presentable: OwnerAccountLinkingGuideContract.Actions,
    private val navigation: OwnerAccountLinkingNavigator,
    private val analytics: OwnerAccountLinkingAnalytics,
    private val carHasOwnerSet: Boolean,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val accountLinkCreationOption: AccountLinkCreationOptions,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope,
    ),
    OwnerAccountLinkingScreen {

    /**
     * Logs both "can't find code" events before the presentable is shown.
     */
    override fun finishGuide() {
        analytics.trackCantSeeCode()
        analytics.trackCantFindCodeScreen()
        presentable.show()
    }

    override fun showNextStep() {
        // The current step is read before previousStep runs, so the logged step is the one the
        // user is leaving.
        analytics.trackBack(presentable.currentStep)
        presentable.previousStep { nextStep -> analytics.trackStepScreen(nextStep) }
    }

    override fun navigateBack() {
        analytics.trackClose(presentable.currentStep)
        // This calls the base back handling directly rather than this class's override, so only
        // trackClose is logged, not trackBack.
        super.onBackPressed()
    }

    override fun observeStepChanges() {
        // The presentable reports both steps, so the tap is logged for the step being left and the
        // screen event for the step being entered.
        presentable.nextStep { currentStep, nextStep ->
            analytics.trackNextTap(currentStep)
            analytics.trackStepScreen(nextStep)
        }
    }

    override fun skipGuide() {
        analytics.trackCantFindCodeClose()
        presentable.hide()
    }

    override fun onBackPressed(): Boolean {
        analytics.trackBack(presentable.currentStep)
        return super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Both flags come from the same option. Only SCAN_QR_CODE_SPA_CMA_ANDROID enables the key
        // fob button and the home-button hint; every other option disables both.
        presentable.initialize(
            carHasOwnerSet = carHasOwnerSet,
            carHasKeyFobs =
                accountLinkCreationOption == AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID,
            carHasPhysicalHomeButton =
                accountLinkCreationOption == AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID,
            onFirstStepSet = { firstStep -> analytics.trackStepScreen(firstStep) },
        )
        // If the lookup gives no user or no id, the fallback value is sent to the presentable
        // instead.
        val volvoId = getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.volvoId ?: ""
        presentable.setVolvoId(volvoId)
    }

    override fun closeGuide() {
        analytics.trackOkTap()
        presentable.hide()
    }

    override fun openQrScanner() {
        analytics.trackScanCodeTap()
        // The scanner gets the same creation option this screen was built with.
        navigation.openQrCodeScanner(accountLinkCreationOption)
    }
}
