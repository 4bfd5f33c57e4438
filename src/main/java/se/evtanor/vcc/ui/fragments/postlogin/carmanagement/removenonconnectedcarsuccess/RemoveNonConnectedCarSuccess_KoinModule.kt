/*
 * Registers a Koin scope tied to RemoveNonConnectedCarSuccessView that provides a screen name,
 * navigation, analytics, a view data holder and a presenter, each living as long as that scope.
 * The presenter draws its view data, navigation and analytics from this same scope and reads car
 * data from the fragment's arguments, so a Fragment must be resolvable in the scope, with
 * arguments set, before the presenter is first requested.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement.removenonconnectedcarsuccess

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.PresentationViewModel as ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val removeNonConnectedCarSuccessViewModule: Module =
    module {

        scope<RemoveNonConnectedCarSuccessView> {
            screenName {
                "remove_non_connected_car_success_view"
            }

            scoped {
                RemoveNonConnectedCarSuccessNavigation(
                    navigator = get(),
                    screenHelper = get(),
                )
            }

            // The AnalyticsTracker binding means lookups by that type in this scope return this
            // same instance.
            scoped {
                RemoveNonConnectedCarSuccessAnalytics(
                    screenName = getScreenName(),
                    tracker = get(),
                )
            } bind AnalyticsTracker::class

            // One view data instance serves as both the data and the view data of the holder
            scoped {
                val viewData = RemoveNonConnectedCarSuccessViewData()
                ViewDataHolder<RemoveNonConnectedCarSuccessViewData, RemoveNonConnectedCarSuccessViewData>().apply {
                    presentable = viewData
                    observable = viewData
                }
            }

            scoped {
                // The cast fails if getViewData() yields another type, and requireArguments()
                // throws when the fragment has no arguments.
                RemoveNonConnectedCarSuccessPresenter(
                    viewData = getViewData() as RemoveNonConnectedCarSuccessViewData,
                    navigation = get(),
                    analytics = get(),
                    nonConnectedCarData = RemoveNonConnectedCarSuccessView.getNonConnectedCarData(
                        get<Fragment>().requireArguments(),
                    ),
                )
            } bind BackPressHandler::class
        }
    }
