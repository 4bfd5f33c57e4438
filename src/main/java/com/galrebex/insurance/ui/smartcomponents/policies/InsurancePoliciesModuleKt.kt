/*
 * Koin wiring for the policies component, all inside a scope keyed by InsurancePoliciesIdentifier.
 * Navigation, analytics and the state creator are scoped beans. The view model is built into a
 * HolderViewModel by ViewModelDefinition and read back by ViewModelStoreDefinition. That second
 * factory is bound under each supertype of the view model interface, StateProvider and
 * PolicyHandler, so a request for either resolves to the instance held in the store. The
 * orchestrator is scoped, asks for the PolicyHandler, and is also bound as Orchestrator.
 */
package com.galrebex.insurance.ui.smartcomponents.policies

import com.galrebex.parch.Orchestrator
import insurance2.InsurancePoliciesStateCreator
import insurance2.createInsurancePoliciesStateCreator
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl

internal fun ScopeDslOwner.registerBeans() {
    scopeDsl.scoped(
        definition = { params: ParametersHolder ->
            createNavigation(this, params)
        }
    )
    scopeDsl.scoped(
        definition = { params: ParametersHolder ->
            createAnalytics(this, params)
        }
    )
    scopeDsl.scoped(
        definition = { params: ParametersHolder ->
            createStateFactory(this, params)
        }
    )
    // One qualifier is shared by the holder factory and by ViewModelStoreDefinition, and
    // ViewModelDefinition uses its value as the coroutine name.
    val viewModelQualifier = TypeQualifier(InsurancePoliciesContract.InsurancePoliciesViewModel::class)
    scopeDsl.factory(
        qualifier = viewModelQualifier,
        definition = ViewModelDefinition(
            qualifier = viewModelQualifier,
            creator = { scope: Scope, coroutineScope: CoroutineScope ->
                createViewModel(scope, coroutineScope)
            }
        )
    )
    // The held view model is exposed under every interface it extends
    scopeDsl.factory<Any>(
        definition = ViewModelStoreDefinition(qualifier = viewModelQualifier)
    ) binds InsurancePoliciesContract.InsurancePoliciesViewModel::class.supertypes
        .map { it.classifier as KClass<*> }
        .toTypedArray()
    // Scoped gives one orchestrator per scope instance, and its PolicyHandler comes through the
    // store-backed factory above.
    scopeDsl.scoped(
        definition = { params: ParametersHolder ->
            createOrchestrator(this, params)
        }
    ) bind Orchestrator::class
}

/**
 * previousRoute is read from the InsurancePoliciesIdentifier in this scope, so every destination
 * opened here carries that same route.
 */
private fun createNavigation(scope: Scope, params: ParametersHolder): InsurancePoliciesNavigation {
    return InsurancePoliciesNavigation(
        navigation = scope.get(),
        backNavigation = scope.get(),
        previousRoute = scope.get<InsurancePoliciesIdentifier>().previousRoute
    )
}

/**
 * The screen name is resolved from the scope and is attached to each event the analytics class
 * tracks.
 */
private fun createAnalytics(scope: Scope, params: ParametersHolder): InsurancePoliciesAnalytics {
    return InsurancePoliciesAnalytics(
        screenName = scope.getAnalyticsScreenName(),
        baseAnalytics = scope.get()
    )
}

private fun createStateFactory(
    scope: Scope,
    params: ParametersHolder
): InsurancePoliciesStateCreator {
    return InsurancePoliciesStateCreator.createInsurancePoliciesStateCreator()
}

private fun createViewModel(
    scope: Scope,
    coroutineScope: CoroutineScope
): InsurancePoliciesContract.InsurancePoliciesViewModel {
    // The coroutineScope is the one ViewModelDefinition derives from the holder's viewModelScope,
    // so the view model's coroutines are cancelled when the holder is cleared.
    return InsurancePoliciesContract.createViewDataMapper(
        insurancePoliciesStateFactory = scope.get(),
        coroutineScope = coroutineScope
    )
}

private fun createOrchestrator(scope: Scope, params: ParametersHolder): InsurancePoliciesOrchestrator {
    return InsurancePoliciesOrchestrator.createOrchestrator(
        presentable = scope.get<InsurancePoliciesContract.PolicyHandler>(),
        navigation = scope.get(),
        analytics = scope.get(),
        viewCoroutineScope = scope.get(),
        getPoliciesUseCase = scope.get()
    )
}

/**
 * Beans exist only inside a scope opened for the InsurancePoliciesIdentifier type.
 */
internal fun createModule(): Module {
    return module {
        scope<InsurancePoliciesIdentifier> {
            wrapScopeDsl(this).registerBeans()
        }
    }
}

/** The policies component's module as the insurance screen registry lists it. */
val smartComponentAllPoliciesModule: Module = createModule()
