/*
 * Registers the screen name, navigation, analytics tracker, view data mapper and orchestrator for
 * the ownership guide screen inside the Koin scope of NonConnectedVerifyGuideView. The
 * orchestrator gets its navigation and analytics from the scoped instances declared before it,
 * along with a presentable, coroutine scope and user use case resolved from the scope.
 */
package app.raldetec

import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun ScopeDslWrapper.registerViewScope() {
    declareScopedString { provideScreenName() }
    scopeDsl.scoped { provideNavigation() }
    scopeDsl.scoped { provideAnalytics() }
    declareViewModel { provideViewDataMapper() }
    // Binding to Orchestrator lets lookups by the base interface resolve this same scoped
    // instance.
    scopeDsl.scoped<RaldeTecOrchestrator> { provideOrchestrator() } bind Orchestrator::class
}

private fun Scope.provideScreenName() = "verify non-con ownership guide"

private fun Scope.provideNavigation() =
        BackNavigationWrapper(get())

private fun Scope.provideAnalytics() =
        NonConnectedVerifyGuideTracker(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
        )

private fun Scope.provideViewDataMapper() =
        VerifyGuideModule.createIdStore()

private fun Scope.provideOrchestrator(): RaldeTecOrchestrator =
        RaldeTecOrchestrator.createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                getAuthorizedUserUseCase = get()
        )


fun createModule() = module {
    scope<NonConnectedVerifyGuideView> { ScopeDslWrapper(this).registerViewScope() }
}
