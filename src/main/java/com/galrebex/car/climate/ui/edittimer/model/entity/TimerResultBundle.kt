/*
 * Parcelable results of the timer editing flow. A created or edited timer travels whole, while a
 * deletion carries only the timer's id, so each result can be put in a Bundle.
 */
package com.galrebex.car.climate.ui.edittimer.model.entity

import android.os.Parcelable
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.domain.entity.TimerId
import kotlinx.parcelize.Parcelize

sealed class TimerResultBundle : Parcelable {
    @Parcelize
    data class CreateTimer(
        val timer: Timer,
    ) : TimerResultBundle()

    @Parcelize
    data class EditTimer(
        val timer: Timer,
    ) : TimerResultBundle()

    @Parcelize
    data class DeleteTimer(
        val timerId: TimerId,
    ) : TimerResultBundle()
}
