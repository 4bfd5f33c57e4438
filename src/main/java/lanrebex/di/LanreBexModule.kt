/*
 * Registers the LanreBex screen's screen name, navigation, analytics, view-data mapper and
 * orchestrator in a Koin scope keyed by LanreBexViewDestination. lanreBexParchScope binds each
 * slot to a top-level provider, and each provider resolves its collaborators from the same Scope
 * with get(). The orchestrator uses the most inputs: the destination's vin plus everything else it
 * needs from that scope.
 */
package lanrebex.di

import analytics.vallevel.ValleVelOnboardingAnalytics
import app.navigation.trips.TripsNavigation
import com.galrebex.vallevel.ui.lanrebex.orchestrator.LanreBexViewOrchestrator
import com.galrebex.vallevel.ui.lanrebex.orchestrator.createLanreBexViewOrchestrator
import com.galrebex.vallevel.ui.lanrebex.viewmapper.LanreBexViewDataContract
import com.galrebex.vallevel.ui.lanrebex.viewmapper.LanreBexViewDataContract.LanreBexMapper
import com.galrebex.vallevel.ui.lanrebex.viewmapper.create as createViewDataMapper
import com.galrebex.navigation.destinations.vallevel.LanreBexViewDestination
import featureflags.support.supportsTripsRenaming
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

internal fun ScopeDslOwner.lanreBexParchScope() {
    screenName { provideScreenName(this, it) }
    navigation { provideNavigation(this, it) }
    analytics { provideAnalytics(this, it) }
    // This is the only slot whose provider is handed a CoroutineScope instead of a
    // ParametersHolder, and the mapper is built on that scope.
    viewDataMapper { coroutineScope -> provideViewDataMapper(this, coroutineScope) }
    orchestrator { provideOrchestrator(this, it) }
}

internal fun provideScreenName(self: Scope, parametersHolder: ParametersHolder): String = ""

/**
 * Each argument is resolved by the type its parameter expects, and Koin throws if either
 * definition is missing when navigation is requested.
 */
internal fun provideNavigation(self: Scope, parametersHolder: ParametersHolder) = TripsNavigation(
    backNavigation = self.get(),
    navigation = self.get()
)

/**
 * The screen name comes from the scope's getAnalyticsScreenName extension, not from a call to
 * provideScreenName.
 */
internal fun provideAnalytics(self: Scope, parametersHolder: ParametersHolder) = ValleVelOnboardingAnalytics(
    screenName = self.getAnalyticsScreenName(),
    baseAnalytics = self.get()
)

internal fun provideViewDataMapper(self: Scope, coroutineScope: CoroutineScope): LanreBexMapper =
    LanreBexViewDataContract.createViewDataMapper(coroutineScope)

internal fun provideOrchestrator(self: Scope, parametersHolder: ParametersHolder): LanreBexViewOrchestrator {
    // The vin comes from the destination registered in this scope, so the orchestrator can only be
    // built where that destination resolves.
    val destination: LanreBexViewDestination = self.get()
    // supportsTripsRenaming is called once here, so the built orchestrator keeps whatever that
    // call returned at creation time.
    return LanreBexViewOrchestrator.createLanreBexViewOrchestrator(
        vin = destination.vin,
        presentable = self.get(),
        navigation = self.get(),
        analytics = self.get(),
        viewCoroutineScope = self.get(),
        getJournalStatusUseCase = self.get(),
        updateJournalStatusUseCase = self.get(),
        tripsUseCase = self.get(),
        loadTripsUseCase = self.get(),
        resetFiltersUseCase = self.get(),
        supportsTripsRenaming = self.supportsTripsRenaming()
    )
}

// Definitions live in the scope qualified by the onboarding navigation destination.
fun createModule(): Module = parchScope<LanreBexViewDestination> {
    lanreBexParchScope()
}
