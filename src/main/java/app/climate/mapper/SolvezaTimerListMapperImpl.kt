/*
 * Builds the remote timer-list message from an SDK timer list: the index is wrapped in a
 * SolvezaTimerIndex and each timer becomes one message timer, in list order. Every message timer
 * carries its state, completion time, repeat flag and seven per-day run flags, each converted enum
 * by enum.
 */
package app.climate.mapper

import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.business.solveza.model.Timer
import com.galrebex.vocmosdk.business.solveza.model.Timer.RunStatus
import com.galrebex.vocmosdk.business.solveza.model.TimerList
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage.SolvezaTimer.SolvezaOffOnNotSet
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone

internal class SolvezaTimerListMapperImpl : SolvezaTimerListMapper {

    override fun map(value: SolvezaTimerList): SolvezaTimerListMessage = with(value) {
        SolvezaTimerListMessage(
            index = SolvezaTimerListMessage.SolvezaTimerIndex(index),
            timers = timerList.toTimerMessages()
        )
    }

    /**
     * Keeps every item, NOT_SET ones included, so the message has one timer per list entry.
     */
    private fun TimerList.toTimerMessages() = items.map {
        it.toTimerMessage()
    }

    // Week schedule positions 0..6 correspond to Monday..Sunday
    private fun Timer.toTimerMessage() =
        SolvezaTimerListMessage.SolvezaTimer(
            timerState = state.toOffOnNotSet(),
            timerCompletionTime = completionTime,
            repeatTimer = repeat,
            runOnDay0 = weekSchedule.toYesNoDoneAt(0),
            runOnDay1 = weekSchedule.toYesNoDoneAt(1),
            runOnDay2 = weekSchedule.toYesNoDoneAt(2),
            runOnDay3 = weekSchedule.toYesNoDoneAt(3),
            runOnDay4 = weekSchedule.toYesNoDoneAt(4),
            runOnDay5 = weekSchedule.toYesNoDoneAt(5),
            runOnDay6 = weekSchedule.toYesNoDoneAt(6)
        )

    /**
     * Missing positions default to NO and positions past 6 are never read; [YES, DONE] gives YES,
     * DONE, then NO for days 2 to 6.
     */
    private fun List<RunStatus>.toYesNoDoneAt(day: Int) =
        getOrNull(day)?.toYesNoDone() ?: SolvezaYesNoDone.NO

    /**
     * One-to-one mapping with no else branch, so a new state needs its own branch here.
     */
    private fun Timer.State.toOffOnNotSet() = when (this) {
        Timer.State.OFF -> SolvezaOffOnNotSet.OFF
        Timer.State.ON -> SolvezaOffOnNotSet.ON
        Timer.State.NOT_SET -> SolvezaOffOnNotSet.NOT_SET
    }

    private fun RunStatus.toYesNoDone() = when (this) {
        RunStatus.NO -> SolvezaYesNoDone.NO
        RunStatus.YES -> SolvezaYesNoDone.YES
        RunStatus.DONE -> SolvezaYesNoDone.DONE
    }
}
