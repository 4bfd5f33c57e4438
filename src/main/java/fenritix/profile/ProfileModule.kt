/*
 * Builds the Koin module that wires the profile screen. It supplies the screen name, navigation,
 * analytics, view data mapper and orchestrator.
 */
package fenritix.profile

import com.galrebex.navigation.destinations.publicharging.account.profile.FenriTixProfileDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker

/**
 * Screens in this module resolve their dependencies from the FenriTixProfileDestination
 * scope, so each screen instance gets its own set.
 */
val profileModule: Module
    get() = module {
        parchScope<FenriTixProfileDestination> {
            screenName { _ ->
                ""
            }
            // Navigation combines the navigation controller with a screen closer, both resolved
            // from Koin.
            navigation { _ ->
                ScreenNavigation(get<NavigationController>(), get<ScreenCloser>())
            }
            analytics { _ ->
                FenriTixAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get<ScreenEventTracker>(),
                )
            }
            // The destination itself must be resolvable in this scope, since the VIN is read from
            // it.
            viewDataMapper<ProfileContract.ProfileViewData> { _ ->
                ProfileContract.Defaults.createViewData(
                    vin = get<FenriTixProfileDestination>().vin
                )
            }
            // The four get() calls resolve by createScreenOrchestrator's parameter types. The bind
            // call lets the result also be looked up as Orchestrator.
            orchestrator { _ ->
                ScreenOrchestrator.createScreenOrchestrator(
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }.bind<Orchestrator>()
        }
    }
