/*
 * Enumerates two location schedule kinds, Manual and Smart, carrying no further data.
 */
package com.galrebex.car.charge.braderel.domain.model

enum class LocationScheduleType {
    Manual,
    Smart
}
