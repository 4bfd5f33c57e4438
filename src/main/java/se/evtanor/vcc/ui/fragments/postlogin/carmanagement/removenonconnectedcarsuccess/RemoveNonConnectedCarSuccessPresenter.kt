/*
 * Backs the success screen shown after a non-connected car is removed. The view calls
 * showSuccessMessage to put the car's display name into viewData.carName, and calls navigateBack
 * on a back press, which chooses the screen from the navigation type carried in the car data.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement.removenonconnectedcarsuccess

import com.galrebex.presentation.mvpvm.VocPresenter

import se.evtanor.vcc.ui.fragments.postlogin.carmanagement.NonConnectedCarData
import se.evtanor.vcc.ui.fragments.postlogin.carmanagement.SuccessNavigationType

class RemoveNonConnectedCarSuccessPresenter(
    viewData: RemoveNonConnectedCarSuccessViewData,
    private val analytics: RemoveNonConnectedCarSuccessAnalytics,
    private val navigation: RemoveNonConnectedCarSuccessNavigation,
    nonConnectedCarData: NonConnectedCarData
) : VocPresenter<RemoveNonConnectedCarSuccessViewData>(viewData, navigation) {
    private val carData: NonConnectedCarData = nonConnectedCarData

    fun navigateBack() {
        when (carData.navigationType) {
            SuccessNavigationType.SELECT_VEHICLE -> navigation.navigateToSelectVehicle()
            SuccessNavigationType.HOME -> navigation.navigateToHome()
            SuccessNavigationType.ROLE_SELECTION -> navigation.navigateToRoleSelection()
            // A missing or other type falls back to vehicle selection
            else -> navigation.navigateToSelectVehicle()
        }
    }

    fun showSuccessMessage() {
        // A null model or year becomes empty and trim drops the spare space, so model "XC40" with
        // a null year gives "XC40", and both null give "".
        viewData.carName.setValue("${carData.model ?: ""} ${carData.modelYear ?: ""}".trim())
    }
}
