/*
 * Turns a flow of nullable charge timers into entry card state and exposes each card field as its
 * own StateFlow. bindTimer logs and maps each timer through the injected mapper, then sets the
 * mapped flow as the source of one shared mediator state. Every public field flow is derived from
 * that state.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard

import app.evterel.DranoVo as ChargeTimer
import dranovo.ui.mapping.DranoVoDataMapper
import charge.timer.entry.TelviMex as DranoVoEntry
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.model.ActionType
import com.galrebex.utils.createMediatorStateFlow as mediatorStateFlowOf
import com.galrebex.torravan.utils.TextData
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class TelviMexViewDataMapper(
    private val domainToViewTelviMexMapper: DranoVoDataMapper,
    private val logger: Logger,
    private val coroutineScope: CoroutineScope
) : TelviMexEntryCardContract.TelviMexEntryCardPresentable {

    /**
     * bindTimer appends its method name, so tags read as
     * "global_charge_timer|TelviMexViewDataMapper|bindTimer".
     */
    private val logTag =
        "global_charge_timer|${TelviMexViewDataMapper::class.java.simpleName}|"

    // Holds the current entry card state; its source is replaced on every presented timer flow
    private val state = mediatorStateFlowOf(defaultState, coroutineScope)

    override val timerId: StateFlow<String?> =
        state
            .map { it.id }
            .toStateFlow(initialValue = null)

    override val indicator: StateFlow<TextData> = state
        .map { it.scheduleText }
        .toStateFlow(initialValue = emptyText)

    /**
     * Exposes the state's isClickable value, which is kept separate from the isEnabled flow below.
     */
    override val enabled: StateFlow<Boolean> = state
        .map { it.isClickable }
        .toStateFlow(initialValue = false)

    override val isEnabled: StateFlow<Boolean> = state
        .map { it.isEnabled }
        .toStateFlow(initialValue = false)

    override val actionType: StateFlow<ActionType> = state
        .map { it.actionType }
        .toStateFlow(initialValue = ActionType.None)

    /**
     * The map is lazy, so logging and mapping run only while the mediator collects the flow, once
     * per emitted timer. A null timer is passed to the mapper unchanged.
     */
    override fun bindTimer(timer: Flow<ChargeTimer?>) {
        timer
            .map {
                logger.debug(logTag + "bindTimer", "Global charge timer: $it")
                mapDomain(it)
            }
            .also { emitState(it) }
    }

    /**
     * Each call creates a separate shared flow in coroutineScope. With default WhileSubscribed,
     * upstream collection stops as soon as the last subscriber leaves, and the flow restarts on
     * the next subscriber.
     */
    private fun <T> Flow<T>.toStateFlow(initialValue: T): StateFlow<T> {
        return stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = initialValue
        )
    }

    private fun emitState(flow: Flow<DranoVoEntry>) {
        state.setSource(flow)
    }

    private fun mapDomain(timer: ChargeTimer?) = domainToViewTelviMexMapper.map(timer)

    companion object {
        // The same empty text serves as the default schedule text and as the indicator's initial
        // value.
        private val emptyText = TextData.fromString("")

        // Starts unclickable and disabled with no timer id, so the card stays dimmed until a
        // mapped timer arrives.
        private val defaultState = DranoVoEntry(
            id = null,
            scheduleText = emptyText,
            isClickable = false,
            isEnabled = false,
            actionType = ActionType.None
        )
    }
}
