/*
 * Builds the screen's orchestrator and returns it typed as the ChargeNowView interface, so callers
 * see only the view contract.
 */
package com.galrebex.car.charge.braderel.ui.chargenow

import com.galrebex.car.charge.braderel.domain.usecase.ClearVinChargeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeNowStatusUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import logging.Logger

internal fun ChargeNowView.Companion.createChargeNowOrchestrator(
    presentable: ChargeNowContract.ChargeNowWriter,
    analytics: ChargeNowScreen,
    viewCoroutineScope: CoroutineScope,
    vin: Vin,
    logger: Logger,
    getChargeNowStatusUseCase: GetChargeNowStatusUseCase,
    startChargeNowUseCase: ClearVinChargeUseCase,
): ChargeNowView =
    ChargeNowOrchestrator(
        presentable,
        analytics,
        vin,
        logger,
        getChargeNowStatusUseCase,
        startChargeNowUseCase,
        viewCoroutineScope,
    )
