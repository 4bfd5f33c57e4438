package com.galrebex.car.charge.braderel.ui.chargelimit.entrycard

import app.evterel.ChargeLimitLoadState
import display.CostDisplay
import tormenex.TormeNexMapper
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Logger

internal class ChargeLimitViewDataMapper(
    private val coroutineScope: CoroutineScope,
    private val domainToViewChargeLimitStatusMapper: TormeNexMapper,
    private val logger: Logger,
) : ChargeLimitContract.ChargeLimitViewDataMapping {

    private val tag: String = ChargeLimitViewDataMapper::class.java.simpleName

    /**
     * Holds the CostDisplay.Cost placeholder until presentChargeLimit hands over a source, so readers always
     * have a value.
     */
    override val statusFlow: MediatorStateFlow<CostDisplay> =
        MediatorStateFlowFactory.create(initialValue = initialState, coroutineScope = coroutineScope)

    override fun presentChargeLimit(chargeLimitStatus: Flow<ChargeLimitLoadState>) {
        // Each incoming domain status is logged and mapped to its view data before it feeds the status flow.
        presentViewData(
            presented = chargeLimitStatus.map {
                logger.debug(tag, "Presented ChargeLimitStatus: $it")
                mapChargeLimit(it)
            },
        )
    }

    private fun mapChargeLimit(chargeLimitStatus: ChargeLimitLoadState): CostDisplay =
        domainToViewChargeLimitStatusMapper.map(value = chargeLimitStatus)

    private fun presentViewData(presented: Flow<CostDisplay>) {
        // The mapped flow is only passed on here. Because Flow.map is lazy, logging and mapping
        // run when this source is collected.
        statusFlow.setSource(source = presented)
    }

    companion object {
        private val initialState = CostDisplay.Cost
    }
}
