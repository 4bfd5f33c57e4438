/*
 * Builds the charge reminder settings orchestrator behind its interface through a companion
 * extension, so callers name the interface rather than the implementation.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.domain.tspchargetimer.usecase.ClearTspDranoVoUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.DeleteTspDranoVoUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.SaveNewTspDranoVoUseCase

/**
 * The constructor takes the arguments in a different order, with navigation and analytics before
 * the use cases. The clear use case is passed as the edit parameter, and the coroutine scope ends
 * up in BaseViewOrchestrator.
 */
internal fun ChargeRemindersSettingsViewOrchestrator.Companion.create(
    presentable: ChargeRemindersSettingsContract.ViewActions,
    evteRelID: String?,
    showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    saveNewTspDranoVoUseCase: SaveNewTspDranoVoUseCase,
    editTspChargingLocationsUseCase: ClearTspDranoVoUseCase,
    deleteTspChargingLocationsUseCase: DeleteTspDranoVoUseCase,
    navigation: ChargeRemindersSettingsNavigation,
    analytics: ChargeRemindersScreen,
    viewCoroutineScope: CoroutineScope
): ChargeRemindersSettingsViewOrchestrator =
    ChargeRemindersSettingsViewOrchestratorImpl(
        presentable,
        evteRelID,
        navigation,
        analytics,
        showRemoteControlFeedbackUseCase,
        saveNewTspDranoVoUseCase,
        editTspChargingLocationsUseCase,
        deleteTspChargingLocationsUseCase,
        viewCoroutineScope
    )
