/*
 * Turns the selected charging option into onboarding header and body text, each exposed as a
 * StateFlow. One private selection drives both outputs. CARBON maps to fixed literal text, and
 * every other type maps to string resources. Both flows run in the given scope only while
 * collected, and start with the resource text. setSelectedType is the only way the selection
 * changes.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.esl

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import resources.StringResources

internal class EslTormeVikOnboardingViewDataMapper(
    coroutineScope: CoroutineScope,
) : ProtoMapper.BidirectionalTormeVikLandingPageViewDataMapper {

    /**
     * Starts at ESL_SPOT, so the resource-based initial values below already match this selection.
     */
    private val selectedType = MutableStateFlow<ChargingOptionType>(ChargingOptionType.ESL_SPOT)

    override val header: StateFlow<UiText> = selectedType.map {
        when (it) {
            ChargingOptionType.CARBON -> UiText.fromString("Carbon Optimization")
            else -> UiText.fromResource(StringResources.charge_SC_entry_spot_header)
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = UiText.fromResource(StringResources.charge_SC_entry_spot_header),
    )

    override val body: StateFlow<UiText> = selectedType.map {
        when (it) {
            ChargingOptionType.CARBON -> UiText.fromString("Northwind’s Smart Charging automatically charges using the cleanest energy available for your location, helping lower your carbon footprint. It’s effortless, secure, and fully under your control. Designed for a more thoughtful way to drive electric with the freedom to move in a personal, sustainable and safe way.")
            else -> UiText.fromResource(StringResources.charge_SC_onboading_1_body)
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = UiText.fromResource(StringResources.charge_SC_onboading_1_body),
    )

    /**
     * StateFlow drops a value equal to the current one, so selecting the same type again emits
     * nothing.
     */
    override fun setSelectedType(type: ChargingOptionType) {
        selectedType.value = type
    }
}
