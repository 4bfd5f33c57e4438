/*
 * Keeps the add-ons selection and the current component in one mutable state and exposes view data
 * derived from it. setComponent and setOptionSelected each replace that state atomically. Every
 * new state is mapped into per-option entries (title, selection and enabled flags) plus a car
 * image list. Until a component is set, the view data is Empty.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.addons

import com.galrebex.torravan.utils.UiText
import formatting.formatPrice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import model.ProtoMapper
import pricing.PriceFormatter
import viewdata.AddonViewData
import viewdata.AddonsComponentStateData
import viewdata.AddonsComponentViewData
import viewdata.SelectableCar

internal class AddonsComponentViewDataMapper(
    coroutineScope: CoroutineScope,
    private val priceFormatter: PriceFormatter,
) : AddonsComponentContract.AddonsComponentController {

    private val stateFlow = MutableStateFlow(AddonsComponentStateData())

    /**
     * Mapping runs only while viewData has subscribers, and readers see Empty until the first
     * mapped value arrives.
     */
    override val viewData: StateFlow<AddonsComponentViewData> = stateFlow
        .map(::mapStateData)
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            AddonsComponentViewData.Empty,
        )

    /**
     * Reads the raw state, not viewData, so it is current even when nobody collects the flow.
     */
    override val selectedOptionIds: Set<String>
        get() = stateFlow.value.selectedOptionIds

    override fun setOptionSelected(optionId: String, selected: Boolean) {
        // Because the ids form a set, selecting an id twice keeps a single entry, and deselecting
        // an absent id changes nothing.
        stateFlow.update {
            it.copy(
                selectedOptionIds =
                    if (selected) it.selectedOptionIds + optionId
                    else it.selectedOptionIds - optionId,
            )
        }
    }

    /**
     * Selected ids are kept across components, so ids missing from the new options simply match
     * nothing.
     */
    override fun setComponent(component: ProtoMapper) {
        stateFlow.update { it.copy(component = component) }
    }

    private fun mapStateData(stateData: AddonsComponentStateData): AddonsComponentViewData {
        val component = stateData.component ?: return AddonsComponentViewData.Empty
        val options = component.options

        // Example: if A is selected and its excludedIds contain B, B gets enabled = false.
        val selectedOptions = options.filter {
            stateData.selectedOptionIds.contains(it.id)
        }

        return AddonsComponentViewData.Loaded(
            options = options.map { option ->
                AddonViewData(
                    id = option.id,
                    title = UiText.join(
                        UiText.of(option.name),
                        formatPrice(option.price, priceFormatter),
                        separator = " - ",
                    ),
                    price = option.price,
                    selected = stateData.selectedOptionIds.contains(option.id),
                    // An option is disabled when any selected option excludes it
                    enabled = !selectedOptions.flatMap { it.excludedIds }.contains(option.id),
                )
            },
            images = options.map {
                // There is one image per option, in option order, whether or not it is selected.
                SelectableCar(
                    name = it.name,
                    image = it.image,
                )
            },
        )
    }
}
