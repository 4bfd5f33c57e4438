/*
 * Drives the recent charging location picker. It loads the locations through a use case, marks the
 * entry matching recentLocationID, and deletes the presentable's default location. Results and
 * loading state go back to the presentable, and navigation closes the screen or returns the
 * selection. Vehicle-action feedback reports the outcome of a delete and is unregistered on
 * edit-mode changes and on back.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.domain.tspchargetimer.usecase.DeleteTspRecentLocationUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.GetNewTspChargingLocationsUseCase
import app.tsp.TspDranoVo

internal class RecentLocationPickerViewOrchestratorImpl(
    private val presentable: RecentLocationPickerContract.RecentLocationPickerActions,
    private val recentLocationID: String?,
    private val navigation: RecentLocationNavigation,
    private val analytics: RecentLocationScreen,
    private val getNewTspChargingLocationsUseCase: GetNewTspChargingLocationsUseCase,
    private val deleteTspRecentLocationUseCase: DeleteTspRecentLocationUseCase,
    private val showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    private val dismissRemoteControlFeedbackUseCase: UnregisterRemoteControlFeedbackUseCase,
    viewCoroutineScope: CoroutineScope,
    private val sourceName: RecentLocationsScenario
) : BaseViewOrchestrator(navigation, viewCoroutineScope), RecentLocationPickerOrchestrator {

    /**
     * Both actions are built once and reused for every send, and both are tagged
     * DeleteRecentEvteRel, so feedback always refers to the delete.
     */
    private val sendFailedAction = VehicleAction(
        VehicleActionType.DeleteRecentEvteRel,
        VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError)
    )
    private val sendIdleAction = VehicleAction(
        VehicleActionType.DeleteRecentEvteRel,
        VehicleActionStatus.Idle
    )

    /**
     * The isEditMode argument is not read: every call dismisses the presentable and unregisters
     * feedback.
     */
    override fun setEditMode(isEditMode: Boolean) {
        presentable.onDismiss()
        dismissRemoteControlFeedbackUseCase()
    }

    override fun onItemClick(index: Int) {
        presentable.selectAt(index)
    }

    override fun onSearchClick() {
    }

    override fun onRetry() {
        presentable.setSelectionEnabled(false)
    }

    /**
     * The item is removed from the presentable first, and only then is selection re-enabled.
     */
    override fun onItemSwipe(index: Int) {
        presentable.removeAt(index)
        presentable.setSelectionEnabled(true)

    }

    /**
     * Feedback is unregistered before the base class decides whether back is consumed.
     */
    override fun onBackPressed(): Boolean {
        dismissRemoteControlFeedbackUseCase()
        return super.onBackPressed()
    }

    /**
     * Base start logic runs first, then the load is launched, and the source is set right after
     * without waiting for the load to finish.
     */
    override fun onStart() {
        super.onStart()
        initChargingLocations()
        presentable.setSource(sourceName)
    }


    /**
     * Three outcomes: a success with a non-empty list is mapped and shown; a success with an empty
     * or null list shows an empty list; a failure leaves the current list untouched.
     */
    private suspend fun fetchChargingLocations() {
        val locationsRes = getNewTspChargingLocationsUseCase()

        if (locationsRes.isSuccess && locationsRes.getOrNull().isNullOrEmpty().not()) {
            val locations = locationsRes.getOrNull()?.map {
                // The flag is true for each entry whose evteRel equals recentLocationID.
                RecentLocation(
                    it.evteRel,
                    it.startTime,
                    it.stopTime,
                    it.name,
                    it.address,
                    it.city,
                    it.plugInReminderEnabled,
                    it.vehicleAtLocation,
                    it.evteRel == recentLocationID,
                    it.locationLat,
                    it.locationLong
                )
            }

            presentable.setRecentLocations(locations ?: listOf())
        } else if (locationsRes.isSuccess) presentable.setRecentLocations(listOf())
        // This check is separate from the branches above, so it runs after them, and only on
        // failure.
        if (locationsRes.isFailure) presentable.setLoading(true)
    }

    private fun initChargingLocations() {
        loadChargingLocations()
    }

    private fun loadChargingLocations() {
        // The fetch runs inside whileLoading, and its presentLoading callback is forwarded to
        // setPlugInReminderEnabled.
        whileLoading(presentLoading = { presentable.setPlugInReminderEnabled(it) }) { fetchChargingLocations() }
    }

    /**
     * Returns whatever the presentable holds as lastSelectedLocation; no check here that anything
     * was selected.
     */
    override fun onDone() {
        navigation.returnResult(presentable.lastSelectedLocation)
    }

    override fun onConfirm() {
        navigation.close()
    }

    /**
     * The reload uses the refreshing indicator rather than the initial-load callback.
     */
    override fun onDismiss() {
        reloadNewChargingLocations()
    }

    override fun onClear() {
        // Selection is turned off before the delete is launched, so the user cannot change it
        // while the request is in flight.
        presentable.setSelectionEnabled(false)
        deleteNewChargingLocation()
    }

    private fun deleteNewChargingLocation() {
        whileLoading(presentLoading = { presentable.setSheetVisible(it) }) {
            // If there is no default location, the block does nothing and no feedback is sent.
            presentable.defaultLocation?.let { defaultLocation ->
                val tspDranoVo = TspDranoVo(
                    evteRel = defaultLocation.evteRel,
                    startTime = defaultLocation.startTime,
                    stopTime = defaultLocation.stopTime,
                    name = defaultLocation.name,
                    address = defaultLocation.address,
                    city = defaultLocation.city,
                    plugInReminderEnabled = defaultLocation.plugInReminderEnabled,
                    vehicleAtLocation = defaultLocation.vehicleAtLocation
                )
                // Latitude and longitude are not passed to TspDranoVo.
                val res = deleteTspRecentLocationUseCase.deleteTspRecentLocation(tspDranoVo)

                // On success the presentable confirms first, then idle feedback is sent.
                if (res.isSuccess) {
                    presentable.onConfirm()
                    showIdleFeedback()
                }
                if (res.isFailure) {
                    res.exceptionOrNull()?.let {
                        // A cancelled request sends no feedback. A failure with no exception
                        // attached also sends nothing.
                        if (it is CancellationException) return@let
                        else {
                            showFailedFeedback()
                        }
                    }
                }
            }
        }
    }

    private fun showFailedFeedback() {
        showRemoteControlFeedbackUseCase.send(sendFailedAction)
    }

    private fun showIdleFeedback() {
        showRemoteControlFeedbackUseCase.send(sendIdleAction)
    }

    private fun reloadNewChargingLocations() {
        // Uses the same fetch as the initial load, so mapping and selection marking are identical.
        whileLoading(presentLoading = { presentable.setRefreshing(it) }) {
            fetchChargingLocations()
        }
    }
}
