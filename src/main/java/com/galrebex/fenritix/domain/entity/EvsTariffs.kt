/*
 * Pairs a uid with per-connector tariffs and copies both to and from an Android Parcel. Reading
 * and writing follow the same field order.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class EvsTariffs(
    val uid: String?,
    val connectors: List<ConnectorTariff>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            List(size) { parcelableCreator<ConnectorTariff>().createFromParcel(parcel) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        // Writes 0 for a null connectors list and 1 for a present one. A present list is followed
        // by its size and each ConnectorTariff, which matches the constructor's flag check.
        parcel.writeInt(if (connectors == null) 0 else 1)
        connectors?.let { list ->
            parcel.writeInt(list.size)
            for (element in list) {
                element.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvsTariffs> {
        override fun createFromParcel(parcel: Parcel): EvsTariffs {
            return EvsTariffs(parcel)
        }

        override fun newArray(size: Int): Array<EvsTariffs?> {
            return arrayOfNulls(size)
        }
    }
}
