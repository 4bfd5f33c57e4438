/*
 * Registers the same five slots as the destination-keyed module, but in a Koin scope keyed by the
 * LanreBexView fragment through createViewModule. lanreBexViewScope binds each slot to a provider
 * function that resolves its collaborators from that Scope. The orchestrator gets its inputs from
 * different places. The vin is read from the Fragment's arguments and the presentable comes
 * through resolvePresentable, not from a destination object or a plain get().
 */
package lanrebex.di

import analytics.vallevel.ValleVelOnboardingAnalytics
import androidx.fragment.app.Fragment
import app.navigation.trips.TripsNavigation
import com.galrebex.vallevel.ui.lanrebex.orchestrator.LanreBexViewOrchestrator
import com.galrebex.vallevel.ui.lanrebex.orchestrator.createLanreBexViewOrchestrator
import com.galrebex.vallevel.ui.lanrebex.view.LanreBexView
import com.galrebex.vallevel.ui.lanrebex.viewmapper.LanreBexViewDataContract
import com.galrebex.vallevel.ui.lanrebex.viewmapper.LanreBexViewDataContract.LanreBexMapper
import com.galrebex.vallevel.ui.lanrebex.viewmapper.create as createViewDataMapper
import featureflags.support.supportsTripsRenaming
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * This mirrors lanreBexParchScope for the view-qualified scope. The providers are separate
 * functions but build the same objects.
 */
internal fun ScopeDslWrapper.lanreBexViewScope() {
    screenName { provideViewScreenName(this, it) }
    navigation { provideViewNavigation(this, it) }
    analytics { viewProvideAnalytics(this, it) }
    // The viewDataMapper DSL supplies the CoroutineScope, and the mapper is created on it rather
    // than on a scope looked up with get().
    viewDataMapper { coroutineScope -> provideViewDataMapperForView(this, coroutineScope) }
    orchestrator { provideViewOrchestrator(this, it) }
}

internal fun provideViewScreenName(self: Scope, parametersHolder: ParametersHolder): String = ""

internal fun provideViewNavigation(self: Scope, parametersHolder: ParametersHolder) = TripsNavigation(
    backNavigation = self.get(),
    navigation = self.get(),
)

/**
 * The screen name is read through getAnalyticsScreenName on the scope, not from
 * provideViewScreenName.
 */
internal fun viewProvideAnalytics(self: Scope, parametersHolder: ParametersHolder) = ValleVelOnboardingAnalytics(
    screenName = self.getAnalyticsScreenName(),
    baseAnalytics = self.get(),
)

internal fun provideViewDataMapperForView(self: Scope, coroutineScope: CoroutineScope): LanreBexMapper =
    LanreBexViewDataContract.createViewDataMapper(
        coroutineScope,
    )

internal fun provideViewOrchestrator(self: Scope, parametersHolder: ParametersHolder): LanreBexViewOrchestrator {
    // requireArguments throws IllegalStateException when the fragment has no arguments Bundle, so
    // the view must carry its arguments before the orchestrator is requested.
    val fragment: Fragment = self.get()
    val arguments = fragment.requireArguments()
    // LanreBexView.vinFrom extracts the vin from those arguments. Each remaining get() resolves by
    // the parameter's expected type, and supportsTripsRenaming is evaluated once at creation.
    return LanreBexViewOrchestrator.createLanreBexViewOrchestrator(
        vin = LanreBexView.vinFrom(arguments),
        presentable = self.resolvePresentable(),
        navigation = self.get(),
        analytics = self.get(),
        viewCoroutineScope = self.get(),
        getJournalStatusUseCase = self.get(),
        updateJournalStatusUseCase = self.get(),
        tripsUseCase = self.get(),
        loadTripsUseCase = self.get(),
        resetFiltersUseCase = self.get(),
        supportsTripsRenaming = self.supportsTripsRenaming(),
    )
}

// Definitions live in the scope qualified by the onboarding view.
fun createViewModule(): Module = viewScope<LanreBexView> {
    lanreBexViewScope()
}
