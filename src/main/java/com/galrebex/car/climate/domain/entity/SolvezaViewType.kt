/*
 * Selects a climate layout: a single view, a view with a timers tab, or none.
 */
package com.galrebex.car.climate.domain.entity

public enum class SolvezaViewType {
    CLIMATE_SINGLE_VIEW,
    CLIMATE_AND_TIMERS_TAB_VIEW,
    NONE,
}
