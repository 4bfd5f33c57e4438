/*
 * Turns entry card clicks into analytics calls, navigation and charge-location creation for one
 * fixed Vin. The onStart override binds two flows to the presentable: the current location state,
 * and whether the charging reminder tooltip is available. The tooltip is available only while
 * charge properties report reminder support and the reminder use case emits false. An
 * unsaved-location click runs in launchUnit. It checks the location limit and then either prompts
 * through the presentable or creates a location. Creation then opens that location's settings or
 * sends failure feedback.
 */
package com.galrebex.car.charge.braderel.ui.evterel.entrycard

import app.evterel.EvteRelResult
import app.evterel.EvteRelState
import app.evterel.ChargeProperties
import charging.locations.EvteRelNavigator
import com.galrebex.car.charge.braderel.domain.usecase.ChargingReminderShownUseCase
import com.galrebex.car.charge.braderel.domain.usecase.CreateEvteRelInCurrentCarLocationUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetCurrentEvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.IsTelviMexSupportedUseCase
import com.galrebex.car.charge.braderel.domain.usecase.IsMaxChargeLocationsReachedUseCase
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import logging.Logger as Logger2

/**
 * The constructor hands viewCoroutineScope to BaseOrchestrator without keeping it, and every use
 * case call and navigation target uses the single vin given here.
 */
internal class EvteRelOrchestratorImpl(
    private val presentable: EvteRelEntryCardContract.EvteRelActions,
    private val analytics: EvteRelAnalytics,
    private val navigation: EvteRelNavigator,
    private val getCurrentLocationUseCase: GetCurrentEvteRelUseCase,
    private val getIsMaxNumberOfChargeLocationsReachedUseCase: IsMaxChargeLocationsReachedUseCase,
    private val createEvteRelInCurrentCarLocationUseCase: CreateEvteRelInCurrentCarLocationUseCase,
    private val showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val setChargingReminderShownUseCase: ChargingReminderShownUseCase,
    private val isChargingReminderShownUseCase: IsTelviMexSupportedUseCase,
    private val vin: Vin,
    private val logger: Logger2,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope), EvteRelOrchestrator {

    /**
     * The tag ends in a bar so a method name can follow, e.g.
     * "charge_locations|EvteRelOrchestratorImpl|createEvteRel".
     */
    private val logTag = "charge_locations|${EvteRelOrchestratorImpl::class.java.simpleName}|"

    /**
     * first() takes one value and stops collecting, so the limit is read once per click.
     */
    private suspend fun isMaxNumberOfChargeLocationsReached() =
        getIsMaxNumberOfChargeLocationsReachedUseCase.isMaxNumberOfChargeLocationsReached(vin).first()

    /**
     * Records analytics.trackLimitReached and calls presentable.seeAllLocations; nothing is
     * created or opened.
     */
    override fun onSaveCurrentLocationClicked() {
        trackSaveCurrentLocationClick()
        dismissChargingReminderTooltip()
    }

    private fun bindCurrentLocation() {
        presentable.setCurrentLocation(observeCurrentLocation())
    }

    /**
     * When the limit is reached, the prompt is shown and nothing is created; otherwise creation
     * still depends on the presentable reporting Unsaved.
     */
    override fun onUnsavedCurrentLocationClicked() = launchUnit {
        trackUnsavedCurrentLocationClick()
        if (isMaxNumberOfChargeLocationsReached()) {
            showUnsavedLocationPrompt()
        } else {
            createEvteRelIfUnsaved()
        }
    }

    override fun onSavedLocationClicked() {
        trackSavedLocationClick()
        navigateToSavedEvteRel()
    }

    /**
     * Support flips restart the inner flow through flatMapLatest, so an earlier shown-state flow
     * is cancelled when support turns false.
     */
    private fun bindChargingReminderTooltip() {
        presentable.setAvailability(switchToChargingReminderTooltipAvailabilityFlow(getSupportsChargingReminderTooltip()))
    }

    /**
     * The vin parameter shadows the field, and the only caller passes that field.
     */
    private suspend fun createEvteRel(vin: Vin) {
        logger.debug(
            "${logTag}createEvteRel",
            "Creating charge location in current car location",
        )
        val evteRelResult = createEvteRelInCurrentCarLocationUseCase(vin)
        handleCreateEvteRelResult(evteRelResult)
    }

    // The tooltip is only offered when the car supports charging reminders.
    private fun switchToChargingReminderTooltipAvailabilityFlow(flow: Flow<Boolean>): Flow<Boolean> =
        flow.flatMapLatest { isReminderSupported ->
            if (isReminderSupported) getChargingRemainderTooltipAvailability() else flowOf(false)
        }

    /**
     * Repeats are dropped, e.g. true, true, false reaches flatMapLatest as true, false.
     */
    private fun getSupportsChargingReminderTooltip(): Flow<Boolean> =
        getChargingReminderSupport(vin).map { it.supportsChargingReminder }.distinctUntilChanged()

    private fun trackSaveCurrentLocationClick() = analytics.trackLimitReached()

    private fun onCreateEvteRelFailed() = showCreateEvteRelFailure()

    private fun trackUnsavedCurrentLocationClick() = analytics.trackSaveCurrentLocation()

    /**
     * Success opens settings for result.id; Failure only sends failure feedback, with nothing
     * logged.
     */
    private fun handleCreateEvteRelResult(result: EvteRelResult) {
        when (result) {
            is EvteRelResult.Success -> handleEvteRelCreated(result.id)
            is EvteRelResult.Failure -> onCreateEvteRelFailed()
        }
    }

    private fun trackSavedLocationClick() = analytics.trackTapCurrentSavedLocation()

    private fun observeCurrentLocation() = getCurrentLocationUseCase.observeCurrentLocation(vin)

    private fun getChargingReminderSupport(vin: Vin) = getChargePropertiesUseCase.getChargeProperties(vin)

    private fun trackEvteRelEntryClick() = analytics.trackTapSeeAll()

    /**
     * Records the tap, then opens the full list for vin.
     */
    override fun onEvteRelEntryClicked() {
        trackEvteRelEntryClick()
        navigateToChargeLocations()
    }

    /**
     * Delegates straight to the use case, with no analytics call.
     */
    override fun onChargingReminderDismissed() = setChargingReminderShownUseCase()

    /**
     * State is read from the presentable at click time, so any state other than Unsaved makes the
     * click do nothing.
     */
    private suspend fun createEvteRelIfUnsaved() {
        val currentState = presentable.getCurrentLocation()
        if (currentState is EvteRelState.Unsaved) {
            createEvteRel(vin)
        }
    }

    /**
     * Binding runs on every start, so after onStop and a later onStart both flows are set on the
     * presentable again.
     */
    override fun onStart() {
        super.onStart()
        startObservingState()
    }

    private fun startObservingState() {
        bindCurrentLocation()
        bindChargingReminderTooltip()
    }

    /**
     * The id comes from EvteRelResult.Success, and settings open for that new location.
     */
    private fun handleEvteRelCreated(newLocationId: String) {
        // For an id "42", settings open for (vin, "42") before the log line, which uses the tag
        // suffix handleCreateEvteRelSuccess.
        navigation.openEvteRelSettings(vin, newLocationId)
        logger.debug(
            "${logTag}handleCreateEvteRelSuccess",
            "Charge location created successfully with id: $newLocationId",
        )
    }

    /**
     * Failure is reported as a Failed VehicleAction of type CreateEvteRel, sent through the
     * feedback use case.
     */
    private fun showCreateEvteRelFailure() {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                type = VehicleActionType.CreateEvteRel,
                status = VehicleActionStatus.Failed(
                    failureType = VehicleActionFailureType.EvteRelCouldNotBeCreated,
                ),
            ),
        )
    }

    private fun dismissChargingReminderTooltip() = presentable.seeAllLocations()

    /**
     * Inverts each value, so the tooltip is available while the use case emits false.
     */
    private fun getChargingRemainderTooltipAvailability(): Flow<Boolean> =
        isChargingReminderShownUseCase().map { !it }

    private fun navigateToChargeLocations() {
        navigation.openJalleRex(vin)
    }

    private fun showUnsavedLocationPrompt() = presentable.saveCurrentLocation()

    /**
     * Only a Saved state carries an evteRel id; any other state is logged as an error and the
     * click is dropped.
     */
    private fun navigateToSavedEvteRel() {
        val currentState = presentable.getCurrentLocation()
        if (currentState !is EvteRelState.Saved) {
            logger.error(
                "${logTag}navigateToSavedEvteRel",
                "Current location is not a saved Location: $currentState",
            )
            return
        }

        navigation.openEvteRelSettings(vin, currentState.evteRel.id)
    }
}
