/*
 * Declares the Koin scope for NewPinFragment, where each object is created once and lives as long
 * as that scope. Navigation and the presenter both read from the arguments bundle of the fragment
 * resolved inside the scope. The presenter is built from the view data holder, navigation,
 * analytics and a car image use case, and it is also bound as a BackPressHandler.
 */
package se.evtanor.vcc.ui.fragments.postlogin.newpin

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.Analytics
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.PresentationViewModel as ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.ContactVolvoStringProvider
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker as AnalyticsTracker
import se.evtanor.vcc.domain.car.images.usecase.CarLeftSideImageUseCase

val newPinViewModule =
    module {
        scope<NewPinFragment> {
            // screen name
            screenName { "pairing_new_pin_view" }

            // navigation
            scoped {
                // requireArguments throws IllegalStateException if the fragment was created
                // without arguments, so resolution fails in that case.
                NewPinNavigation(
                    get<Navigator>(),
                    get<ContactVolvoStringProvider>(),
                    NewPinFragment.getNavigationArgument(get<Fragment>().requireArguments()),
                )
            }

            // analytics
            scoped {
                // Because of the bind, a request for Analytics in this scope returns this same
                // instance.
                NewPinAnalytics(
                    getScreenName(),
                    get<AnalyticsTracker>(),
                )
            } bind Analytics::class

            // view data: the same instance serves as view data and result data
            scoped {
                val data = NewPinViewData()
                ViewDataHolder<NewPinViewData, NewPinViewData>().apply {
                    presentable = data
                    observable = data
                }
            }

            // presenter
            scoped {
                // getViewData() supplies the holder defined above, so the presenter and the
                // fragment share one view data object.
                NewPinPresenter(
                    getViewData(),
                    get<NewPinNavigation>(),
                    get<NewPinAnalytics>(),
                    get<CarLeftSideImageUseCase>(),
                    NewPinFragment.getPresenterArgument(get<Fragment>().requireArguments()),
                )
            } bind BackPressHandler::class
        }
    }
