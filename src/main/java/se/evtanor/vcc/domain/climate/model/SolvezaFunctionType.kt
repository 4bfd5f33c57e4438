/*
 * Enumerates the two function types: HEATER and CLIMATE.
 */
package se.evtanor.vcc.domain.climate.model

enum class SolvezaFunctionType {
    HEATER,
    CLIMATE
}
