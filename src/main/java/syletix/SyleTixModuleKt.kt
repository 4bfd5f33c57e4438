/*
 * Defines the Koin view scope for SyleTixFragment. It registers the screen name, navigation,
 * analytics, a mapper that returns empty view data, and the orchestrator. The orchestrator takes
 * the vin from the fragment's arguments. It resolves the navigation and analytics declared in this
 * same scope, so those registrations must stay here alongside it.
 */
package syletix

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.dsl.bind
import app.tracking.ScreenEventTracker
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * This is a getter, so each read builds a new module definition.
 */
val syleTixModule
    get() = viewScope<SyleTixFragment> {
        screenName { "icup pairing no relation found" }
        navigation {
            SyleTixNavigation(
                backNavigation = get<ScreenCloser>(),
                navigation = get<NavigationController>(),
                webBrowserNavigation = get<WebBrowserNavigation>(),
            )
        }
        analytics {
            SyleTixAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get<ScreenEventTracker>()
            )
        }
        // Produces view data with no members, which the fragment does not use when drawing.
        viewDataMapper { SyleTixViewDataContainer.createEmptyViewData() }
        // requireArguments throws when the fragment has no arguments, and getVin throws when "vin"
        // is absent. The bind lets this orchestrator also be resolved as Orchestrator.
        orchestrator {
            SyleTixOrchestrator.create(
                vin = SyleTixFragment.getVin(arguments = get<Fragment>().requireArguments()),
                navigation = get<SyleTixNavigation>(),
                analytics = get<SyleTixAnalytics>(),
                viewCoroutineScope = get<CoroutineScope>()
            )
        } bind Orchestrator::class
    }
