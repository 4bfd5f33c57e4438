/*
 * Builds the Koin module for the DorviRixView scope, registering a screen name, a back-navigation
 * delegate, an analytics screen, a view-data mapper and an orchestrator. Scoped entries are
 * created once per DorviRixView scope instance and then reused. The orchestrator is assembled from
 * the mapper's SecondMarker, the navigator, the analytics screen and a CoroutineScope, and can
 * also be looked up as Orchestrator.
 */
package app.dorvirix

import com.galrebex.vallevel.ui.dorvirix.view.DorviRixView
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslWrapper
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.declareScreenName as declareViewScopedString
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import app.vallevel.ValleVelOnboardingScreen
import kotlinx.coroutines.CoroutineScope
import presentation.navigation.BackNavigationDelegate
import app.orchestration.ViewOrchestrator
import app.orchestration.createViewOrchestrator
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import typehierarchy.MarkerHierarchy
import typehierarchy.toCombinedMarker

/**
 * Same graph as DorviRixModule, but scoped to DorviRixView. The mapper is declared through
 * declareViewModel, not bound to its supertypes.
 */
private fun ScopeDslWrapper.registerDefinitions() {
    declareViewScopedString {
        provideScreenName()
    }

    // The single get() resolves the one argument BackNavigationDelegate's constructor takes,
    // inferred from its parameter type, from this scope.
    scopeDsl.scoped {
        provideNavigator()
    }

    scopeDsl.scoped {
        provideAnalytics()
    }

    declareViewModel {
        provideViewDataMapper()
    }

    // bind adds Orchestrator as a second lookup type for the same scoped instance rather than
    // creating another one.
    scopeDsl.scoped {
        provideOrchestrator()
    } bind Orchestrator::class
}

private fun Scope.provideScreenName(): String {
    return "driving journal onboarding trip guide view"
}

private fun Scope.provideNavigator(): BackNavigationDelegate {
    return BackNavigationDelegate(get())
}

private fun Scope.provideAnalytics(): ValleVelOnboardingScreen {
    return ValleVelOnboardingScreen(getAnalyticsScreenName(), get())
}

private fun Scope.provideViewDataMapper(): MarkerHierarchy.CombinedMarker {
    return MarkerHierarchy.toCombinedMarker()
}

private fun Scope.provideOrchestrator(): ViewOrchestrator {
    // Takes SecondMarker through resolvePresentable where DorviRixModule uses get, matching the
    // declareViewModel registration above.
    return ViewOrchestrator.createViewOrchestrator(
        resolvePresentable<MarkerHierarchy.SecondMarker>(),
        get<BackNavigationDelegate>(),
        get<ValleVelOnboardingScreen>(),
        get<CoroutineScope>()
    )
}

/**
 * Each call returns a new Module, and these definitions resolve only from a scope opened for a
 * DorviRixView.
 */
fun dorviRixViewModule(): Module = module {
    scope<DorviRixView> {
        ScopeDslWrapper(this).registerDefinitions()
    }
}
