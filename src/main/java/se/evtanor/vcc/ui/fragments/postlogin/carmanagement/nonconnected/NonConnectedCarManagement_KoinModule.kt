/*
 * Declares a Koin module with the objects that live in the scope of NonConnectedCarManagementView:
 * screen names, navigation, a view model, a state holder and a presenter. The presenter takes the
 * state holder, navigation and view model from this same scope. It reads the vehicle id and
 * verified flag from the fragment's arguments. Each scoped() definition yields one instance per
 * scope.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement.nonconnected

import app.android.extensions.isNetworkAvailable
import androidx.fragment.app.Fragment
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.featureflags.features.car.accountlinking.supportsNonConnectedC3
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.PresentationViewModel as ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.ContactVolvoErrorHandler
import com.galrebex.presentation.ContactVolvoErrorMapper
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.clock
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.view
import org.koin.android.ext.koin.androidContext

public val nonConnectedCarManagementViewModule = module {
    scope<NonConnectedCarManagementView> {
        screenName {
            "nonconnected_car_view"
        }
        firebaseScreenName {
            "non-con car details"
        }
        scoped() {
            NonConnectedCarManagementNavigation(get(), get())
        }
        scoped() {
            // The bind also exposes this view model as AnalyticsTracker, so that lookup returns
            // the same instance. The network check is a lambda, so the Android context is read
            // only when it is called, not when this definition runs.
            NonConnectedCarManagementViewModel(view(), get(), ErrorHandler(DialogErrorPresentation(get(), get(), ContactVolvoErrorHandler(view(), get())),
                    errorMapper = ContactVolvoErrorMapper(view(), get()),
                    // Koin's Android context accessor for the current scope
                    isNetworkAvailable = { androidContext().isNetworkAvailable() }), clock())
        }.bind(AnalyticsTracker::class)
        scoped {
            // A single state instance serves as both presentable and observable, so both sides of
            // the holder refer to the same object.
            val data = NonConnectedCarManagementState()
            ViewDataHolder<NonConnectedCarManagementState, NonConnectedCarManagementState>().apply {
                presentable = data
                observable = data
            }
        }
        // The bind also exposes the presenter as BackPressHandler. requireArguments() throws if
        // the Fragment in scope has no arguments, so they must be set before the presenter is
        // first resolved.
        scoped() {
            NonConnectedCarManagementPresenter(
                state = getViewData(),
                navigation = get(),
                viewModel = get(),
                vehicleId = NonConnectedCarManagementView.getVehicleId(get<Fragment>().requireArguments()),
                nonConnectedVehicleQuery = get(),
                nonConnectedVehicleUseCase = get(),
                selectVehicleUseCase = get(),
                vehicleRepository = get(),
                isVerified = NonConnectedCarManagementView.isVerified(get<Fragment>().requireArguments()),
                supportsNonConnectedC3 = supportsNonConnectedC3(),
            )
        }.bind(BackPressHandler::class)
    }
}
