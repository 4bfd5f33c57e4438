/*
 * Converts a SolvezaTimerList domain model into its SolvezaTimerListMessage form. map delegates to
 * toMessage, which wraps the list index and maps each timer in order. Each timer's state and its
 * seven weekday run statuses are translated one to one between enums, and toMessageWeekday fills
 * absent days with NO. The completion time and repeat flag pass through unchanged.
 */
package solveza.mapper

import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.business.solveza.model.Timer
import com.galrebex.vocmosdk.business.solveza.model.TimerList
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage

class SolvezaTimerMapper : Mapper<SolvezaTimerList, SolvezaTimerListMessage> {
    override fun map(value: SolvezaTimerList): SolvezaTimerListMessage {
        return value.toMessage()
    }

    /**
     * Each State constant maps to the message constant of the same name. Because the when is
     * exhaustive, a new State constant fails compilation until it is added here.
     */
    fun Timer.State.toMessageState(): SolvezaTimerListMessage.SolvezaTimer.SolvezaOffOnNotSet {
        return when (this) {
            Timer.State.OFF -> { SolvezaTimerListMessage.SolvezaTimer.SolvezaOffOnNotSet.OFF }
            Timer.State.ON -> { SolvezaTimerListMessage.SolvezaTimer.SolvezaOffOnNotSet.ON }
            Timer.State.NOT_SET -> { SolvezaTimerListMessage.SolvezaTimer.SolvezaOffOnNotSet.NOT_SET }
        }
    }

    /**
     * Same one-to-one mapping for run statuses; DONE stays DONE rather than becoming YES.
     */
    fun Timer.RunStatus.toMessageRunStatus(): SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone {
        return when (this) {
            Timer.RunStatus.NO -> { SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone.NO }
            Timer.RunStatus.YES -> { SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone.YES }
            Timer.RunStatus.DONE -> { SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone.DONE }
        }
    }

    // Days missing from the schedule map to NO
    fun List<Timer.RunStatus>.toMessageWeekday(index: Int): SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone {
        // For example, on a five-entry list index 4 returns that entry's status and index 5
        // returns NO. A negative index also gives NO through getOrNull.
        return getOrNull(index)?.let { it.toMessageRunStatus() } ?: SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone.NO
    }

    fun SolvezaTimerList.toMessage(): SolvezaTimerListMessage {
        // The raw index is wrapped in SolvezaTimerIndex, and the timer order follows
        // timerList.items.
        return SolvezaTimerListMessage(index = SolvezaTimerListMessage.SolvezaTimerIndex(index), timers = timerList.toTimerMessages())
    }

    fun Timer.toTimerMessage(): SolvezaTimerListMessage.SolvezaTimer {
        // Index 0 is Monday through 6 for Sunday. A three-entry schedule leaves days 3 to 6 as NO,
        // and entries past the seventh are dropped.
        return SolvezaTimerListMessage.SolvezaTimer(timerState = state.toMessageState(), timerCompletionTime = completionTime, repeatTimer = repeat, runOnDay0 = weekSchedule.toMessageWeekday(0), runOnDay1 = weekSchedule.toMessageWeekday(1), runOnDay2 = weekSchedule.toMessageWeekday(2), runOnDay3 = weekSchedule.toMessageWeekday(3), runOnDay4 = weekSchedule.toMessageWeekday(4), runOnDay5 = weekSchedule.toMessageWeekday(5), runOnDay6 = weekSchedule.toMessageWeekday(6))
    }

    fun TimerList.toTimerMessages(): kotlin.collections.List<SolvezaTimerListMessage.SolvezaTimer> {
        // Keeps the source order and size, so an empty items list gives an empty timers list.
        return items.map<Timer, SolvezaTimerListMessage.SolvezaTimer>({ timer: Timer -> timer.toTimerMessage() })
    }
}
