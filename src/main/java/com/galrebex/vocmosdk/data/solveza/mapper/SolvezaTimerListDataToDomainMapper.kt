/*
 * Converts solveza timer lists both ways between the data and business models. Each direction
 * walks the same tree: the identifier by subtype, the index as it is, and then every timer in
 * order. Within each timer, the state enum and each weekSchedule entry are converted by a matching
 * helper. completionTime and repeat are copied unchanged, and an empty list maps to an empty list.
 */
package com.galrebex.vocmosdk.data.solveza.mapper

import com.galrebex.vocmosdk.common.Identifier
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.data.solveza.model.Timer
import com.galrebex.vocmosdk.data.solveza.model.TimerList
import com.galrebex.vocmosdk.data.common.model.Id
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList as SolvezaTimerListBusiness
import com.galrebex.vocmosdk.business.solveza.model.Timer as TimerBusiness
import com.galrebex.vocmosdk.business.solveza.model.TimerList as TimerListBusiness

internal class SolvezaTimerListDataToDomainMapper :
    Mapper<SolvezaTimerList, SolvezaTimerListBusiness>{

    override fun map(value: SolvezaTimerList): SolvezaTimerListBusiness =
        SolvezaTimerListBusiness(
            id = value.id.toDomain(),
            index = value.index,
            timerList = value.list.toDomain()
        )

    /**
     * The business model carries no age, so reverse always writes ageInSeconds = 0 and map drops
     * the value. A round trip from data through business and back therefore resets the age to 0,
     * whatever it was before.
     */
    override fun reverse(value: SolvezaTimerListBusiness): SolvezaTimerList =
        SolvezaTimerList(
            id = value.id.toData(),
            ageInSeconds = 0,
            index = value.index,
            list = value.timerList.toData()
        )

    private fun Identifier.toData(): Id =
        when (this) {
            is Identifier.Unknown -> Id.Unknown
            is Identifier.Vin -> Id.Vin(descriptor = this.descriptor)
        }

    private fun Id.toDomain(): Identifier =
        when (this) {
            is Id.Unknown -> Identifier.Unknown
            is Id.Vin -> Identifier.Vin(descriptor = this.descriptor)
        }

    // From business to data.
    private fun TimerListBusiness.toData(): TimerList {
        // The business type keeps its timers in items and the data type keeps them in list. map
        // preserves their order.
        return TimerList(this.items.map { it.toData() })
    }
    // From data to domain.
    private fun TimerList.toDomain(): TimerListBusiness {
        return TimerListBusiness(this.list.map { it.toDomain() })
    }

    // From business to data.
    private fun TimerBusiness.toData(): Timer {
        return Timer(
            state = this.state.toData(),
            completionTime = this.completionTime,
            repeat = this.repeat,
            weekSchedule = this.weekSchedule.map { it.toData() }
        )
    }

    // From data to domain.
    private fun Timer.toDomain(): TimerBusiness {
        return TimerBusiness(
            state = this.state.toDomain(),
            completionTime = this.completionTime,
            repeat = this.repeat,
            weekSchedule = this.weekSchedule.map { it.toDomain() }
        )
    }

    /**
     * This maps constant by constant rather than by name or ordinal, so reordering either enum
     * does not change the result.
     */
    private fun TimerBusiness.State.toData(): Timer.State {
        return when (this) {
            TimerBusiness.State.NOT_SET -> Timer.State.NOT_SET
            TimerBusiness.State.ON -> Timer.State.ON
            TimerBusiness.State.OFF -> Timer.State.OFF
        }
    }

    private fun Timer.State.toDomain(): TimerBusiness.State {
        return when (this) {
            Timer.State.ON -> TimerBusiness.State.ON
            Timer.State.OFF -> TimerBusiness.State.OFF
            Timer.State.NOT_SET -> TimerBusiness.State.NOT_SET
        }
    }

    /**
     * Together with its counterpart below, this pairs DONE, YES and NO one to one. A constant
     * added to either enum breaks the exhaustive when that reads that enum.
     */
    private fun TimerBusiness.RunStatus.toData(): Timer.RunStatus {
        return when (this) {
            TimerBusiness.RunStatus.DONE -> Timer.RunStatus.DONE
            TimerBusiness.RunStatus.YES -> Timer.RunStatus.YES
            TimerBusiness.RunStatus.NO -> Timer.RunStatus.NO
        }
    }

    private fun Timer.RunStatus.toDomain(): TimerBusiness.RunStatus {
        return when (this) {
            Timer.RunStatus.DONE -> TimerBusiness.RunStatus.DONE
            Timer.RunStatus.YES -> TimerBusiness.RunStatus.YES
            Timer.RunStatus.NO -> TimerBusiness.RunStatus.NO
        }
    }
}
