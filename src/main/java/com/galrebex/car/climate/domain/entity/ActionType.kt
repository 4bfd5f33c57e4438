/*
 * The four kinds of climate action the domain distinguishes.
 */
package com.galrebex.car.climate.domain.entity

public enum class ActionType {
    HEATING,
    COOLING,
    VENTILATING,
    SPA2,
}
