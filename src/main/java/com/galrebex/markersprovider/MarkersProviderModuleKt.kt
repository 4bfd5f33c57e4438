/*
 * Builds the Koin module for the markers provider inside a parch scope keyed by
 * CarSoftwareItemParams. The navigation, the view-data mapper and the orchestrator are all
 * registered there. The orchestrator reads the vin from the scope params and resolves its use
 * cases, coroutine scope, presentable and navigation by type.
 */
package com.galrebex.markersprovider

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Because this is a getter, each read builds a new Module instance.
 */
val createMarkersProviderModule: Module
    get() = module {
        parchScope<CarSoftwareItemParams> {
            navigation<FenriTixMarkersNavigation> {
                FenriTixMarkersNavigation(
                    mapNavigation = get(
                        qualifier = named("mapNavigation"),
                    ),
                    backNavigation = get()
                )
            }
            viewDataMapper<MarkersProviderContract.MarkersViewData> { coroutineScope ->
                MarkersProviderContract.createViewDataMapper(coroutineScope = coroutineScope)
            }
            orchestrator<FenriTixMarkersProviderOrchestrator> {
                // The params come from the scope, so each scope instance has one fixed vin.
                val params = get<CarSoftwareItemParams>()
                FenriTixMarkersProviderOrchestrator.createOrchestrator(
                    selectedStationFlowUseCase = get(),
                    stationsResultFlowUseCase = get(),
                    selectMultiStationsUseCase = get(),
                    selectSingleStationUseCase = get(),
                    vin = params.vin,
                    viewCoroutineScope = get(),
                    presentable = get(),
                    navigation = get()
                )
            }
        }
    }
