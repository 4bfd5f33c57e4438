/*
 * Describes one charging point with its connectors and capabilities, and copies it to and from an
 * Android Parcel. The constructor reads each field in exactly the order writeToParcel writes it,
 * so the two must change together.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Evs(
    val uid: String,
    val evseId: String?,
    val status: String,
    val connectors: List<Connector>,
    val capabilities: List<String>,
    val lastUpdated: String,
    val appJumpUrl: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        ArrayList<Connector>().apply {
            // The connectors list has no null flag, only a count followed by each connector. A
            // count of 3 therefore reads three Connector objects in a row.
            val size = parcel.readInt()
            repeat(size) {
                add(parcelableCreator<Connector>().createFromParcel(parcel))
            }
        },
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    companion object CREATOR : Parcelable.Creator<Evs> {
        override fun createFromParcel(parcel: Parcel): Evs {
            return Evs(parcel)
        }

        override fun newArray(size: Int): Array<Evs?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(evseId)
        parcel.writeString(status)
        parcel.writeInt(connectors.size)
        connectors.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(capabilities)
        parcel.writeString(lastUpdated)
        // appJumpUrl is written last and may be null, which matches the constructor's final
        // nullable readString.
        parcel.writeString(appJumpUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
