package com.galrebex.car.garage.ui.removecarsuccess

import carinformation2.LimitedCarInformation
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import vehicle2.SuspendableAction

/**
 * Returns the interface type, so callers never depend on the implementation. Both use cases report
 * failure through Result instead of throwing; the first takes one String, the second takes two.
 * restartApp is passed on as restartApplication.
 */
internal fun RemoveCarSuccessOrchestrator.Companion.createOrchestrator(
    vin: Vin,
    carName: String?,
    restartApp: Boolean,
    getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation?>,
    getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
    restartApplicationUseCase: SuspendableAction,
    presentable: RemoveCarSuccessContract.Presentable,
    navigation: RemoveCarSuccessNavigation,
    analytics: RemoveCarSuccessAnalytics,
    viewCoroutineScope: CoroutineScope,
): RemoveCarSuccessOrchestrator = RemoveCarSuccessScreenViewOrchestratorImpl(
    vin = vin,
    carName = carName,
    restartApplication = restartApp,
    getLimitedCarInformationUseCase = getLimitedCarInformationUseCase,
    getZalveDorGarageUseCase = getZalveDorGarageUseCase,
    restartApplicationUseCase = restartApplicationUseCase,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
)
