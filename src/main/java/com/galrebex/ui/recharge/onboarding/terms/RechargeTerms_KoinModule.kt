/*
 * Registers, for RechargeTermsView, a fixed screen name, a navigation object, an analytics object,
 * view data and a presenter. The analytics object and both error analytics take their label from
 * getScreenName. The presenter receives the view data through getViewData. It also receives an
 * ErrorHandler built inline, which reports failures through DialogErrorPresentation.
 */
package com.galrebex.ui.recharge.onboarding.terms

import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorAnalytics
import com.galrebex.presentation.ErrorDialogAnalytics
import com.galrebex.presentation.ErrorHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.screenName

val rechargeTermsViewModule = mvp<RechargeTermsView> {
    screenName { "recharge_terms_view" }

    navigation {
        RechargeTermsNavigation(
            get(),
            get(),
            get(),
        )
    }

    analytics {
        RechargeTermsAnalytics(
            getScreenName(),
            get(),
        )
    }

    // RechargeTermsViewData is built with no arguments here.
    viewData { RechargeTermsViewData() }

    presenter {
        // The arguments are positional, so they must follow the order of the
        // RechargeTermsPresenter constructor parameters.
        RechargeTermsPresenter(
            getViewData(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            ErrorHandler(
                DialogErrorPresentation(
                    get(),
                    get(),
                    ErrorDialogAnalytics(getScreenName(), get()),
                ),
                errorAnalytics = ErrorAnalytics(getScreenName(), get()),
                context = get(),
            ),
        )
    }
}
