/*
 * Drives the charge reminder settings screen by turning view events into calls on the presentable
 * view contract, the picker navigation and three reminder use cases. Save either saves or clears,
 * depending on whether a location is selected; delete is preceded by a dialog flag. Each use case
 * call runs inside whileLoading and turns its progress indicator off on both outcomes. On success
 * it closes the screen; on failure other than cancellation it sends vehicle action failure
 * feedback. On start, a reminder ID passed at creation is pushed to the view.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import android.location.Location
import app.device.ZentaLio as EvteRelSetting
import app.device.DelayCharging
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import se.evtanor.vcc.domain.tspchargetimer.usecase.ClearTspDranoVoUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.DeleteTspDranoVoUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.SaveNewTspDranoVoUseCase

/**
 * navigation is handed to BaseViewOrchestrator and is also kept here for the picker and close
 * calls.
 */
class ChargeRemindersSettingsViewOrchestratorImpl(
    private val presentable: ChargeRemindersSettingsContract.ViewActions,
    private val evteRelID: String?,
    private val navigation: ChargeRemindersSettingsNavigation,
    private val analytics: ChargeRemindersScreen,
    private val showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    private val saveNewTspDranoVoUseCase: SaveNewTspDranoVoUseCase,
    private val editTspChargingLocationsUseCase: ClearTspDranoVoUseCase,
    private val deleteTspChargingLocationsUseCase: DeleteTspDranoVoUseCase,
    viewCoroutineScope: CoroutineScope
) :
    BaseViewOrchestrator(navigation, viewCoroutineScope), ChargeRemindersSettingsViewOrchestrator {

    /**
     * Both failure helpers report UnknownError, whichever throwable caused the failure.
     */
    private fun sendDeleteFailureFeedback() {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                VehicleActionType.DeleteChargeReminder,
                status = VehicleActionStatus.Failed(failureType = VehicleActionFailureType.UnknownError)
            )
        )
    }

    private fun sendSaveFailureFeedback() {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                VehicleActionType.SaveChargeReminder,
                status = VehicleActionStatus.Failed(failureType = VehicleActionFailureType.UnknownError)
            )
        )
    }

    override fun onValueChanged(value: String) {
        presentable.setLocationName(value)
    }

    /**
     * The same flag is set true by showDeleteDialog and false here and on delete confirmation, so
     * dismissing clears it.
     */
    override fun onDismissed() {
        presentable.setNotificationsEnabled(false)
    }

    /**
     * Seeds the picker with the navigator's current evteRel; the callback either maps the result
     * into a full setting or clears the selection with null.
     */
    override fun onLocationPickerRequested() {
        navigation.navigateToRecentLocations(presentable.navigator.evteRel, { recentLocation ->
            recentLocation?.let {
                // Timing and name come from the navigator's current values, with both
                // DelayCharging flags off; place data comes from the picked location.
                presentable.selectEvteRel(
                    EvteRelSetting(
                        DelayCharging(
                            false,
                            false,
                            presentable.navigator.startTime,
                            presentable.navigator.stopTime
                        ),
                        presentable.navigator.name,
                        true,
                        // Missing coordinates fall back to 0.0
                        Location("").apply {
                            latitude = it.locationLat ?: 0.0
                            longitude = it.locationLong ?: 0.0
                        },
                        it.address,
                        it.city,
                        it.vehicleAtLocation,
                        it.evteRel
                    )
                )
            } ?: presentable.selectEvteRel(null)
        })
    }

    /**
     * With a location selected, the reminder is saved through saveTspDranoVo; with none,
     * clearTspDranoVo runs instead. Both branches report failures as SaveChargeReminder.
     */
    override fun onSaveButtonClicked() {
        if (presentable.isLocationSelected) {
            whileLoading(presentLoading = {
                presentable.setInProgress(inProgress = true)
            }) {
                saveNewTspDranoVoUseCase.saveTspDranoVo(presentable.navigator)
                    .onSuccess {
                        presentable.setInProgress(inProgress = false)
                        navigation.close()
                    }
                    .onFailure { throwable ->
                        presentable.setInProgress(inProgress = false)
                        // Cancellation is excluded; kotlinx coroutine cancellation is this same
                        // exception type, so a cancelled job raises no feedback.
                        if (throwable !is CancellationException) {
                            sendSaveFailureFeedback()
                        }
                    }
            }
        } else {
            whileLoading(presentLoading = {
                presentable.setInProgress(inProgress = true)
            }) {
                editTspChargingLocationsUseCase.clearTspDranoVo(presentable.navigator)
                    .onSuccess {
                        presentable.setInProgress(inProgress = false)
                        navigation.close()
                    }
                    .onFailure { throwable ->
                        presentable.setInProgress(inProgress = false)
                        if (throwable !is CancellationException) {
                            sendSaveFailureFeedback()
                        }
                    }
            }
        }
    }

    override fun onBackClicked() {
        navigation.close()
    }

    /**
     * Clears the dialog flag first, then deletes; unlike save, progress is shown through
     * setSaving.
     */
    override fun onDeleteDialogDeleteButtonClicked() {
        presentable.setNotificationsEnabled(false)
        whileLoading(presentLoading = {
            presentable.setSaving(inProgress = true)
        }) {
            deleteTspChargingLocationsUseCase.deleteTspDranoVo(presentable.navigator)
                .onSuccess {
                    presentable.setSaving(inProgress = false)
                    navigation.close()
                }
                .onFailure { ex ->
                    presentable.setSaving(inProgress = false)
                    if (ex !is CancellationException) {
                        sendDeleteFailureFeedback()
                    }
                }
        }
    }

    /**
     * super runs first, so base lifecycle handling precedes the ID being re-applied, and this
     * happens on every start.
     */
    override fun onStart() {
        super.onStart()
        loadEvteRel()
    }

    override fun showDeleteDialog() {
        presentable.setNotificationsEnabled(value = true)
    }

    /**
     * Does nothing when evteRelID is null.
     */
    private fun loadEvteRel() {
        evteRelID?.let {
            presentable.selectEvteRelId(it)
        }
    }
}
