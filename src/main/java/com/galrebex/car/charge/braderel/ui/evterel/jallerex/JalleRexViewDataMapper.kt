/*
 * Turns a stream of domain charge-location statuses into the separate state flows a screen reads,
 * while keeping edit mode and delete confirmation as plain flags that callers set through the
 * enable, disable, show and hide methods. A caller passes a status flow to
 * presentChargeLocationsStatus, which logs and maps each status and hands the result to the
 * mediator as its source. isEmpty, isAddLocationVisible, isMaxLocationsReached and locations each
 * pick one field out of the mediator's current status.
 */
package com.galrebex.car.charge.braderel.ui.evterel.jallerex

import app.evterel.ChargeLocationsStatus
import com.galrebex.utils.createMediatorStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logging.Logger
import charge.location.mapper.EvteRelGroupMapper
import viewstatus.ChargeLocationsViewStatus

internal class JalleRexViewDataMapper(
    private val domainToViewChargeLocationsStatusMapper: EvteRelGroupMapper,
    private val logger: Logger,
    private val coroutineScope: CoroutineScope,
) : JalleRexState.JalleRexViewData {
    /**
     * Produces tags such as
     * "charge_locations|JalleRexViewDataMapper|presentChargeLocationsStatus".
     */
    private val loggerTag = "charge_locations|${JalleRexViewDataMapper::class.java.simpleName}|"

    /**
     * Holds the current view status, starting from defaultStatus; the four derived flows below all
     * read from it, so a new source feeds each of them.
     */
    private val statusMediator = createMediatorStateFlow(defaultStatus, coroutineScope)

    /**
     * Edit mode and the delete confirmation are set directly by the orchestrator rather than
     * derived from the status, so a new status never changes them.
     */
    override val isEditModeEnabled = MutableStateFlow(false)
    override val isDeleteConfirmationVisible = MutableStateFlow(false)
    /**
     * Each derived flow starts from a default equal to the matching field of defaultStatus and
     * collects upstream only while something subscribes.
     */
    override val isEmpty = statusMediator.map { it.isEmpty }.toStateFlow(false)
    override val isAddLocationVisible = statusMediator.map { it.isAddLocationVisible }.toStateFlow(false)

    override val isMaxLocationsReached = statusMediator
        .map { it.isMaxLocationsReached }
        .toStateFlow(false)

    override val locations = statusMediator.map { it.locations }.toStateFlow(emptyList())

    override fun enableEditMode() {
        isEditModeEnabled.value = true
    }

    override fun disableEditMode() {
        isEditModeEnabled.value = false
    }

    override fun showDeleteConfirmation() {
        isDeleteConfirmationVisible.value = true
    }

    override fun hideDeleteConfirmation() {
        isDeleteConfirmationVisible.value = false
    }

    /**
     * Mapping and logging run lazily, once per emitted status, when the mediator collects the new
     * source.
     */
    override fun presentChargeLocationsStatus(status: Flow<ChargeLocationsStatus>) {
        val domainToViewStatus = status.map { chargeLocationsStatus ->
            logger.debug(
                "${loggerTag}presentChargeLocationsStatus",
                "Charge locations status: $chargeLocationsStatus",
            )
            domainToViewChargeLocationsStatusMapper.map(chargeLocationsStatus)
        }

        statusMediator.setSource(domainToViewStatus)
    }

    /**
     * WhileSubscribed with no arguments stops upstream when the last subscriber leaves and keeps
     * the last value for the next one.
     */
    private fun <T> Flow<T>.toStateFlow(defaultValue: T): StateFlow<T> {
        return this.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            defaultValue,
        )
    }

    companion object {
        /**
         * Every flag is false and the list is empty, so the screen has a defined state before any
         * status arrives.
         */
        private val defaultStatus = ChargeLocationsViewStatus(
            false,
            false,
            false,
            emptyList(),
        )
    }
}
