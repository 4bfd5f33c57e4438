/*
 * Factory that builds the screen logic. Callers get only the HonkAndFlashView interface, and the
 * internal orchestrator class stays hidden behind HonkAndFlashView.create.
 */
package com.galrebex.car.honkandflash

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.domain.usecase.GetCarAddressUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal fun HonkAndFlashView.Companion.create(
    vin: Vin,
    presentable: HonkAndFlashViewDataContract.Writer,
    analytics: HonkAndFlashScreenAnalytics,
    viewCoroutineScope: CoroutineScope,
    navigation: HonkAndFlashNavigator,
    honkAndFlashUseCase: (vin: String) -> Unit,
    flashUseCase: (vin: String) ->
    Unit,
    honkUseCase: (vin: String) -> Unit,
    honkAndFlashInvocationStatus: (vin: String) -> StateFlow<Signal>,
    getCarAddressUseCase: GetCarAddressUseCase,
    carInformationUseCase: CarInformationFlowRepository,
    supportsHonkAndFlash: HasConfigurationChecker,
    supportsHonkOnly: HasConfigurationChecker,
): HonkAndFlashView {
    // Named arguments matter here. Three parameters share the type (String) -> Unit and two are
    // HasConfigurationChecker, so passing them by position could silently swap honk and flash. The
    // constructor order also differs from this function's order. carInformationUseCase is renamed
    // to getCarInformationUseCase.
    return HonkAndFlashOrchestrator(
        vin = vin,
        presentable = presentable,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        navigation = navigation,
        honkAndFlashUseCase = honkAndFlashUseCase,
        flashUseCase = flashUseCase,
        honkUseCase = honkUseCase,
        honkAndFlashInvocationStatus = honkAndFlashInvocationStatus,
        getCarAddressUseCase = getCarAddressUseCase,
        getCarInformationUseCase = carInformationUseCase,
        supportsHonkAndFlash = supportsHonkAndFlash,
        supportsHonkOnly = supportsHonkOnly,
    )
}
