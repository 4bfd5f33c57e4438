/*
 * Drives the management screen for the one vehicle given by vehicleId. start reads the selected
 * vehicle, loads the vehicle's attributes and reads a feature flag, each in its own launched
 * block, and pushes the results to the view. Removal and switching are started from the view and
 * end in navigation calls or error screens. nonConnectedCarData is the state that loading and
 * removal share: loading replaces it, and removal stamps a destination onto the current instance
 * and hands it to navigation.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement.nonconnected

import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.presentation.mvpvm.VocPresenter

import subscription.SubscriptionRegion
import vehicleremoval.RemoveVehicleResult
import vehicleremoval.toSuccessNavigationType

import se.evtanor.vcc.domain.vehicle.SelectVehicleUseCase
import se.evtanor.vcc.ui.fragments.postlogin.carmanagement.NonConnectedCarData
import se.evtanor.vcc.ui.fragments.postlogin.carmanagement.RemoveNonConnectedVehicleError
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.NonConnectedVehicleUseCase
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.RemoveNonConnectedVehicleUseCase
import se.evtanor.vcc.vehicle.repository.VehicleRepository

class NonConnectedCarManagementPresenter(
    viewData: NonConnectedCarManagementView,
    private val navigation: AppointmentNavigation,
    private val analytics: AppointmentAnalytics,
    private val vehicleId: String,
    private val nonConnectedVehicleUseCase: NonConnectedVehicleUseCase,
    private val removeNonConnectedVehicleUseCase: RemoveNonConnectedVehicleUseCase,
    private val selectVehicleUseCase: SelectVehicleUseCase,
    private val vehicleRepository: VehicleRepository,
    private val isVerified: Boolean,
    private val supportsNonConnectedC3: FeatureFlagUseCase
) : VocPresenter<NonConnectedCarManagementView>(viewData, navigation) {

    /**
     * Set when the vehicle data load succeeds. Removing before that, or after a failed load,
     * shows the success screen without the car's name.
     */
    private var nonConnectedCarData = NonConnectedCarData(model = null, modelYear = null, navigationType = null)

    /**
     * The flag use case is invoked inside the launch, and its value goes straight to the view.
     */
    private fun checkSupportsNonConnectedC3() {
        launch {
            view.updateSupportsNonConnectedC3(supportsNonConnectedC3Flag = supportsNonConnectedC3())
        }
    }

    fun onDetailsClicked() {
        analytics.trackDetailsClicked()
        navigation.openVehicleDetails(vehicleId)
    }

    fun navigateToVehicleSelection() {
        navigation.openVehicleSelection()
    }

    private fun navigateToDeletionError() {
        navigation.showDeletionError()
    }

    private fun navigateToSwitchError() {
        navigation.showSwitchVehicleError()
    }

    /**
     * removeVehicle is passed as a callback, so removal starts only if the dialog invokes it.
     */
    fun showRemoveVehicleDialog() {
        navigation.showRemoveVehicleDialog(
            onRemoveVehicle = ::removeVehicle
        )
    }

    /**
     * This mutates the shared instance in place, so navigation receives whatever model and year
     * were loaded, together with the mapped destination.
     */
    private fun applyNavigationResult(removeVehicleResult: RemoveVehicleResult) {
        nonConnectedCarData.navigationType = removeVehicleResult.toSuccessNavigationType()

        navigation.onVehicleRemoved(nonConnectedCarData)
    }

    fun removeVehicle() {
        launch {
            // The result is consumed through onSuccess and onFailure handlers applied to it.
            removeNonConnectedVehicleUseCase(vehicleId).apply {
                onSuccess {
                    applyNavigationResult(it)
                }
                onFailure {
                    handleRemoveError(it)
                }
            }
        }
    }

    /**
     * A deletion error leads to the deletion error screen, and a selection error leads to vehicle
     * selection. Any other throwable matches neither check and triggers no navigation.
     */
    private fun handleRemoveError(throwable: Throwable) {
        if (throwable is RemoveNonConnectedVehicleError.NonConnectedVehicleDeletionError) {
            navigateToDeletionError()
        } else if (throwable is RemoveNonConnectedVehicleError.VehicleSelectionError) {
            navigateToVehicleSelection()
        }
    }

    /**
     * The switch option is hidden only when the selected vehicle's id equals vehicleId. A null
     * vehicle, a null id or a different id leaves the view unchanged.
     */
    fun checkIfVehicleIsSelected() {
        launch {
            vehicleRepository.getSelectedVehicle()?.id?.let {
                if (vehicleId == it) {
                    view.updateSwitchToThisCar(showSwitchToThisCar = false)
                }
            }
        }
    }

    /**
     * A failed load is not handled, so the view keeps its name and nonConnectedCarData keeps a
     * null model and year.
     */
    fun getNonConnectedVehicleData() {
        launch {
            nonConnectedVehicleUseCase(vehicleId).apply {
                onSuccess {
                    applyVehicleAttributes(it.data.attributes)
                }
            }
        }
    }

    /**
     * Any failure shows the switch error. On success, control passes to navigation without
     * changing the view here.
     */
    fun switchToThisVehicle() {
        launch {
            selectVehicleUseCase(vehicleId).apply {
                onSuccess {
                    navigation.onVehicleSwitched()
                }
                onFailure {
                    navigateToSwitchError()
                }
            }
        }
    }

    private fun applyVehicleAttributes(subscriptionRegion: SubscriptionRegion) {
        // A null displayName is shown as an empty string.
        view.displayName.update(subscriptionRegion.displayName ?: "")

        // A new instance replaces the old one, with navigationType reset to null. A removal that
        // finished earlier has already handed the old instance to navigation.
        nonConnectedCarData = NonConnectedCarData(
            model = subscriptionRegion.model,
            modelYear = subscriptionRegion.modelYear,
            navigationType = null
        )
    }

    /**
     * super.start runs first. The three loads are each launched separately, while the unverified
     * notice is set right away and shown only when isVerified is false.
     */
    override fun start() {
        super.start()
        checkIfVehicleIsSelected()
        getNonConnectedVehicleData()
        checkSupportsNonConnectedC3()
        view.showUnverifiedVehicleInfo(show = !isVerified)
    }
}
