/*
 * Builds a Koin module whose objects all live in the scope of one RechargePayoutFormView:
 * navigation, analytics, view data, a resource mapper, a refund-claim use case and the presenter
 * that takes the rest. Each scoped object is created on first request and reused for the life of
 * that scope. The presenter pulls the others by type, so resolving it builds most of this graph.
 * The screen name set at the top of the scope feeds all analytics and error reporting.
 */
package com.galrebex.ui.recharge.payout.form

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator as Presenter
import com.galrebex.parch.PresentationViewModel as ViewDataHolder
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.BackNavigation
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorAnalytics
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ErrorPresentation
import com.galrebex.presentation.ScreenTracker
import com.galrebex.presentation.ViewErrorAnalytics
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.recharge.RechargeProvider
import com.galrebex.ui.recharge.payout.claimRefund.ClaimRefundUseCase
import com.galrebex.ui.recharge.payout.claimRefund.ClaimRefundUseCaseFactory
import contracts.RechargePayoutContracts
import country.RechargePayoutFormCountryFinder
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker as AnalyticsTracker
import tracking.ScreenAnalytics

public val rechargePayoutFormViewModule: Module = module {
  scope<RechargePayoutFormView> {
    // This one string reaches the form analytics, the dialog's view error analytics and
    // ErrorAnalytics through screenName().
    screenName { "recharge_refund_form_view" }

    scoped<RechargePayoutFormNavigation> {
      RechargePayoutFormNavigation(
        get<BackNavigation>(),
        get<ScreenTracker>()
      )
    }

    // The bind below makes lookups of ScreenAnalytics in this scope return this same instance.
    scoped<RechargePayoutFormAnalytics> {
      RechargePayoutFormAnalytics(
        screenName = screenName(),
        tracker = get<AnalyticsTracker>()
      )
    } bind ScreenAnalytics::class

    // The view data is registered as both the data and its state source
    scoped {
      val viewData = RechargePayoutFormViewData(
        get<RechargePayoutContracts.CarInfoProvider>(),
        get<RechargePayoutFormResourceMapper>()
      )
      // Both properties point at one instance, so the observable and presentable sides cannot
      // drift apart.
      ViewDataHolder<RechargePayoutFormViewData, RechargePayoutFormViewData>().apply { observable = viewData; presentable = viewData }
    }

    scoped<RechargePayoutFormPresenter> {
      // requireArguments() throws if the host Fragment has no arguments, so the car id must be set
      // before the presenter is first resolved. Errors go to a dialog in the activity, falling
      // back to the graph's ErrorPresentation.
      RechargePayoutFormPresenter(
        viewData = viewData(),
        carUuid = RechargePayoutFormView.readCarUuid(get<Fragment>().requireArguments()),
        navigation = get<RechargePayoutFormNavigation>(),
        analytics = get<RechargePayoutFormAnalytics>(),
        claimRefund = get<ClaimRefundUseCase>(),
        urlProvider = get<RechargePayoutContracts.UrlProvider>(),
        actionBroadcaster = get<RechargePayoutContracts.ActionBroadcaster>(),
        errorHandler = ErrorHandler(
          DialogErrorPresentation(
            containerActivity = get<AppCompatActivity>(),
            fallBackHandler = get<ErrorPresentation>(),
            errorAnalytics = ViewErrorAnalytics(
              screenName(),
              get<AnalyticsTracker>()
            )
          ),
          errorAnalytics = ErrorAnalytics(
            screenName = screenName(),
            tracker = get<AnalyticsTracker>()
          ),
          context = get<Context>()
        )
      )
    } bind Presenter::class

    scoped<RechargePayoutFormResourceMapper> {
      // Uses the Context given to Koin at startup.
      RechargePayoutFormResourceMapper(androidContext())
    }

    scoped<ClaimRefundUseCase> {
      // A fresh country finder is built here, and the CarInfoProvider is the same type the view
      // data reads.
      ClaimRefundUseCaseFactory.create(
        rechargeProvider = get<RechargeProvider>(),
        rechargePayoutFormCountryFinder = RechargePayoutFormCountryFinder(),
        carInfoProvider = get<RechargePayoutContracts.CarInfoProvider>()
      )
    }
  }
}
