package com.galrebex.car.climate.menu

import com.galrebex.car.climate.menu.ClimateMenuContract.ClimateViewDataMapping
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Each block declares a definition in the VinScope scope. Scoped kinds give one
 * instance per scope; factory kinds run their creator on every lookup.
 */
private fun registerDefinitions(parchScope: ScopeDslOwner) {
    val navigationDefinition = { scope: Scope, _: ParametersHolder ->
        ClimateNavigation(scope.get(), scope.get())
    }
    val navigationScopeDsl = parchScope.scopeDsl
    navigationScopeDsl.scoped<ClimateNavigation>(definition = navigationDefinition)

    val analyticsDefinition = { scope: Scope, _: ParametersHolder ->
        ClimateAnalytics(scope.getAnalyticsScreenName(), scope.get())
    }
    val analyticsScopeDsl = parchScope.scopeDsl
    analyticsScopeDsl.scoped<ClimateAnalytics>(definition = analyticsDefinition)

    // The mapper is kept in a view model; a plain factory hands it out under every interface of the mapping.
    val viewDataMapperFactory = { _: Scope, coroutineScope: CoroutineScope ->
        ClimateMenuContract.createViewDataMapper(coroutineScope)
    }
    // The holder and the mapper both use this qualifier, so the provider can ask for the holder
    // created under it.
    val viewDataMapperQualifier = TypeQualifier(ClimateViewDataMapping::class)
    val holderScopeDsl = parchScope.scopeDsl
    val holderCreator = ClimateViewModelCreator(viewDataMapperQualifier, viewDataMapperFactory)
    // The holder is keyed by HolderViewModel plus the mapping qualifier. This keeps it apart from
    // other holders in the same scope.
    holderScopeDsl.factory<HolderViewModel<ClimateViewDataMapping>>(viewDataMapperQualifier, holderCreator)

    val mapperScopeDsl = parchScope.scopeDsl
    // The mapper itself is not created here. Each lookup returns the one kept inside the view
    // model, so the view and the orchestrator share one instance.
    val mapperProvider = ClimateViewModelProvider(viewDataMapperQualifier)
    val mapperDefinition = mapperScopeDsl.factory<Any?>(definition = mapperProvider)
    // Binds the mapper under each direct supertype, so ClimateMenuPresentable and ClimateMenuFlows
    // resolve to that same mapper. The cast throws if a supertype has no class.
    val supertypeClasses = ClimateViewDataMapping::class.supertypes.map { it.classifier as KClass<*> }
    mapperDefinition binds supertypeClasses.toTypedArray()

    // Apart from the vin, every argument is resolved by the parameter type it fills. Each of those
    // types must therefore be available in this scope.
    val orchestratorDefinition = { scope: Scope, _: ParametersHolder ->
        ClimateViewOrchestrator.createClimateViewOrchestrator(
            scope.get<VinScope>().vin,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
    val orchestratorScopeDsl = parchScope.scopeDsl
    // Also bound as Orchestrator, so a lookup by the generic type gets this same scoped instance.
    orchestratorScopeDsl.scoped<ClimateViewOrchestrator>(definition = orchestratorDefinition) bind Orchestrator::class
}

fun climateMenuModule(): Module =
    module {
        // Declares the VinScope scope, and all definitions above are attached to it.
        scope<VinScope> { registerDefinitions(wrapScopeDsl(this)) }
    }
