package com.galrebex.composablecomponents.range.electric

import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import org.koin.dsl.module
import parchdi.orchestrator
import parchdi.parchScope
import parchdi.viewDataMapper

internal fun electricRangeModule() =
    module {
        // Both entries live in the VinHolder scope, so the orchestrator takes its VIN from that
        // scope's holder.
        parchScope<VinHolder> {
            viewDataMapper<ElectricRangeContract.ElectricRangeViewModel> { coroutineScope ->
                ElectricRangeContract.createRangeViewModel(coroutineScope)
            }

            orchestrator<ElectricRangeOrchestrator> {
                ElectricRangeOrchestrator.createElectricRangeOrchestrator(
                    vin = get<VinHolder>().vin,
                    presentable = get(),
                    getCarInformationUseCase = getCarInformationWithLegacySupportUseCase(scope = this),
                    getChargeStatusUseCase = get(),
                    getCarStateUseCase = get(),
                    isCarOfflineUseCase = get(),
                    viewCoroutineScope = get(),
                )
            }
        }
    }
