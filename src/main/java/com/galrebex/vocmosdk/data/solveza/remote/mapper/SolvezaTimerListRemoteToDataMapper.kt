/*
 * Converts a remote timer-list message into the data-layer SolvezaTimerList. map sets the id and
 * age to fixed values, copies the index raw value and passes the timers to overloaded toData
 * functions. Those functions convert each timer, its state enum and its seven per-day run flags
 * one to one, so the result mirrors the message field by field.
 */
package com.galrebex.vocmosdk.data.solveza.remote.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.data.solveza.model.Timer
import com.galrebex.vocmosdk.data.solveza.model.TimerList
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import com.galrebex.vocmosdk.data.common.model.Id

internal class SolvezaTimerListRemoteToDataMapper : Mapper<SolvezaTimerListMessage, SolvezaTimerList> {
    override fun map(value: SolvezaTimerListMessage): SolvezaTimerList {
        // Unlike the status mappers, the age here is a plain Long set to zero, not a TimeSpan.
        return SolvezaTimerList(
            id = Id.Unknown,
            ageInSeconds = 0L,
            index = value.index.rawValue,
            list = toData(value.timers),
        )
    }

    /**
     * Keeps the message's timer order, and an empty message list gives an empty TimerList.
     */
    private fun toData(timers: List<SolvezaTimerListMessage.SolvezaTimer>): TimerList {
        return TimerList(timers.map { toData(it) })
    }

    /**
     * Reads runOnDay0 to runOnDay6 in order, so index i of the result holds day i's flag, and the
     * list always has seven entries.
     */
    private fun toWeekSchedule(timer: SolvezaTimerListMessage.SolvezaTimer): List<Timer.RunStatus> {
        val daysOfWeek = listOf(
            timer.runOnDay0,
            timer.runOnDay1,
            timer.runOnDay2,
            timer.runOnDay3,
            timer.runOnDay4,
            timer.runOnDay5,
            timer.runOnDay6,
        )
        return daysOfWeek.map(::toData)
    }

    private fun toData(timer: SolvezaTimerListMessage.SolvezaTimer): Timer =
        Timer(
            state = toData(timer.timerState),
            completionTime = timer.timerCompletionTime,
            repeat = timer.repeatTimer,
            weekSchedule = toWeekSchedule(timer),
        )

    /**
     * This is an exhaustive when with no else, so a new remote enum value stops compilation until
     * it gets a branch here; the same holds for the YesNoDone mapping below.
     */
    private fun toData(state: SolvezaTimerListMessage.SolvezaTimer.SolvezaOffOnNotSet): Timer.State =
        when (state) {
            SolvezaTimerListMessage.SolvezaTimer.SolvezaOffOnNotSet.OFF -> Timer.State.OFF
            SolvezaTimerListMessage.SolvezaTimer.SolvezaOffOnNotSet.ON -> Timer.State.ON
            SolvezaTimerListMessage.SolvezaTimer.SolvezaOffOnNotSet.NOT_SET -> Timer.State.NOT_SET
        }

    private fun toData(done: SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone): Timer.RunStatus =
        when (done) {
            SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone.NO -> Timer.RunStatus.NO
            SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone.YES -> Timer.RunStatus.YES
            SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone.DONE -> Timer.RunStatus.DONE
        }
}
