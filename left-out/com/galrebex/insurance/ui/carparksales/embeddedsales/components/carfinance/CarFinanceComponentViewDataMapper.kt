/*
 * Keeps the raw car finance input in a mutable state flow and exposes a UI state flow derived from
 * it. updateComponent and selectOption each replace one field of that input, and every change is
 * remapped through buildUiState. The result is the placeholder until a component is set, and
 * otherwise a Data value listing the component's options with the chosen one marked.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.carfinance

import com.galrebex.insurance.ui.carparksales.embeddedsales.components.carfinance.CarFinanceComponentContract.AddAddressSheetPresenter
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.carfinance.model.CarFinanceUiState
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.carfinance.model.CarFinanceUiState.BidirectionalTormeVikLandingPageViewDataMapper
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.carfinance.model.CarFinanceUiState.Data
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.carfinance.model.GetCarStateUseCase
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.carfinance.model.SelectableCar
import domain.FlowNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class CarFinanceComponentViewDataMapper(coroutineScope: CoroutineScope) : AddAddressSheetPresenter {
    /**
     * Holds the latest input even while nobody collects the UI state, so a new subscriber sees it
     * remapped at once.
     */
    private val stateFlow = MutableStateFlow(SelectableCar())

    private val uiStateFlow: StateFlow<CarFinanceUiState> =
        stateFlow.map { buildUiState(it) }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = BidirectionalTormeVikLandingPageViewDataMapper,
        )

    override val uiState: StateFlow<CarFinanceUiState>
        get() = uiStateFlow

    override fun updateComponent(component: FlowNavigation) {
        // update retries its copy on contention, so concurrent calls to this and selectOption keep
        // each other's field.
        stateFlow.update { it.copy(component = component) }
    }

    override fun selectOption(optionId: String) {
        stateFlow.update { it.copy(selectedOptionId = optionId) }
    }

    private fun buildUiState(stateData: SelectableCar): CarFinanceUiState {
        val component = stateData.component ?: return BidirectionalTormeVikLandingPageViewDataMapper
        return Data(
            title = component.title,
            options =
                component.options
                    .map { option ->
                        GetCarStateUseCase(
                            id = option.id,
                            value = option.value,
                            isSelected = option.id == stateData.selectedOptionId,
                        )
                    },
        )
    }
}
