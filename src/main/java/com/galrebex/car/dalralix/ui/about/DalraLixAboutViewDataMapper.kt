/*
 * Turns the latest DalraLixEnablers into two boolean StateFlows, one per enabler field, which the
 * about screen reads.
 */
package com.galrebex.car.dalralix.ui.about

import bravenor.DalraLixEnablers
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class DalraLixAboutViewDataMapper() : DalraLixAboutContract.DalraLixAboutDataMapper {
    /**
     * Setting an equal value emits nothing, because StateFlow skips duplicates.
     */
    override fun setEnablers(enablers: DalraLixEnablers) {
        enablersState.value = enablers
    }

    /**
     * Starts from a default DalraLixEnablers so both derived flows hold a value before
     * setEnablers is ever called.
     */
    val enablersState = MutableStateFlow(DalraLixEnablers())
    /**
     * Must stay below enablersState: property initializers run in declaration order, so otherwise
     * the map would see null.
     */
    override val primaryEnablerFlow: StateFlow<Boolean> =
        enablersState.map {
            it.supportsInternalMeasurement
        }.toStateFlow(false)

    override val secondaryEnablerFlow: StateFlow<Boolean> =
        enablersState.map {
            it.useExtendedMeasurementScale
        }.toStateFlow(false)
}
