/*
 * Registers the fuel range component's Koin definitions inside the AddressSelectionView scope. One
 * factory builds a HolderViewModel whose held object is the view data mapper. A second factory
 * looks that view model up by navigation destination and returns the held mapper under the
 * mapper's two supertypes, so the orchestrator's presentable and the view's data can come from one
 * object. The converter and the orchestrator are scoped, so each exists once per scope instance.
 */
package com.galrebex.composablecomponents.range.fuel

import com.galrebex.car.fuel.domain.usecase.getFuelStatusUseCase
import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import com.galrebex.composablecomponents.range.fuel.FuelRange.FuelRangeViewDataPresentable
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslOwner
import app.di7.scopeDslOwner as wrapScopeDsl
import app.fuel.mapping.FuelStatusConverter
import app.fuel.mapping.createMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import kotlin.reflect.KClass

public fun fuelRangeModule(): Module =
    org.koin.dsl.module {
        scope<AddressSelectionView> {
            wrapScopeDsl(this).declareDefinitions()
        }
    }

private fun ScopeDslOwner.declareDefinitions() {
    val viewDataPresentableQualifier =
        TypeQualifier(FuelRangeViewDataPresentable::class)

    // The mapper factory is passed only to ViewModelDefinition, so the mapper is built with the
    // view model's coroutine scope. The converter is taken from the same Koin scope.
    val viewDataMapperFactory: (Scope, CoroutineScope) -> FuelRangeViewDataPresentable =
        { scope, coroutineScope ->
            FuelRange.createViewDataMapper(
                domainFuelStatusToViewStateMapper = scope.get(),
                coroutineScope = coroutineScope,
            )
        }

    // view model holding the view data mapper, qualified by the presentable's type
    scopeDsl.factory<HolderViewModel<FuelRangeViewDataPresentable>>(
        qualifier = viewDataPresentableQualifier,
        definition = ViewModelDefinition(
            typeQualifier = viewDataPresentableQualifier,
            viewDataMapperFactory = viewDataMapperFactory,
        ),
    )

    // exposes the held mapper under each supertype of the presentable
    scopeDsl.factory<Any>(
        definition = ViewModelResolver(
            viewDataPresentableQualifier,
        ),
    ) binds FuelRangeViewDataPresentable::class.supertypes
        .map { it.classifier as KClass<*> }
        .toTypedArray()

    scopeDsl.scoped<FuelStatusConverter> { FuelStatusConverter.createMapper() }

    // The presentable resolves through ViewModelResolver, because FuelRangePresentable is one of
    // the bound supertypes. The VIN comes from the scope's AddressSelectionView.
    scopeDsl.scoped<FuelRangeOrchestrator> {
        FuelRangeOrchestrator.create(
            vin = get<AddressSelectionView>().vin,
            presentable = get(),
            getCarInformationUseCase = getCarInformationWithLegacySupportUseCase(),
            getFuelStatusUseCase = getFuelStatusUseCase(),
            getCarStateUseCase = get(),
            viewCoroutineScope = get(),
        )
    } bind Orchestrator::class
}
