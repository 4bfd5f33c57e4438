/*
 * In-memory view model for the remove-car screen. Each action writes one or more
 * MutableStateFlows, which the view reads through the contract's read-only types. It starts at
 * InitialLoading with no headline, both flags false and an empty image url. showCarDetails moves
 * it to Initial; every other show method replaces viewState with a single state.
 */
package com.galrebex.car.garage.ui.endownership.removecarconfirm

import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.information.domain.entity.FactoryResetType
import garage.subtitleText
import kotlinx.coroutines.flow.MutableStateFlow

class RemoveCarConfirmStore : RemoveCarConfirmContract.RemoveCarConfirmViewModel {
    /**
     * The explicit type lets the flow later hold any ViewState, not only the type of its initial
     * value.
     */
    override val viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.InitialLoading)
    override val headline = MutableStateFlow<String?>(null)
    override val isSensusReset = MutableStateFlow(false)
    override val supportsAccountLinking = MutableStateFlow(false)
    override val carImageUrl = MutableStateFlow("")
    override val isSheetVisible = MutableStateFlow(false)

    override fun showLoading() {
        viewState.value = ViewState.Loading
    }

    override fun showCarDetails(manageableCar: ManageableCar) {
        headline.value = manageableCar.subtitleText()
        // True only for the two SENSUS reset types. FACTORY_RESET_MCA_SENSUS gives true, and any
        // other type gives false.
        isSensusReset.value = (
            manageableCar.factoryResetType == FactoryResetType.FACTORY_RESET_SPA_CMA_SENSUS ||
                manageableCar.factoryResetType == FactoryResetType.FACTORY_RESET_MCA_SENSUS
            )
        // Filled from isICup, not from the car's supportsAccountLinking property that the
        // analytics labels use.
        supportsAccountLinking.value = manageableCar.isICup
        // Set after the other flows, so a collector reacting to Initial already reads the new
        // headline and flags.
        viewState.value = ViewState.Initial
    }

    override fun showCarImage(carImageUrl: String) {
        this.carImageUrl.value = carImageUrl
    }

    override fun showSuccess() {
        viewState.value = ViewState.Success
    }

    override fun showResetNotSupported() {
        viewState.value = ViewState.ResetNotSupported
    }

    override fun showResetScheduled() {
        viewState.value = ViewState.ResetScheduled
    }

    override fun showFailure() {
        viewState.value = ViewState.Failed
    }

    override fun setSheetVisible(visible: Boolean) {
        isSheetVisible.value = visible
    }
}

fun RemoveCarConfirmContract.Companion.createStore(): RemoveCarConfirmContract.RemoveCarConfirmViewModel =
    RemoveCarConfirmStore()
