/*
 * Enumerates the three climate action kinds: heating, cooling and ventilating.
 */
package com.galrebex.car.climate.data.model

enum class ActionType {
    HEATING,
    COOLING,
    VENTILATING;
}
