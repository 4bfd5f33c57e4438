/*
 * Snapshot of a vehicle's parking climate feature: which heating and timer features it supports,
 * its calendar and timers, its current state and transition, heating or cooling mode, and when it
 * started. The whole tree is parceled in one pass, with nested calendar and timer objects writing
 * their own fields inline at fixed positions. writeToParcel and createFromParcel must therefore
 * list fields in exactly the same order. equals and hashCode cover all twelve constructor values,
 * including the derived isSupported flag.
 */
package se.evtanor.vcc.vehicle.data

import android.os.Parcel
import android.os.Parcelable
import se.evtanor.vcc.common.model.vehicle.PreclimatizationLevel
import se.evtanor.vcc.vehicle.datastorage.HeatingOrCooling
import se.evtanor.vcc.vehicle.datastorage.State
import se.evtanor.vcc.vehicle.datastorage.StateTransition
import java.util.Date

class ParkingClimate(
    val isMCASupported: Boolean,
    val calendar: ParkingClimateCalendar,
    val isCalendarSupported: Boolean,
    val isPreclimatizationSupported: Boolean,
    val preclimatizationLevel: PreclimatizationLevel,
    val isRemoteHeaterSupported: Boolean,
    var mcaTimers: MCATimers,
    val state: State,
    val stateTransition: StateTransition,
    val heatingOrCooling: HeatingOrCooling,
    val startedAt: Date?,
    // By default supported with a remote heater or a preclimatization level beyond ventilation
    val isSupported: Boolean = isRemoteHeaterSupported || isPreclimatizationSupported && preclimatizationLevel != PreclimatizationLevel.PreVentilation
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ParkingClimate) {
            return false
        }
        val that = other
        if (isMCASupported != that.isMCASupported) {
            return false
        }
        if (calendar != that.calendar) {
            return false
        }
        if (isCalendarSupported != that.isCalendarSupported) {
            return false
        }
        if (isPreclimatizationSupported != that.isPreclimatizationSupported) {
            return false
        }
        if (preclimatizationLevel != that.preclimatizationLevel) {
            return false
        }
        if (isRemoteHeaterSupported != that.isRemoteHeaterSupported) {
            return false
        }
        if (mcaTimers != that.mcaTimers) {
            return false
        }
        if (state != that.state) {
            return false
        }
        if (stateTransition != that.stateTransition) {
            return false
        }
        if (heatingOrCooling != that.heatingOrCooling) {
            return false
        }
        // startedAt compares by Date.equals, which matches on the millisecond value, and two null
        // start times count as equal.
        return if (startedAt != that.startedAt) {
            false
        } else isSupported == that.isSupported
    }

    override fun hashCode(): Int {
        var result = isMCASupported.hashCode()
        result = 31 * result + calendar.hashCode()
        result = 31 * result + isCalendarSupported.hashCode()
        result = 31 * result + isPreclimatizationSupported.hashCode()
        result = 31 * result + preclimatizationLevel.hashCode()
        result = 31 * result + isRemoteHeaterSupported.hashCode()
        result = 31 * result + mcaTimers.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + stateTransition.hashCode()
        result = 31 * result + heatingOrCooling.hashCode()
        // A null start time contributes 0, keeping the hash consistent with equals.
        result = 31 * result + if (startedAt != null) startedAt.hashCode() else 0
        result = 31 * result + isSupported.hashCode()
        return result
    }

    override fun toString(): String {
        return "ParkingClimate(isMCASupported=$isMCASupported, calendar=$calendar, isCalendarSupported=$isCalendarSupported, isPreclimatizationSupported=$isPreclimatizationSupported, preclimatizationLevel=$preclimatizationLevel, isRemoteHeaterSupported=$isRemoteHeaterSupported, mcaTimers=$mcaTimers, state=$state, stateTransition=$stateTransition, heatingOrCooling=$heatingOrCooling, startedAt=$startedAt, isSupported=$isSupported)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.isMCASupported) 1 else 0)
        // The calendar writes its settings and every timer at this point, so its whole block sits
        // between the MCA flag and the calendar-supported flag.
        this.calendar.writeToParcel(dest, flags)
        dest.writeInt(if (this.isCalendarSupported) 1 else 0)
        dest.writeInt(if (this.isPreclimatizationSupported) 1 else 0)
        dest.writeString(this.preclimatizationLevel.name)
        dest.writeInt(if (this.isRemoteHeaterSupported) 1 else 0)
        this.mcaTimers.writeToParcel(dest, flags)
        dest.writeString(this.state.name)
        dest.writeString(this.stateTransition.name)
        dest.writeString(this.heatingOrCooling.name)
        // Date is Serializable, and writeSerializable also accepts null, so a missing start time
        // round-trips as null.
        dest.writeSerializable(this.startedAt)
        // isSupported is stored rather than recomputed: with no remote heater and only
        // PreVentilation the default would be false, yet an explicit true passed to the
        // constructor is written and read back as true.
        dest.writeInt(if (this.isSupported) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParkingClimate> = object : Parcelable.Creator<ParkingClimate> {
            override fun createFromParcel(source: Parcel): ParkingClimate {
                // Arguments are evaluated left to right, which keeps each read aligned with the
                // matching write above; moving a parameter means reordering both methods.
                return ParkingClimate(
                    source.readInt() != 0,
                    ParkingClimateCalendar.CREATOR.createFromParcel(source),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    PreclimatizationLevel.valueOf(source.readString()!!),
                    source.readInt() != 0,
                    MCATimers.CREATOR.createFromParcel(source),
                    State.valueOf(source.readString()!!),
                    StateTransition.valueOf(source.readString()!!),
                    HeatingOrCooling.valueOf(source.readString()!!),
                    source.readSerializable() as Date?,
                    source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ParkingClimate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
