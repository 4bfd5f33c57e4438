/*
 * Declares the Koin beans for the factory-reset guide inside a scope tied to
 * FactoryResetGuideClassicSpaView. These cover the screen name, back navigation, analytics, view
 * data and orchestrator. The orchestrator's three get() calls are resolved by type from that
 * scope.
 */
package garage.factoryreset

import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind

private fun ScopeDslWrapper.registerViewScopeBeans() {
    screenName { "classic spa1 factory reset guide" }

    // get() resolves the ScreenCloser that the delegate wraps.
    navigation { BackNavigationDelegate(get()) }
    analytics { FactoryResetGuideAnalytics(getAnalyticsScreenName(), get()) }

    viewDataMapper {
        FactoryResetGuideContract.createViewData()
    }

    orchestrator {
        // The get() calls supply BackNavigationDelegate, FactoryResetGuideAnalytics and
        // CoroutineScope in that order. bind also makes the bean resolvable as Orchestrator.
        FactoryResetGuideOrchestrator.createOrchestrator(get(), get(), get())
    } bind Orchestrator::class
}

fun factoryResetGuideModule() = viewScope<FactoryResetGuideClassicSpaView> {
    registerViewScopeBeans()
}
