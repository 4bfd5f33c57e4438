/*
 * Turns a flow of domain location states into the StateFlows an entry card observes.
 * setCurrentLocation records each incoming state, maps it to an EvteRelStatus and hands that flow
 * to a mediator as its source. Each exposed property maps one field of the mediator's status and
 * is shared in coroutineScope while subscribed, starting from the companion defaults. Availability
 * reaches the reminder flag through a second mediator, and the save and see-all actions only
 * toggle the in-progress flag.
 */
package com.galrebex.car.charge.braderel.ui.evterel.entrycard

import app.evterel.EvteRelState
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.model.LocationType
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.model.OperationType
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logging.Logger
import evterel.mapping.EvteRelMapper
import charging.statusmapper.Resources2
import qd.EvteRelStatus
import qd.ScheduleStatus

internal class EvteRelViewDataMapper(
    private val domainToViewEvteRelStatusMapper: EvteRelMapper,
    private val logger: Logger,
    private val coroutineScope: CoroutineScope,
) : EvteRelEntryCardContract.EvteRelPresenter {
    private val logTag = "charge_locations|" + this::class.java.simpleName + "|"
    /**
     * Seeded with defaultEvteRelStatus, so every derived flow has a value before any source is
     * set.
     */
    private val _currentLocationFlow =
        MediatorStateFlowFactory.create(defaultEvteRelStatus, coroutineScope)
    private val _availableFlow =
        MediatorStateFlowFactory.create(false, coroutineScope)

    /**
     * WhileSubscribed with no timeout stops collecting upstream as soon as the last subscriber
     * leaves and restarts on the next one; initialValue is shown until the first mapped value
     * arrives.
     */
    private fun <T> Flow<T>.toStateFlow(initialValue: T): StateFlow<T> {
        return this.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue,
        )
    }

    /**
     * Written only inside the map in setCurrentLocation, so it stays null until that flow is
     * collected and emits.
     */
    private var currentLocation: EvteRelState? = null

    override fun getCurrentLocation(): EvteRelState? = currentLocation

    override val isSaveEnabled = _currentLocationFlow
        .map { it.isClickable }
        .toStateFlow(defaultEvteRelStatus.isClickable)
    /**
     * A status whose scheduleStatus is null shows empty text with no badge instead.
     */
    override val locationStatus = _currentLocationFlow
        .map { it.scheduleStatus ?: defaultScheduleStatus }
        .toStateFlow(defaultScheduleStatus)
    override val operationType = _currentLocationFlow
        .map { it.operationType }
        .toStateFlow(defaultEvteRelStatus.operationType)
    /**
     * Set true by saveCurrentLocation and false by seeAllLocations; nothing else here changes it.
     */
    override val isOperationInProgress = MutableStateFlow(false)
    override val isReminderVisible = _availableFlow
        .toStateFlow(false)
    override val locationType = _currentLocationFlow
        .map { it.locationType }
        .toStateFlow(defaultEvteRelStatus.locationType)
    override val title: StateFlow<TextData> =
        _currentLocationFlow
            .map { it.currentLocation }
            .toStateFlow(defaultEvteRelStatus.currentLocation)

    override fun setAvailability(availability: Flow<Boolean>) {
        _availableFlow.setSource(availability)
    }

    override fun saveCurrentLocation() {
        isOperationInProgress.value = true
    }

    override fun seeAllLocations() {
        isOperationInProgress.value = false
    }

    override fun setCurrentLocation(currentLocation: Flow<EvteRelState>) {
        // map is lazy: the field update, logging and mapping run only when the mediator collects
        // this flow.
        currentLocation.map {
            this.currentLocation = it
            logger.debug("${logTag}presentCurrentLocation", "Current location: $it")
            it.mapToStatus()
        }.presentStatuses()
    }

    private fun EvteRelState.mapToStatus() = domainToViewEvteRelStatusMapper.map(this)

    private fun Flow<EvteRelStatus>.presentStatuses() {
        _currentLocationFlow.setSource(this)
    }

    companion object {
        private val defaultScheduleStatus =
            ScheduleStatus(
                statusText = TextData.literal(""),
                isBadgeVisible = false,
            )

        /**
         * isClickable is true here, so isSaveEnabled starts true before the first location
         * arrives.
         */
        private val defaultEvteRelStatus =
            EvteRelStatus(
                currentLocation = TextData.resource(Resources2.unknown_metric_fallback_value),
                scheduleStatus = defaultScheduleStatus,
                operationType = OperationType.None,
                isClickable = true,
                locationType = LocationType.Unknown,
            )
    }
}
