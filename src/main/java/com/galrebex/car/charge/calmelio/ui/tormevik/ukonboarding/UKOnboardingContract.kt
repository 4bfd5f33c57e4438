/*
 * The view model is split into read-only StateFlows that the UI observes and setters that change
 * them. The empty companion object lets factory extensions be called on the contract name itself.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import kotlinx.coroutines.flow.StateFlow
import app.insights.SetupUrls

interface UKOnboardingContract {

    // Receiver for the createViewModel() extension
    companion object

    interface UKOnboardingViewModel : UKOnboardingStateSource, UKOnboardingActions

    interface UKOnboardingStateSource {
        val viewTypeFlow: StateFlow<OnboardingViewType>
        val statusMessageFlow: StateFlow<String>
    }

    interface UKOnboardingActions {
        fun setUrls(urls: SetupUrls)
        fun setStatusMessage(value: String)
        /**
         * Each getter returns the value that setUrls last stored.
         */
        fun getThirdUrl(): String
        fun getSecondUrl(): String
        fun getFirstUrl(): String
        fun setViewType(value: OnboardingViewType)
    }
}
