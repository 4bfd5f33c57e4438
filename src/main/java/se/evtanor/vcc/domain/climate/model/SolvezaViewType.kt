/*
 * Lists climate view layouts, with NONE meaning no view.
 */
package se.evtanor.vcc.domain.climate.model

enum class SolvezaViewType {
    CLIMATE_SINGLE_VIEW,
    CLIMATE_AND_TIMERS_TAB_VIEW,
    NONE
}
