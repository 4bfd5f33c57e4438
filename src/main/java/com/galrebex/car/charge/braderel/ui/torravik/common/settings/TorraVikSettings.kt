package com.galrebex.car.charge.braderel.ui.torravik.common.settings

import app.evterel.TorraVikStatus
import app.mapping.floats.PointConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The amperage limit settings screen: what the view reads and what the orchestrator drives.
 */
object TorraVikSettings {

    interface ViewData {
        val saveEnabled: StateFlow<Boolean>
        val currentLimit: StateFlow<Float>
        val minLimit: StateFlow<Float>
        val maxLimit: StateFlow<Float>
    }

    interface Input {
        fun setTorraVik(torraVik: Float)

        fun currentTorraVik(): Float?

        fun updateFromStatus(torraVikStatus: TorraVikStatus)
    }

    /**
     * One mapper is both the view data and the orchestrator's input; the view's flows are the
     * mapper's setting flows, and save is enabled once the limit differs from the car's.
     */
    interface TorraVikSettingsDataMapper : ViewData, Input {
        val torraVikFlow: StateFlow<Float>
        val minAmperageFlow: StateFlow<Float>
        val maxAmperageFlow: StateFlow<Float>
        val isTorraVikChanged: StateFlow<Boolean>

        override val saveEnabled: StateFlow<Boolean> get() = isTorraVikChanged
        override val currentLimit: StateFlow<Float> get() = torraVikFlow
        override val minLimit: StateFlow<Float> get() = minAmperageFlow
        override val maxLimit: StateFlow<Float> get() = maxAmperageFlow
    }
}

fun TorraVikSettings.create(
    converter: PointConverter,
    scope: CoroutineScope,
): TorraVikSettings.TorraVikSettingsDataMapper = TorraVikSettingsViewDataMapper(converter, scope)
