/*
 * Wires the consent screen into dependency injection. createConsentViewModule opens a scope for
 * ConsentViewDestination, and registerConsentDependencies declares the screen's pieces inside it.
 * These pieces are a screen name, navigation, analytics, the view data mapper, the orchestrator
 * and an InsuranceUiStateMapper. Each private factory pulls its inputs from the Koin scope with
 * get(), so the orchestrator and the view data mapper rely on the definitions declared beside
 * them.
 */
package com.galrebex.insurance.ui.usage.consentview

import com.galrebex.navigation.destinations.insurance.ConsentViewDestination
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.insurance.ui.InsuranceUiStateMapper
import app.insurance.ui.createInsuranceUiStateMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun registerConsentDependencies(parchScope: ScopeDslOwner) {
    parchScope.declareScopedString { getScreenName(it) }
    parchScope.navigation { createConsentNavigation(it) }
    parchScope.analytics { createConsentAnalytics(it) }
    // Unlike the other factories, this one receives a CoroutineScope instead of parameters and
    // passes it on to the mapper.
    parchScope.viewDataMapper<ConsentView2.ConsentViewModel> { coroutineScope ->
        createViewDataMapper(coroutineScope)
    }
    parchScope.orchestrator { createConsentOrchestrator(it) }
    // Supplies the InsuranceUiStateMapper that createViewDataMapper resolves with get().
    parchScope.scoped { createInsuranceUiStateMapperFor(it) }
}

private fun getScreenName(params: ParametersHolder): String {
    return "insurance policy consent"
}

/**
 * Only the previous route is read from the destination, while the other two arguments are resolved
 * by type.
 */
@Suppress("UNUSED_PARAMETER")
private fun Scope.createConsentNavigation(params: ParametersHolder) =
    ConsentNavigation(
        get(),
        get(),
        get<ConsentViewDestination>().previousRoute,
    )

@Suppress("UNUSED_PARAMETER")
private fun Scope.createConsentAnalytics(params: ParametersHolder) =
    ConsentAnalytics(
        getAnalyticsScreenName(),
        get(),
    )

@Suppress("UNUSED_PARAMETER")
private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): ConsentView2.ConsentViewModel {
    val consentStateFactory = get<InsuranceUiStateMapper>()
    return ConsentView2.createViewDataMapper(consentStateFactory, coroutineScope)
}

/**
 * The first three arguments name their types explicitly, and the last four are inferred from the
 * parameter types of createConsentViewOrchestrator.
 */
@Suppress("UNUSED_PARAMETER")
private fun Scope.createConsentOrchestrator(params: ParametersHolder): ConsentViewOrchestrator =
    ConsentViewOrchestrator.createConsentViewOrchestrator(
        get<ConsentView2.ConsentActions>(),
        get<ConsentNavigation>(),
        get<ConsentAnalytics>(),
        get(),
        get(),
        get(),
        get(),
    )

@Suppress("UNUSED_PARAMETER")
private fun Scope.createInsuranceUiStateMapperFor(params: ParametersHolder): InsuranceUiStateMapper =
    InsuranceUiStateMapper.createInsuranceUiStateMapper(get())

// The consent definitions live in the scope of the consent destination.
fun createConsentViewModule(): Module =
    parchScope<ConsentViewDestination> {
        registerConsentDependencies(this)
    }
