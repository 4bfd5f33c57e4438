/*
 * Holds a start time, a stop time and an activation flag as an immutable value that can pass
 * through an Android Parcel. equals, hashCode and toString are written by hand over the same three
 * fields. writeToParcel and ParcelCreator must read and write those fields in the same order.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.helper

import android.os.Parcel
import android.os.Parcelable

class ValdaDex (
    val startTime: Int = 0,
    val stopTime: Int= 0,
    val activated: Boolean = false
    ):
    Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ValdaDex) {
            return false
        }
        if (this.startTime != other.startTime) {
            return false
        }
        if (this.stopTime != other.stopTime) {
            return false
        }
        if (this.activated != other.activated) {
            return false
        }
        return true
    }


    override fun hashCode(): Int {
        // Combining the fields with 31 keeps hashCode consistent with equals. Example: startTime
        // 1, stopTime 2, activated false gives (1*31+2)*31+1237 = 2260.
        return ((startTime.hashCode() * 31 + stopTime.hashCode()) * 31 + activated.hashCode())
    }

    override fun toString(): String {
        // The label here is isActivated, not the property name activated.
        return "ValdaDex(startTime=${this.startTime}, stopTime=${this.stopTime}, isActivated=${this.activated})"
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<ValdaDex> {
        override fun createFromParcel(source: Parcel): ValdaDex {

            return ValdaDex(
                source.readInt(),
                source.readInt(),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ValdaDex?> {
            return arrayOfNulls(size)
        }

    }
    /**
     * The field order must match createFromParcel: startTime, stopTime, then the flag stored as 1
     * or 0, where any nonzero value reads back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startTime)
        parcel.writeInt(stopTime)
        parcel.writeInt(if (activated) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValdaDex> = ParcelCreator()
    }

}
