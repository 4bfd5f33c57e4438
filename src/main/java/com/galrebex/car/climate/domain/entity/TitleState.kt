/*
 * Lists four title states, keeping UNKNOWN separate from NOT_RUNNING.
 */
package com.galrebex.car.climate.domain.entity

public enum class TitleState {
    UNKNOWN,
    RUNNING,
    NOT_RUNNING,
    TIMER_SET,
}
