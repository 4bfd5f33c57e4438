/*
 * Presenter for the benefits screen that hands back and next actions to its navigation and reports
 * the screen being shown to analytics.
 */
package se.evtanor.vcc.servicebooking.view.fragments.mvp

import com.galrebex.presentation.mvpvm.VocPresenter

public class BenefitsPresentationPresenter(
    viewData: BenefitsPresentationViewData,
    val navigation: BenefitsNavigation,
    analytics: BenefitsAnalytics
) : VocPresenter<BenefitsPresentationViewData>(
    viewData,
    navigation,
    analytics
) {
    public fun goBack(): Unit {
        navigation.goBack()
    }

    public fun onNextClicked(): Unit {
        // Next goes through the router, while back calls navigation directly.
        navigation.router().navigateNext()
    }

    public fun onViewLoaded(): Unit {
        getAnalytics().trackScreenShown()
    }
}
