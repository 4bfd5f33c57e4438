package com.galrebex.car.charge.braderel.ui.chargelimit.entrycard

import app.evterel.ChargeLimitLoadState
import tormenex.TormeNex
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
     * Holds TormeNex.Initial until presentChargeLimit hands over a source, so readers always
     * have a value.
     */
    override val statusFlow: MediatorStateFlow<TormeNex> =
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

    private fun mapChargeLimit(chargeLimitStatus: ChargeLimitLoadState): TormeNex =
        domainToViewChargeLimitStatusMapper.map(domain = chargeLimitStatus)

    private fun presentViewData(presented: Flow<TormeNex>) {
        // The mapped flow is only passed on here. Because Flow.map is lazy, logging and mapping
        // run when this source is collected.
        statusFlow.setSource(source = presented)
    }

    companion object {
        private val initialState = TormeNex.Initial
    }
}
