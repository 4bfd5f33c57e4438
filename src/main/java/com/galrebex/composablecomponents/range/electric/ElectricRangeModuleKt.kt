/*
 * Builds the Koin module that binds this component's view model mapper and orchestrator inside a
 * scope tied to VinHolder.
 */
package com.galrebex.composablecomponents.range.electric

import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper

internal fun electricRangeModule() =
    module {
        parchScope<VinHolder> {
            // The mapper is handed a coroutine scope and builds the view model through the
            // contract's factory.
            viewDataMapper<ElectricRangeContract.ElectricRangeViewModel> { coroutineScope ->
                ElectricRangeContract.createRangeViewModel(coroutineScope)
            }

            orchestrator<ElectricRangeOrchestrator> {
                // The VIN comes from the scope's VinHolder. Car information uses a direct factory
                // call, and the other dependencies are resolved with get().
                ElectricRangeOrchestrator.createElectricRangeOrchestrator(
                    vin = get<VinHolder>().vin,
                    presentable = get(),
                    getCarInformationUseCase = getCarInformationWithLegacySupportUseCase(),
                    getChargeStatusUseCase = get(),
                    getCarStateUseCase = get(),
                    isCarOfflineUseCase = get(),
                    viewCoroutineScope = get(),
                )
            }
        }
    }
