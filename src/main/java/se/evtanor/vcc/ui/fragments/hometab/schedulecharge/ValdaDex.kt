/*
 * Carries a start time, stop time and activation flag. They are written to a Parcel in a fixed
 * order that CREATOR reads back in the same order.
 */
package se.evtanor.vcc.ui.fragments.hometab.schedulecharge

import android.os.Parcel
import android.os.Parcelable

data class ValdaDex(
    val startTime: Int = 0,
    val stopTime: Int = 0,
    val isActivated: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(startTime)
        writeInt(stopTime)
        writeInt(if (isActivated) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ValdaDex> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads must follow writeToParcel's order, and any nonzero flag value reads back
                // as true.
                ValdaDex(readInt(), readInt(), readInt() != 0)
            }

            override fun newArray(size: Int) = Array<ValdaDex?>(size) { null }
        }
    }
}
