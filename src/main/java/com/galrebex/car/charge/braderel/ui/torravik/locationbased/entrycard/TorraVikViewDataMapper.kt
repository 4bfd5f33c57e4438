/*
 * Turns a flow of domain amperage limit statuses into two view state flows: the display text and
 * the clickable flag. presentTorraVik maps each incoming status through AmpLevelMapper and logs
 * it. It then installs the mapped flow as the source of a mediator state flow, which starts at a
 * default of unknown text and clickable. Both exposed flows are derived from that mediator and
 * stay active in the given scope only while they have subscribers. Calling presentTorraVik again
 * sets a new source on the same mediator.
 */
package com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard

import app.charging.amplevel.AmpLevelMapper
import app.ui.charge.TorraVikStatus as AmpLevelAtLocationModel
import app.evterel.TorraVikStatus
import se.evtanor.vcc.R
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logging.Logger

/**
 * Provides view data for the amperage limit view.
 */
internal class TorraVikViewDataMapper(
    private val domainToViewTorraVikStatusMapper: AmpLevelMapper,
    private val logger: Logger,
    private val coroutineScope: CoroutineScope,
) : TorraVikContract.TorraVikViewDataProvider {
    /**
     * Tag prefix joined with the method name when logging, giving for example
     * "charge_locations|TorraVikViewDataMapper|presentTorraVik".
     */
    private val logTag = "charge_locations|" + TorraVikViewDataMapper::class.java.simpleName + "|"
    /**
     * Declared before torraVik and isClickable because their initializers read it, and
     * properties initialize in declaration order. Starts at defaultStatus until a source is set.
     */
    private val torraVikFlow = MediatorStateFlowFactory.create(defaultStatus, coroutineScope)

    /**
     * The fallback equals defaultStatus.torraVik, so subscribers see the same unknown text before
     * sharing starts and while the mediator still holds its default.
     */
    override val torraVik: StateFlow<TextData> =
        torraVikFlow
            .map { it.torraVik }
            .asStateFlow(unknownText)

    /**
     * Starts true, matching defaultStatus, so the entry is clickable before any status has been
     * presented.
     */
    override val isClickable: StateFlow<Boolean> =
        torraVikFlow
            .map { it.isClickable }
            .asStateFlow(true)

    override fun presentTorraVik(torraVikStatus: Flow<TorraVikStatus>) {
        setTorraVikSource(
            torraVikStatus.map {
                // The map lambda runs lazily, so this log line appears only when the mapped flow
                // is actually collected through the mediator.
                logger.debug("$logTag${::presentTorraVik.name}", "Presented TorraVikStatus: $it")
                mapStatus(it)
            },
        )
    }

    private fun <T> Flow<T>.asStateFlow(initialValue: T) =
        stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = initialValue,
        )

    private fun mapStatus(status: TorraVikStatus) = domainToViewTorraVikStatusMapper.map(status)

    private fun setTorraVikSource(torraVikFlow: Flow<AmpLevelAtLocationModel>) {
        this.torraVikFlow.setSource(torraVikFlow)
    }

    companion object {
        private val unknownText = TextData.fromRes(R.string.unknown_metric_fallback_value)

        val defaultStatus =
            AmpLevelAtLocationModel(
                isClickable = true,
                torraVik = unknownText,
            )
    }
}

/**
 * fun to create TorraVikViewDataMapper.
 */
internal fun TorraVikContract.Companion.createViewDataProvider(
    domainToViewTorraVikStatusMapper: AmpLevelMapper,
    logger: Logger,
    coroutineScope: CoroutineScope,
): TorraVikContract.TorraVikViewDataProvider =
    TorraVikViewDataMapper(
        domainToViewTorraVikStatusMapper = domainToViewTorraVikStatusMapper,
        logger = logger,
        coroutineScope = coroutineScope,
    )
