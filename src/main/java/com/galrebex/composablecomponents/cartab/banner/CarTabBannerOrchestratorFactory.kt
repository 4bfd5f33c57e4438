/*
 * Builds the banner orchestrator through an extension on the interface's companion. Callers write
 * CarTabBannerOrchestrator.createOrchestrator and get back only the interface, with the
 * implementation class hidden behind it.
 */
package com.galrebex.composablecomponents.cartab.banner

import com.galrebex.composablecomponents.cartab.banner.BannerStateContract as CarTabBannerContract
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

/**
 * The garage lookup is a suspend function of two strings whose outcome comes back wrapped in a
 * Result.
 */
fun CarTabBannerOrchestrator.Companion.createOrchestrator(
    vin: Vin,
    presentable: CarTabBannerContract.BannerWriter,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
    viewCoroutineScope: CoroutineScope,
): CarTabBannerOrchestrator = CarTabBannerOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    getCarInformationFlowUseCase = getCarInformationFlowUseCase,
    getZalveDorGarageUseCase = getZalveDorGarageUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
