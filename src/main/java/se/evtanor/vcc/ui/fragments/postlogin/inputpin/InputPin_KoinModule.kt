/*
 * Registers the PIN screen's dependencies in Koin: its analytics screen name, navigator,
 * analytics, view model and presenter. The presenter is built from these and from the fragment's
 * arguments.
 */
package se.evtanor.vcc.ui.fragments.postlogin.inputpin

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.scopeAnalyticsEventBase
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.dsl.bind

val inputPinViewModule = mvp<InputPinView> {
    screenName { "pairing_enter_pin_view" }

    navigation {
        InputPinNavigator(
            navigator = get(),
            androidScreenHelper = get()
        )
    }

    // It is also bound as EventTracker, so lookups of that type resolve to this analytics
    // instance.
    analytics {
        InputPinAnalytics(
            analyticsEventBase = scopeAnalyticsEventBase(),
            analyticsTracker = get(),
            vehicleRepository = get()
        )
    } bind AnalyticsTracker::class

    viewData {
        InputPinViewModel()
    }

    // requireArguments throws when the fragment has no arguments, so InputPinView must be created
    // through newInstance; the presenter also handles back presses through its BackPressHandler
    // binding.
    presenter {
        InputPinPresenter(
            viewData = getViewData(),
            navigation = get(),
            analytics = get(),
            createPairingVehicle = get(),
            vin = with(InputPinView) { get<Fragment>().requireArguments().vin },
            market = with(InputPinView) { get<Fragment>().requireArguments().market }
        )
    } bind BackPressHandler::class
}
