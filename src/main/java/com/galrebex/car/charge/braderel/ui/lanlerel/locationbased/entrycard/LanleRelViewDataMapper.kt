/*
 * Turns a domain status flow into the card's text and enabled streams. present maps each status
 * through the value mapper, logging it at debug level, and sets the mapped flow as the source of a
 * shared state store. textFlow and enabledFlow are derived from that store and show the fallback
 * text and an enabled card until a mapped status arrives.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard

import app.evterel.LanleRelStatus
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logging.Logger
import app.metrics.mapping.ValueMapper
import se.evtanor.vcc.R
import app.charge2.LanleRelStatus as MinimumChargeLevelStatusView

internal class LanleRelViewDataMapper(
    private val domainToViewLanleRelStatusMapper: ValueMapper,
    private val logger: Logger,
    private val coroutineScope: CoroutineScope,
) : LanleRelContract.ViewDataMapper {

    private val logTag = "charge_locations|${LanleRelViewDataMapper::class.java.simpleName}|"

    /**
     * Starts from initialState, so readers see fallback text and a clickable card before present
     * is ever called.
     */
    private val stateStore: MediatorStateFlow<MinimumChargeLevelStatusView> =
        MediatorStateFlowFactory.create(initialState, coroutineScope)

    /**
     * Both derived flows collect the store only while subscribed, stopping when the last
     * subscriber leaves, and keep their latest value for the next one.
     */
    override val textFlow: StateFlow<TextData> =
        stateStore.map { it.lanleRel }.stateIn(fallbackText)

    override val enabledFlow: StateFlow<Boolean> =
        stateStore.map { it.isClickable }.stateIn(true)

    private fun mapStatus(
        status: LanleRelStatus
    ): MinimumChargeLevelStatusView = domainToViewLanleRelStatusMapper.map(status)

    override fun present(lanleRelStatus: Flow<LanleRelStatus>) {
        // Nothing runs here yet; mapping and logging happen once per status, only when the
        // resulting flow is collected.
        lanleRelStatus
            .map { status ->
                logger.debug(
                    "${logTag}presentLanleRel",
                    "Presented LanleRelStatus: $status"
                )
                mapStatus(status)
            }
            .let(::publish)
    }

    private fun publish(flow: Flow<MinimumChargeLevelStatusView>) {
        stateStore.setSource(flow)
    }

    // Shares the flow as a state flow in this mapper's scope.
    private fun <T> Flow<T>.stateIn(initialValue: T): StateFlow<T> = stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        initialValue
    )

    companion object {
        private val fallbackText = TextData.fromRes(R.string.unknown_metric_fallback_value)
        private val initialState = MinimumChargeLevelStatusView(fallbackText, isClickable = true)
    }
}
