/*
 * Display model for one climate timer, holding its schedule text, enabled state and tap action.
 */
package app.timer.model

import com.galrebex.car.climate.domain.entity.TimerId

data class Timer(
    val id:TimerId,
    val completionMinute:Int,
    val isEnabled:Boolean,
    val time:String,
    val regularity:String,
    val isClickable:Boolean,
    val actionType: TimerAction
)
