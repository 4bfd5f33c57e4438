/*
 * Holds an operator's optional name and id, and lets Android pass it between components as a
 * Parcelable.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class Operator(val name:String?="",val id:String?="") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Operator> {
        override fun createFromParcel(parcel: Parcel): Operator {
            // Reads the strings back in the same order writeToParcel wrote them, name then id;
            // swapping the order here would exchange the two fields.
            return Operator(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Operator?> {
            return arrayOfNulls(size)
        }
    }
}
