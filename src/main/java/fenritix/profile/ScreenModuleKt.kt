/*
 * Declares the Koin module for the FenriTix profile view scope, wiring navigation, analytics, the
 * view model and the orchestrator so each resolves dependencies with get() inside that scope. The
 * orchestrator receives the navigation, analytics and view coroutine scope registered here.
 */
package fenritix.profile

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun createModule() = module {
    // "View Scope" is a scope where all View Components are defined
    viewScope<FenriTixProfileView> {
        declareScopedString { "" }
        navigation { ScreenNavigation(get(), get()) }
        analytics {
            FenriTixAnalytics(
                getAnalyticsScreenName(),
                get()
            )
        }
        declareViewModel {
            // The vin is read from the scoped Fragment's arguments, and requireArguments throws if
            // the fragment has none.
            ProfileContract.Defaults.createViewData(
                vin = FenriTixProfileView.vinFromArguments(get<Fragment>().requireArguments())
            )
        }
        // The orchestrator is also bound as Orchestrator, so lookups by that type return this same
        // definition.
        orchestrator {
            ScreenOrchestrator.createScreenOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get()
            )
        }.bind<Orchestrator>()
    }
}
