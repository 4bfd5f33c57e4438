/*
 * Holds a widget state snapshot, a title and four flags, as a Parcelable. The title is written
 * first, then each flag as one byte: 1 for true, 0 for false.
 */
package se.evtanor.vcc.widgets

import android.os.Parcel
import android.os.Parcelable

class WidgetData() : Parcelable {

    var title: String? = null
    var loggedIn: Boolean = false
    var active: Boolean = false
    var locked: Boolean = false
    var ersActive: Boolean = false

    /**
     * Reads fields in exactly the order writeToParcel writes them, and any nonzero byte reads as
     * true.
     */
    private constructor(input: Parcel) : this() {
        title = input.readString()
        loggedIn = input.readByte() != 0.toByte()
        active = input.readByte() != 0.toByte()
        locked = input.readByte() != 0.toByte()
        ersActive = input.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeByte((if (loggedIn) 1 else 0).toByte())
        dest.writeByte((if (active) 1 else 0).toByte())
        dest.writeByte((if (locked) 1 else 0).toByte())
        dest.writeByte((if (ersActive) 1 else 0).toByte())
    }

    /**
     * Named CREATOR because the Parcelable contract needs a static field of that name to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<WidgetData> {
        override fun createFromParcel(source: Parcel): WidgetData {
            return WidgetData(source)
        }

        override fun newArray(size: Int): Array<WidgetData?> {
            return arrayOfNulls(size)
        }
    }
}
