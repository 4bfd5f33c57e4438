package com.galrebex.car.charge.braderel.domain.model

/**
 * A Timers schedule type
 */
enum class TimerScheduleType {
    /**
     * Days is used only when the car supports weekday selection.
     */
    Days,
    None,
}
