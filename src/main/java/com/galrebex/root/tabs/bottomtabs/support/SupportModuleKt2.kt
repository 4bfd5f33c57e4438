/*
 * Builds the Koin module for the SupportDestination scope. createSupportModule opens that scope
 * and runs registerSupportDefinitions against a ScopeDslOwner wrapper, which registers the
 * navigator, analytics, a view model factory, a presentable lookup and the orchestrator. The
 * orchestrator asks for SupportPresenter, which the lookup serves by passing the qualifier and
 * scope to getOrCreateViewModel and returning the view model's holder. This way the orchestrator
 * and the view model share one presentable.
 */
package com.galrebex.root.tabs.bottomtabs.support

import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.root.tabs.bottomtabs.support.SupportContract.SupportPresentable
import com.galrebex.root.tabs.bottomtabs.support.SupportContract.SupportPresenter
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import app.support.featureflags.onSupportsSupportTabChanged
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Registers the SupportDestination scope's definitions. The view model factory and the lookup share
 * one presentableType qualifier, so both must keep using this same value.
 */
fun ScopeDslOwner.registerSupportDefinitions() {
    scopeDsl.scoped<SupportNavigator> { provideNavigator(this, it) }
    scopeDsl.scoped<SupportScreenAnalytics> { provideAnalytics(this, it) }
    val presentableType = TypeQualifier(SupportPresentable::class)
    scopeDsl.factory<HolderViewModel<SupportPresentable>>(
        presentableType,
        SupportViewModelDefinition(presentableType, ::provideSupportPresentable),
    )
    // Exposes the view model's presentable under each interface it implements.
    scopeDsl.factory<Any>(definition = SupportViewModelLookup(presentableType)) binds
        // The declared supertypes of SupportPresentable are SupportFlows and SupportPresenter, so
        // requests for either type reach the lookup; SupportPresentable itself is not in this
        // list.
        SupportPresentable::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()
    // This is scoped, so each SupportDestination scope gets one orchestrator. The extra bind lets
    // lookups by the generic Orchestrator type find it.
    scopeDsl.scoped<SupportOrchestrator> { provideOrchestrator(this, it) } bind Orchestrator::class
}

private fun provideNavigator(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") parametersHolder: ParametersHolder,
): SupportNavigator {
    return SupportNavigator(scope.get<NavigationController>())
}

private fun provideAnalytics(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") parametersHolder: ParametersHolder,
): SupportScreenAnalytics {
    return SupportScreenAnalytics(
        scope.getAnalyticsScreenName(),
        scope.get(),
    )
}

private fun provideSupportPresentable(
    @Suppress("UNUSED_PARAMETER") scope: Scope,
    viewModelCoroutineScope: CoroutineScope,
): SupportPresentable {
    // The Koin scope is not read here; the presentable's coroutines run in the scope that
    // SupportViewModelDefinition derives from the view model.
    return SupportContract.newPresentable(viewModelCoroutineScope)
}

private fun provideOrchestrator(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") parametersHolder: ParametersHolder,
): SupportOrchestrator {
    // presentable is resolved as SupportPresenter through the lookup binding, so the orchestrator
    // writes into the same presentable instance that the HolderViewModel holds.
    return SupportOrchestrator.createSupportOrchestrator(
        presentable = scope.get<SupportPresenter>(),
        navigation = scope.get<SupportNavigator>(),
        analytics = scope.get<SupportScreenAnalytics>(),
        supportsSupportTab = scope.onSupportsSupportTabChanged(),
        viewCoroutineScope = scope.get<CoroutineScope>(),
    )
}

/**
 * Creates and binds the scoped dependencies for [SupportDestination].
 */
fun createSupportModule(): Module {
    val definitions: ScopeDslOwner.() -> Unit = { registerSupportDefinitions() }
    return module {
        // Every definition lives inside the SupportDestination scope, so instances are created per
        // fragment scope and dropped when that scope closes.
        scope<SupportDestination> {
            // wrapScopeDsl adapts the Koin scope DSL receiver into the ScopeDslOwner that
            // registerSupportDefinitions extends.
            definitions(wrapScopeDsl(this))
        }
    }
}
