/*
 * Runs a two-step guide. Continue moves EXPLANATION to OPERATE. From OPERATE it records analytics,
 * closes the guide and opens the login-ID change screen.
 */
package se.evtanor.vcc.ui.fragments.signin.guide

import com.galrebex.presentation.mvpvm.VocPresenter

class GuideChangeLoginIDPresenter(
    viewData: GuideChangeLoginIDViewData,
    private val navigation: GuideChangeLoginIDNavigation,
    private val analytics: GuideChangeLoginIDAnalytics
) : VocPresenter<GuideChangeLoginIDViewData>(viewData, navigation, analytics) {

    fun onBackClicked() {
        onBackPressed()
    }

    fun onContinueClicked() {
        // Any other step value falls to the empty branch, so the click does nothing.
        when (this.viewData.currentStep.value) {
            GuideChangeVolvoIDStep.EXPLANATION -> {
                this.viewData.currentStep.value = GuideChangeVolvoIDStep.OPERATE
            }
            GuideChangeVolvoIDStep.OPERATE -> {
                analytics.trackOperateStepContinued()

                navigation.closeGuide()
                navigation.openChangeLoginId()
            }
            else -> {
            }
        }
    }

    /**
     * Restarts the guide at its first step and records no analytics.
     */
    fun resetToExplanation() {
        this.viewData.currentStep.value = GuideChangeVolvoIDStep.EXPLANATION
    }
}
