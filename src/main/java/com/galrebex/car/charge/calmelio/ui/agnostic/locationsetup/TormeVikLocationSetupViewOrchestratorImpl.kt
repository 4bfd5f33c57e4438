/*
 * Drives the location setup screen: user actions read from and write to the presenter model, then
 * either save a site and open preferences or report a failure. The address and coordinates come
 * from the car's reported position, from the search screen, or are cleared, and every path goes
 * through setAddress and setLocation. The in-progress flag is raised before saving and lowered on
 * each exit of the save coroutine.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup

import android.location.Location
import app.location.Coordinates as CarCoordinates
import selvovia.TormeVikNavigation
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.TormeVikLocationContract.TormeVikLocationPresenter
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.domain.usecase.AddressResult
import com.galrebex.car.locator.domain.usecase.GetCarAddressUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.insights.Site
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus

internal class TormeVikLocationSetupViewOrchestratorImpl(
    private val presentable: TormeVikLocationPresenter,
    private val navigation: TormeVikNavigation,
    private val analytics: TormeVikLocationAnalytics,

    private val vin: Vin,
    private val chargingOptionType: ChargingOptionType,

    private val showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,

    private val createSiteWithNewEvteRelUseCase: suspend (vin: String, address: String, lat: Double, long: Double, chargingOption: ChargingOptionType) -> Result<Site>,
    private val getCarCoordinatesStatusUseCase: (vin: String) -> Flow<CarCoordinates?>,
    private val getCarAddressUseCase: GetCarAddressUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), TormeVikLocationSetupViewOrchestrator {

    override fun onConfirmLocationClicked() {
        analytics.trackContinueTapped()
        // Raised before launching; each of the three outcomes below lowers it again before showing
        // an error or navigating.
        presentable.setInProgress(true)
        launchUnit {
            val location = presentable.currentLocation?.let { pickedLocation ->
                Pair(pickedLocation.latitude, pickedLocation.longitude)
            }
            val address = presentable.currentAddress

            // Only missing coordinates stop the save; an empty address is still sent as it is.
            if (location == null) {
                presentable.setInProgress(false)
                showSaveLocationError()
                return@launchUnit
            }

            // Latitude, then longitude, are unpacked from the Pair to match the use case's
            // parameter order.
            createSiteWithNewEvteRelUseCase(vin.value, address, location.first, location.second, chargingOptionType)
                .onSuccess {
                    presentable.setInProgress(false)
                    navigation.navigateToPreferences(
                        vin = vin,
                        locationId = it.chargeLocations.first().id,
                        chargingOptionType = chargingOptionType,
                    )
                }.onFailure {
                    presentable.setInProgress(false)
                    showSaveLocationError()
                }
        }
    }

    /**
     * Clearing both fields makes hasAddress false and currentLocation null, so a later confirm
     * shows the save error until a new location is set.
     */
    override fun clearLocation() {
        presentable.setAddress("")
        presentable.setLocation(null)
    }

    override fun onConfirmButtonClicked() {
        onConfirmLocationClicked()
    }

    override fun navigateBack() {
        navigation.close()
    }

    /**
     * Starts two independent subscriptions, so the address and the coordinates are written
     * separately. The model can briefly hold a new address with old coordinates, or the other way
     * round.
     */
    override fun observeCarLocation() {
        analytics.trackUseCurrentLocationTapped()

        observe(getCarAddressUseCase(vin.value)) {
            // Other AddressResult cases leave the current address unchanged.
            if (it is AddressResult.Fetched) presentable.setAddress(it.address)
        }

        observe(getCarCoordinatesStatusUseCase(vin.value)) {
            if (it == null) return@observe

            // The coordinates are wrapped in a Location only because setLocation takes one; the
            // mapper keeps just latitude and longitude.
            val fetchedLocation = Location("").apply {
                latitude = it.latitude
                longitude = it.longitude
            }

            presentable.setLocation(fetchedLocation)
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
    }

    override fun pickLocation() {
        // Either search result may be null, and a null one leaves its field as it was, so the
        // address and coordinates can come from different picks.
        navigation.openSearch { pickedAddress, pickedLocation ->
            pickedLocation?.let { presentable.setLocation(it) }
            pickedAddress?.let { presentable.setAddress(it) }
        }
    }

    /**
     * Every save failure is reported as SetTormeVikLocation failed with UnknownError,
     * whatever the cause, and is also tracked.
     */
    private fun showSaveLocationError() {
        analytics.trackSaveErrorDisplayed()
        showRemoteControlFeedbackUseCase.send(VehicleAction(VehicleActionType.SetTormeVikLocation, VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError)))
    }
}
