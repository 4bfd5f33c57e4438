/*
 * Feeds a car's information, nickname and switch visibility into the presentation input for one
 * VIN. onStart binds the information flow and starts the nickname and car-count loads in
 * coroutines launched through BaseOrchestrator. refresh repeats only those two loads. A tap on the
 * switch goes straight to navigation.
 */
package com.galrebex.composablecomponents.carname

import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.usecase.GetCarNicknameUseCase
import kotlinx.coroutines.CoroutineScope

class CarNameOrchestratorImpl(
    private val vin: Vin,
    private val presentable: CarNamePresentation.CarNameInput,
    private val navigation: CarNameNavigation,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>?>,
    private val getCarPreferencesUseCase: GetCarNicknameUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), CarNameOrchestrator {
    /**
     * Hands the presentation the flow itself instead of a single value, so later emissions for
     * this VIN keep reaching it.
     */
    private fun showCarInformation() {
        presentable.setCarInformation(getCarInformationFlowUseCase.observeCarInformation(vin = vin))
    }

    // The switch is only offered when more than one car can be selected.
    fun presentCarSwitch() {
        launch {
            // A failed call and a null list both count as zero cars, for example one car gives
            // false and two give true.
            val cars = getSelectableCarsUseCase().getOrNull()
            presentable.setShowCarSwitch((cars?.size ?: 0) > 1)
        }
    }

    // Reads the nickname and the selectable cars again; the information flow stays bound.
    override fun refresh() {
        presentCarNickname()
        presentCarSwitch()
    }

    override fun onSwitchClicked() {
        navigation.openCarSwitchSheet()
    }

    /**
     * The information flow is bound only here, while the other two loads also run again on
     * refresh.
     */
    override fun onStart() {
        super.onStart()
        showCarInformation()
        presentCarNickname()
        presentCarSwitch()
    }

    fun presentCarNickname() {
        launch {
            // A failed nickname lookup becomes null and is passed on unchanged.
            val carNickName = getCarPreferencesUseCase(vin = vin.value).getOrNull()
            presentable.setCarNickname(carNickName)
        }
    }
}
