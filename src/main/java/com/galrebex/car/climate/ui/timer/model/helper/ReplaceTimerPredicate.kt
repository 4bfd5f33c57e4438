/*
 * Predicate that is true when a timer has the same id as the captured timer; it ignores every
 * other field.
 */
package com.galrebex.car.climate.ui.timer.model.helper

import com.galrebex.car.climate.domain.entity.Timer

internal class ReplaceTimerPredicate(private val timer: Timer) : (Timer) -> Boolean {
    override fun invoke(other: Timer): Boolean {
        return other.id == timer.id
    }
}
