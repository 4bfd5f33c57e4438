/*
 * Carries a list of autocomplete entries through a Parcel as an Int size followed by each entry's
 * fields written inline, with no per-item class name.
 */
package com.galrebex.vocmaps.model

import android.os.Parcel
import android.os.Parcelable

data class AutoCompleteModel(
    var autoCompleteList: MutableList<AutoCompleteEntry> = ArrayList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(autoCompleteList.size)
        autoCompleteList.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<AutoCompleteModel> {
        override fun createFromParcel(parcel: Parcel): AutoCompleteModel {
            // The size read here tells how many entries to decode; for example, 3 means three
            // placeId/description string pairs follow, and they are read back in list order.
            val size = parcel.readInt()
            val list = ArrayList<AutoCompleteEntry>(size)
            repeat(size) {
                list.add(AutoCompleteEntry.createFromParcel(parcel))
            }
            return AutoCompleteModel(list)
        }

        override fun newArray(size: Int): Array<AutoCompleteModel?> {
            return arrayOfNulls(size)
        }
    }
}
