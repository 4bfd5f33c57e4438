/*
 * Wires the user guide screen into Koin under a scope qualified by the PririNoUserGuideView type.
 * The scope supplies the screen name, navigation, analytics, empty view data and the orchestrator.
 * The orchestrator is resolved last in the chain because it pulls the fragment, navigation,
 * analytics and a CoroutineScope from the same scope.
 */
package pririno.userguide

import androidx.fragment.app.Fragment
import app.di7.ScopeDslWrapper
import app.di7.declareScoped
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Everything here is declared inside the scope keyed by PririNoUserGuideView, so these
 * instances belong to that fragment's scope.
 */
private fun ScopeDslWrapper.declareUserGuideScope() {
    declareScopedString {
        provideScreenName(
            this,
            it
        )
    }
    declareScoped { provideNavigation(this, it) }
    declareScoped { provideAnalytics(this, it) }
    declareViewModel { provideViewDataMapper(this, it) }
    declareScoped {
        provideOrchestrator(
            this,
            it
        )
    }.bind<Orchestrator>()
}

/**
 * Returns a fixed screen name that ignores the scope and parameters.
 */
internal fun provideScreenName(scope: Scope, parameters: ParametersHolder) = "icup pairing new profile guide"

/**
 * The two get calls are resolved by constructor parameter type: ScreenCloser first, then
 * NavigationController.
 */
internal fun provideNavigation(scope: Scope, parameters: ParametersHolder) =
    UserGuideNavigation(
        scope.get(),
        scope.get(),
    )

internal fun provideAnalytics(scope: Scope, parameters: ParametersHolder) =
    UserGuideAnalytics(
        scope.getAnalyticsScreenName(),
        scope.get(),
    )

/**
 * Supplies an EmptyViewData, so this screen has no view data fields.
 */
internal fun provideViewDataMapper(
    scope: Scope,
    coroutineScope: CoroutineScope
): ViewDataContracts.ViewData = ViewDataContracts.emptyViewData()

internal fun provideOrchestrator(
    scope: Scope,
    parameters: ParametersHolder
): UserGuideOrchestrator {
    // The scope must provide the hosting Fragment. requireArguments throws IllegalStateException
    // when it has no arguments, and getVin throws when "vin" is missing.
    val fragment = scope.get<Fragment>()
    val arguments = fragment.requireArguments()
    return UserGuideOrchestrator.createUserGuideOrchestrator(
        vin = PririNoUserGuideView.getVin(arguments),
        navigation = scope.get(),
        analytics = scope.get(),
        viewCoroutineScope = scope.get()
    )
}

internal fun userGuideModule(): Module = module {
    val typeQualifier = TypeQualifier(PririNoUserGuideView::class)
    scope(typeQualifier) {
        ScopeDslWrapper(this).declareUserGuideScope()
    }
}
