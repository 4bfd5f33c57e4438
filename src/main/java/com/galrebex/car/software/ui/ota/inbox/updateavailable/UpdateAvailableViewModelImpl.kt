/*
 * Holds the step-two instruction text in a MutableStateFlow that starts at the unknown-engine
 * resource. setEngineType maps the given engine type to a text and replaces the value, and
 * collectors of getState then receive it.
 */
package com.galrebex.car.software.ui.ota.inbox.updateavailable

import app.resources2.StringResourceIds

import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.torravan.utils.TextData

import kotlinx.coroutines.flow.MutableStateFlow

internal class UpdateAvailableViewModelImpl : UpdateAvailableContract.UpdateAvailableViewModel {
    private val state = MutableStateFlow(
        TextData.fromResource(StringResourceIds.ota_installation_instructions_step2_unknown),
    )

    override fun setEngineType(engineType: EngineType) {
        state.value = mapEngineTypeToText(engineType)
    }

    override fun getState(): MutableStateFlow<TextData> = state

    /**
     * An exhaustive when over EngineType: both hybrids share one resource, electric has its own,
     * and NONE returns the same text as the initial state.
     */
    fun mapEngineTypeToText(engineType: EngineType) = when (engineType) {
        EngineType.PETROL_HYBRID,
        EngineType.DIESEL_HYBRID,
        -> TextData.fromResource(StringResourceIds.ota_installation_instructions_step2_phev)
        EngineType.ELECTRIC ->
            TextData.fromResource(StringResourceIds.ota_installation_instructions_step2_bev)
        EngineType.PETROL,
        EngineType.DIESEL,
        -> TextData.fromString("")
        EngineType.NONE ->
            TextData.fromResource(StringResourceIds.ota_installation_instructions_step2_unknown)
    }
}
