/*
 * Runs a screen where the user enters a vehicle's plate number and mileage. On start it prepares
 * the view, fills the stored mileage and passes the plate-number source to the view. Each edit
 * checks the text, shows or hides its error, then re-checks both values held by the flows object.
 * Whenever both are non-blank, submit is enabled and the vehicle information is saved right away.
 * Dealer navigation is enabled only while a dealer is selected.
 */
package se.evtanor.vcc.servicebooking.view.fragments.vehicleinformation

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.UpdateVehicleInformationUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleMileage
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehiclePlateNumberUseCase

class VehicleInformationViewOrchestratorImpl(
    private val presentable: VehicleInformationPresentable,
    private val observable: VehicleInformationFlows,
    private val navigation: VehicleInformationNavigation,
    analytics: VehicleAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val vehicleMileageUseCase: VehicleMileage,
    private val vehiclePlateNumberUseCase: VehiclePlateNumberUseCase,
    private val updateVehicleInformationUseCase: UpdateVehicleInformationUseCase,
    private val selectedDealerUseCase: SelectedDealerUseCase,
) : BaseViewOrchestrator(
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope
), VehicleInformationOrchestrator {

    /**
     * Runs in the view scope. A failed lookup or a mileage of 0 or less leaves the field
     * unchanged.
     */
    private fun presentMileage() {
        launchInViewScope {
            val mileage = vehicleMileageUseCase()
            mileage.onSuccess { result: Int ->
                if (result > 0) {
                    presentable.setMileage(result.toString())
                }
            }
        }
    }

    override fun onPlateNumberChanged(plateNumber: String?) {
        // Only non-blank text is accepted; null or blank text shows the error and
        // clears the field.
        if (!plateNumber.isNullOrBlank()) {
            presentable.setText(plateNumber)
            presentable.hideError()
        } else {
            presentable.showError()
            presentable.clearText()
        }
        refreshSubmitEnabled()
    }

    private fun refreshSubmitEnabled() {
        // Reads both values from the flows object, not from the text just edited.
        val enabled: Boolean =
                observable.plateNumber().value.isNotBlank() && observable.mileage().value.isNotBlank()

        presentable.setSubmitEnabled(enabled)
        // A save happens on every edit that leaves both values non-blank, not only on a submit
        // press.
        if (enabled) {
            saveVehicleInformation(observable.mileage().value, observable.plateNumber().value)
        }

    }

    /**
     * Applies the same rules as the plate-number handler, using the mileage field and its own
     * error.
     */
    override fun onMileageChanged(mileage: String?) {
        if (!mileage.isNullOrBlank()) {
            presentable.setMileage(mileage)
            presentable.hideMileageError()
        } else {
            presentable.showMileageError()
            presentable.clearMileage()
        }
        refreshSubmitEnabled()
    }

    override fun onStart() {
        super.onStart()
        presentable.initialize()
        presentMileage()
        showPlateNumber()
    }

    override fun updateDealerNavigation() {
        // Any null selected-dealer value disables dealer navigation.
        navigation.setDealerNavigationEnabled(selectedDealerUseCase().value != null)
    }
    private fun showPlateNumber(){
        // The use case result goes straight to the view and is not collected here.
        val vehiclePlateNumberFlow = vehiclePlateNumberUseCase()
        presentable.setPlateNumber(vehiclePlateNumberFlow)
    }

    private fun saveVehicleInformation(mileage: String?, plateNumber: String?) {
        // Saves nothing unless both values are present and the mileage is a whole number.
        if (mileage == null || plateNumber == null) {
            return
        }
        // For example, "1200" saves 1200, while "12a" yields null and returns without saving.
        val mileageValue = mileage.toIntOrNull() ?: return
        updateVehicleInformationUseCase.update(mileageValue, plateNumber)
    }

}
