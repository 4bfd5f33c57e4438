/*
 * Converts a domain timer list into the remote timer list message. The list index is wrapped in a
 * SolvezaTimerIndex, and each timer in items becomes a SolvezaTimer. A timer's state, completion
 * time and repeat pass straight through, while its week schedule is spread into seven positional
 * day values. The state and run-status enums map one-to-one by constant.
 */
package com.galrebex.vocmosdk.api.mapper

import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.business.solveza.model.Timer
import com.galrebex.vocmosdk.business.solveza.model.TimerList
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage.SolvezaTimer.SolvezaOffOnNotSet
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone

class SolvezaTimerListDomainToRemoteMapper : Mapper<SolvezaTimerList, SolvezaTimerListMessage> {
    override fun map(value: SolvezaTimerList): SolvezaTimerListMessage =
        value.toRemoteListMessage()

    private fun SolvezaTimerList.toRemoteListMessage() = SolvezaTimerListMessage(
        SolvezaTimerListMessage.SolvezaTimerIndex(index),
        timerList.toRemoteTimerList(),
    )

    /**
     * Keeps the order of items, so each timer's position in the message matches its position in
     * the domain list.
     */
    private fun TimerList.toRemoteTimerList() =
        items.map { it.toRemoteTimer() }

    // Week schedule entries are indexed 0..6
    private fun Timer.toRemoteTimer() = SolvezaTimerListMessage.SolvezaTimer(
        state.toRemote(),
        completionTime,
        repeat,
        weekSchedule.toRemote(0),
        weekSchedule.toRemote(1),
        weekSchedule.toRemote(2),
        weekSchedule.toRemote(3),
        weekSchedule.toRemote(4),
        weekSchedule.toRemote(5),
        weekSchedule.toRemote(6),
    )

    private fun Timer.State.toRemote() = when (this) {
        Timer.State.OFF -> SolvezaOffOnNotSet.OFF
        Timer.State.ON -> SolvezaOffOnNotSet.ON
        Timer.State.NOT_SET -> SolvezaOffOnNotSet.NOT_SET
    }

    /**
     * Out-of-range days read as NO: a schedule of three entries sends days 3 to 6 as NO, and
     * entries past index 6 are never sent.
     */
    private fun List<Timer.RunStatus>.toRemote(index: Int) =
        getOrNull(index)?.toRemote() ?: SolvezaYesNoDone.NO

    private fun Timer.RunStatus.toRemote() = when (this) {
        Timer.RunStatus.NO -> SolvezaYesNoDone.NO
        Timer.RunStatus.YES -> SolvezaYesNoDone.YES
        Timer.RunStatus.DONE -> SolvezaYesNoDone.DONE
    }
}
