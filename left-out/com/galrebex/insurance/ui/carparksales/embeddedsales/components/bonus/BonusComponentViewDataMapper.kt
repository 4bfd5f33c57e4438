/*
 * Turns a select component and the user's chosen option into the bonus UI state. setComponent and
 * selectItem each update one part of a single mutable state holder. Every change is mapped through
 * toUiState into a shared StateFlow that the view collects. A selection is matched by id against
 * the current component's options, so the component should be set before any item is selected.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.bonus

import com.galrebex.insurance.R
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.bonus.model.BonusComponentState
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.bonus.model.BonusUiState
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.carmileage.toPriceOptionView
import com.galrebex.torravan.datadisplay.menu.PriceOptionView
import com.galrebex.torravan.datadisplay.menu.PriceOptionViewList
import com.galrebex.torravan.utils.UiText
import domain.SelectComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class BonusComponentViewDataMapper(
    coroutineScope: CoroutineScope,
) : DigitalKeySetupAnalytics.ViewDataMapper {
    /**
     * Holds the domain component and the chosen domain option, which toUiState reads together.
     */
    private val state = MutableStateFlow(BonusComponentState())

    /**
     * With WhileSubscribed, the mapping runs only while something collects it, and collectors see
     * Empty until the first mapped value arrives.
     */
    override val uiState: StateFlow<BonusUiState> = state
        .map(::toUiState)
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = BonusUiState.Empty,
        )

    override fun setComponent(component: SelectComponent) {
        // Only the component is replaced; the stored selection is left as it was.
        state.update { it.copy(component = component) }
    }

    override fun selectItem(item: PriceOptionView?) {
        // The stored value is the domain option whose id matches, not the view item passed in;
        // with no component set, or no matching id, this is null and the selection is cleared.
        val selectedMenuItem = state.value.component
            ?.options
            ?.firstOrNull { option -> option.id == item?.id }

        state.update { it.copy(selectedMenuItem = selectedMenuItem) }
    }

    private fun toUiState(state: BonusComponentState): BonusUiState {
        // A missing component and a component with no options both produce Empty, so the view
        // renders nothing.
        val domainComponent = state.component ?: return BonusUiState.Empty

        // If there are no options, we don't show the bonus component
        if (domainComponent.options.isEmpty()) return BonusUiState.Empty

        val options = domainComponent
            .options
            .map(::toPriceOptionView)

        // The selected option's label is used when there is one; for example, after selecting an
        // option labelled "Gold" the label is "Gold", and otherwise it is the "select" resource
        // string.
        val label = state
            .selectedMenuItem
            ?.label
            ?.let { UiText.fromString(it) }
            ?: UiText.fromResource(
                R.string.select,
            )

        return BonusUiState.Data(
            label = label,
            options = PriceOptionViewList(options),
            selected = state
                .selectedMenuItem
                ?.let(::toPriceOptionView),
            description = domainComponent.description,
            secondaryText = domainComponent.price,
        )
    }
}
