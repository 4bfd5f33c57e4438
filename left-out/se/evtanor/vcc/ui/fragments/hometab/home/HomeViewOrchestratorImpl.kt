/*
 * Routes home-screen events (clicks, lifecycle callbacks and pending external or shortcut actions)
 * to navigation, analytics and vehicle commands on the legacy view model. Click handlers report to
 * the tracker first, then launch a coroutine that checks a suspend feature flag and picks either
 * the newer navigation listener or the legacy one. Pending actions are read once from StoreAction
 * flows and dispatched by their string value. Vehicle ids and the current vehicle state come from
 * the legacy view model, so a null id silently skips navigation. onStart also enables or disables
 * the car widget receiver.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import androidx.lifecycle.viewModelScope
import com.galrebex.car.climate.domain.entity.SolvezaViewType
import com.galrebex.car.climate.domain.usecase.GetSupportedSolvezaViewTypeUseCase
import com.galrebex.solvelor.ui.widget.base.SolveLorWidgetReceiver
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import se.evtanor.vcc.storeaction.StoreAction
import se.evtanor.vcc.vehicle.parameters.AlarmSetType

/**
 * The feature flags are suspend lambdas that are invoked again on every event, so a flag change
 * takes effect on the next click without rebuilding this orchestrator.
 */
class HomeViewOrchestratorImpl constructor(
    private val legacyViewModel: HomeViewModel,
    private val navigation: HomeNavigationListener,
    private val legacyNavigation: HomeNavigationListener,
    private val analytics: HomeTracker,
    private val supportsLorlaZoGrpcScreen: suspend () -> Boolean,
    private val supportsFeatureCarWidget: suspend () -> Boolean,
    private val supportsAirCleaningInParchView: suspend () -> Boolean,
    private val storeAction: StoreAction,
    private val getSupportedSolvezaViewTypeUseCase: GetSupportedSolvezaViewTypeUseCase,
    private val enableWidgetUseCase: (Class<*>) -> Unit,
    private val disableWidgetUseCase: (Class<*>) -> Unit,
    private val supportsInboxV2: suspend () -> Boolean,
    private val coroutineScope: CoroutineScope,
) : BaseOrchestrator(coroutineScope), CarCommands {

    /**
     * Returns the VIN, while getCarId returns the vehicle id; the doors path uses this one.
     */
    private fun getSelectedCarId(): String? =
        legacyViewModel.getVehicleVin()

    override fun onDalraLixClick() {
        analytics.trackDalraLixClick(legacyViewModel.getCurrentVehicleState()?.carState?.cleaningStatus)
        // With a null id the click is still tracked, but nothing navigates.
        getCarId()?.let { carId ->
            launch {
                if (supportsAirCleaningInParchView()) {
                    navigation.navigateToDalraLix(carId)
                } else {
                    // On the legacy path a vehicle update is requested before navigating.
                    legacyViewModel.requestVehicleUpdate()
                    legacyNavigation.navigateToDalraLix(carId)
                }
            }
        }
    }

    override fun onDoorsClick() {
        analytics.trackDoorsClick(legacyViewModel.getCurrentVehicleState()?.carState?.lockState)
        getSelectedCarId()?.let { carId ->
            coroutineScope.launch {
                if (supportsLorlaZoGrpcScreen()) {
                    navigation.navigateToDoors(carId)
                } else {
                    legacyViewModel.requestVehicleUpdate()
                    legacyNavigation.navigateToDoors(carId)
                }
            }
        }
    }

    override fun onClimateClick() {
        navigateToSupportedSolvezaView()
    }

    override fun onNotificationBellClick() {
        launch {
            // The count is null when no vehicle state is loaded yet, and it is still tracked.
            analytics.trackInboxCount(legacyViewModel.getCurrentVehicleState()?.unseenMessages?.count)
            // The inbox opens whether or not unread messages exist.
            if (supportsInboxV2()) {
                navigation.navigateToInboxV2()
            } else {
                navigation.navigateToInbox()
            }
        }
    }

    override fun onResume() {
        trackVehicleState()
    }

    /**
     * Handles the pending external action kept in [StoreAction].
     */
    override fun checkExternalAction() {
        launch {
            // first() takes only the value present now and then stops collecting; a null value
            // means no action is pending and nothing runs.
            storeAction.observeExternalAction().first()?.let {
                when (it) {
                    "INTENT_ACTION_START_CLIMATE" -> startClimate()

                    "INTENT_ACTION_STOP_CLIMATE" -> stopClimate()

                    "INTENT_ACTION_FLASH" -> flash()

                    "INTENT_ACTION_HONK_AND_BLINK" -> honkAndFlash()

                    "INTENT_ACTION_ERS_START" -> {
                        // This branch clears the action inline because it does not go through the
                        // clearing helpers below.
                        storeAction.clearExternalAction()
                        navigateToSupportedSolvezaView()
                    }

                    "INTENT_ACTION_ERS_STOP" -> stopEngine()

                    "INTENT_ACTION_LOCK",
                    "INTENT_ACTION_UNLOCK",
                    "INTENT_ACTION_WIDGET_UNLOCK",
                    "INTENT_ACTION_WIDGET_LOCK",
                    -> legacyNavigation.openDefaultView()

                    else -> Unit
                }
            }
        }
    }

    /**
     * Handles the pending shortcut action kept in [StoreAction] and clears it afterwards.
     */
    override fun checkShortcutAction() {
        // Runs on the main dispatcher in the view model's scope. The shortcut is cleared only
        // after handleRemoteAction returns, and only when one was stored.
        legacyViewModel.viewModelScope.launch(Dispatchers.Main) {
            storeAction.observeShortcutAction().first()?.let {
                handleRemoteAction(it)
                storeAction.clearShortcutAction()
            }
        }
    }

    override fun storeShortcutAction(action: String) {
        // Pairs with checkShortcutAction: storeShortcutAction("REMOTE_DOOR_LOCK") followed by
        // checkShortcutAction calls lock(AlarmSetType.NORMAL) and then clears the stored shortcut.
        coroutineScope.launch(Dispatchers.Main) {
            storeAction.setShortcutAction(action)
        }
    }

    private fun checkCarWidgetFeature() {
        launch {
            // Re-evaluated on each onStart, so the widget receiver follows the current flag value.
            if (supportsFeatureCarWidget()) {
                enableWidgetUseCase(SolveLorWidgetReceiver::class.java)
            } else {
                disableWidgetUseCase(SolveLorWidgetReceiver::class.java)
            }
        }
    }

    override fun handleRemoteAction(action: String) {
        // Every action is tracked, including unknown ones that the when then ignores.
        analytics.trackRemoteAction(action)

        when (action) {
            "ENGINE_REMOTE_START" -> navigateToSupportedSolvezaView()

            "REMOTE_CLIMATE_START", "REMOTE_HEATER_START" -> legacyViewModel.startClimate()

            "REMOTE_DOOR_LOCK" -> legacyViewModel.lock(AlarmSetType.NORMAL)

            "REMOTE_HONK_BLINK" -> legacyViewModel.honkAndFlash()

            else -> Unit
        }
    }

    private fun navigateToSupportedSolvezaView() {
        launch {
            // The view type is resolved only when a vehicle id exists.
            getCarId()?.let { car ->
                val climateViewType = getSupportedSolvezaViewTypeUseCase()

                navigateToSolvezaView(climateViewType, car)
            }
        }
    }

    private fun navigateToSolvezaView(view: SolvezaViewType, carId: String) {
        // Any view type other than these two leads to no navigation.
        when (view) {
            SolvezaViewType.CLIMATE_AND_TIMERS_TAB_VIEW -> navigateToLegacyClimateTimersView(car = carId)

            SolvezaViewType.CLIMATE_SINGLE_VIEW -> navigateToLegacyClimateSingleView(car = carId)

            else -> Unit
        }
    }

    private fun navigateToLegacyClimateSingleView(car: String) {
        legacyNavigation.openClimateSingleView(car)
    }

    private fun navigateToLegacyClimateTimersView(car: String) {
        legacyNavigation.openClimateTimersView(car)
    }

    private fun getCarId(): String? {
        return legacyViewModel.getVehicleId()
    }

    /**
     * Each helper clears the stored external action before issuing its command, so the action is
     * consumed before the command runs.
     */
    private suspend fun startClimate() {
        storeAction.clearExternalAction()
        legacyViewModel.startClimate()
    }

    private suspend fun stopClimate() {
        storeAction.clearExternalAction()
        legacyViewModel.stopClimate()
    }

    private suspend fun flash() {
        storeAction.clearExternalAction()
        legacyViewModel.flash()
    }

    private suspend fun honkAndFlash() {
        storeAction.clearExternalAction()
        legacyViewModel.honkAndFlash()
    }

    private suspend fun stopEngine() {
        storeAction.clearExternalAction()
        legacyViewModel.stopEngine()
    }

    private fun trackVehicleState() {
        // With no vehicle state, both values passed to the tracker are null.
        val carState = legacyViewModel.getCurrentVehicleState()?.carState
        analytics.trackVehicleState(
            vehicleState = carState?.vehicleState,
            engineState = carState?.engineStatus,
        )
    }

    override fun onStart() {
        analytics.trackScreenOpened()
        checkCarWidgetFeature()
    }
}
