/*
 * Registers the banner's Koin bindings in the scope keyed by CarSoftwareNavigation. It binds one
 * banner state as view data and an orchestrator built from that scope's navigation vin, writer,
 * repository and coroutine scope.
 */
package com.galrebex.composablecomponents.cartab.banner

import com.galrebex.composablecomponents.cartab.banner.BannerStateContract as CarTabBannerContract
import com.galrebex.car.assets.domain.usecase.getZalveDorGarageUseCase
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun createModule() = module {
    parchScope<CarSoftwareNavigation> {
        // Held by a view model and exposed under all supertypes of the view data
        viewDataMapper { CarTabBannerContract.createBannerState() }
        // The garage use case comes from a direct call, not from get(), so Koin does not resolve
        // it.
        orchestrator {
            CarTabBannerOrchestrator.createOrchestrator(
                vin = get<CarSoftwareNavigation>().vin,
                presentable = get(),
                getCarInformationFlowUseCase = get(),
                getZalveDorGarageUseCase = getZalveDorGarageUseCase(),
                viewCoroutineScope = get(),
            )
        }
    }
}
