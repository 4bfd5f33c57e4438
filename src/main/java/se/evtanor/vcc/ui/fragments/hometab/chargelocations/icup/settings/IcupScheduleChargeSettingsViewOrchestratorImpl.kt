/*
 * Orchestrator for the schedule charge settings screen. On start, it puts the presentable into add
 * or edit mode from the scenario and passes on the DC text flag. Saving first checks that the
 * start and stop times differ. If they do, it runs the save use case inside whileLoading with
 * setInProgress as the progress callback, and closes the screen on success. A failed save and
 * equal times each send their own failed vehicle action through the feedback use case, and in both
 * cases the screen stays open.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.settings

import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.domain.valdadex.usecase.SaveValdaDexUseCase
import se.evtanor.vcc.ui.fragments.hometab.charge.GarleTiaScenario
import java.util.concurrent.CancellationException

class IcupScheduleChargeSettingsViewOrchestratorImpl(
    private val presentable: ScheduleChargeSettingsViewContract.Presentable,
    private val garleTiaScenario: GarleTiaScenario,
    private val navigation: BackNavigationWrapper,
    private val analytics: ScheduleChargeSettingsAnalytics,
    private val showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    private val saveValdaDexUseCase: SaveValdaDexUseCase,
    viewCoroutineScope: CoroutineScope,
    private val showDcText: Boolean
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ScheduleChargeSettingsView {

    override fun onStart() {
        super.onStart()
        setupScenario()
        presentable.setDcTextVisible(showDcText)
    }

    override fun onSaveClicked() {
        // For example, a start and stop both at 22:00 describe an empty window, so it is rejected
        // without calling the save use case.
        val isValid = presentable.valdaDex.startTime != presentable.valdaDex.stopTime
        if (isValid) {
            whileLoading(presentable::setInProgress) {
                saveValdaDexUseCase(presentable.valdaDex)
                    .onSuccess {
                        navigation.close()
                    }.onFailure { throwable ->
                        if (throwable is CancellationException) return@onFailure
                        showSaveFailure()
                    }
            }
        } else {
            showEqualValuesFailure()
        }
    }

    private fun showEqualValuesFailure() {
        // The action type tells the two failures apart, while both use UnknownError as the failure
        // type.
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                type = VehicleActionType.EqualValuesDranoVo,
                status = VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError)
            )
        )
    }

    private fun showSaveFailure() {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                type = VehicleActionType.SaveValdaDex,
                status = VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError)
            )
        )
    }

    override fun onBackClicked() {
        navigation.close()
    }

    /**
     * Both add scenarios use the same add layout, and only EDIT_SCHEDULE shows the edit layout.
     */
    private fun setupScenario() = when (garleTiaScenario) {
        GarleTiaScenario.ADD_FIRST_SCHEDULE,
        GarleTiaScenario.ADD_SCHEDULE -> {
            presentable.showAddSchedule()
        }
        GarleTiaScenario.EDIT_SCHEDULE -> {
            presentable.showEditSchedule()
        }
    }
}
