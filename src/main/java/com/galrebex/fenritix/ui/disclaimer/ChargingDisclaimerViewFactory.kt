/*
 * Builds the disclaimer view as a ChargingDisclaimerViewOrchestratorImpl, so callers only see the
 * ChargingDisclaimerView interface.
 */
package com.galrebex.fenritix.ui.disclaimer

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.usecase.GetFenriTixDisclaimerUrlUseCase
import com.galrebex.fenritix.domain.usecase.SaveChargingDisclaimerHasBeenShownUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The scope and URL use case arrive in a different order than the constructor takes them and are
 * passed positionally in the constructor's order, so changing either parameter list means
 * rechecking this mapping.
 */
internal fun ChargingDisclaimerView.Companion.createChargingDisclaimerView(
    presentable: DisclaimerContract.DisclaimerActions,
    navigation: DisclaimerNavigation,
    analytics: DisclaimerAnalyticsTracker,
    saveChargingDisclaimerHasBeenShownUseCase: SaveChargingDisclaimerHasBeenShownUseCase,
    viewCoroutineScope: CoroutineScope,
    getDisclaimerUrlUseCase: GetFenriTixDisclaimerUrlUseCase,
    pageFrom: String,
    vin: Vin
): ChargingDisclaimerView = ChargingDisclaimerViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    saveChargingDisclaimerHasBeenShownUseCase,
    getDisclaimerUrlUseCase,
    viewCoroutineScope,
    pageFrom,
    vin
)
