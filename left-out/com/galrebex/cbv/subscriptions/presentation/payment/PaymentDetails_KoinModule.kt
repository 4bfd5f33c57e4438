/*
 * Registers a Koin module whose definitions live in the PaymentDetailsView scope, so each scope
 * instance gets its own navigation, analytics, view data holder and presenter. The presenter
 * receives the view data holder through getViewData(), reads its contract id from the hosting
 * fragment's arguments, and gets an error handler built inline.
 */
package com.galrebex.cbv.subscriptions.presentation.payment

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.ContactUsErrorHandler
import com.galrebex.presentation.ContactUsErrorMapper
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.screenNameOf
import network.isConnected
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

val paymentDetailsKoinModule = module {

    scope<PaymentDetailsView> {

        screenName { "cbv_payment_view" }

        scoped { PaymentDetailsNavigation(get(), get()) }

        // The bind makes this same scoped instance resolvable as AnalyticsTracker within this
        // scope.
        scoped { PaymentDetailsAnalytics(screenNameOf(this), get()) }
            .bind(AnalyticsTracker::class)

        scoped {
            // one instance serves as both the view contract and the view data
            val contract = PaymentDetailsViewContract()
            ViewDataHolder<PaymentDetailsViewContract, PaymentDetailsViewContract>().apply {
                setViewContract(contract)
                setViewDataContract(contract)
            }
        }

        scoped {

            PaymentDetailsPresenter(
                getViewData(),
                contractId = get<Fragment>().requireArguments().let {
                    PaymentDetailsView.getContractId(
                        it
                    ) },
                featuresConfiguration = get(),
                navigation = get(),
                analytics = get(),
                requestAccountsHandler = get(),
                getInvoicesHandler = get(),
                errorHandler = ErrorHandler(
                    uiPresentation = DialogErrorPresentation(
                        get(),
                        get(),
                        ContactUsErrorHandler(
                            screenNameOf(this),
                            get()
                        )
                    ),
                    errorMapper = ContactUsErrorMapper(
                        screenNameOf(this),
                        get()
                    ),
                    networkStateProvider = { isConnected(androidContext()) }
                )
            )
        }.bind(BackPressHandler::class)
    }
}
