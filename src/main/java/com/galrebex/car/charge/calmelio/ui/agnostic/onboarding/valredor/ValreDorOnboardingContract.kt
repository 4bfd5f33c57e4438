/*
 * Splits the onboarding view model into a write side, Presenter, which the orchestrator uses to
 * set URLs, subtitle and view type and to read the URLs and key back. It also has a read side,
 * ViewState, whose StateFlows the view observes. ViewModel joins both, so one object can serve
 * both ends.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor

import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.view.ValreDorOnboardingViewType
import app.insights.SetupUrls
import kotlinx.coroutines.flow.StateFlow

interface ValreDorOnboardingContract {
    companion object

    interface Presenter {
        fun setUrls(urls: SetupUrls)
        fun setSubtitle(subTitle: String)
        fun setViewType(viewType: ValreDorOnboardingViewType)
        /**
         * These read back values set through setUrls or stored elsewhere; the orchestrator opens
         * them as web pages or passes them to navigation.
         */
        val externalOnboardingUrl: String
        val termsUrl: String
        val chargingOptionKey: String
    }

    interface ViewState {
        /**
         * The current step to render; the orchestrator drives it through setViewType.
         */
        val viewType: StateFlow<ValreDorOnboardingViewType>
        val resultMessage: StateFlow<String>
    }

    interface ViewModel : ViewState, Presenter
}
