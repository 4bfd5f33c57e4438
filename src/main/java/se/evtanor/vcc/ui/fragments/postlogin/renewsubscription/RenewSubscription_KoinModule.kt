package se.evtanor.vcc.ui.fragments.postlogin.renewsubscription

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.analytics
import com.galrebex.presentation.firebaseScreenName
import com.galrebex.presentation.getFirebaseScreenName
import com.galrebex.presentation.getScreenName
import com.galrebex.presentation.navigation
import com.galrebex.presentation.screenName
import org.koin.dsl.module

val renewSubscriptionViewModule = module {
    mvp<RenewSubscriptionView> {
        screenName { "renew_vc_app_subscription" }
        firebaseScreenName { "renew app subscription" }

        navigation { RenewSubscriptionNavigator(get(), get(), get()) }
        analytics { RenewSubscriptionAnalytics(getScreenName(), get(), getFirebaseScreenName()) }
        viewData {
            // Market comes from this fragment's own arguments; requireArguments throws if the
            // fragment has none.
            val market = RenewSubscriptionView.getMarket(get<Fragment>().requireArguments())
            RenewSubscriptionViewModel(market)
        }
        presenter {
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
