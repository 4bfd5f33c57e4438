/*
 * Wires the payment details screen into dependency injection by registering navigation, analytics,
 * the view state and a presenter for PaymentDetailsFragment. The presenter gets the view state,
 * the contract id taken from the fragment's arguments, the bank account and invoice providers, and
 * an error handler that shows dialogs, reports to screen analytics and checks network
 * connectivity.
 */
package com.galrebex.carebyvolvosubscription.ui.payment

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewData
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import app.subscription.mapping.cbvSubscriptionFeatureConfiguration
import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind

internal val paymentModule = mvp<PaymentDetailsFragment> {

    screenName {
        ""
    }

    navigation { PaymentDetailsNavigation(get(), get()) }

    // Also registered as EventTracker, so a request for that type gets this screen's analytics.
    analytics { PaymentDetailsAnalyticsScreen(getAnalyticsScreenName(), get()) }.bind<EventTracker>()

    viewData { PaymentDetailsViewState() }

    // The trailing bind makes the presenter resolvable as Orchestrator as well.
    presenter {
        PaymentDetailsPresenter(
            viewData = resolvePresentable(),
            contractId = PaymentDetailsFragment.getContractId(get<Fragment>().requireArguments()),
            featuresConfiguration = cbvSubscriptionFeatureConfiguration(),
            navigation = get(),
            bankAccountProvider = get(),
            invoicesProvider = get(),
            errorHandler = ErrorHandler(
                ErrorDialogs(
                    get(),
                    get(),
                    ScreenConfig(
                        getAnalyticsScreenName(),
                        get(),
                    ),
                ),
                analytics = ScreenAnalytics(getAnalyticsScreenName(), get()),
                hasNetworkConnectivity = { androidContext().isNetworkAvailable() },
            ),
        )
    }.bind<Orchestrator>()
}
