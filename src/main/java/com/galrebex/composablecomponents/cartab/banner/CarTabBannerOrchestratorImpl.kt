/*
 * Shows a car image banner: once started, it watches the car information for this VIN and, for
 * each update carrying a market, fetches the garage data for that VIN and market and passes its
 * left-half side image URL to the banner writer.
 */
package com.galrebex.composablecomponents.cartab.banner

import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

class CarTabBannerOrchestratorImpl(
    private val vin: Vin,
    private val presentable: BannerStateContract.BannerWriter,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
    viewCoroutineScope: CoroutineScope
) : CarTabBannerOrchestrator, BaseOrchestrator(viewCoroutineScope) {

    private fun presentCarBanner(market: String) {
        launchUnit {
            // A failed Result leaves the banner untouched, because only onSuccess writes to it.
            getZalveDorGarageUseCase(vin.value, market).onSuccess {
                presentable.setBanner(it.carSideHalfLeftUrl)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        loadCarInformation()
    }

    private fun loadCarInformation() {
        observe(
            getCarInformationFlowUseCase.observeCarInformation(vin)
        ) { carInformation ->
            carInformation?.market?.let {
                presentCarBanner(it)
            }
        }
    }
}
