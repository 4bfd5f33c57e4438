/*
 * Drives a charge-schedule settings screen by passing user input to the presentable and saving,
 * clearing or deleting the schedule through use cases. Each of those three actions runs its use
 * case inside whileLoading. On success it calls pollChargeLocations, whose callback always clears
 * the progress flag and navigates back only when it receives true. The poll handler, elapsed
 * counter and running flag are shared by every flow that polls. Failures other than cancellation
 * are sent to SendVehicleActionUseCase as failed vehicle actions with an unknown error.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import android.location.Location
import android.os.Handler
import android.os.Looper

import app.device.ZentaLio
import app.device.DelayCharging

import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator

import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

import se.evtanor.vcc.domain.tspchargetimer.usecase.ClearTspDranoVoUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.DeleteTspDranoVoUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.GetIsAcceptedChargingLocationsServiceRunningUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.GetIsNewChargingLocationsServiceRunningUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.SaveNewTspDranoVoUseCase
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation.RecentLocation

class ScheduleChargeSettingsViewOrchestratorImpl(
    private val presentable: ScheduleChargeSettingsContract.ScheduleChargeSettingsActions,
    private val evteRelId: String?,
    private val navigation: ScheduleChargeNavigator,
    private val analytics: ScheduleChargeSettingsScreenAnalytics,
    private val showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    private val saveNewTspDranoVoUseCase: SaveNewTspDranoVoUseCase,
    private val editTspChargingLocationsUseCase: ClearTspDranoVoUseCase,
    private val deleteTspChargingLocationsUseCase: DeleteTspDranoVoUseCase,
    private val getIsAcceptedChargingLocationsServiceRunningUseCase: GetIsAcceptedChargingLocationsServiceRunningUseCase,
    private val getIsNewChargingLocationsServiceRunningUseCase: GetIsNewChargingLocationsServiceRunningUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    ScheduleChargeOrchestrator {

    /**
     * Re-polls are posted to the main looper, so each follow-up pollChargeLocations call starts on
     * the main thread.
     */
    private var pollHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Grows by 2000 for each response saying the service is still running, and is reset to 0
     * whenever a poll chain ends, so the next chain starts its minute fresh.
     */
    private var pollElapsedMillis = 0
    /**
     * Holds the most recent running/not-running answer and is only written here.
     */
    private var serviceRunning = false

    override fun onScheduleNameChanged(name: String) {
        presentable.setLocationName(name)
    }

    override fun onDeleteScheduleConfirmed() {
        // The confirmation dialog is hidden before the delete request starts.
        presentable.setDeleteScheduleDialogVisible(false)
        whileLoading({ presentable.setDeleteInProgress(true) }) {
           // A successful delete polls with isDeleting set to true, so completion is judged by the
           // new-locations service.
           deleteTspChargingLocationsUseCase.deleteTspDranoVo(presentable.toDranoVo()).fold(
               onSuccess = {
                       pollChargeLocations(true) {
                           if (it) {
                               presentable.setDeleteInProgress(false)
                               navigation.navigateBack()
                           } else {
                               presentable.setDeleteInProgress(false)
                           }
                       }
               },
               onFailure = {
                   presentable.setDeleteInProgress(false)
                   if (it !is CancellationException) reportDeleteFailure()
               }
           )
        }
    }

    /**
     * Each call launches one coroutine that queries a single use case and ends the chain with
     * exactly one callback. A not-running answer yields true at once. A running answer reschedules
     * the check 2000 ms later until the counter reaches 60000. For example, the 1st running answer
     * makes the counter 2000 and the 29th makes it 58000, both of which repost. The 30th makes it
     * 60000, which is not below the limit, so the callback gets false after about 58 s of delays.
     */
    fun pollChargeLocations(isDeleting : Boolean = false, callBack: (Boolean) -> Unit) {
        launchUnit {
            // The isDeleting flag picks the service to watch: false checks the accepted-locations
            // service, true checks the new-locations service.
            val result : Result<Boolean> = if (!isDeleting){
                getIsAcceptedChargingLocationsServiceRunningUseCase.invoke()
            }else{
                getIsNewChargingLocationsServiceRunningUseCase.invoke()
            }
            result.onSuccess {
                serviceRunning = it
                if (!serviceRunning) {
                    pollElapsedMillis = 0
                    callBack(true)
                } else {
                    pollElapsedMillis += 2000
                    if (pollElapsedMillis < 60000) {
                        pollHandler.postDelayed({ pollChargeLocations(isDeleting, callBack) }, 2000)
                    } else { // 1 minute passed
                        pollElapsedMillis = 0
                        callBack(false)
                    }
                }
            }
            // A failed query ends the chain with false, the same result as the timeout.
            result.onFailure {
                pollElapsedMillis = 0
                callBack(false)
                // Passing null removes every pending message and callback on this handler, not
                // just the re-poll.
                pollHandler.removeCallbacksAndMessages(null)
            }
        }
    }

    override fun onChooseLocationClicked() {
        // The picker gets the schedule's current evteRel, and its selection is routed through
        // onLocationSelected.
        navigation.openRecentLocationPicker(presentable.toDranoVo().evteRel) { seLocation -> onLocationSelected(seLocation) }
    }

    private fun onLocationSelected(location: RecentLocation?) {
        // A null location skips the build and clears the selection through the elvis branch.
        location?.let {
            val dranoVo = presentable.toDranoVo()
            val startTime = dranoVo.startTime
            val endTime = dranoVo.stopTime
            // The schedule's current start and stop times are kept, and both boolean flags are set
            // to true.
            val delayCharging = DelayCharging(
                true,
                true,
                startTime,
                endTime
            )

            val plugInReminder = dranoVo.plugInReminderEnabled
            // Missing coordinates fall back to 0.0 so the Location below always gets numeric
            // values.
            val locationLat = location.locationLat ?: 0.0
            val locationLong = location.locationLong ?: 0.0
            val address = location.address
            val city = location.city
            val eventTimestamp = location.vehicleAtLocation
            val dranoVoReferenceNumber = location.evteRel
            val vehicleLocation = Location("").apply {
                latitude = locationLat
                longitude = locationLong
            }
            // Merges the schedule's reminder setting and times with the picked location's name,
            // address, city, vehicleAtLocation and evteRel.
            val evteRel = ZentaLio(
                delayCharging = delayCharging,
                name = location.name,
                pluginReminderEnabled = plugInReminder,
                location = vehicleLocation,
                address = address,
                city = city,
                vehicleAtLocation = eventTimestamp,
                evteRel = dranoVoReferenceNumber
            )
            presentable.selectEvteRel(evteRel)
        } ?: presentable.selectEvteRel(null)
    }

    override fun onDeleteDialogDismissed() {
        presentable.setDeleteScheduleDialogVisible(false)
    }

    override fun onSaveButtonClicked() {
        // When isSaveEnabled is true the schedule is saved as new. Otherwise it goes through the
        // clear use case, and both paths follow the same loading, polling and failure steps.
        if (presentable.isSaveEnabled) {
            whileLoading({ presentable.setSaveInProgress(true) }) {
                saveNewTspDranoVoUseCase.saveTspDranoVo(presentable.toDranoVo()).fold(
                    onSuccess = {
                        pollChargeLocations {
                            if (it) {
                                presentable.setSaveInProgress(false)
                                navigation.navigateBack()
                            } else {
                                presentable.setSaveInProgress(false)
                            }
                        }
                    },
                    onFailure = {
                        presentable.setSaveInProgress(false)
                        if (it !is CancellationException) sendSaveDranoVoFailure()
                    }
                )
            }
        } else {
            whileLoading({ presentable.setSaveInProgress(true) }) {
                editTspChargingLocationsUseCase.clearTspDranoVo(presentable.toDranoVo()).fold(
                    onSuccess = {
                        pollChargeLocations {
                            if (it) {
                                presentable.setSaveInProgress(false)
                                navigation.navigateBack()
                            } else {
                                presentable.setSaveInProgress(false)
                            }
                        }
                    },
                    onFailure = {
                        presentable.setSaveInProgress(false)
                        if (it !is CancellationException) sendSaveDranoVoFailure()
                    }
                )
            }
        }
    }

     override fun onBackClicked() {
        navigation.navigateBack()
    }

    /**
     * Sends a DeleteValdaDex failure with an unknown-error type for non-cancellation delete
     * failures.
     */
    fun reportDeleteFailure() {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                type = VehicleActionType.DeleteValdaDex,
                status = VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError),
            ),
        )
    }

    /**
     * This is the save-side counterpart and is used by both the save and clear paths.
     */
    private fun sendSaveDranoVoFailure() {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                type = VehicleActionType.SaveValdaDex,
                status = VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError),
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Re-selecting the id on every start keeps the presentable tied to the id passed in the
        // constructor.
        loadEvteRel()
    }

    private fun loadEvteRel() {
        // With a null id nothing is selected, and the presentable keeps whatever state it already
        // has.
        evteRelId?.let {
            presentable.selectEvteRelId(it)
        }
    }

    override fun onDeleteButtonClicked() {
        // The dialog flag is set here and reset to false when the delete dialog is dismissed or
        // the delete is confirmed.
        presentable.setDeleteScheduleDialogVisible(true)
    }
}
