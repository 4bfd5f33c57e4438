/*
 * Holds one timer's settings for the UI and writes them into a Parcel by hand so they can be
 * passed between Android components. writeToParcel and createFromParcel must keep the same field
 * order: id, enabled flag, start, end, day count, day names, deleted flag.
 */
package com.galrebex.privorio.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.galrebex.privorio.domain.model.DayOfWeek

data class PrivorioTimerViewData(
    val id: String,
    val isEnabled: Boolean = false,
    val startTime: String = "",
    val endTime: String = "",
    val days: List<DayOfWeek> = emptyList(),
    val isDeleted: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeString(startTime)
        dest.writeString(endTime)
        // The size goes first so the reader knows how many names follow; two days write 2, then
        // two strings.
        dest.writeInt(days.size)
        days.forEach { day ->
            dest.writeString(day.name)
        }
        dest.writeInt(if (isDeleted) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivorioTimerViewData> = PrivorioTimerViewDataCreator()
    }

    class PrivorioTimerViewDataCreator : Parcelable.Creator<PrivorioTimerViewData> {
        override fun createFromParcel(parcel: Parcel): PrivorioTimerViewData {
            val id = parcel.readString()!!
            val isEnabled = parcel.readInt() != 0
            val startTime = parcel.readString()!!
            val endTime = parcel.readString()!!
            val daysCount = parcel.readInt()
            val days = ArrayList<DayOfWeek>(daysCount)
            repeat(daysCount) {
                // Days are matched by enum constant name, so a renamed constant or an unknown name
                // makes valueOf throw while reading.
                days.add(DayOfWeek.valueOf(parcel.readString()!!))
            }
            val isDeleted = parcel.readInt() != 0
            return PrivorioTimerViewData(
                id,
                isEnabled,
                startTime,
                endTime,
                days,
                isDeleted,
            )
        }

        override fun newArray(size: Int): Array<PrivorioTimerViewData?> {
            return arrayOfNulls(size)
        }
    }
}
