package com.galrebex.car.climate.ui.timer.di

import org.koin.core.module.Module

public object CyviVexUI {
    /**
     * Names the timer mapper binding looked up with get(named(...)).
     */
    public enum class Qualifier {
        DOMAIN_TO_VIEW_MAPPER,
    }

    /** Koin modules of the climate timer UI. */
    public val modules: List<Module> = listOf(createTimerModule())
}
