/*
 * Turns a coverage component and the user's picks into a stream of UI state for a coverage
 * section. Callers push the component through setComponent and the picks through selectOption and
 * selectPriceOption. Every update to the private state flow re-runs buildViewState for viewState.
 * The builder reports Loading until a component is set. After that it maps the options, one detail
 * group per option, and the deductible of the selected option, with prices formatted by the
 * injected PriceFormatter.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.coverage

import CB.PriceFormatter
import MaintenanceComingSoonViewOrchestrator.QuickActionViewData
import Yp.CoverageComponent
import Yp.Deductible
import Yp.OptionGroupInput
import Yp.PriceOption
import com.galrebex.torravan.utils.UiText
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import lq.CoverageDeductible
import lq.CoverageDetailGroup
import lq.CoverageDetailItem
import lq.CoverageOption
import lq.CoverageState
import lq.CoverageUiState
import oC.PriceOptionView
import oC.PriceOptionViewList
import pricing.PriceText

internal class CoverageComponentViewDataMapper(
    private val priceFormatter: PriceFormatter,
    coroutineScope: CoroutineScope,
) : QuickActionViewData {
    /**
     * Single source of truth; the component and both selections are changed only through update,
     * so each change yields one new view state.
     */
    private val state = MutableStateFlow(CoverageState())

    /**
     * Recomputes the UI state on every state change, but only while a collector is subscribed;
     * until the first mapped value arrives, collectors see Loading.
     */
    override val viewState: StateFlow<CoverageUiState> = state
        .map { buildViewState(it) }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = CoverageUiState.Loading,
        )

    override fun setComponent(component: CoverageComponent) {
        state.update { it.copy(component = component) }
    }

    /**
     * Picking the same option again keeps the chosen deductible; picking another, such as going
     * from "a" to "b", clears it so b's deductible falls back to its own selected id.
     */
    override fun selectOption(optionId: String) {
        state.update {
            it.copy(
                selectedOptionId = optionId,
                selectedPriceOption = if (it.selectedOptionId == optionId) it.selectedPriceOption else null,
            )
        }
    }

    /**
     * Does nothing while no component or explicit option pick exists, or when the item's id is not
     * among the selected option's deductible options.
     */
    override fun selectPriceOption(item: PriceOptionView) {
        val comp = state.value.component ?: return
        val selectedOption = comp.options.firstOrNull { it.id == state.value.selectedOptionId } ?: return
        val range = selectedOption.deductible?.options?.firstOrNull { it.id == item.id } ?: return
        state.update { it.copy(selectedPriceOption = range) }
    }

    override val selectedOptionId: String? get() = state.value.selectedOptionId

    /**
     * An explicit pick wins; otherwise the option matching defaultOptionId is used, and if none
     * matches, no option is selected and no deductible is shown.
     */
    private fun buildViewState(stateData: CoverageState): CoverageUiState {
        val comp = stateData.component ?: return CoverageUiState.Loading
        // Falls back to the component's default option when nothing was picked yet
        val selectedId = stateData.selectedOptionId
            ?: comp.options.firstOrNull { it.id == comp.defaultOptionId }?.id

        return CoverageUiState.Data(
            options = comp.options.map { option ->
                CoverageOption(
                    id = option.id,
                    title = UiText.join(
                        UiText.fromString(option.title),
                        PriceText.format(option.price, priceFormatter),
                        separator = " - ",
                    ),
                    description = option.description,
                    isRecommended = option.id == comp.selectedOptionId,
                    isSelected = option.id == selectedId,
                )
            },
            groups = comp.options.map { mapOptionGroup(it.groups, it.title) },
            deductible = comp.options.firstOrNull { it.id == selectedId }?.deductible?.let {
                mapDeductible(it, stateData.selectedPriceOption)
            },
        )
    }

    private fun mapOptionGroup(
        inputs: List<OptionGroupInput>,
        optionTitle: String,
    ) = CoverageDetailGroup(
        title = UiText.fromString(optionTitle),
        items = inputs.map { CoverageDetailItem(UiText.fromString(it.label), UiText.fromString(it.value)) },
    )

    /**
     * The shown selection is the user's price option if set, else the one matching the
     * deductible's selectedId, else its first option.
     */
    private fun mapDeductible(deductible: Deductible, selectedPriceOption: PriceOption?) = CoverageDeductible(
        title = deductible.title,
        options = PriceOptionViewList(deductible.options.map { mapPriceOption(it) }),
        selectedOption = mapPriceOption(
            selectedPriceOption
                ?: deductible.options.find { it.id == deductible.selectedId }
                ?: deductible.options.first(),
        ),
    )

    /**
     * Passes the amount, the default locale and the currency code to priceFormatter, then wraps
     * the result as plain UiText.
     */
    private fun mapPriceOption(option: PriceOption): PriceOptionView {
        return PriceOptionView(
            id = option.id,
            priceText = UiText.fromString(priceFormatter.format(
                option.price.amount,
                Locale.getDefault(),
                option.price.currency.currencyCode,
                2,
            ))
        )
    }
}
