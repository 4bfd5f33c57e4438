/*
 * Registers, inside a Koin scope keyed by CarTopViewIdentifier, what the car top view needs: a
 * view-model factory that builds the CarTopView host, a second factory that returns that host
 * under its supertypes, three scoped mappers and a scoped orchestrator. The identifier's vin feeds
 * both the host and the orchestrator, and showRoof feeds only the orchestrator. Mappers and
 * orchestrator are scoped, so each scope instance creates them once and later lookups in that
 * scope reuse the same object.
 */
package com.galrebex.composablecomponents.cartopview

import com.galrebex.car.climate.domain.usecase.IsClimateRunningUseCase2
import com.galrebex.car.climate.domain.usecase.IsClimateSupportedUseCase
import app.airflow.AirFlowMapper
import app.airflow.CarTopViewMapper
import app.airflow.createAirFlowMapper as toAirFlowMapper
import app.airflow.createCarTopViewMapper as toCarTopViewMapper
import charging.statusmapper.ChargingStateMapper
import charging.statusmapper.create
import com.galrebex.car.dalralix.domain.usecase.getDalraLixSnapshotUseCase
import com.galrebex.car.assets.domain.usecase.getCarTopViewProfileUseCase
import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import com.galrebex.domain.home.isCarNotLinkedUseCase
import com.galrebex.exterior.domain.usecase.getCarZalriNiaUseCase
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.scopeDslOwner as wrapScopeDsl

/**
 * All definitions sit under scope<CarTopViewIdentifier>, so they resolve only from a scope of that
 * type and never from the root scope.
 */
fun carTopViewModule(): Module =
    module {
        scope<CarTopViewIdentifier> {
            wrapScopeDsl(this).registerParchDefinitions()
        }
    }

private fun ScopeDslOwner.registerParchDefinitions() {
    // Both factories below share this qualifier, and the provider passes it on when it looks up
    // the HolderViewModel.
    val hostQualifier = TypeQualifier(CarTopView.CarTopViewHost::class)
    // Each resolution runs CarTopViewModelFactory, which creates a new HolderViewModel and fills
    // it through createViewDataMapper.
    scopeDsl.factory<HolderViewModel<CarTopView.CarTopViewHost>>(
        hostQualifier,
        CarTopViewModelFactory(hostQualifier) { scope, coroutineScope -> scope.createViewDataMapper(coroutineScope) },
    )

    // The host is also exposed under each of its supertypes
    scopeDsl.factory<Any>(definition = CarTopViewModelProvider(hostQualifier))
        .binds(CarTopView.CarTopViewHost::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray())

    scopeDsl.scoped<AirFlowMapper> { createScopedState() }
    scopeDsl.scoped<ChargingStateMapper> { createScopedSettings() }
    scopeDsl.scoped<CarTopViewMapper> { createScopedRemoteState() }
    // Also bound to Orchestrator, so a lookup of the general type returns this same scoped
    // instance.
    scopeDsl.scoped<CarTopViewOrchestrator> { provideCarTopViewOrchestrator() } bind Orchestrator::class
}

/**
 * The coroutineScope comes from CarTopViewModelFactory and is tied to the view model, and the
 * three mappers are resolved from this scope by type.
 */
private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): CarTopView.CarTopViewHost =
    CarTopView.createDataMapper(
        vin = get<CarTopViewIdentifier>().vin,
        airFlowTypeMapper = get(),
        chargeStatusMapper = get(),
        carStatusMapper = get(),
        getCarTopViewProfile = getCarTopViewProfileUseCase(),
        coroutineScope = coroutineScope,
    )

private fun createScopedState(): AirFlowMapper =
    AirFlowMapper.toAirFlowMapper()

private fun createScopedSettings(): ChargingStateMapper =
    ChargingStateMapper.create()

private fun createScopedRemoteState(): CarTopViewMapper =
    CarTopViewMapper.toCarTopViewMapper()

/**
 * vin and showRoof come from the scope's identifier; arguments written get() are resolved by type
 * from this scope, and the rest come from the use-case functions used here.
 */
private fun Scope.provideCarTopViewOrchestrator(): CarTopViewOrchestrator {
    val identifier = get<CarTopViewIdentifier>()
    return CarTopViewOrchestrator.createCarTopViewOrchestrator(
        vin = identifier.vin,
        showRoof = identifier.showRoof,
        presentable = get(),
        getCarZalriNiaUseCase = getCarZalriNiaUseCase(),
        getCarInformationUseCase = getCarInformationWithLegacySupportUseCase(),
        getChargeStatusUseCase = get(),
        isSoldeRoSupported = get(),
        isSoldeRoRunning = get(),
        getDalraLixSnapshot = getDalraLixSnapshotUseCase(),
        getClimateState = get(),
        // The climate module's support check (car information's parking climate flag).
        isClimateSupported = IsClimateRunningUseCase2(get<IsClimateSupportedUseCase>()::invoke),
        getCarStateUseCase = get(),
        isCarNotLinkedUseCase = isCarNotLinkedUseCase,
        viewCoroutineScope = get(),
    )
}
