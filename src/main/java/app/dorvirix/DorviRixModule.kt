/*
 * Registers the DorviRixDestination scope's definitions in Koin: a screen name, a back-navigation
 * delegate, an analytics screen, a view-data mapper and an orchestrator built from them. The
 * mapper is not scoped directly. One factory wraps it in a HolderViewModel under a CombinedMarker
 * type qualifier. A second factory, bound to CombinedMarker's direct supertypes, returns that view
 * model's holder, so requests for those types reach the mapper through the view model. The
 * orchestrator then resolves SecondMarker, the navigator, the analytics screen and a
 * CoroutineScope from this same scope.
 */
package app.dorvirix

import com.galrebex.navigation.destinations.vallevel.DorviRixDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslOwner
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import app.vallevel.ValleVelOnboardingScreen
import kotlinx.coroutines.CoroutineScope
import presentation.navigation.BackNavigationDelegate
import app.orchestration.ViewOrchestrator
import app.orchestration.createViewOrchestrator
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import typehierarchy.MarkerHierarchy
import typehierarchy.toCombinedMarker
import kotlin.reflect.KClass

private fun ScopeDslOwner.registerDefinitions() {
    declareScopedString {
        provideScreenName()
    }

    scopeDsl.scoped {
        provideNavigator()
    }

    scopeDsl.scoped {
        provideAnalytics()
    }

    // The mapper lives in its own view model; the holder is exposed under the mapper's supertypes
    val qualifier = TypeQualifier(MarkerHierarchy.CombinedMarker::class)
    // The lambda ignores its CoroutineScope argument, so the mapper is built only from the Koin
    // scope. The same qualifier object is passed to the next factory, which depends on it to find
    // this definition.
    scopeDsl.factory<HolderViewModel<MarkerHierarchy.CombinedMarker>>(
        qualifier,
        DorviRixViewModelFactory(qualifier) { scope, _ -> scope.provideViewDataMapper() }
    )
    // The definition is declared as Any, so only the bound types make it resolvable. The
    // supertypes property lists CombinedMarker's direct supertypes, not CombinedMarker itself.
    scopeDsl.factory<Any>(definition = ViewModelInstanceFactory(qualifier)) binds
        MarkerHierarchy.CombinedMarker::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()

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
    return ViewOrchestrator.createViewOrchestrator(
        get<MarkerHierarchy.SecondMarker>(),
        get<BackNavigationDelegate>(),
        get<ValleVelOnboardingScreen>(),
        get<CoroutineScope>()
    )
}

fun dorviRixModule(): Module = module {
    scope<DorviRixDestination> {
        wrapScopeDsl(this).registerDefinitions()
    }
}
