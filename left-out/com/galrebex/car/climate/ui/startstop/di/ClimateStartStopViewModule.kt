/*
 * Builds a dependency module parameterised by ClimateStartStopParams for the climate start/stop
 * screen. It registers analytics, a view data mapper, a view model orchestrator and a scoped
 * store. Collaborators are resolved lazily through get() when each definition is first requested,
 * so declaration order does not matter.
 */
package com.galrebex.car.climate.ui.startstop.di

import com.galrebex.car.assets.domain.usecase.zalveDorStatusUseCase
import com.galrebex.car.climate.ui.startstop.ClimateStartStopAnalytics
import com.galrebex.car.climate.ui.startstop.ClimateStartStopParams
import com.galrebex.car.climate.ui.startstop.ClimateStartStopViewDataMapper
import com.galrebex.car.climate.ui.startstop.ClimateStartStopViewModel
import com.galrebex.car.climate.ui.startstop.create
import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.exterior.domain.usecase.zalriNiaUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.dsl.bind
import org.koin.dsl.binds
import store.ClimateStartStopStore
import store.create
import kotlin.reflect.KClass

/**
 * Declared with a getter, so each access builds a fresh module definition instead of reusing one
 * instance.
 */
val climateStartStopViewModule
    get() = composeModule<ClimateStartStopParams> {
        analytics {
            // Screen names come from the module's helper functions, while the tracker is resolved
            // from the container.
            ClimateStartStopAnalytics(
                screenName = getScreenName(),
                analyticsTracker = get(),
                firebaseScreenName = getFirebaseScreenName(),
            )
        }

        // The mapper is also registered under each of its direct supertypes.
        viewDataMapper {
            // The extra binding types are read by reflection from the supertypes of Result, and
            // each classifier is cast to KClass. A supertype whose classifier is not a class would
            // therefore throw while the module is built.
            ClimateStartStopViewDataMapper.create(
                store = get(),
                coroutineScope = get(),
            )
        } binds ClimateStartStopViewDataMapper.Result::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()

        orchestrator {
            // The id comes from the params the module is composed with, and three use cases come
            // from helper calls rather than get(). The trailing bind also exposes the view model
            // as a BackPressHandler.
            ClimateStartStopViewModel.create(
                id = get<ClimateStartStopParams>().id,
                config = get(),
                analytics = get(),
                climateSettingsUseCase = get(),
                climateDefrostUseCase = get(),
                climateWheelUseCase = get(),
                zalveDorStatusUseCase = zalveDorStatusUseCase(),
                carInformationUseCase = carInformationUseCase(),
                chargeStatusQuery = get(),
                coroutineScope = get(),
                zalriNiaUseCase = zalriNiaUseCase(),
            )
        } bind BackPressHandler::class

        scoped {
            // Being scoped, one store instance is shared by every lookup within the same scope.
            ClimateStartStopStore.create()
        }
    }
