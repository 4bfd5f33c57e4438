package com.galrebex.car.garage.ui.removecarsuccess

import carinformation2.LimitedCarInformation
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import restart.RemoteStartManager

/**
 * Returns the interface type, so callers never depend on the implementation. Both use cases report
 * failure through Result instead of throwing; the first takes one String, the second takes two.
 * carName is passed on as carNameIn, and viewCoroutineScope as coroutineScope.
 */
internal fun RemoveCarSuccessOrchestrator.Companion.createOrchestrator(
    vin: Vin,
    carName: String?,
    restartApp: Boolean,
    getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation>,
    getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
    restartApplicationUseCase: RemoteStartManager,
    presentable: RemoveCarSuccessContract.Presentable,
    navigation: RemoveCarSuccessNavigation,
    analytics: RemoveCarSuccessAnalytics,
    viewCoroutineScope: CoroutineScope,
): RemoveCarSuccessOrchestrator = RemoveCarSuccessScreenViewOrchestratorImpl(
    vin = vin,
    carNameIn = carName,
    restartApp = restartApp,
    getLimitedCarInformationUseCase = getLimitedCarInformationUseCase,
    getZalveDorGarageUseCase = getZalveDorGarageUseCase,
    restartApplicationUseCase = restartApplicationUseCase,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    coroutineScope = viewCoroutineScope,
)
