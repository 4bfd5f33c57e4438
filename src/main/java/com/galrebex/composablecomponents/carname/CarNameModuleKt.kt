package com.galrebex.composablecomponents.carname

import com.galrebex.car.garage.domain.garage.fetchSelectableCarsUseCase
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslOwner
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import kotlin.reflect.KClass

/**
 * Every definition here goes into the given scope DSL, so it resolves only inside that scope.
 */
internal fun defineCarNameModule(parchScope: ScopeDslOwner) {

    parchScope.scopeDsl.scoped { createCarNameNavigation(this, it) }

    // the mapper is held by a view model, both keyed by the mapper type
    val mapperQualifier = TypeQualifier(CarNamePresentation.CarNameViewDataMapper::class)
    // A factory, so each resolution under this qualifier builds a new view model holding a new
    // mapper.
    parchScope.scopeDsl.factory<HolderViewModel<CarNamePresentation.CarNameViewDataMapper>>(
        mapperQualifier,
        CarNameViewModelDefinition(mapperQualifier) { scope, coroutineScope -> createViewDataMapper(scope, coroutineScope) },
    )

    // the held mapper is resolvable through each of its direct supertypes
    parchScope.scopeDsl.factory<Any>(definition = CarNameFactoryDefinition(mapperQualifier))
        .binds(
            CarNamePresentation.CarNameViewDataMapper::class.supertypes
                .map { it.classifier as KClass<*> }
                .toTypedArray()
        )

    // One orchestrator per scope, which can also be resolved as the plain Orchestrator type.
    parchScope.scopeDsl.scoped { createOrchestrator(this, it) } bind Orchestrator::class
}

internal fun createCarNameNavigation(scope: Scope, param: ParametersHolder): CarNameNavigation {
    return CarNameNavigation(scope.get())
}

internal fun createViewDataMapper(scope: Scope, coroutineScope: CoroutineScope): CarNamePresentation.CarNameViewDataMapper =
    CarNamePresentation.createCarNameViewDataMapper(coroutineScope)

/**
 * Creates the [CarNameOrchestrator] for the vin of the enclosing scope's [CarNameModule].
 */
internal fun createOrchestrator(scope: Scope, param: ParametersHolder): CarNameOrchestrator =
    with(scope) {
        // Resolution fails unless a CarNameModule can be reached from this scope; its vin picks
        // the car.
        val parent: CarNameModule = get()
        // Only the selectable cars use case is built here; every other dependency comes from the
        // scope.
        CarNameOrchestrator.createCarNameOrchestrator(
            vin = parent.vin,
            presentable = get(),
            navigation = get(),
            getCarInformationFlowUseCase = get(),
            getSelectableCarsUseCase = fetchSelectableCarsUseCase(),
            getCarPreferencesUseCase = get(),
            viewCoroutineScope = get(),
        )
    }

/**
 * These definitions exist only within CarNameModule scopes, never in the root scope.
 */
fun carNameModule() = module {
    scope<CarNameModule> {
        defineCarNameModule(wrapScopeDsl(this))
    }
}
