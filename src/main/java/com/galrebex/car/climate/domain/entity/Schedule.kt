/*
 * Models a timer's schedule as one of three cases: a single date, a set of weekdays with a repeat
 * flag, or no schedule. Each case writes its own parcel data and reads it back through a private
 * Creator. That Creator is exposed as CREATOR. Reads must consume fields in the same order and
 * types that writeToParcel wrote them. Equality and hashing are by value.
 */
package com.galrebex.car.climate.domain.entity

import android.os.Parcel
import android.os.Parcelable
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * Represents the dates or days of week of a [Timer].
 *
 * Note: A [Schedule] doesn't hold information about the time of day.
 */
sealed class Schedule : Parcelable {
    /**
     * A schedule on a single [date].
     */
    class DayInMonth(val date: LocalDate) : Schedule() {
        /**
         * Reads back the single Serializable that writeToParcel wrote; the cast throws if that
         * value is not a LocalDate.
         */
        private object DayInMonthCreator : Parcelable.Creator<DayInMonth> {
            override fun createFromParcel(parcel: Parcel): DayInMonth {
                return DayInMonth(parcel.readSerializable() as LocalDate)
            }

            override fun newArray(size: Int): Array<DayInMonth?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DayInMonth> = DayInMonthCreator
        }

        override fun describeContents() = 0
        /**
         * Two instances for the same date are equal; hashCode at 66 uses the same date so equal
         * objects hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DayInMonth) return false
            if (date != other.date) return false
            return true
        }

        override fun hashCode() = date.hashCode()

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(date)
        }

        override fun toString() = "DayInMonth(date=$date)"
    }

    /**
     * A schedule on the specified [weekDays], repeating weekly if [repeatsWeekly] is true.
     */
    class DaysOfWeek(val weekDays: Set<DayOfWeek>, val repeatsWeekly: Boolean) : Schedule() {
        private object DaysOfWeekCreator : Parcelable.Creator<DaysOfWeek> {
            override fun createFromParcel(parcel: Parcel): DaysOfWeek {
                // Reads the count, then that many day names, then the flag, matching
                // writeToParcel; a mismatch on either side corrupts decoding.
                val size = parcel.readInt()
                val weekDays = LinkedHashSet<DayOfWeek>(size)
                // LinkedHashSet keeps the written order; valueOf throws if a string is not a
                // DayOfWeek constant name.
                repeat(size) { weekDays.add(DayOfWeek.valueOf(parcel.readString()!!)) }
                return DaysOfWeek(
                    weekDays = weekDays,
                    repeatsWeekly = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DaysOfWeek?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DaysOfWeek> = DaysOfWeekCreator
        }

        override fun describeContents() = 0
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DaysOfWeek) return false
            // Set equality ignores order, so {MONDAY, FRIDAY} equals {FRIDAY, MONDAY}.
            if (weekDays != other.weekDays) return false
            if (repeatsWeekly != other.repeatsWeekly) return false
            return true
        }

        override fun hashCode(): Int {
            var result = weekDays.hashCode()
            result = 31 * result + repeatsWeekly.hashCode()
            return result
        }

        /**
         * For weekDays {MONDAY} with repeatsWeekly true, this writes 1, "MONDAY", 1.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(weekDays.size)
            weekDays.forEach { dest.writeString(it.name) }
            dest.writeInt(if (repeatsWeekly) 1 else 0)
        }

        override fun toString(): String {
            return "DaysOfWeek(weekDays=$weekDays, repeatsWeekly=$repeatsWeekly)"
        }
    }

    /**
     * This [Schedule] represents the lack of a schedule.
     */
    object None : Schedule() {
        private object NoneCreator : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                // Consumes the int written at 153 so the parcel position moves past it; the
                // singleton is returned whatever the value.
                parcel.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<None> = NoneCreator

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is None) return false
            return true
        }

        override fun hashCode() = 1708283579

        override fun toString() = "None"

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
