package com.galrebex.car.climate.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the specified [minute]th minute after 00:00.
 *
 * @param minute The minute number, expected to be in the range [0, 1440] (00:00 to 00:00
 *    next day).
 * @throws IllegalArgumentException if [minute] is out of that range.
 */
@JvmInline
@Parcelize
value class MinuteOfDay(val minute: Int) : Parcelable {
    init {
        // Accepts 0 to 1440 inclusive, so end-of-day midnight fits; 1441 or negatives throw.
        require(minute >= 0 && minute < 1441)
    }
}
