/*
 * Holds when a message fires as a Trigger.Type that can be passed through a Parcel. The constant
 * is stored by its name, and when no type is given it is NONE.
 */
package com.galrebex.communication.messages.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class Trigger (
    val type: Type = Type.NONE,
) : Parcelable {

    enum class Type {
        IMMEDIATE, SCHEDULED, EVENT, NEVER, NONE
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Writes the enum constant's name, so renaming a constant breaks reading older parcels.
        writeString(type.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Trigger> {
        override fun createFromParcel(parcel: Parcel): Trigger {
            return Trigger(
                Type.valueOf(parcel.readString()!!)
            )
        }
        override fun newArray(size: Int): Array<Trigger?> {
            return arrayOfNulls(size)
        }
    }

}
