/*
 * Drives the location settings screen. It reads the current values from the view, opens
 * sub-screens through TormeVikNavigation, and writes their results back to the view. Saving a
 * location sends the vin, location id, address and coordinates to the injected suspend use case. A
 * success rebuilds TormeVikSettingsData from the response, and a failure or missing coordinates
 * publishes a failed SetTormeVikLocation vehicle action. Analytics calls are made on each user
 * action and lifecycle step, and any feedback still shown is dismissed before the user edits or
 * searches or leaves.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import android.location.Location
import app.insights.Coordinates
import app.insights.DepartureTime
import app.insights.SmartEvteRel
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.ObserveVehicleActionsUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.tormevik.DepartureTimeBundle
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus

class TormeVikSettingsViewOrchestratorImpl(
    private val presentable: TormeVikSettingsContract.ViewActions,
    private val navigation: TormeVikNavigation,
    private val analytics: TormeVikSettingsAnalytics,
    private val vin: Vin,
    private val settingsData: TormeVikSettingsData,
    private val updateLocationInformationUkUseCase: suspend (String, String, String, Double, Double) -> Result<SmartEvteRel>,
    private val getRemoteControlFeedbackUseCase: ObserveVehicleActionsUseCase,
    private val showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    private val dismissRemoteControlFeedbackUseCase: UnregisterRemoteControlFeedbackUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    TormeVikSettingsViewOrchestrator {

    /**
     * Unregisters only when the observed vehicle action currently holds a value, so nothing is
     * dismissed when no feedback is showing.
     */
    private fun dismissFeedbackIfShown() {
        if (getRemoteControlFeedbackUseCase().value != null) {
            dismissRemoteControlFeedbackUseCase()
        }
    }

    /**
     * Used both when coordinates are missing and when the save fails. Either way the user sees the
     * same failed SetTormeVikLocation action with UnknownError.
     */
    private fun showSetLocationFeedback() {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                type = VehicleActionType.SetTormeVikLocation,
                status = VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError)
            )
        )
    }

    /**
     * Clears both the visible text and the stored location, so a later save without a new search
     * has no coordinates.
     */
    override fun clearLocation() {
        presentable.setLocationText("")
        presentable.setLocation(null)
    }

    override fun showSettingsData() {
        presentable.saveSettings(settingsData)
    }

    /**
     * The time comes from the view's current value, while the id, days and activated flag come
     * from the settings the orchestrator was created with; a null result leaves the view
     * unchanged.
     */
    override fun onDepartureTimeClicked() {
        analytics.trackEditDepartureTime()

        navigation.navigateToDepartureTimeSettings(
            vin = vin,
            locationId = presentable.locationId,
            departureTime = DepartureTimeBundle(
                time = presentable.departureTime,
                id = settingsData.departureTime.id,
                days = settingsData.departureTime.days.map { it.day },
                activated = settingsData.departureTime.activated
            ),
            resultHandler = { departureTime -> departureTime?.let { presentable.setDepartureTime(it) } }
        )
    }

    override fun onSaveLocationClicked(address: String, location: Coordinates?) {
        // Without coordinates no request is made and the same failure feedback is shown at once.
        if (location == null) {
            showSetLocationFeedback()
            return
        }

        launchUnit {
            // The saving indicator is turned on before the suspend call and turned off in
            // whichever result branch runs.
            presentable.setSaving(true)

            // The arguments are positional, and longitude is passed before latitude.
            val result = updateLocationInformationUkUseCase(
                vin.value,
                presentable.locationId,
                address,
                location.longitude,
                location.latitude
            )

            if (result.isSuccess) {
                // This shadows the Coordinates parameter with the returned SmartEvteRel, whose
                // fields fill the new settings.
                val location = result.getOrThrow()

                presentable.setSaving(false)
                // Only the first returned departure time is kept; when the list is empty, a
                // placeholder DepartureTime with an empty day list and activated set to true is
                // used instead.
                presentable.saveSettings(
                    settingsData = TormeVikSettingsData(
                        locationId = location.id,
                        address = location.address,
                        coordinates = location.coordinates,
                        departureTime = location.departureTimes.firstOrNull()
                            ?: DepartureTime("", listOf(), true, ""),
                        minimumSoC = location.minimumSoC,
                        accountIsLinked = location.accountIsLinked
                    )
                )

                // After a successful save the departure time row is made not clickable, which
                // reverses what onAddressEntered enables.
                presentable.setDepartureTimeActivated(isClickable = false)
            }

            // A Result is either success or failure, so exactly one of the two branches runs per
            // save.
            result.exceptionOrNull()?.let {
                analytics.trackSaveLocationError(it)

                presentable.setSaving(false)
                showSetLocationFeedback()
            }
        }
    }

    override fun onAddressEntered(address: String) {
        analytics.trackEditLocation()

        dismissFeedbackIfShown()

        // Entering an address makes the departure time row clickable again.
        presentable.setDepartureTimeActivated(isClickable = true)
        presentable.setLocationText(address)
        // When the view holds coordinates, they are copied into a new Location with an empty
        // provider name so the view's location matches the entered address.
        presentable.coordinates?.let {
            presentable.setLocation(
                location = Location("").apply {
                    latitude = it.latitude
                    longitude = it.longitude
                }
            )
        }
    }

    override fun onStart() {
        // The base class handles start first, then the screen view is tracked.
        super.onStart()

        analytics.trackScreenView()
    }

    override fun onScreenHidden() {
        analytics.trackEditLocationScreen()
    }

    /**
     * Leaving tracks the close, dismisses feedback and disables the departure time row, then
     * tracks a screen view for the screen returned to.
     */
    override fun onLeave() {
        analytics.trackCloseEditLocation()

        dismissFeedbackIfShown()

        presentable.setDepartureTimeActivated(isClickable = false)

        analytics.trackScreenView()
    }

    override fun onLocationSearchClicked() {
        dismissFeedbackIfShown()

        // The location and the search text are applied independently, so a result with only one of
        // them still updates that part.
        navigation.navigateToLegacySearch { searchedTerms, location ->
            if (location != null) {
                presentable.setLocation(location = location)
            }
            if (searchedTerms != null) {
                presentable.setLocationText(address = searchedTerms)
            }
        }
    }

    override fun onBackClicked() {
        navigation.close()
    }

    override fun onMinimumSocClicked() {
        analytics.trackEditMinimumCharge()

        // The handler ignores null, so the view keeps its current minimum when no value comes
        // back.
        navigation.navigateToMinimumSocSettings(
            vin = vin,
            locationId = presentable.locationId,
            minimumSoc = presentable.minimumSoc,
            resultHandler = { minimumSocHandler ->
                minimumSocHandler?.let { presentable.setMinimumSoc(it) }
            }
        )
    }

}
