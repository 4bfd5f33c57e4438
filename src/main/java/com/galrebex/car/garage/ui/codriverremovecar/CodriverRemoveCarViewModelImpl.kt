/*
 * Stores the screen's state in MutableStateFlows that each action call overwrites, so collectors
 * only ever see the latest value. Car details, image URL, linking support and view state change
 * independently.
 */
package com.galrebex.car.garage.ui.codriverremovecar

import com.galrebex.car.garage.domain.garage.ManageableCar
import garage.subtitleText
import kotlinx.coroutines.flow.MutableStateFlow

internal class CodriverRemoveCarViewModelImpl : CodriverRemoveCarContract.CodriverRemoveCarViewModel {
    override val carData = MutableStateFlow(CarData())
    override val viewState = MutableStateFlow(ViewState.Initial)
    /**
     * Stays empty until onCarImageUrlLoaded supplies a URL.
     */
    override val carImageUrl = MutableStateFlow("")
    override val supportsAccountLinking = MutableStateFlow(false)

    override fun onLoading() {
        viewState.value = ViewState.Loading
    }

    override fun onError() {
        viewState.value = ViewState.Error
    }

    /**
     * hasInCarProfile is true if the car is ICup or account-linking. isDeviceManagement needs ICup
     * without linking support, so an ICup car that supports linking gets true and false. Setting
     * loading to false ends the default loading state.
     */
    override fun onCarLoaded(car: ManageableCar) {
        carData.value = CarData(
            carName = car.subtitleText(),
            hasInCarProfile = car.isICup || car.isAccountLinking,
            isDeviceManagement = car.isICup && !car.supportsAccountLinking,
            loading = false
        )
    }

    override fun onCarImageUrlLoaded(carImageUrl: String) {
        this.carImageUrl.value = carImageUrl
    }

    override fun onSuccess() {
        viewState.value = ViewState.Success
    }

    override fun onSupportsAccountLinkingChanged(supports: Boolean) {
        supportsAccountLinking.value = supports
    }
}
