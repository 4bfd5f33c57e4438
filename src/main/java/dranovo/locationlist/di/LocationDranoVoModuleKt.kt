/*
 * Declares the Koin definitions for the location-based DranoVo list screen, all inside scopes of
 * type DranoVoListIdentifier. CoroutineViewModelFactory builds the view contract and stores it in
 * a HolderViewModel under a type qualifier. ViewModelResolver later reads that holder back and
 * serves it under each of the contract's supertypes. The scoped view model is built from use
 * cases, navigation, analytics and the identifier's vin and location id, and is also bound as an
 * Orchestrator. The mappers are scoped too and reach one another through get().
 */
package dranovo.locationlist.di

import app.dranovo.navigation.DranoVoNavigator
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.DranoVoListActions
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.DranoVoListAnalytics
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.DranoVoListIdentifier
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.DranoVoListViewModel
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.create
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper.DomainDranoVoToRegularityTextMapper
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper.DomainToViewDranoVoListMapper
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper.DomainToViewDranoVoMapper
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper.create
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import kotlin.reflect.KClass
import logging4.LoggerHolder
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.scopeDslOwner
import com.galrebex.parch.dependencyinjection.getScreenName

/**
 * Every definition lives inside a DranoVoListIdentifier scope, so each scope gets its own
 * navigator, analytics, mappers and view model.
 */
fun locationDranoVoModule(): Module {
    // The declarations are kept as a lambda on ScopeDslOwner so they can be applied to the scope
    // DSL further down through scopeDslOwner. Koin resolves get() calls only when an instance is
    // requested, so the order of these declarations does not decide which dependencies are
    // available.
    val declareScope: ScopeDslOwner.() -> Unit = {
        scopeDsl.scoped { DranoVoNavigator(navigation = get()) }
        scopeDsl.scoped {
            // getScreenName() is called inside this scoped definition, so the screen name is
            // looked up from the scope that creates the analytics.
            DranoVoListAnalytics(
                screenName = getScreenName(),
                baseAnalytics = get(),
            )
        }
        val callbacksQualifier = TypeQualifier(DranoVoListActions.ViewContract::class)
        scopeDsl.factory<HolderViewModel<DranoVoListActions.ViewContract>>(
            callbacksQualifier,
            CoroutineViewModelFactory(callbacksQualifier) { scope, coroutineScope ->
                DranoVoListActions.create(
                    scope.get<DomainToViewDranoVoListMapper>(),
                    LoggerHolder.logger,
                    coroutineScope,
                )
            },
        )
        // Exposes the callbacks held by the view model under each of their supertypes.
        scopeDsl.factory<Any>(definition = ViewModelResolver(callbacksQualifier)) binds
            DranoVoListActions.ViewContract::class.supertypes
                .map { it.classifier as KClass<*> }
                .toTypedArray()
        scopeDsl.scoped {
            // The vin and location id come from the scope's identifier, so each scope's
            // view model is fixed to one location.
            val identifier = get<DranoVoListIdentifier>()
            // Because this is scoped, one view model serves the whole identifier scope. The bind
            // also makes it resolvable as Orchestrator. Its viewCoroutineScope comes from get(),
            // not from the HolderViewModel's derived scope.
            DranoVoListViewModel.create(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                getManualScheduleUseCase = get(),
                enableEvteRelTimerUseCase = get(),
                disableLocationBasedDranoVoUseCase = get(),
                enableEvteRelManualScheduleTypeUseCase = get(),
                vin = identifier.vin,
                locationId = identifier.locationId,
                viewCoroutineScope = get(),
            )
        } bind Orchestrator::class
        scopeDsl.scoped {
            // The view contract built in CoroutineViewModelFactory asks the scope for this mapper,
            // so it shares the single scoped instance.
            DomainToViewDranoVoListMapper.create(
                domainToViewDranoVoListMapper = get()
            )
        }
        scopeDsl.scoped {
            // The regularity text mapper is declared just below. The time text mapper has no
            // definition in this module, so it must be resolvable from elsewhere in this scope's
            // graph.
            DomainToViewDranoVoMapper.create(
                domainDranoVoToRegularityTextMapper = get(),
                domainDranoVoToTimeTextDataMapper = get()
            )
        }
        scopeDsl.scoped { DomainDranoVoToRegularityTextMapper.create() }
    }
    // With createdAtStart = false, nothing is built eagerly at startup. Scoped instances are
    // created on first request inside an open scope.
    return module(
        createdAtStart = false,
    ) {
        // Nothing here can be resolved until a scope of type DranoVoListIdentifier is opened. The
        // identifier itself must also be resolvable in that scope, because the view model reads
        // its vin and location id.
        scope<DranoVoListIdentifier> { scopeDslOwner(this).declareScope() }
    }
}
