package com.galrebex.car.charge.braderel.ui.evterel.jallerex

import chargestatus.ChargeLocationsStatus
import com.galrebex.utils.createMediator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logging.Logger
import charge.location.mapper.EvteRelGroupMapper
import com.galrebex.car.charge.braderel.ui.evterel.jallerex.JalleRexViewData
import viewstatus.ChargeLocationsViewStatus

internal class JalleRexViewDataMapper(
    private val domainToViewChargeLocationsStatusMapper: EvteRelGroupMapper,
    private val logger: Logger,
    private val coroutineScope: CoroutineScope,
) : JalleRexViewData {
    /**
     * Produces tags such as
     * "charge_locations|JalleRexViewDataMapper|presentChargeLocationsStatus".
     */
    private val loggerTag = "charge_locations|${JalleRexViewDataMapper::class.java.simpleName}|"

    private val statusMediator = createMediator(defaultStatus, coroutineScope)

    /**
     * Loading and refreshing are set directly by the caller rather than derived from the status,
     * so a new status never changes them.
     */
    override val showLoading = MutableStateFlow(false)
    override val refreshing = MutableStateFlow(false)
    override val showEmptyView = statusMediator.map { it.showEmptyView }.toStateFlow(false)
    override val showAddButton = statusMediator.map { it.showAddButton }.toStateFlow(false)

    override val showMaxLocationsReachedText = statusMediator
        .map { it.showMaxLocationsReachedText }
        .toStateFlow(false)

    override val locations = statusMediator.map { it.locations }.toStateFlow(emptyList())

    override fun startRefreshing() {
        refreshing.value = true
    }

    override fun stopRefreshing() {
        refreshing.value = false
    }

    override fun showLoading() {
        showLoading.value = true
    }

    override fun hideLoading() {
        showLoading.value = false
    }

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
     * Sharing stops as soon as the last subscriber leaves and restarts on the next one. The last
     * value stays cached, so the default only shows before the first emission.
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
         * All flags are false and the list is empty, matching the fallbacks passed to toStateFlow,
         * so the view sees the same state before and after the mediator starts.
         */
        private val defaultStatus = ChargeLocationsViewStatus(
            false,
            false,
            false,
            emptyList(),
        )
    }
}
