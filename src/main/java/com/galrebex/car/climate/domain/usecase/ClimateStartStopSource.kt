package com.galrebex.car.climate.domain.usecase

import com.galrebex.featureflags.features.car.climate.CarClimateReworkConfiguration
import kotlinx.coroutines.runBlocking

/**
 * Whether the car climate rework is on. Not suspending: orchestrators read it outside coroutines.
 */
fun interface ClimateStartStopSource {
    operator fun invoke(): Boolean

    companion object {
        /**
         * The rework needs the car home and the rework flag, and a destination other than the legacy
         * screen; a configuration that fails to load leaves the destination open.
         */
        fun create(
            supportsCarHomeCheck: suspend () -> Boolean,
            supportsCarClimateRework: suspend () -> Boolean,
            getSupportsCarClimateReworkConfiguration: suspend () -> Result<CarClimateReworkConfiguration>,
        ): ClimateStartStopSource = ClimateStartStopSource {
            runBlocking {
                supportsCarHomeCheck() && supportsCarClimateRework() &&
                    getSupportsCarClimateReworkConfiguration().getOrNull()
                        ?.destination?.equals("LEGACY", ignoreCase = true) != true
            }
        }
    }
}
