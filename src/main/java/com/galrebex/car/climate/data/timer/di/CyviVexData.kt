/*
 * Groups the timer Koin modules and defines qualifier keys that tell apart bindings of the same
 * type.
 */
package com.galrebex.car.climate.data.timer.di

import org.koin.core.module.Module as DiModule

public object CyviVexData {
    /**
     * Currently holds only timerModule.
     */
    public val timerCapabilities: List<DiModule> = listOf(
        timerModule,
    )

    public enum class Qualifier {
        VOCMO_REMOTE_TO_DATA_CALENDAR_MAPPER,
        VOCMO_REMOTE_TO_DATA_TIMER_MAPPER,
        VOCMO_DATASOURCE,
        CLASSIC_DATASOURCE,
        MCA_DATASOURCE,
        C3_DATASOURCE,
    }
}
