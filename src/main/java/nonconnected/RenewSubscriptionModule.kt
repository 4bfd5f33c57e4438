/*
 * Dependency wiring for the renew subscription screen. It registers the screen name, navigation,
 * analytics and view data, then builds the presenter from those and the vin in the fragment's
 * arguments.
 */
package nonconnected

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewData
import app.di7.resolvePresentable

val renewSubscriptionModule = mvp<RenewSubscriptionView> {
    screenName { "non connected intro" }
    navigation {
        NicknameNavigation(
            get(),
            get()
        )
    }
    analytics { NonConnectedAnalytics(screenName(), get()) }
    viewData { RenewSubscriptionViewData() }
    presenter {
        val viewData: RenewSubscriptionViewData = resolvePresentable()
        val navigation: NicknameNavigation = get()
        val analytics: NonConnectedAnalytics = get()
        // requireArguments throws if the fragment has no arguments, and getVin throws if they hold
        // no "vin" string, so the presenter can't be built without one.
        val vin = RenewSubscriptionView.getVin(get<Fragment>().requireArguments())
        RenewSubscriptionPresenter(viewData, navigation, analytics, vin)
    }
}
