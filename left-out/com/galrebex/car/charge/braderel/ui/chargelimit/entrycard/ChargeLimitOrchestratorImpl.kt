/*
 * Drives a charge-limit entry card for one vehicle. Starting the orchestrator launches a
 * charge-limit lookup for the injected VIN. Each successful result is logged at debug level under
 * the class-name tag and then handed to the presentable for display. Clicking the card passes the
 * same VIN to navigation.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.entrycard

import logging.Logger
import chargenavigation.ChargeLimitNavigation
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeLimitUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import chargemodel.ChargeLimitStatus

class ChargeLimitOrchestratorImpl(
    private val navigation: ChargeLimitNavigation,
    private val presentable: ChargeLimitPresentable,
    private val getChargeLimitUseCase: GetChargeLimitUseCase,
    private val vin: Vin,
    private val logger: Logger,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope = viewCoroutineScope),
    ChargeLimitOrchestrator {
    private val tag: String = ChargeLimitOrchestratorImpl::class.java.simpleName

    override fun onStart() {
        super.onStart()
        presentData()
    }

    private fun presentData() {
        launchInScope {
            // Only a success callback is given to observe, so a failed lookup leaves the card
            // without a rendered value.
            getChargeLimitUseCase.execute(vin)
                .observe(success = {
                    logger.debug(tag, it.toString())
                    renderChargeLimit(it)
                })
        }
    }

    override fun onCardClick() {
        navigation.openChargeLimit(vin)
    }

    private fun renderChargeLimit(chargeLimit: ChargeLimitStatus) {
        presentable.showChargeLimit(chargeLimit)
    }
}
