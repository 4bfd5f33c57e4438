/*
 * Keeps the mileage component and the user's pick together in one mutable state and maps every
 * change into Loading or Data for the UI. updateComponent stores the component, and selectItem
 * records the matching domain item. toUiState then chooses which item is shown as selected.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.carmileage

import domain.CarMileageComponent
import domain.CarMileageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import menu.PriceOptionViewList
import menu.VolvoMenuItem
import model.CarMileageState
import model.CarMileageUiState

internal class CarMileageComponentViewDataMapper(
    coroutineScope: CoroutineScope,
) : CarMileageComponentInteractor.ViewDataMapper {

    private val stateData = MutableStateFlow(CarMileageState())

    /**
     * The mapping runs in the given scope only while collected, and it starts from Loading.
     */
    override val uiState: StateFlow<CarMileageUiState> = stateData
        .map(::toUiState)
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = CarMileageUiState.Loading,
        )

    override fun selectItem(item: VolvoMenuItem) {
        // Picks are ignored until a component is set, and ids not found in its items are dropped.
        val component = stateData.value.component ?: return
        val domainItem = component.items.firstOrNull { it.id == item.id } ?: return
        stateData.update { it.copy(selected = domainItem) }
    }

    override fun updateComponent(component: CarMileageComponent) {
        // The earlier pick is kept even if the new component lacks it, and toUiState still shows
        // it.
        stateData.update { it.copy(component = component) }
    }

    private fun toUiState(stateData: CarMileageState): CarMileageUiState {
        val component = stateData.component ?: return CarMileageUiState.Loading
        // Empty items stay Loading, which also keeps first() below from throwing.
        if (component.items.isEmpty()) return CarMileageUiState.Loading

        val items = component.items.map(CarMileageItem::toMenuItem)
        // Fallback order, e.g. items a and b: no pick and defaultId b gives b, and a defaultId
        // that matches nothing gives a.
        val selected = stateData.selected
            ?: component.items.find { it.id == component.defaultId }
            ?: component.items.first()

        return CarMileageUiState.Data(
            tooltip = component.title,
            items = PriceOptionViewList(items),
            selected = selected.toMenuItem(),
        )
    }
}
