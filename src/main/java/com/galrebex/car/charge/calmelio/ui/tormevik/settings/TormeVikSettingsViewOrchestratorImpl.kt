/*
 * Drives the settings screen for one vehicle. Each user event records an analytics call and then
 * updates the presentable, navigates, or starts a coroutine through the BaseViewOrchestrator
 * helpers launchUnit and whileLoading. Settings come from defaultSettingsData when given;
 * otherwise they are mapped from the first entry the get use case returns. Save and delete call
 * the injected suspend lambdas with vin plus values read from the presentable. They close the
 * screen on success, and on a failure other than cancellation they send a failed VehicleAction
 * through the feedback send use case.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.NoDeliveryAreaException
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.ObserveVehicleActionsUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import app.insights.TormeVikSetting
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus
import java.util.concurrent.CancellationException

/**
 * The eight positional arguments of setTormeVikUseCase are passed in this order: vin,
 * isHourlyContractEnabled, searchTerms, departureTime, latitude, longitude, errorMessage,
 * contractType.
 */
internal class TormeVikSettingsViewOrchestratorImpl(
    private val presentable: TormeVikSettingsContract.SettingsActions,
    private val navigation: TormeVikSettingsNavigator,
    val analytics: TormeVikSettingsAnalytics,
    private val vin: String,
    private val defaultSettingsData: TormeVikSettingsDefaultData?,
    private val setTormeVikUseCase: suspend (
        String,
        Boolean,
        String,
        Int,
        Double,
        Double,
        String,
        ElectricityContractType,
    ) -> Result<TormeVikSetting>,
    private val getTormeVikSettingsUseCase: suspend (String) -> Result<List<TormeVikSetting>>,
    private val deleteTormeVikLocationUseCase: suspend (String, String) -> Result<Unit>,
    private val getRemoteControlFeedbackUseCase: ObserveVehicleActionsUseCase,
    private val showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    private val dismissRemoteControlFeedbackUseCase: UnregisterRemoteControlFeedbackUseCase,
    viewCoroutineScope: CoroutineScope,
) : TormeVikSettingsPresenter,
    BaseViewOrchestrator(
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope,
    ) {

    /**
     * Records a cancel event and closes without saving; the save request is only issued from
     * navigateBack.
     */
    override fun onSaveClicked() {
        analytics.trackCancel()
        navigation.close()
    }

    override fun onDepartureTimeClicked() {
        analytics.trackSearchBarTap()
        // Location and search terms are each applied only when non-null, so a null keeps the value
        // already on the presentable.
        navigation.openSearch { searchTerms, location ->
            location?.let { presentable.setLocation(it) }
            searchTerms?.let { presentable.setSearchTerms(it) }
        }
    }

    override fun onDeleteConfirmed() {
        analytics.trackDelete()
        // Any feedback currently observed is unregistered first, so a stale message does not stay
        // visible.
        if (hasRemoteControlFeedback()) {
            dismissRemoteControlFeedback()
        }
        presentable.setHourlyContractEnabled(true)
    }

    override fun showDeleteDialog() {
        analytics.trackConfirmDelete()
        presentable.setHourlyContractEnabled(false)
        // The delete request runs inside whileLoading, which is given setDeleting to show the
        // loading state; the second argument is the presentable's own vin.
        whileLoading(
            presentLoading = presentable::setDeleting,
            block = {
                val result = deleteTormeVikLocationUseCase(vin, presentable.vin)
                if (result.isSuccess) {
                    // The screen closes only on success; on failure it stays open.
                    navigation.close()
                }
                result.exceptionOrNull()?.let {
                    // A cancelled request produces no failure feedback; any other exception sends
                    // the delete failure action.
                    if (it !is CancellationException) reportDeleteFailure()
                }
            },
        )
    }

    override fun showConfirmDelete() {
        analytics.trackCancelDelete()
        presentable.setHourlyContractEnabled(false)
    }

    override fun hideDeleteDialog() {
        // Resets the search to an empty string and clears the location.
        presentable.setSearchTerms("")
        presentable.setLocation(null)
    }

    override fun setMinimumCharge(nativeMinimumCharge: Float) {
        analytics.trackSliderMoved()
        // toInt truncates toward zero, so a slider value of 79.9f is stored as 79.
        presentable.setMinimumCharge(nativeMinimumCharge.toInt())
    }

    override fun setSaveEnabled(enabled: Boolean) {
        analytics.trackHourlyContractToggle(if (enabled) "on" else "off")
        presentable.setEnabled(enabled)
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenOpened()
    }

    override fun navigateBack() {
        // The departure time is tracked as a string, any visible feedback is unregistered, and
        // then the save request starts.
        analytics.trackSave(presentable.departureTime.toString())
        if (hasRemoteControlFeedback()) {
            dismissRemoteControlFeedback()
        }
        setTormeVik()
    }

    /**
     * Only the first returned setting is used. hasHourlyElectricityContractType is true only for
     * SPOT_PRICE. An empty list falls through to presentable.save(), and a failed result is
     * ignored because only onSuccess is handled.
     */
    private fun fetchTormeVikSettings() {
        launchUnit {
            getTormeVikSettingsUseCase(vin).onSuccess { settings ->
                settings.firstOrNull()?.let { setting ->
                    presentable.applyDefaults(
                        TormeVikSettingsDefaultData(
                            vin = setting.vin,
                            activated = setting.activated,
                            minimumSoCInPercent = setting.minimumSoCInPercent,
                            timeToBeReady = setting.timeToBeReady,
                            hasHourlyElectricityContractType = setting.chargingLocation.electricityContractType == ElectricityContractType.SPOT_PRICE,
                            locationId = setting.chargingLocation.id,
                            address = setting.chargingLocation.address,
                            latitude = setting.chargingLocation.coordinatesWgs84.latitude,
                            longitude = setting.chargingLocation.coordinatesWgs84.longitude,
                            deliveryArea = setting.chargingLocation.deliveryArea,
                            currentlyAt = setting.chargingLocation.currentlyAt,
                        )
                    )
                } ?: presentable.save()
            }
        }
    }

    private fun setTormeVik() {
        // When schedule is null, nothing happens: no loading state is shown and no request is
        // sent.
        presentable.schedule?.let { location ->
            launchUnit {
                // Loading is switched on before the request and switched off in both the success
                // and the failure branch.
                presentable.setLoading(true)
                setTormeVikUseCase(
                    vin,
                    presentable.isHourlyContractEnabled,
                    presentable.searchTerms,
                    presentable.departureTime,
                    location.latitude,
                    location.longitude,
                    presentable.errorMessage,
                    presentable.contractType,
                )
                    .onSuccess {
                        presentable.setLoading(false)
                        navigation.close()
                    }.onFailure {
                        // trackSaveError runs before the when, so cancellations are tracked too,
                        // even though they show no feedback.
                        analytics.trackSaveError(it)
                        presentable.setLoading(false)
                        // NoDeliveryAreaException maps to the location failure action,
                        // cancellation returns silently, and every other error maps to the generic
                        // save failure.
                        when (it) {
                            is NoDeliveryAreaException -> reportSetTormeVikLocationFailure()
                            is CancellationException -> return@launchUnit
                            else -> reportSaveFailure()
                        }
                    }
            }
        }
    }

    private fun dismissRemoteControlFeedback() {
        dismissRemoteControlFeedbackUseCase()
    }

    private fun hasRemoteControlFeedback(): Boolean {
        // Feedback counts as present when the observed value is non-null.
        return getRemoteControlFeedbackUseCase().value != null
    }

    /**
     * This and the two report methods below differ only in the action type; each sends a Failed
     * status with UnknownError.
     */
    fun reportDeleteFailure() {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                type = VehicleActionType.DeleteTormeVikLocation,
                status = VehicleActionStatus.Failed(
                    failureType = VehicleActionFailureType.UnknownError,
                ),
            )
        )
    }

    fun reportSaveFailure() {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                type = VehicleActionType.SaveTormeVik,
                status = VehicleActionStatus.Failed(
                    failureType = VehicleActionFailureType.UnknownError,
                ),
            )
        )
    }

    private fun reportSetTormeVikLocationFailure() {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                type = VehicleActionType.SetTormeVikLocation,
                status = VehicleActionStatus.Failed(
                    failureType = VehicleActionFailureType.UnknownError,
                ),
            )
        )
    }

    /**
     * Only records the departure time tap; no presenter state is changed.
     */
    override fun clearErrors() {
        analytics.trackDepartureTimeTap()
    }

    override fun loadSettings() {
        // Supplied defaults are applied directly; a null defaultSettingsData leads to
        // fetchTormeVikSettings.
        defaultSettingsData?.let {
            presentable.applyDefaults(it)
        } ?: fetchTormeVikSettings()
    }
}
