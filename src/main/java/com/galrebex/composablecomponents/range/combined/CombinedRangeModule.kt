/*
 * Builds a Koin module that registers, inside a parchScope keyed by CombinedRangeParams, a view
 * data mapper and the combined range orchestrator. The mapper is made from a coroutine scope
 * handed to its factory lambda. The orchestrator takes its vin from the scoped params and its use
 * cases from the container.
 */
package com.galrebex.composablecomponents.range.combined

import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.fuel.domain.usecase.getFuelStatusUseCase
import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun combinedRangeModule(): Module = module {
    parchScope<CombinedRangeParams> {
        // The coroutineScope argument is passed straight to the contract's factory.
        viewDataMapper<CombinedRangeContract.CombinedRangePresentable> { coroutineScope ->
            CombinedRangeContract.createViewDataMapper(coroutineScope)
        }
        orchestrator<CombinedRangeOrchestrator> {
            // If no CombinedRangeParams can be resolved in this scope, Koin's get throws and no
            // orchestrator is built.
            val viewParams = get<CombinedRangeParams>()
            // Arguments must keep the order of createOrchestrator's parameters. The untyped get() calls
            // resolve the presentable and the coroutine scope by their expected types.
            CombinedRangeOrchestrator.createOrchestrator(
                viewParams.vin,
                get(),
                getCarInformationWithLegacySupportUseCase(),
                getFuelStatusUseCase(),
                get<GetDepartureTimesUseCase>(),
                get<GetCarStateUseCase>(),
                get()
            )
        }
    }
}
