/*
 * Wires the engine remote start about screen into Koin: createModule opens a scope for
 * SoldeRoAboutView and hands it, wrapped in ScopeDslWrapper, to defineViewScope, which registers
 * builders for screen name, back navigation, analytics, view data mapper and orchestrator. The
 * orchestrator builder fetches the navigation and analytics objects back by type, along with a
 * propulsion use case and a coroutine scope this module does not define.
 */
package app.soldero.about

import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.navigation.core.DelegatingBackNavigation
import app.tracking.ScreenEventTracker
import com.galrebex.car.soldero.domain.usecase.GetPropulsionUseCase
import com.galrebex.car.soldero.ui.about.AboutContract
import com.galrebex.car.soldero.ui.about.AboutOrchestrator
import com.galrebex.car.soldero.ui.about.AboutScreen
import com.galrebex.car.soldero.ui.about.SoldeRoAboutView
import com.galrebex.car.soldero.ui.about.createOrchestrator
import com.galrebex.car.soldero.ui.about.createPropulsionState
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Koin definitions for the engine remote start about screen. Every entry is registered inside the
 * [SoldeRoAboutView] scope, so instances are resolved per view scope.
 */
object AboutModule {
    
    fun defineViewScope(viewScope: ScopeDslWrapper) {
        with(viewScope) {
            screenName { aboutScreenName() }
            navigation { createNavigation() }
            analytics { createAnalytics() }
            viewDataMapper { createViewDataMapper() }
            orchestrator { createOrchestrator() }
        }
    }
    
    private fun Scope.aboutScreenName(): String = "engine remote start about view"
    /**
     * Back navigation is delegated to the ScreenCloser resolved from this scope; the orchestrator
     * asks for it by the type DelegatingBackNavigation.
     */
    private fun Scope.createNavigation() = DelegatingBackNavigation(get<ScreenCloser>())
    private fun Scope.createAnalytics() = AboutScreen(getAnalyticsScreenName(), get<ScreenEventTracker>())
    private fun Scope.createViewDataMapper() = AboutContract.createPropulsionState()
    /**
     * Every argument is resolved by type when the orchestrator is built, so the scope must be able
     * to supply GetPropulsionUseCase, CoroutineScope and ScreenEventTracker, or the get call
     * throws.
     */
    private fun Scope.createOrchestrator(): AboutOrchestrator = AboutOrchestrator.createOrchestrator(
        getSoldeRoInfoArgumentsUseCase = get<GetPropulsionUseCase>(),
        presentable = resolvePresentable<AboutContract.PropulsionHandler>(),
        navigation = get<DelegatingBackNavigation>(),
        analytics = get<AboutScreen>(),
        viewCoroutineScope = get<CoroutineScope>()
    )
    fun createModule() = module {
        scope<SoldeRoAboutView> {
            defineViewScope(ScopeDslWrapper(this))
        }
    }
}
