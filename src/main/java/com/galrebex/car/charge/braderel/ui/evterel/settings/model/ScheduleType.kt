/*
 * Names the two schedule kinds, Smart and Manual.
 */
package com.galrebex.car.charge.braderel.ui.evterel.settings.model

enum class ScheduleType {
    Smart,
    Manual,
}
