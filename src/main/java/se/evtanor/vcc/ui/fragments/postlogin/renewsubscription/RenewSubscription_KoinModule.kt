/*
 * Registers with Koin the parts of RenewSubscriptionView's MVP setup: its screen names, navigator,
 * analytics, view data and presenter. The view data and the presenter both read the fragment's
 * arguments through the companion readers. The fragment therefore has to be created with
 * newInstance, or resolving these parts throws.
 */
package se.evtanor.vcc.ui.fragments.postlogin.renewsubscription

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.dsl.module

val renewSubscriptionViewModule = module {
    mvp<RenewSubscriptionView> {
        screenName { "renew_vc_app_subscription" }
        firebaseScreenName { "renew app subscription" }

        // Each get() resolves a dependency by type from Koin.
        navigation { RenewSubscriptionNavigator(get(), get(), get()) }
        analytics { RenewSubscriptionAnalytics(getScreenName(), get(), getFirebaseScreenName()) }
        viewData {
            // requireArguments() throws if the fragment has no arguments, and getMarket throws if
            // the market key is missing.
            val market = RenewSubscriptionView.getMarket(get<Fragment>().requireArguments())
            RenewSubscriptionViewModel(market)
        }
        presenter {
            // The presenter shares the view data from getViewData() and re-reads vin and market
            // from the same arguments.
            RenewSubscriptionPresenter(
                getViewData(),
                get(),
                get(),
                get(),
                RenewSubscriptionView.getVin(get<Fragment>().requireArguments()),
                RenewSubscriptionView.getMarket(get<Fragment>().requireArguments()),
            )
        }
    }
}
